/*
 * Emits the read-only display of a Boolean cell: a disabled checkbox INPUT with the cell's
 * component ID and a transparent background, CHECKED when the value is true. Unlike the editor, it
 * sets no color and no event handlers.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.booleans;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;

public class BooleanCheckBoxTableCellRenderer extends AbstractBooleanCellRenderer {

    public String makeRender() throws RendererException {
        Table table = getTable();
        // Requires getValue to return a Boolean; null fails on this cast.
        boolean value = ((Boolean) getValue()).booleanValue();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        // This uses the component ID, not the editor ID that the editor variant uses.
        String cellId = RendererUtils.getTableCellComponentId(table, rowIndex, columnIndex);

        StringBuffer sBuffer = new StringBuffer("<INPUT");

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", cellId));

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("TYPE", "CHECKBOX"));

        sBuffer.append(' ');
        // DISABLED keeps the user from toggling the box in display mode.
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("DISABLED", null));

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", "BACKGROUND:TRANSPARENT"));

        if (value) {
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("CHECKED", null));
        }

        sBuffer.append('>');

        return sBuffer.toString();
    }
}
