/*
 * Renders a Boolean cell as a label picked from the cell's renderer data model: entry 0 for true,
 * entry 1 for false. A String entry becomes plain text. A LabelModel entry supplies text, a
 * default image and a hint, and renderLabel from AbstractImageTableCellRenderer builds the markup.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.booleans;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractImageTableCellRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

public class BooleanImageTableCellRenderer extends AbstractImageTableCellRenderer {

    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        Object value = getTable().getValueAt(rowIndex, columnIndex);

        // Null and non-Boolean values go to generateExceptionIfTypeNotCompartable, whose result is
        // returned.
        if (value == null || !(value instanceof Boolean))
            return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);

        return value;
    }

    public String makeRender() throws RendererException {
        InterfaceManager iMgr = getTable().getInterfaceManager();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        StringBuffer result = new StringBuffer();

        ListDataModel rendererData = iMgr.getRendererDataModel(rowIndex, columnIndex);
        if (rendererData == null) rendererException("Can't render without renderer data model.");
        boolean value = ((Boolean) getValue()).booleanValue();
        // A false value, for example, reads entry 1.
        Object object = rendererData.getValuetAt(value ? 0 : 1);
        if (object instanceof String) {
            // With no image and the default count, renderLabel builds no table and returns only
            // the text paragraph.
            result.append(renderLabel((String) object, null, null));
        } else if (object instanceof LabelModel) {
            LabelModel label = (LabelModel) object;
            String text = label.getText();
            String image = label.getDefaultImage();
            if (text == null && image == null) rendererException("Can't render label without image and text.");
            String hintText = null;
            // A hint is needed only when there is an image; without the label's own hint, it falls
            // back to "true" or "false".
            if (image != null)
                hintText = (label.getHintText() != null) ? label.getHintText() : String.valueOf(value);
            result.append(renderLabel(text, image, hintText));
        } else rendererException("Can't recognize type of renderer data model.");


        return result.toString();
    }

    /**
     * Always throws, prefixing the message with the renderer name.
     */
    protected static void rendererException(String aText) throws RendererException {
        throw new RendererException(new StringBuffer("Boolean as Label Renderer: ").append(aText).toString());
    }
}
