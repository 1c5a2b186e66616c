package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Renderer for HTML table headers.
 *
 * This object used for custom HTML renders that implements 
 *     headers of table.
 */
public abstract class AbstractHeaderRenderer extends AbstractTableRenderer implements HeaderRenderer {
    /**
     * Request-scope key, so the header script is written at most once per request.
     */
    protected static final String TABLE_HEADER_SCRIPT_WAS_LOADED = "TABLE_HEADER_SCRIPT_WAS_LOADED";
    protected static final String TABLE_HEADER_SCRIPT_FUNCTION = "TableHeader";

    protected static final String TABLE_HEADER_SCRIPT = "tableheader.js";
    /**
     * Lower-case "header" prefix, unlike the "Cell" prefix of cells and editors.
     */
    protected static final String TABLE_HEADER_SCRIPT_PREFIX = "header";

    
    /**
     * Column index of renderered table cell.
     */
    protected int fColumnIndex = -1;
    

    /**
     * Creates instance of AbstractHeaderRenderer
     */
    public AbstractHeaderRenderer() {
    }

    /**
     * Sets column index for renderered table cell.
     *
     * @param aColumnIndex table cell column index
     */    
    public void setColumnIndex(int aColumnIndex) {
        // Negative columns throw, so -1 keeps meaning "not set".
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
     * A null header value becomes "", so the result is always a String. BaseHeaderRenderer relies
     * on this when it casts to String.
     */
    public Object getValue() {
        int columnIndex = getColumnIndex();
        Object value = getTable().getColumnHeaderValue(columnIndex);
        return (value == null) ? "" : value.toString();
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
     * Renders table header, launches render and returns render result. 
     *
     * @return HTML text for table header.
     */
    public String doRender() throws RendererException {
        StringBuffer sBuffer = new StringBuffer();
        // Script first, then header HTML. The variable is registered afterwards on the table
        // renderer and needs the column index.
        sBuffer.append(loadJScript());
        sBuffer.append(makeRender());
        createJSVariable();
        String result = sBuffer.toString(); 
        return result;
    }

    
    
    /**
     * Loads JScript resources. 
     */
    public String loadJScript() throws RendererException {
        // The script is printed straight to the page writer, so the returned string is always
        // empty.
        Object flag = fPageContext.getAttribute(TABLE_HEADER_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        StringBuffer sBuffer = new StringBuffer();
        if(null == flag) {
            try {
            	JavaScriptProviderBase javaScriptProvider = new JavaScriptProviderBase();
            	JavaScriptResource javaScriptResource = javaScriptProvider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                
            	fPageContext.getOut().println(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("TABLE_HEADER"), null));
                fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
                fPageContext.setAttribute(TABLE_HEADER_SCRIPT_WAS_LOADED, TABLE_HEADER_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }catch(Exception e) {
                throw new RendererException(e.toString());
            }
        }
        return sBuffer.toString();
    }


    /**
     * Makes rendering of table-header.
     *
     * @return HTML text
     */
    public abstract String makeRender() throws RendererException;

    /**
     * Creates JavaScript variable for HTML page.
     */
   public void createJSVariable() throws RendererException {
       int columnIndex = getColumnIndex();
       Table table = getTable();
       String headerId = RendererUtils.getTableHeaderComponentId(table, columnIndex);
       // The TableHeader constructor gets only the quoted header id, with no further arguments.
       addJScriptCommamd(AbstractTableRenderer.createJsCommand(TABLE_HEADER_SCRIPT_PREFIX, headerId, TABLE_HEADER_SCRIPT_FUNCTION));
   }


    protected static void validateValue(int aValue, String aName) {
        if(aValue < 0) {
            throw new IllegalArgumentException("TableHeaderRenderer: " + aName + " can't be negative.");
        }
    }

    /**
     * Only -1, the initial value, counts as unset.
     */
    protected static void validateState(int aValue, String aName) {
        if(aValue == -1) {
            throw new IllegalStateException("TableHeaderRenderer: " + aName + " must be initialized.");
        }
    }
}
