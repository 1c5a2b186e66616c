package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Renderer for HTML table-cell editors.
 *
 * This object used for custom renders that implements HTML
 *     cells editing for table component.
 */
public abstract class AbstractCellEditor extends AbstractTableRenderer implements CellRenderer {
    /**
     * Request-scope attribute key. Only its presence is tested, so the editor script is written at
     * most once per request, however many editors render.
     */
    protected static final String TABLE_EDIT_SCRIPT_WAS_LOADED = "TABLE_EDIT_SCRIPT_WAS_LOADED";    
    protected static final String TABLE_EDIT_SCRIPT_FUNCTION = "TableEdit";
    /**
     * Prefix of the editor's JavaScript variable name. It is the same text as the cell prefix, so
     * cell and editor variables differ only by their id.
     */
    protected static final String TABLE_EDIT_SCRIPT_PREFIX = "Cell";

    /**
     * Method called on the table's JavaScript object when no custom change handler is set. See
     * getFunctionOnChange.
     */
    protected static final String JS_onEditChanged = "edit_changed";
    protected static final String JS_onEditFocus = "edit_focus";
    protected static final String JS_onEditBlur = "edit_blur";


    
    /**
     * Row index of renderered table cell
     */
    private int fRowIndex = -1;
    
    /**
     * Column index of renderered table cell.
     */
    protected int fColumnIndex = -1;
    
    protected boolean fPageContextRendering = true;
    

    /**
     * Creates instance of AbstractCellEditor
     */
    public AbstractCellEditor() {
    }

    /**
     * Sets row index for renderered table cell.
     *
     * @param aRowIndex table cell row index
     */
    public void setRowIndex(int aRowIndex) {
        // Negative indexes are rejected, so -1 can only mean "never set".
        validateValue(aRowIndex, "Row index");
        fRowIndex = aRowIndex;
    }
    
    /**
     * Returns value that contains row index of renderered table cell.
     *
     * @return table cell row index
     */    
    public int getRowIndex() {
        // Throws IllegalStateException until setRowIndex has been called.
        validateState(fRowIndex, "Row index");
        return fRowIndex;
    }
    
    /**
     * Sets column index for renderered table cell.
     *
     * @param aColumnIndex table cell column index
     */    
    public void setColumnIndex(int aColumnIndex) {
        validateValue(aColumnIndex, "Column index");
        fColumnIndex = aColumnIndex;
    }
    
    /**
     * Returns value that contains column index of renderered table cell.
     *
     * @return table cell column index
     */        
    public int getColumnIndex() {
        validateState(fColumnIndex, "Column index");
        return fColumnIndex;
    }
    
    /**
     * Adds javascript command for creation of JavaScript component
     *     countrpart of Java component.
     *
     * @param aJsCommand string that contains command
     */
    public void addJScriptCommamd(String aJsCommand) {
        if ((aJsCommand != null) && (aJsCommand.length() > 0)) {
           ((TableRenderer)getTable().getRenderer()).addJScriptCommamd(aJsCommand);
        }
    }


    /**
     * Start point of the renderering.
     *
     * Renders table cell editing, launches render and returns render result. 
     *
     * @return HTML text for table cell editing.
     */
    public String doRender() throws RendererException {
        StringBuffer sBuffer = new StringBuffer();
        //--- remember
        fPageContextRendering = getTable().isPageContextRendering();

        // Order matters: script loading runs before the editor HTML. The JavaScript variable is
        // registered last, which needs row and column already set.
        sBuffer.append(loadJScript());
        sBuffer.append(makeRender());
        // Adds to the table renderer's command list, not to the returned HTML.
        createJSVariable();
        return sBuffer.toString();
    }

    
    
    /**
     * Loads JScript resources. 
     */
    public String loadJScript() throws RendererException {
        // The script is printed straight to the page writer, so the returned string is always
        // empty. The flag is set only after both tags are written.
        Object flag = fPageContext.getAttribute(TABLE_EDIT_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        StringBuffer sBuffer = new StringBuffer();
        if(null == flag) {
            try {
            	JavaScriptProviderBase javaScriptProvider = new JavaScriptProviderBase();
            	JavaScriptResource javaScriptResource = javaScriptProvider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                
            	fPageContext.getOut().println(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("TABLE_CELL_EDITOR"), null));
                fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
                fPageContext.setAttribute(TABLE_EDIT_SCRIPT_WAS_LOADED, TABLE_EDIT_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }catch(Exception e) {
                // Any failure, including an I/O error on the page writer, becomes a
                // RendererException carrying the cause's text.
                throw new RendererException(e.toString());
            }
        }
        return sBuffer.toString();
    }


    /**
     * Makes rendering of editor for table-cell.
     *
     * @return HTML text
     */
    public abstract String makeRender() throws RendererException;

    /**
     * Creates JavaScript variable for HTML page.
     */
   public void createJSVariable() throws RendererException {
       Object value = getValue();
       String param = null;
       // Strings are quoted through bracketString. Any other value is inserted as its toString
       // text, so that text must already be valid JavaScript.
       if(value instanceof String) {
            param = RendererFactory.bracketString(getValue().toString());
       }else {
            param = (value == null) ? "null" : value.toString();
       }
       
       String editId = RendererUtils.getTableCellEditorId(getTable(), getRowIndex(), getColumnIndex());
       addJScriptCommamd(AbstractTableRenderer.createJsCommand(TABLE_EDIT_SCRIPT_PREFIX, editId, TABLE_EDIT_SCRIPT_FUNCTION, param));
   }


    /**
     * Builds the change-handler call for an editor. Example with no custom function, row 2, column
     * 3: "<table variable>.edit_changed(2,3,<editor variable>.getNewValue())". A custom function
     * from the interface manager replaces both the prefix and the name, so it must be callable by
     * appending "(args)".
     */
    protected String getFunctionOnChange(String aId, int aRow, int aColumn) {
        Table table = getTable();
        String funcOnChange = table.getInterfaceManager().getJScriptFunctionOnEditDataChanged(aRow, aColumn);        
        StringBuffer sBuffer = new StringBuffer();
        if(funcOnChange != null) {
            sBuffer.append(funcOnChange);
        }else {
            sBuffer.append(RendererFactory.createJScriptVariableName(table));
            sBuffer.append('.');
            sBuffer.append(AbstractCellEditor.JS_onEditChanged);
        }

        sBuffer.append('(');
        sBuffer.append(aRow);
        sBuffer.append(',');
        sBuffer.append(aColumn);
        sBuffer.append(',');

        sBuffer.append(RendererFactory.createJScriptVariableName(TABLE_EDIT_SCRIPT_PREFIX, aId));
        sBuffer.append('.');
        sBuffer.append("getNewValue()");
        sBuffer.append(')');
        return sBuffer.toString();
    }
        

    /**
     * Returns current data value.
     *
     * @return data value.
     */
    public abstract Object getValue();
    
    
    /**
     * Used by both setters: 0 is allowed, and any negative value throws IllegalArgumentException.
     */
    protected static void validateValue(int aValue, String aName) {
        if(aValue < 0) {
            throw new IllegalArgumentException("TableCellEditor: " + aName + " can't be negative.");
        }
    }

    /**
     * Only -1, the initial value, counts as unset.
     */
    protected static void validateState(int aValue, String aName) {
        if(aValue == -1) {
            throw new IllegalStateException("TableCellEditor: " + aName + " must be initialized.");
        }
    }
        
}
