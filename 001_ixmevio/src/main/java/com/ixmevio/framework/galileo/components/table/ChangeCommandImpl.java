/*
 * Turns a change request into calls on a Table. A request comes from a map or from servlet
 * parameters and is stored per change name, together with its argument strings and a priority from
 * a fixed table. changeTable() walks the stored names in the order the PriorityHashMap iterator
 * gives, looks up the TableChanger registered for each name and runs it over every argument. Each
 * result, a success text or a ChangeException, goes into the table's change results. setTable()
 * must come first: changeTable() and a non-null setChangeRequest(ServletRequest) throw
 * IllegalStateException otherwise.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.util.LazyHashMap;
import com.ixmevio.framework.galileo.support.util.PriorityHashMap;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

public class ChangeCommandImpl  implements ChangeCommand {
    // messages to putt into Table Change Response
    private static final String OPERATION_VALUE_CHANGE = "Change cell value";
    private static final String OPERATION_ROW_DELETE = "Delete row";
    private static final String OPERATION_COLUMN_DELETE = "Column delete";
    private static final String OPERATION_SORT_BYCOLUMN = "Sort by column";
    private static final String OPERATION_SET_PAGE ="Set page";
    private static final String OPERATION_SELECT_ROW = "Select row";
    private static final String OPERATION_SELECT_COLUMN = "Select column";
    private static final String OPERATION_SMODEL_ROW   =  "Change row selection model";
    private static final String OPERATION_SMODEL_COLUMN = "Change column selection model";

    // default run priority of operations
    private static final int PRIORITY_VALUE_CHANGE = 20;
    private static final int PRIORITY_ROW_DELETE = 10;
    private static final int PRIORITY_COLUMN_DELETE = 10;
    private static final int PRIORITY_SMODEL_COLUMN = 5;
    private static final int PRIORITY_SMODEL_ROW = 5;
    private static final int PRIORITY_SELECT_COLUMN = 3;
    private static final int PRIORITY_SELECT_ROW = 3;
    private static final int PRIORITY_SORT_BYCOLUMN = 1;
    private static final int PRIORITY_SET_PAGE = 0;

    // Lazy map - {Name_string , ChangeCommandImpl.TableChanger( inner interface)}
    private static LazyHashMap fChangeTypesMap = new LazyHashMap();
    // {Name_String, Priority(integer)}
    private static HashMap fChangePriorityMap = new HashMap();
    // Cursor set
    private static HashSet fCursorCommandSet = new HashSet();

    // PriorityHashMap as operation list - map of {Name_String, String[]}
    private PriorityHashMap fChangeRequestMap = new PriorityHashMap();
    private Table fTable = null;


    // static initializer
    static {
        // Runs once when the class loads. The maps are static, so every ChangeCommandImpl shares
        // the same registrations.
        initChangeTypesMap();
        initCursorCommnadSet();
        initChangePriorityMap();
    }

    public void setTable( Table aTable ){
        fTable = aTable;
    }

    public Table getTable(){
        if (fTable == null)
            throw new IllegalStateException("TableChangeRequest: Table can't be null. ");

        return fTable;
    }

    /**
     * Only these four words count as cursor moves in TableSetPage; any other PAGE argument is read
     * as a page number or as a name:size pair.
     */
    private static void initCursorCommnadSet(){
        fCursorCommandSet.add( CURSOR_FORWARD );
        fCursorCommandSet.add( CURSOR_BACKWARD );
        fCursorCommandSet.add( CURSOR_TOEND );
        fCursorCommandSet.add( CURSOR_TOSTART );
    }

    private static void initChangeTypesMap(){
        // described map of supported possible types of change in the table
        fChangeTypesMap.putLazyValue( CHANGE_COLUMN_DELETE , TableColumnDelete.class );
        fChangeTypesMap.putLazyValue( CHANGE_ROW_DELETE , TableRowDelete.class );
        fChangeTypesMap.putLazyValue( CHANGE_SET_PAGE , TableSetPage.class );
        fChangeTypesMap.putLazyValue( CHANGE_SORT_BYCOLUMN , TableSortByColumn.class );
        fChangeTypesMap.putLazyValue( CHANGE_VALUE_CHANGE , TableChangeCellValue.class );
        fChangeTypesMap.putLazyValue( CHANGE_SELECT_COLUMN , TableSelectColumn.class );
        fChangeTypesMap.putLazyValue( CHANGE_SELECT_ROW , TableSelectRow.class );
        fChangeTypesMap.putLazyValue( CHANGE_SMODEL_COLUMN , TableChangeColumnSelectionModel.class );
        fChangeTypesMap.putLazyValue( CHANGE_SMODEL_ROW , TableChangeRowSelectionModel.class );
    }

    /**
     * Each name registered in initChangeTypesMap needs an entry here, because both
     * setChangeRequest methods unbox the priority for any registered name they store and would
     * throw NullPointerException without one.
     */
    private static void initChangePriorityMap(){
        fChangePriorityMap.put( CHANGE_COLUMN_DELETE ,
                new Integer ( PRIORITY_COLUMN_DELETE ));

        fChangePriorityMap.put( CHANGE_ROW_DELETE ,
                new Integer ( PRIORITY_ROW_DELETE ));

        fChangePriorityMap.put( CHANGE_SET_PAGE ,
                new Integer ( PRIORITY_SET_PAGE ));

        fChangePriorityMap.put( CHANGE_SORT_BYCOLUMN ,
                new Integer ( PRIORITY_SORT_BYCOLUMN ));

        fChangePriorityMap.put( CHANGE_VALUE_CHANGE,
                new Integer ( PRIORITY_VALUE_CHANGE ));

        fChangePriorityMap.put( CHANGE_SELECT_COLUMN ,
                new Integer ( PRIORITY_SELECT_COLUMN ));

        fChangePriorityMap.put( CHANGE_SELECT_ROW ,
                new Integer ( PRIORITY_SELECT_ROW ));

        fChangePriorityMap.put( CHANGE_SMODEL_COLUMN ,
                new Integer ( PRIORITY_SMODEL_COLUMN ));

        fChangePriorityMap.put( CHANGE_SMODEL_ROW ,
                new Integer ( PRIORITY_SMODEL_ROW ));
    }


    /**
     * Replaces the current request with the registered change names found in aChangesMap. Lookup
     * runs over the supported names, so other keys in the map are ignored, and keys must be
     * upper-case to match. A null map leaves the request empty.
     */
    public void setChangeRequest( Map aChangesMap ){
        clearChangeRequest();
        if( aChangesMap != null ){

            Iterator itrParams = fChangeTypesMap.keySet().iterator();
            while( itrParams.hasNext()){
                String key = (String)itrParams.next();
                String keyUp = key.toUpperCase();
                // just check - if Map contains such key
                if( aChangesMap.containsKey( keyUp ) ){

                    // get priority
                    int aPriority = ((Integer)fChangePriorityMap.get( keyUp )).intValue();
                    fChangeRequestMap.put( keyUp , aChangesMap.get( key ) , aPriority );
                }

            }

        }
    }

    /**
     * Replaces the current request with change parameters from a servlet request. Nothing is
     * stored unless the tableID parameter equals the bound table's id, so a request for another
     * table leaves this one untouched.
     */
    public void setChangeRequest( ServletRequest aServletRequest ){
        clearChangeRequest();
        if( aServletRequest != null ){
            
            String tableId = getTable().getId();
            if (!tableId.equals(aServletRequest.getParameter("tableID"))){
                return;
            }				
            
            StringTokenizer sTokenizer;
            Enumeration enumParams = aServletRequest.getParameterNames();
            while( enumParams.hasMoreElements() ){
                String key = (String)enumParams.nextElement();
                // parameter names are case-insensitive
                String keyUp = key.toUpperCase();
                if( fChangeTypesMap.containsKey(  keyUp ) ){
                    // if such key contains into request - get all VALUES
                    String[] values;
                    // Only the first value of a repeated parameter is read, and a null or empty
                    // value adds nothing. Splitting on ';' gives one argument per change, e.g.
                    // rdelete=3;5 stores {"3","5"} under RDELETE.
                    String val = aServletRequest.getParameter( key );
                    if( val != null && !val.equals("")){
                        sTokenizer = new StringTokenizer( val , ";" );
                        int countTokens = sTokenizer.countTokens();
                        values = new String[countTokens];
                        for( int i = 0; i < countTokens; i++)
                            values[i] = sTokenizer.nextToken();
                        int aPriority = ((Integer)fChangePriorityMap.get( keyUp )).intValue();
                        fChangeRequestMap.put( keyUp , values , aPriority );
                    }

                }
            }
        }
    }

    /**
     * Gives each stored name's changer the table and that name's arguments, then calls
     * makeChange(). A name without a changer is reported as a text result on the table. The
     * request is not cleared here, so a second call repeats the same changes.
     */
    public void changeTable(){
        Table aTable = getTable();
        // create and call setParam() + makeChange()
        ChangeCommandImpl.TableChanger aTableChanger;
        String[] aParams = null;
        Iterator itrOperations = fChangeRequestMap.getKeyIterator();
        while( itrOperations.hasNext() ){
            String aKey = (String)itrOperations.next();
             aTableChanger = (ChangeCommandImpl.TableChanger)fChangeTypesMap.get( aKey );
            if( aTableChanger != null){

                aTableChanger.setTable( aTable );

                // get params and set to operation
                aParams = (String[])fChangeRequestMap.get( aKey );
                aTableChanger.setParams( aParams );

                // make change - add exceptions, if occured
                aTableChanger.makeChange();
            }
            else{
                aTable.addChangeResult( "Can't create method for task' " +
                        aKey + " '.");
            }
        }
    }

    public void clearChangeRequest(){
        fChangeRequestMap.clear();
    }

    /**
     * Lists the names that have a registered changer; these are the only keys either
     * setChangeRequest method stores.
     */
    public Iterator getSupportedParams(){
        return fChangeTypesMap.keySet().iterator();
    }

    // method - initiates and executes by calling makeChange();

    protected static interface TableChanger{
        public void setTable( Table aTable);
        public void setParams( String[] aParams );
        public void makeChange();
    }


    // Base class of all operations
    private static abstract class AbstractTableChanger implements ChangeCommandImpl.TableChanger {
        protected Table fTable = null;
        protected String[] fParams = null;

        AbstractTableChanger(){
        }

        public void setTable( Table aTable ){
            fTable = aTable;
        }

        protected Table getTable(){
            if ( fTable == null)
                throw new IllegalStateException("AbstractTableChanger: Table can't be null");

            return fTable;
        }

        public void setParams( String[] aParams){
            fParams = aParams;
        }

        protected String[] getParams(){
            return fParams;
        }

        // abstract methods
        protected abstract String getOperationName();

        protected abstract void operation( Table aTable, String aParam) throws ChangeException;

        /**
         * Runs operation() once per argument, in array order. A success adds a text such as
         * "Delete row( 3 )  was Successful." (the argument lower-cased) to the table's change
         * response. A ChangeException is recorded on the table and the loop goes on, but any other
         * exception leaves makeChange() and so stops changeTable(). A null argument array does
         * nothing.
         */
        public void makeChange(){
            if ( getParams() != null ){
                String[] params = getParams();
                Table aTable = getTable();
                int len = params.length;
                for( int i = 0; i < len; i++){
                    try{
                        operation(aTable,params[i]);
                        StringBuffer sBuffer = new StringBuffer();
                        sBuffer.append( getOperationName() ).append("( ");
                        sBuffer.append(params[i].toLowerCase()).append(" ) ").append(" was Successful.");
                        aTable.getTableChangeResponse().addChangeResult(sBuffer.toString());
                    }
                    catch ( ChangeException e){
                        aTable.addChangeResult( e );
                    }
                }
            }
        }
    }

    public static class TableColumnDelete extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_COLUMN_DELETE;
        }

        /**
         * The argument is a column index. A non-numeric value or any error from removeColumn()
         * becomes a ChangeException carrying the prefixed exception text.
         */
        protected void operation( Table aTable, String aParam ) throws ChangeException {
            try{
                aTable.removeColumn( Integer.parseInt(aParam) );
            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableRowDelete extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_ROW_DELETE;
        }

        /**
         * Works like the column delete, but for a row index; arguments run one after another, so
         * each index is applied to the table as the previous removal left it.
         */
        protected void operation( Table aTable, String aParam ) throws ChangeException {
            try{
                aTable.removeRow( Integer.parseInt(aParam) );
            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableSetPage extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SET_PAGE;
        }

        /**
         * Accepts a cursor word in any case, a "name:size" pair that sets the page size, or a
         * plain page number for cursorGoToPage(). A path that ends normally calls
         * changeRowSelectionByCursor(); an exception leaves before that call.
         */
        protected void operation( Table aTable, String aParam ) throws ChangeException {
        	//just to initialize cursor;
        	aTable.getCursor().getCurrentStep();
            String param =  aParam.toUpperCase();
            if( fCursorCommandSet.contains( param )){
                if( CURSOR_FORWARD.equals(param))
                    aTable.cursorStepForward();
                else if( CURSOR_BACKWARD.equals(param))
                    aTable.cursorStepBackward();
                else if( CURSOR_TOSTART.equals( param ))
                    aTable.cursorToStart();
                else if( CURSOR_TOEND.equals(param ))
                    aTable.cursorToEnd();
            }
            else{
                try{
                    // check for param atrribute ( i.e. PAGE_SIZE : nmber )
                    if ( param.indexOf(":") != -1){
                        // Only the text after the first ':' is read, so "page_size:20" sets a page
                        // size of 20 whatever the prefix is.
                        String value = param.substring( param.indexOf(":") + 1 ,
                                                                                  param.length() );
                        int iValue = Integer.parseInt( value );

                        // set new page size
                        aTable.setCursorPageSize(iValue);

                        // check - if pageSize a really change current page number
                        int pageNumber = aTable.getCursorCurrentPage();
                        int rowCount   = aTable.getRowCount();
                        int cursorPageSize = aTable.getCursorPageSize();
                        // The row count divided by the page size, rounded up: 45 rows at size 20
                        // give 45/20 = 2, plus 1 for the remainder 5, so 3 pages. If
                        // getCursorPageSize() returns 0, the division throws ArithmeticException,
                        // which the catch turns into a ChangeException.
                        int pageCount = rowCount % cursorPageSize > 0 ? rowCount / cursorPageSize + 1 :
                                                                                              rowCount / cursorPageSize;
                        // A current page number at or above the new page count resets the cursor
                        // to page 0; with 3 pages, page number 3 resets and 2 is kept.
                        if ( pageNumber - pageCount >= 0 )
                            aTable.cursorGoToPage( 0 );
                        
                    }
                    else
                       // setting of new current page
                       aTable.cursorGoToPage( Integer.parseInt( param));

                }catch(Exception e){
                    throwTableChangeException( e.toString() );
                }
            }
            // when cursor changed - row selection changed to
            aTable.changeRowSelectionByCursor();
        }
    }

    public static class TableSortByColumn extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SORT_BYCOLUMN;
        }

        /**
         * A leading '-' asks for a descending sort of the column given by the digits. Testing the
         * first character rather than the sign lets "-0" sort column 0 descending, since parseInt
         * gives 0 for it. The ChangeException for an unsupported column is caught below and
         * wrapped again.
         */
        protected void operation( Table aTable , String aParam ) throws ChangeException {
            try{
            	boolean isAscending = true;
            	int columnToSort = Integer.parseInt(aParam);
            	if (aParam.charAt(0) == '-'){
            		isAscending = false;            		
            		columnToSort = -(columnToSort);
            	}
				if (aTable.isColumnSortSupported(columnToSort)){
					aTable.sortData( columnToSort, isAscending);
				} else  { 
				    throwTableChangeException("Column sort not supported.");
				}
            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableChangeCellValue extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_VALUE_CHANGE;
        }

        protected void operation( Table aTable , String aParam ) throws ChangeException {
            try{
                // Either '^' or ';' separates tokens, so "2^3^abc" means row 2, column 3 and new
                // value "abc". Servlet arguments were already split on ';', so there '^' is the
                // separator. Tokens after the third are ignored, and a value containing '^' or ';'
                // is cut at that character.
                StringTokenizer sTokenizer = new StringTokenizer( aParam,"^;" );
                if ( sTokenizer.countTokens() < 3){
                    throwTableChangeException("Wrong count of parametrs.");
                }
                int row = Integer.parseInt(sTokenizer.nextToken());
                int column = Integer.parseInt(sTokenizer.nextToken());
                // The table supplies the CellChanger for this cell; it receives the raw value
                // string and puts the resulting cell object back into the table.
                CellChanger cellChanger = aTable.getCellChanger( row,column );
                cellChanger.updateCellValue( aTable , sTokenizer.nextToken() , row , column );

            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableSelectColumn extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SELECT_COLUMN;
        }

        /**
         * The allowed check sits outside the try, so its ChangeException goes out unwrapped. A
         * plain index adds that column to the selection and a leading '-' removes it; "-0"
         * deselects column 0, which the charAt test catches and a sign test would not.
         */
        protected void operation( Table aTable , String aParam ) throws ChangeException {
            if( !aTable.isColumnSelectionAllowed())
               throwTableChangeException( "Column selection not allowed.");

            try{
            	boolean isSelection = true;
            	int columnToSelect = Integer.parseInt( aParam );
            	if (aParam.charAt(0) == '-')
            		isSelection = false;
            	
            	if (isSelection)
            	   aTable.addColumnSelectionInterval( new Interval( columnToSelect ));
            	else
                   aTable.removeColumnSelectionInterval(new Interval( -columnToSelect ));
            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableSelectRow extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SELECT_ROW;
        }

        /**
         * Applies the same rules to rows: "4" selects row 4 and "-4" removes it from the
         * selection.
         */
        protected void operation( Table aTable , String aParam ) throws ChangeException {
            if( !aTable.isRowSelectionAllowed())
               throwTableChangeException( "Row selection not allowed.");

            try{
            	boolean isSelection = true;
            	int rowToSelect = Integer.parseInt( aParam );
            	if (aParam.charAt(0) == '-')
            		isSelection = false;
            	
            	if (isSelection)
            	   aTable.addRowSelectionInterval( new Interval( rowToSelect ));
            	else
                   aTable.removeRowSelectionInterval(new Interval( -rowToSelect ));
            }catch(Exception e){
                throwTableChangeException(e.toString());
            }
        }
    }

    public static class TableChangeColumnSelectionModel extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SMODEL_COLUMN;
        }

        protected void operation( Table aTable , String aParam ) throws ChangeException {
            // getSelectionCode() maps the argument to a selection type, with -1 for an unknown
            // name; an unknown name is reported as a ChangeException and the type stays unchanged.
            int type = TagFactory.getSelectionCode( aParam );
            if( type == -1)
                 throwTableChangeException("Selection model type not supported.");
            
            aTable.setColumnSelectionType( type );
        }
    }

    public static class TableChangeRowSelectionModel extends AbstractTableChanger{

        protected String getOperationName(){
            return OPERATION_SMODEL_ROW;
        }

        protected void operation( Table aTable , String aParam ) throws ChangeException {
            int type = TagFactory.getSelectionCode( aParam );
            if( type == -1)
                 throwTableChangeException("Selection model type not supported.");
            
            aTable.setRowSelectionType( type );
        }
    }

    /**
     * Every changer failure goes through here, so each message starts with "TableChangeRequest: ".
     * Only the text is kept, not the original exception as a cause.
     */
    private static void throwTableChangeException( String aValue) throws ChangeException {
        throw new ChangeException( new StringBuffer("TableChangeRequest: ").append(aValue).toString());
    }
}
