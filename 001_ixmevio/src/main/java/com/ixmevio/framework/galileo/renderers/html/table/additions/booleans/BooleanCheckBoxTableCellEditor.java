/*
 * Emits the editable form of a Boolean cell as an HTML checkbox INPUT. The tag carries the cell's
 * editor ID and a STYLE with a transparent background plus the interface manager's foreground
 * color. It is CHECKED when the value is true, and it has focus and blur handlers and an onChange
 * handler from getFunctionOnChange that receives the same editor ID.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.booleans;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public class BooleanCheckBoxTableCellEditor extends AbstractBooleanCellEditor {

    public String makeRender() throws RendererException {
        Table table = getTable();
        // getValue must yield a Boolean here; null or any other type fails on this cast.
        boolean value = ((Boolean) getValue()).booleanValue();
        InterfaceManager iMgr = table.getInterfaceManager();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        String editId = RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);
        StringBuffer sBuffer = new StringBuffer("<INPUT");
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", editId));
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("TYPE", "CHECKBOX"));

        StringBuffer style = new StringBuffer();

        // The background is always TRANSPARENT, so the cell's own background shows through.
        style.append(RendererFactory.createHtmlStyleString("BACKGROUND", "TRANSPARENT"));

        // Set 'foreground'
        {
            boolean isSelected = table.isCellSelected(rowIndex, columnIndex);
            boolean hasFocus = false;
            boolean isEditable = false;
            // Only the selection state varies, because focus and editability are fixed to false; a
            // color of 0 leaves COLOR out of the style.
            int foreground_color = iMgr.getCellForeground(isSelected, hasFocus, isEditable, rowIndex, columnIndex);
            if (foreground_color != 0) {
                String foreground = ColorFactory.convertColorFromIntToHtml(foreground_color);
                style.append(RendererFactory.createHtmlStyleString("COLOR", foreground));
            }
        }

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style.toString()));

        // CHECKED is added only for true; a false value leaves the box unchecked.
        if (value) {
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("CHECKED", null));
        }

        // The interface manager's focus function for the cell is tried first; when that yields
        // null, the table's default "edit_focus" function is used.
        String funcOnFocus = AbstractTableRenderer.createEventFunction(iMgr.getJScriptFunctionOnEditFocus(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnFocus == null) funcOnFocus = AbstractTableRenderer.createEventFunction(table, "edit_focus", rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(13, funcOnFocus));
        // Blur uses the same fallback, with "edit_blur" as the table's default.
        String funcOnBlur = AbstractTableRenderer.createEventFunction(iMgr.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnBlur == null) funcOnBlur = AbstractTableRenderer.createEventFunction(table, "edit_blur", rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(8, funcOnBlur));

        // Receives editId, the same ID written on the tag.
        String funcOnChange = getFunctionOnChange(editId, rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("onChange", funcOnChange));

        sBuffer.append('>');

        return sBuffer.toString();
    }

}
