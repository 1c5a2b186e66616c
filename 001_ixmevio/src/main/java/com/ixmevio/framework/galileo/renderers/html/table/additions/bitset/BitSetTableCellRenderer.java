/*
 * Renders a BitSet cell as a row of letters. The first entry of the cell's renderer data model is
 * the mapping: a LabelModel's text, or any other object's toString(). Position i shows the
 * upper-cased mapping character when bit i is set and a space when it is clear. A null value, or a
 * result with no set bits, renders as &nbsp;.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.bitset;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

import java.util.BitSet;

public class BitSetTableCellRenderer extends DefaultCellRenderer {

    /**
     * Character shown for each clear bit.
     */
    private static final char DEFAULT_FALSE_CHAR = ' ';

    protected final static boolean GENERATE_EXCEPTION_NULL_VALUE = false;

    /**
     * Null passes through and renders as &nbsp;. A non-BitSet value goes to
     * generateExceptionIfTypeNotCompartable, whose result is returned.
     */
    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        Object value = getTable().getValueAt(rowIndex, columnIndex);

        if (value != null && !(value instanceof BitSet))
            return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);

        return value;
    }

    protected String getTextValue() throws RendererException {
        Object value = getValue();
        String result;
        if (value != null) {
            int rowIndex = getRowIndex();
            int columnIndex = getColumnIndex();
            Table table = getTable();
            InterfaceManager iMgr = table.getInterfaceManager();
            ListDataModel rendererData = iMgr.getRendererDataModel(rowIndex, columnIndex);
            // rendererException always throws, so rendering stops here when there is no model.
            if (rendererData == null) rendererException("Can't render without renderer data model.");
            Object object = rendererData.getValuetAt(0);
            String text = (object instanceof LabelModel) ? ((LabelModel) object).getText() : object.toString();
            // An empty mapping would produce no characters at all, so it is rejected.
            if (text == null || text.length() == 0) rendererException("Can't render without text data.");
            char [] bitSetCharMapping = text.toCharArray();
            // Only as many bits are read as the mapping has characters; higher bits are ignored.
            int length = bitSetCharMapping.length;
            StringBuffer sBuffer = new StringBuffer(length);
            // Example: mapping "rwx" with bits 0 and 2 set gives "R X".
            for (int i = 0; i < length; i ++)
                sBuffer.append(((BitSet) value).get(i) ? Character.toUpperCase(bitSetCharMapping[i]) : DEFAULT_FALSE_CHAR);
            result = sBuffer.toString();
            // If all bits are clear the result is only spaces, which are replaced by &nbsp;.
            if (result.trim().length() == 0) result = "&nbsp;";
        } else {
            result = "&nbsp;";
        }
        return result;
    }

    /**
     * Always throws, prefixing the message with the renderer name.
     */
    protected static void rendererException(String aText) throws RendererException {
        throw new RendererException(new StringBuffer("BitSet Renderer: ").append(aText).toString());
    }
}
