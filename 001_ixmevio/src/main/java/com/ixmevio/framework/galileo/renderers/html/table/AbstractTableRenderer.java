/*
 * Base class for the table renderers. It keeps the Table component in the inherited component
 * slot. It collects JavaScript constructor commands in a list that is created on first use. It
 * also offers static builders for event-handler call strings, table init calls and "var x = new
 * F(...)" statements. setTable must run before getTable or addJScriptCommamd, because getTable
 * throws IllegalStateException until a component is set. The cell, editor and header renderers
 * send their commands to the list owned by the table's renderer.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import java.util.ArrayList;

/**
 * Renderer for HTML table.
 *
 * This object used for custom HTML renders that implements 
 *     html table.
 */
public abstract class AbstractTableRenderer extends ContextRendererImpl implements TableRenderer {
    protected static final String HEADER_OnDblClick = "changeSortColumn";
    protected static final String HEADER_OnClick = "columnSelection";
    /**
     * createEventFunction compares against these two names, and the cell mouse-over/out names
     * below, ignoring case, and wraps calls to them in a JavaScript try/catch that swallows
     * errors.
     */
    protected static final String HEADER_onMouseOver = "header_focus";
    protected static final String HEADER_onMouseOut = "header_blur";

    protected static final String CELL_OnDblClick = "setEditMode";
    protected static final String CELL_OnClick_1 = "rowSelection";
    protected static final String CELL_OnClick_2 = "columnSelection";
    protected static final String CELL_onMouseOver = "cell_focus";
    protected static final String CELL_onMouseOut = "cell_blur";
    
    protected static final String JS_onDataChanged = "refresh";

    
    /**
     * Sentinel that tells createEventFunction to leave out the row or column argument.
     */
    protected static final int VALUE_NOT_GIVEN = -1;
    protected static final int EVENT_ONMOUSEOVER = 5;
    protected static final int EVENT_ONMOUSEOUT = 3;

    protected static final int EVENT_ONCLICK = 22;
    protected static final int EVENT_ONDBLCLICK = 1;
    protected static final int EVENT_ONBLUR = 8;
    protected static final int EVENT_ONFOCUS = 13;

    

    //--- javascript commands arrayList for table ---
    protected ArrayList fJsCommandArrayList = null;
    
    /**
     * Creates instance of AbstractTableRenderer
     */
    public AbstractTableRenderer() {
    }


    /**
     * Sets table-component in renderer.
     *
     * @param aTable Table component
     */
    public void setTable(Table aTable) {
        // A null table is refused here, so getTable cannot later return null.
        if(aTable == null) {
            throw new IllegalArgumentException("TableRenderer: Table can't be null.");
        }
        setComponent(aTable);
    }
    
    /**
     * Returns java table-component.
     *
     * @return java table-component
     */
    public Table getTable() {
        // Fails fast when the renderer has not been initialised through setTable.
        if(getComponent() == null) {
            throw new IllegalStateException("TableRenderer: Uses setTable to init renderer.");
        }
        return (Table)getComponent();
    }


    /**
     * Adds javascript command for creation of JavaScript component
     *     countrpart of Java component.
     *
     * @param aJsCommand string that contains command
     */
    public void addJScriptCommamd(String aJsCommand) {
        // Null and empty commands are dropped without adding anything to the list.
        if ((aJsCommand != null) && (aJsCommand.length() > 0)) {
            // The list is created on the first accepted command. Its initial capacity is visible
            // columns times (1 if the header is shown, plus the smaller of row count and cursor
            // page size). For example, header shown, 50 rows, page size 20 and 4 columns gives
            // (1+20)*4 = 84. This is only a starting capacity, so the list still grows past it.
            if(null == fJsCommandArrayList) {
                Table table = getTable();
                int rowCount = (table.isShowHeader() == true ) ? 1 : 0;
                rowCount += (table.getRowCount() > table.getCursorPageSize()) ? table.getCursorPageSize(): table.getRowCount();                
                fJsCommandArrayList = new ArrayList((table.getVisibleColumnsCount() * rowCount));
            }
            
            fJsCommandArrayList.add(aJsCommand);
        }
    }

    

    /**
     * Returns null for a null function. Otherwise it returns the function name, prefixed with the
     * table's script variable name and a dot when a table is given.
     */
    protected static String createEventFunction(Table aTable, String aFunction) {
        if(aFunction != null) {
           StringBuffer sBuffer = new StringBuffer();
           if(aTable != null) {
              sBuffer.append(RendererFactory.createJScriptVariableName(aTable));
              sBuffer.append('.');
           }
           sBuffer.append(aFunction);
           
           return sBuffer.toString();
        }
        return null;
    }


    protected static String createEventFunction(Table aTable, String aFunction, int aRowIndex, int aColumnIndex) {
        if(aFunction != null) {
           String tryBlockBegin = "";
           String tryBlockEnd = "";

           // Only mouse-over and mouse-out handlers get the try/catch wrapper; click handlers are
           // emitted bare.
           if(AbstractTableRenderer.HEADER_onMouseOver.equalsIgnoreCase(aFunction) ||
              AbstractTableRenderer.HEADER_onMouseOut.equalsIgnoreCase(aFunction) ||
              AbstractTableRenderer.CELL_onMouseOver.equalsIgnoreCase(aFunction)||
              AbstractTableRenderer.CELL_onMouseOut.equalsIgnoreCase(aFunction)) {
              
              tryBlockBegin = "try{";
              tryBlockEnd = "}catch(e){}";
           }
           
           StringBuffer sBuffer = new StringBuffer(tryBlockBegin);
           // The handler text is normalised by trimming and dropping one trailing semicolon. If a
           // closing parenthesis remains, it is removed so the row and column are appended inside
           // the existing argument list, after a comma unless that list is empty. For example,
           // "foo(a);" with row 2 and column 3 becomes "T.foo(a,2,3);", where T is the table
           // variable. A plain name "bar" becomes "T.bar(2,3);".
           String function = aFunction.trim();
           if(function.endsWith(";")) {
              function = function.substring(0, function.length() - 1).trim();
           }
           
           if(function.endsWith(")")) {
               function = function.substring(0, function.length() - 1).trim();
               sBuffer.append(AbstractTableRenderer.createEventFunction(aTable, function));
               if( !function.endsWith("(")) {
                  sBuffer.append(',');
               }
           }else {
               sBuffer.append(AbstractTableRenderer.createEventFunction(aTable, function));
               sBuffer.append('(');
           }

           
           // With both indexes the output is "row,column". With only one, that index alone is
           // written.
           if(aRowIndex != AbstractTableRenderer.VALUE_NOT_GIVEN) {
              sBuffer.append(aRowIndex);
              if(aColumnIndex != AbstractTableRenderer.VALUE_NOT_GIVEN) {
                  sBuffer.append(',');
                  sBuffer.append(aColumnIndex);
              }
           
           }else if(aColumnIndex != AbstractTableRenderer.VALUE_NOT_GIVEN) {
              sBuffer.append(aColumnIndex);
           }

           sBuffer.append(");");
           sBuffer.append(tryBlockEnd);
           return sBuffer.toString();
        }
        return null;
    }

    /**
     * Without a table the function name is emitted with no variable prefix.
     */
    protected static String createEventFunction(String aFunction, int aRow, int aColumn) {
       return createEventFunction(null, aFunction, aRow, aColumn);
    }

    /**
     * Column-only form, used for header handlers that take only a column index.
     */
    protected static String createEventFunction(Table aTable, String aFunction, int aColumn) {
       return createEventFunction(aTable, aFunction, AbstractTableRenderer.VALUE_NOT_GIVEN, aColumn);
    }
    
    protected static String createEventFunction(String aFunction, int aColumnIndex) {
       return createEventFunction(null, aFunction, aColumnIndex);
    }
    

    /**
     * Create init-instructions for variables of java-script.
     *
     * @param aTable java table-component
     * @param aArgumnet argument list
     * @param aFunction name of function
     * @return javascript code.
     */
    protected static String initVariables(Table aTable, String aArgumnet, String aFunction) {
       // Builds "T.function(args);" on the table's script variable. A null argument string gives
       // empty parentheses.
       StringBuffer sBuffer = new StringBuffer();
       sBuffer.append(RendererFactory.createJScriptVariableName(aTable));
       sBuffer.append('.');       
       sBuffer.append(aFunction);
       sBuffer.append('(');
       if(aArgumnet != null) {
           sBuffer.append(aArgumnet);
       }
       sBuffer.append(");");
       
       return sBuffer.toString();
    }

    /**
     * Joins the values with commas and no trailing comma, so {1,4} becomes "1,4". A null array
     * gives an empty argument list.
     */
    protected static String initVariables(Table aTable, int[] aValues, String aFunction) {
        StringBuffer sBuffer = new StringBuffer();
        if(aValues != null) {
           for(int i = 0; i < aValues.length; i++) {
               sBuffer.append(aValues[i]);
               if(i < aValues.length - 1) {
                   sBuffer.append(',');
               }
           }
        }
        
        return initVariables(aTable, sBuffer.toString(), aFunction);
    }
    
    /**
     * Creates JavaScript variable for HTML page.
     *
     * @param aId id of counrterpart Java component
     * @param aJScriptComponent name of java script component
     * @param aParams constructor parameters for JSComponentconstructor
     * @return JavaScript code
     */
    protected static String createJsCommand(String aPrefix, String aId, String aJScriptComponent, String aParams) {
       /*
        * var myVariable = new someFunction('1', '4');
        */
       
       StringBuffer sBuffer = new StringBuffer("var");
       // Produces "var NAME= new COMPONENT(ID,PARAMS);". NAME comes from the prefix and id, and ID
       // is the id passed through bracketString.
       sBuffer.append(' ');
       sBuffer.append(RendererFactory.createJScriptVariableName(aPrefix, aId));
       sBuffer.append('='); 
       sBuffer.append(' ');
       sBuffer.append("new");
       sBuffer.append(' ');
       sBuffer.append(aJScriptComponent);
       sBuffer.append('(');
       sBuffer.append(RendererFactory.bracketString(aId));
       
       // When params is null, the constructor receives only the id. The header renderer relies on
       // this through the three-argument overload.
       if(aParams != null) {
           sBuffer.append(',');
           sBuffer.append(aParams);
       }
       
       sBuffer.append(')');
       sBuffer.append(';');
       return sBuffer.toString();
    }

    protected static String createJsCommand(String aPrefix, String aId, String aJScriptComponent) {
        return createJsCommand(aPrefix, aId, aJScriptComponent, null);
    }
    
    
    /**
     * Never returns normally. It builds a message with the row, the column and the value's class
     * name (or "null"), then throws IllegalStateException.
     */
    protected Object generateExceptionIfTypeNotCompartable(int aRow, int aColumn, Object aValue) {
        StringBuffer sBuffer = new StringBuffer("TableRenderer: Type of renderer don't compartable with data type.");
        sBuffer.append(' ');
        sBuffer.append("Row:");
        sBuffer.append(aRow);
        sBuffer.append(' ');
        sBuffer.append("Column:");
        sBuffer.append(aColumn);
        sBuffer.append(' ');
        sBuffer.append("Type:");
        if(aValue == null) {
            sBuffer.append("null");
        }else {
            sBuffer.append(aValue.getClass().getName());
        }

        throw new IllegalStateException(sBuffer.toString());
    }
    
}
