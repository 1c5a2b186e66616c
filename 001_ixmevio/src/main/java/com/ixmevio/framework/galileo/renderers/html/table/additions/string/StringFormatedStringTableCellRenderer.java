/*
 * Renders one table cell as an HTML FONT element whose text is the cell value run through a
 * java.text.Format. The Format is read from slot 0 of the cell's renderer data model, which the
 * table's InterfaceManager supplies. The FONT gets the cell's component id. When the manager
 * yields a non-zero foreground for the cell, the FONT also gets a COLOR attribute.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.string;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.AbstractCellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

import java.text.Format;

public class StringFormatedStringTableCellRenderer extends AbstractCellRenderer {

    /**
     * Reads the raw cell value at this renderer's current row and column; makeRender formats
     * exactly this value.
     */
    public Object getValue() {

        final int rowIndex = getRowIndex();
        final int columnIndex = getColumnIndex();

        Table table = getTable();
        Object value = table.getValueAt(rowIndex, columnIndex);

        return value;
    }

    public String makeRender() throws RendererException {

        Table table = getTable();
        InterfaceManager interfaceManager = table.getInterfaceManager();

        StringBuffer sBuffer = new StringBuffer();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        ListDataModel rendererData = interfaceManager.getRendererDataModel(rowIndex, columnIndex);
        // rendererException always throws, so a missing model stops rendering here rather than
        // reaching getValuetAt.
        if (rendererData == null) {
            rendererException("Can't render without renderer data model.");
        }

        Object object = rendererData.getValuetAt(0);
        // A null slot fails instanceof too, so the cast below only runs on a real Format.
        if (!(object instanceof Format)) {
            rendererException("Can't recognize type of renderer data model.");
        }

        Format format = (Format) object;
        String text = format.format(getValue());

        try {
            // Do cell formatting
            String cellId = RendererUtils.getTableCellComponentId(table, rowIndex, columnIndex);

            sBuffer.append("<FONT");
            sBuffer.append(' ');

            sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", cellId));

            boolean selected = table.isCellSelected(rowIndex, columnIndex);
            // Edited and focused are fixed false here, so only selection changes the foreground
            // the manager returns; a result of 0 means no COLOR attribute is written.
            boolean edited = false;
            boolean focused = false;

            int foreground = interfaceManager.getCellForeground(selected, focused, edited, rowIndex, columnIndex);
            if (foreground != 0) {
                String color = ColorFactory.convertColorFromIntToHtml(foreground);
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("COLOR", color));
            }

            sBuffer.append('>');
            sBuffer.append(RendererFactory.indentString(2, text));
            sBuffer.append(RendererFactory.indentString(1, "</FONT>"));

        }
        catch (Exception e) {
            // Any failure while building the markup is rethrown as a RendererException carrying
            // only the original exception's toString text.
            throw new RendererException(e.toString());
        }

        return sBuffer.toString();
    }

    /**
     * Prefixes the message with the renderer name, e.g. "StringFormated Renderer: Can't render
     * without renderer data model."
     */
    protected void rendererException(String aText) throws RendererException {
        throw new RendererException(new StringBuffer("StringFormated Renderer: ").append(aText).toString());
    }

}
