/*
 * Emits the editable form of a Boolean cell as an HTML SELECT with two OPTIONs, "true" first and
 * then "false", marking SELECTED the one equal to the current value. The SELECT carries the editor
 * ID and the interface manager's foreground and background colors. It also has focus and blur
 * handlers, with table defaults as fallback, and an onChange handler from getFunctionOnChange.
 * getOptionTag builds each option.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.booleans;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public class BooleanListBoxTableCellEditor extends AbstractBooleanCellEditor {

    public String makeRender() throws RendererException {
        Table table = getTable();
        // getValue must yield a Boolean; null or any other type fails on this cast.
        boolean value = ((Boolean) getValue()).booleanValue();
        InterfaceManager iMgr = table.getInterfaceManager();

        StringBuffer sBuffer = new StringBuffer();

        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        String editId = RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);

        sBuffer.append("<SELECT");
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", editId));

        StringBuffer style = new StringBuffer();

        // Both color lookups treat the cell as unfocused and non-editable, so only the selection
        // state varies.
        boolean isSelected = table.isCellSelected(rowIndex, columnIndex);
        boolean hasFocus = false;
        boolean isEditable = false;

        // Set 'foreground'
        {
            int foreground_color = iMgr.getCellForeground(isSelected, hasFocus, isEditable, rowIndex, columnIndex);
            if (foreground_color != 0) {
                String foreground = ColorFactory.convertColorFromIntToHtml(foreground_color);
                style.append(RendererFactory.createHtmlStyleString("COLOR", foreground));
            }
        }

        // Set 'background'
        {
            // A background of 0, like a foreground of 0, adds nothing to the style.
            int background_color = iMgr.getCellBackground(isSelected, hasFocus, isEditable, rowIndex, columnIndex);
            if (background_color != 0) {
                String background = ColorFactory.convertColorFromIntToHtml(background_color);
                style.append(RendererFactory.createHtmlStyleString("BACKGROUND", background));
            }
        }

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style.toString()));

        String funcOnFocus = AbstractTableRenderer.createEventFunction(iMgr.getJScriptFunctionOnEditFocus(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnFocus == null) funcOnFocus = AbstractTableRenderer.createEventFunction(table, "edit_focus", rowIndex, columnIndex);
        // The focus handler is extended with a click on the editor: a function text F and an
        // editor ID E become F followed directly by "E.click();".
        funcOnFocus = new StringBuffer(String.valueOf(funcOnFocus)).append(editId).append(".click();").toString();
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(13, funcOnFocus));
        // The blur handler uses the same fallback, with "edit_blur" as the table's default.
        String funcOnBlur = AbstractTableRenderer.createEventFunction(iMgr.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnBlur == null) funcOnBlur = AbstractTableRenderer.createEventFunction(table, "edit_blur", rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(8, funcOnBlur));

        String funcOnChange = getFunctionOnChange(editId, rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("onChange", funcOnChange));

        sBuffer.append('>');

        // Any exception while building the options becomes a RendererException whose message is
        // its toString().
        try {
            sBuffer.append(RendererFactory.indentString(1, getOptionTag(true, value)));
            sBuffer.append(RendererFactory.indentString(1, getOptionTag(false, value)));

            sBuffer.append("</SELECT>");
        } catch (Exception e) {
            throw new RendererException(e.toString());
        }

        return sBuffer.toString();
    }

    /**
     * aValue is the option being written and aVariable is the cell's value; both the VALUE
     * attribute and the visible text are "true" or "false".
     */
    protected String getOptionTag(boolean aValue, boolean aVariable) {
        String value = String.valueOf(aValue);
        StringBuffer sBuffer = new StringBuffer("<OPTION");

        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("VALUE", value));

        // Example: getOptionTag(false, false) marks the false option SELECTED, while
        // getOptionTag(true, false) does not.
        if (aValue == aVariable) {
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("SELECTED", null));
        }

        sBuffer.append('>');

        // text
        sBuffer.append(value);

        return sBuffer.toString();
    }

}
