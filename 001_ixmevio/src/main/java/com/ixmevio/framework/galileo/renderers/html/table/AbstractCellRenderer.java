package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Renderer for HTML table-cells.
 *
 * This object used for custom HTML renders that implements 
 *     table cells.
 */
public abstract class AbstractCellRenderer extends AbstractTableRenderer implements CellRenderer {
    /**
     * Request-scope key. Its presence alone stops the cell script from being written more than
     * once per request.
     */
    protected static final String TABLE_CELL_SCRIPT_WAS_LOADED = "TABLE_CELL_SCRIPT_WAS_LOADED";
    protected static final String TABLE_CELL_SCRIPT_FUNCTION = "TableCell";

    protected static final String TABLE_CELL_SCRIPT = "tablecell.js";
    /**
     * Same prefix as the editor's, so variables are told apart only by the component id.
     */
    protected static final String TABLE_CELL_SCRIPT_PREFIX = "Cell";


    /**
     * Row index of renderered table cell.
     */
    private int fRowIndex = -1;
    
    /**
     * Column index of renderered table cell.
     */
    protected int fColumnIndex = -1;

    

    /**
     * Creates instance of CellRenderer
     */
    public AbstractCellRenderer() {
    }

    /**
     * Sets row index for renderered table cell.
     *
     * @param aRowIndex table cell row index
     */
    public void setRowIndex(int aRowIndex) {
        // Negative indexes throw, which keeps -1 meaning "not set".
        validateValue(aRowIndex, "Row index");
        fRowIndex = aRowIndex;
    }
    
    /**
     * Returns value that contains row index of renderered table cell.
     *
     * @return table cell row index
     */    
    public int getRowIndex() {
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
     * Renders table cell, launches render and returns render result. 
     *
     * @return HTML text for table cell.
     */
    public String doRender() throws RendererException {
        StringBuffer sBuffer = new StringBuffer();

        // Script first, then cell HTML. The JavaScript variable is registered last, on the table
        // renderer, and needs both indexes.
        sBuffer.append(loadJScript());
        sBuffer.append(makeRender());
        createJSVariable();
        return sBuffer.toString();
    }

    
    /**
     * Loads JScript resources. 
     */
    public String loadJScript() throws RendererException {
        // Writes the script directly to the page output, so the returned string is always empty.
        // The flag is set only after both tags are printed.
        Object flag = fPageContext.getAttribute(TABLE_CELL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        StringBuffer sBuffer = new StringBuffer();
        if(null == flag) {
            try {
            	JavaScriptProviderBase javaScriptProvider = new JavaScriptProviderBase();
            	JavaScriptResource javaScriptResource = javaScriptProvider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                
            	fPageContext.getOut().println(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("TABLE_CELL"), null));
                fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
                fPageContext.setAttribute(TABLE_CELL_SCRIPT_WAS_LOADED, 
                                          TABLE_CELL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }catch(Exception e) {
                throw new RendererException(e.toString());
            }
        }
        return sBuffer.toString();
    }

    /**
     * Makes rendering of table-cell.
     *
     * @return HTML text
     */
    public abstract String makeRender() throws RendererException;
    
    /**
     * Creates JavaScript variable for HTML page.
     */
   public void createJSVariable() throws RendererException {
       // Both getters throw IllegalStateException if the index was never set.
       int rowIndex = getRowIndex();
       int columnIndex = getColumnIndex();
       Table table = getTable();

       // Constructor arguments after the id are the editable flag, then the value as a JavaScript
       // literal. Example: an editable cell holding Integer 42 gives "true,42". A Date is passed
       // as its epoch milliseconds, null as the literal null, and any other object as its quoted
       // String.valueOf text.
       StringBuffer params = new StringBuffer();
       params.append(String.valueOf(table.isCellEditable(rowIndex, columnIndex)));
       params.append(',');
       Object value = getValue();
       if(null == value) {
           params.append("null");
       }else {
          if(value instanceof Number || value instanceof Boolean) {
              params.append(String.valueOf(value));
          }else if(value instanceof Date) {
              params.append(((Date)value).getTime());
          }else {
              params.append(RendererFactory.bracketString(String.valueOf(value)));
          }
       }
       
       String cellId = RendererUtils.getTableCellComponentId(table, rowIndex, columnIndex);
       
       addJScriptCommamd(AbstractTableRenderer.createJsCommand(TABLE_CELL_SCRIPT_PREFIX, cellId, TABLE_CELL_SCRIPT_FUNCTION, params.toString()));
   }

    /**
     * Returns current data value.
     *
     * @return data value.
     */
    public abstract Object getValue();
    
    
    protected static void validateValue(int aValue, String aName) {
        if(aValue < 0) {
            throw new IllegalArgumentException("TableCellRenderer: " + aName + " can't be negative.");
        }
    }

    /**
     * Only -1, the initial value, counts as unset, and the setters never store it.
     */
    protected static void validateState(int aValue, String aName) {
        if(aValue == -1) {
            throw new IllegalStateException("TableCellRenderer: " + aName + " must be initialized.");
        }
    }
        
}
