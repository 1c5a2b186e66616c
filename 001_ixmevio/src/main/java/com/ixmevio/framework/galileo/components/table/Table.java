package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * Component contract of the table. Column arguments come in two kinds: view indexes
 * (aColumnViewIndex, in display order) and actual indexes (aActualColumnIndex).
 * convertColumnIndexToModel and convertColumnIndexToView translate between them. Changes arrive
 * through setChangeRequest, from a parameter map or a servlet request, and are applied by
 * changeTableByRequest. They are reported through getTableChangeResponse, the success and
 * exception counts, and their message iterators, until clearAllChangeResponseMeassages resets them
 * to 0.
 */
public interface Table extends Component {

   /**
    *  Setter and Getter for attr <TARGET>
     */

   public void setTarget(String aTarget);
   public String getTarget();

   /**
    * editor mode : edit, disabled, readonly
    * @param aDefaultEditorMode
    */

   public void setEditorMode(int aDefaultEditorMode);
   public int getEditorMode();

   /**
    * table attrs
   */

   public void setBorderColor(int aBorderColor);
   /**
    * Colors, padding, spacing, border, frame and rules are ints, while the background, row height
    * and border styles are strings.
    */
   public int getBorderColor();
   public void setCellPadding(int aPadding);
   public int getCellPadding();
   public void setCellSpacing(int aSpacing);
   public int getCellSpacing();
   public void setBorder(int aBorder);
   public int getBorder();
   public void setFrame(int aFrame);
   public int getFrame();
   public void setRules(int aRules);
   public int getRules();
   public void setBackGround(String aBackGround);
   public String getBackGround();
   public void setRowHeight(String aRowHeight);
   public String getRowHeight();
   public void setHorizontalBorderStyle(String aBorderStyle);
   public String getHorizontalBorderStyle();
   public void setVerticalBorderStyle(String aBorderStyle);
   public String getVerticalBorderStyle();

   /**
    * setter and getter of table caption
    * @param aCaption caption text that ccan be not define if null am empty
    */
   public void setCaption(String aCaption);
   public String getCaption();
   public void setCaptionAlign(int aCaptionAlign);
   public int getCaptionAlign();


   /**
     * Setter and getter for simpleViewMode
     * @param aSimpleViewMode  true - table works in simple view mode, false - in normal mode
     */

   public void setSimpleViewMode(boolean aSimpleViewMode);
   public boolean isSimpleViewMode();

   //-----------------------------------------------------------------------------------------------------------------
   //  Setters and Gettter for ColumnModel, DataModel, HeaderModel and TableIterface

   public void setTableHeader(Header aHeader);
   public Header getTableHeader();

   public void setTableColumnModel(ColumnModel aColumnModel);
   public ColumnModel getTableColumnModel();

   public void setTableDataModel(DataModel aDataModel);
   public DataModel getTableDataModel();

   public void setInterfaceManager(InterfaceManager aManager);
   public InterfaceManager getInterfaceManager();


   /**
    * Use these whenever an index passes from a method taking a view index to one taking an actual
    * index, or back.
    */
   public int convertColumnIndexToModel(int aViewColumnIndex);
   public int convertColumnIndexToView(int aModelColumnIndex);

   //-----------------------------------------------------------------------------------------------------------------
   // DataModel and ColumnModel interface functionality plus extended functionality

   public int getRowCount();
   /**
    * getColumnCount and getVisibleColumnsCount can differ once columns are hidden with
    * setColumnVisible. getVisibleColumns lists the indexes counted by the latter.
    */
   public int getColumnCount();
   public int getVisibleColumnsCount();
   public int[] getVisibleColumns();

/**
   * For removing specefied row from DataModel
   * @param aRowIndex
   */
   public void removeRow(int aRowIndex);

/**
   * Moves a row in the DataModel
   * @param aRowIndex1 row index
   * @param aRowIndex2 row index
   */

   public void moveRow(int aRowIndex1, int aRowIndex2);

/**
    * for getting column ID (index) by column order index
    * @param aColumnViewIndex     column view order index (0 is normaly first column)
    * @return columnID (int instance)
    */
   public Object getColumnID(int aColumnViewIndex);

   /**
    * for setting column ID (index) by column order index
    * @param aColumnViewIndex     column view order index (0 is normaly first column)
    * @param aID column ID
    */
  public void setColumnID(int aColumnViewIndex, Object aID);

   /**
    * Sets object class for column that control for Editors Mode functionality
    * @param aColumnClass  java.lang.Class instance
    */
   public void setColumnClass(int aColumnIndex, Class aColumnClass);

   /**
    * Gets Object class for column that control for Editors Mode functionality
    * @return java.lang.Class instance
    */
   public Class getColumnClass(int aColumnIndex);

   /**
    * Gets Object class for cell
    * @return java.lang.Class instance
    */
   public Class getCellClass(int aRowIndex, int aColumnViewIndex);

  /**
    * Set caption (header text) for column in view mode order
    * @param aColumnViewIndex column view index
    */
   public void setColumnHeaderValue(int aColumnViewIndex, Object aValue);

   /**
    * Get caption (header text) for column in view mode order
    * @param aColumnViewIndex column view index
    */
   public Object getColumnHeaderValue(int aColumnViewIndex);


   /**
    * Return Value from cell (specified row and columnViewIndex)
    * @param aRowIndex        row index wher value is located in DataModel
    * @param aColumnViewIndex column view index (simbol index)
    */
   public Object getValueAt(int aRowIndex, int aColumnViewIndex);

   /**
    * Set Object value to cell that is define by spedified indexes
    * @param aObject          specified cell value
    * @param aRowIndex        row position (row index in DataMpdel)
    * @param aColumnViewIndex column view index (simbol index (order index)
    */
   public void setValueAt(Object aObject, int aRowIndex, int aColumnViewIndex);

   /**
    * Takes a view column index, like getValueAt and setValueAt, so convert an actual index first.
    */
   public boolean isCellEditable(int aRowIndex, int aColumnViewIndex);


/**
    * Get iterator over editable cells
   */
    public Iterator getEditableCells();


   //-----------------------------------------------------------------------------------------------------------------
   // additional functionality for gegister table visible columns

   //    column handling
   public void addColumn(Column aColumn);
   /**
    * Removal is possible by Column object or by actual index.
    */
   public void removeColumn(Column aColumn);
   public void removeColumn(int aActualColumnIndex);
   /**
    * Both positions are actual indexes, not view indexes.
    */
   public void moveColumn(int aActualColumnIndexFrom, int aActualColumnIndexTo);
   public void setColumnSortSupported(int aActualColumnIndex, boolean aSortSupported);
   public boolean isColumnSortSupported(int aActualColumnIndex);
   public void setColumnVisible(int aActualColumnIndex, boolean aVisible);
   public boolean isColumnVisible(int aActualColumnIndex);
   /**
    * The setter is spelled setColoumnHighLightAllowed and the getter isColumnHighLightAllowed.
    * Implementations must keep both names as they are.
    */
   public void setColoumnHighLightAllowed(int aActualColumnIndex, boolean aHighLight);
   public boolean isColumnHighLightAllowed(int aActualColumnIndex);
   public void setColumnNoWrapMode(int aActualColumnIndex, boolean aNoWrap);
   public boolean isColumnNoWrapMode(int aActualColumnIndex);
   public void setColumnHintText(int aActualColumnIndex, String aAltText);
   public String getColumnHintText(int aActualColumnIndex);
   /**
    * The width is a string, not an int.
    */
   public void setColumnPrefferedWidth(int aActualColumnIndex, String aWidth);
   public String getColumnPrefferedWidth(int aActualColumnIndex);
   public void setColumnAlignMode(int aActualColumnIndex, int aAlignMode);
   public int getColumnAlignMode(int aActualColumnIndex);
   public void setColumnMaxLength(int aActualColumnIndex, int aMaxWidth);
   public int getColumnMaxLength(int aActualColumnIndex);
   public void setColumnValignMode(int aActualColumnIndex, int aValignMode);
   public int getColumnValignMode(int aActualColumnIndex);
   public void setAutoColumnCreationMode(boolean aMode);
   public boolean isAutoColumnCreationMode();


   /**
    * Sorted data
    * @param aColumnIndex
    * @param aAscended
    */
   public void sortData(int aColumnIndex, boolean aAscended);
   /**
    * sortData, isColumnSortKey and getColumnSortedKey take a plain column index, without saying
    * whether it is a view or an actual one.
    */
   public boolean isColumnSortKey(int aColumnIndex);
   public int getColumnSortedKey();
   public boolean isColumnSortedAsc();

   //-----------------------------------------------------------------------------------------------------------------
   // cursor fields and methods and navigation
  /**
   * Cursor object
   */
   public Cursor getCursor();

   /**
    * Get iterator that contain Data (list of Lists) that marked by Cursor
    * @return iterator for data that marked by Position in Cursor
    */
   public Iterator getDataByCursor();

   /**
    * These counts and indexes cover only the rows the cursor marks, the same rows getDataByCursor
    * iterates.
    */
   public int getRowCountByCursor();
   public int getFirstRowIndexByCursor();
   public int getLastRowIndexByCursor();

   // ----------------------------------------------------- pages handling ------------------------------------------------

   public void    setCursorPageSize(int aPageSize);
   /**
    * cursorGoToPage takes a page number on the same scale as getCursorCurrentPage.
    */
   public int     getCursorPageSize();
   public int     getCursorPagesCount();
   public int     getCursorCurrentPage();

   /**
    * These move the cursor between pages. isCursorFirstPage and isCursorLastPage tell the caller
    * whether it is at either end.
    */
   public void    cursorToStart();
   public void    cursorToEnd();
   public void    cursorStepForward();
   public void    cursorStepBackward();
   public void    cursorGoToPage(int aPageNum);
   public boolean isCursorFirstPage();
   public boolean isCursorLastPage();

   // ----------------------------------------------------- renderer and editor factories('s) ---------------------------------


    /**
     * Setter and getter for header visibility
     * @param aHeadersVisible true if header is shown
     */

   public void setShowHeader(boolean aHeadersVisible);
   public boolean isShowHeader();
   /**
    * Renderer for the header of one column.
    */
   public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex);

   // Methods && Header

   /**
    * For get/set no wrap text in header
    * @param aNoWrap true if text must ge write in single line without breaking
    */
   public void  setHeaderNoWrapMode(boolean aNoWrap);
   public boolean isHeaderNoWrapMode();

   /**
   * Sets the header hintText .
   *
   * @param aAltText header hintText
   */

   public void setHeaderHintText(String aAltText);
   /**
    * The hint text is set once for the header but read per column, so the result can vary by
    * column.
    */
   public String getHeaderHintText(int aColumnIndex);

    /**
    * Getter and Setter for <code>headerHeight</code> property.
    * The value of the property is an height of the header.
    *
    */

   public void setHeaderHeight(String aHeaderHeight);
   /**
    * The height is a string, not an int.
    */
   public String getHeaderHeight();

   /**
    * Setter and getter for <code>headerAlignMode</code> property.
    * The value of the property is an horizontal align mode of the header in table.
    */

   public void setHeaderAlignMode(int aAlignMode);
   public int getHeaderAlignMode();

    /**
    * Setter and getter for <code>headerValignMode</code> property.
    * The value of the property is an vertical align mode of the header in table.
    */

   public void setHeaderValignMode(int aHeaderValignMode);
   public int getHeaderValignMode();


    /**
   * Setter and getter for <code>headerHighLightAllowed</code> property.
   * The value of the property is an boolean value that identify functionality
   * for including highLighter in headers or not.
   */


   public void setHeaderHighLightAllowed(boolean aHeaderHighLightAllowed);
   public boolean isHeaderHighLightAllowed();


   //-----------------------------------------------------------------------------------------------------------------
   // Additional functionality for previous level methods

   /**
   * Sets a default cell renderer for the column class.
   *
   * @see #getDefaultRendererByClass
   */


   public void setDefaultRendererByClass(Class aColumnClass, CellRenderer aCellRenderer);

   /**
    * Each default can be given as an instance or as a Class. With the Class form, the
    * implementation creates the instance.
    */
   public void setDefaultRendererByClass(Class aColumnClass, Class aCellRendererClass);

   /**
    * Returns the default cell renderer for the column class.
    *
    * @param aColumnClass  column class
    * @return the default renderer for this column class
    * @see #setDefaultRendererByClass
    * @see #getColumnClass
    */

   public CellRenderer getDefaultRendererByClass(Class aColumnClass);

   /**
    * Sets a default cell editor for the column class.
    *
    * @see #getDefaultEditorByClass
    */

   public void setDefaultEditorByClass(Class aColumnClass, CellRenderer aCellRenderer);

   /**
    * Editors share the CellRenderer type with renderers, so one class can serve as both.
    */
   public void setDefaultEditorByClass(Class aColumnClass, Class aCellRendererClass);



   /**
    * Returns the default cell editor for the column class.
    *
    * @param aColumnClass  column class
    * @return the default editor for this column class
    * @see #setDefaultEditorByClass
    * @see #getColumnClass
    */

   public CellRenderer getDefaultEditorByClass(Class aColumnClass);

   /**
    * Comparator Methods. The comparators are used in sorted function, here used sctions for setting default comparator at application
    * level. Also those method can be used for resetting comparators by application's logic.
    */

   public void setDefaultComparatorByClass(Class aColumnClass, Comparator aComparator);

   /**
    * Comparators are kept per column class and used by sorting. They can be set as an instance or
    * as a Class.
    */
   public void setDefaultComparatorByClass(Class aColumnClass, Class aComparatorClass);

   public Comparator getDefaultComparatorByClass(Class aColumnClass);

   public void setDefaultCellChangerByClass(Class aColumnClass, CellChanger aCellChanger);

   public void setDefaultCellChangerByClass(Class aColumnClass, Class aCellChangerClass);

   /**
    * Cell changers are kept per column class, like renderers, editors and comparators.
    */
   public CellChanger getDefaultCellChangerByClass(Class aColumnClass);



   /**
    * Renderer, editor and changer getters for a cell
    */

   public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex);

   /**
    * Per-cell lookups. The column argument name does not say whether it is a view or an actual
    * index.
    */
   public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex);

   public CellChanger getCellChanger(int aRowIndex, int aColumnIndex);

   /**
    * Comparator getter. Returns Comparator by DataModel column index
    */

   public Comparator getDataColumnComparator(int aColumnIndex);

   // ----------------------------------------------------- Selection ---------------------------------

   /**
     * Setter and getter for <code>rowSelectionAllowed</code> property.
     */

    public void setRowSelectionAllowed(boolean aRowSelectionAllowed);

    /**
     * Row selection can be switched off as a whole.
     */
    public boolean isRowSelectionAllowed();

    public void setRowSelectionModel(ListSelectionModel aSelectionModel);

    public ListSelectionModel getRowSelectionModel();

    /**
     * Setter for selection type
     * @param aRowSelectionType property
     */
    public void setRowSelectionType(int aRowSelectionType);

    /**
     * The selection type is an int code.
     */
    public int getRowSelectionType();

    /**
     * The set, add and remove methods each take an Interval of rows.
     */
    public void setRowSelectionInterval(Interval aInterval);

    public void addRowSelectionInterval(Interval aInterval);


    /**
     * Method for deselecting(removing) from selected
     * @param aInterval Interval that must deselected
     */
    public void removeRowSelectionInterval(Interval aInterval);


    /**
     * Getting array of selected rows interval
     * @return Array of selected row sinervals on model
     */
    public Interval[] getRowSelectionIntervals();

    /**
     * Gets selected rows indexes
     */

    public int[] getSelectedRows();

    public int getSelectedRowsCount();

    public boolean isRowSelected(int aRowIndex);

    //-----------------------------------------------------------------------------------------------------------------
    // Column selection


     /**
     * Setter and getter for <code>columnSelectionAllowed</code> property.
     */

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed);

    /**
     * Column selection has its own flag, model, intervals and type, separate from row selection.
     */
    public boolean isColumnSelectionAllowed();

    public void setColumnSelectionInterval(Interval aInterval);

    public void addColumnSelectionInterval(Interval aInterval);

    /**
     * Method for deselecting(removing) from selected
     * @param aInterval Interval that must deselected
     */
    public void removeColumnSelectionInterval(Interval aInterval);


    /**
     * Getting array of selected columns interval
     * @return Array of selected columns intervals on model
     */
    public Interval[] getColumnSelectionIntervals();


    public int[] getSelectedColumns();

    public int getSelectedColumnsCount();

    public boolean isColumnSelected(int aColumnIndex);

    public void setColumnSelectionModel(ListSelectionModel aSelectionModel);

    public ListSelectionModel getColumnSelectionModel();


    public void setColumnSelectionType(int aColumnSelectionType);

    public int getColumnSelectionType();

    //-----------------------------------------------------------------------------------------------------------------
    // Cell selection

    public void setCellSelectionEnabled(boolean aCellSelectionEnabled);
    /**
     * Cell selection is switched on separately from row and column selection.
     */
    public boolean isCellSelectionEnabled();
    public boolean isCellSelected(int aRowIndex, int aColumnIndex);

    //-----------------------------------------------------------------------------------------------------------------
    // Select all and Deselect functionalities

    public void selectAll();
    /**
     * selectAll and clearSelection act on the whole table.
     */
    public void clearSelection();

    //----------------------------------------------------------------------------------------------------
    // Synchronizing with cursor:
    /**
     * Checking, if some row not selected and deselect it.
     */
    public void changeRowSelectionByCursor();

   //----------------------------------------------------------------------------------------------------
   // Methods for interacting with request and AbstractChange

   public ChangeCommand getTableChangeRequest();

   /**
    * Setting change Request from a parameter map
    * @param aChangeRequestMap
    */

   public void setChangeRequest(Map aChangeRequestMap);

   /**
    * Preparing TableChangeRequest by Servlet
    * @param aRequest
    */

   public void setChangeRequest(ServletRequest aRequest);

   /**
   * Methos, which will be called by Appication code
   * for synchronizing Table with change request, which is set previous level by setChangeRequest and setChangeRequest methods
   */

   public void changeTableByRequest();


   /**
   * For getting changes results
   */

   public ChangeResult getTableChangeResponse();

   /**
    * Add new AbstractResult to Response.
    * @param aResult
    */

   public void addChangeResult(Object aResult);

   /**
    * getting number of successfully completed requests from last method call: changeTable
    * @return number of changes, that is requested in TableChangeRequest and is succeeded.
    */

   public int getCountSuccessChanges();

   /**
    * getting number of failed requests.
    * @return number of changes, that is requested in TableChangeRequest and is failed.
    */

   public int getCountChangeExceptions();

   /**
    * Getting change exceptions meassgese iterator
    */

   public Iterator getChangeExceptionsMessages();

   /**
    * Getting success changes meassgese iterator
    */

   public Iterator getSuccessChanges();

   /**
    * Removing from TablechangeResponce all previos messages and set Success changes and change exceptions count to 0.
    */

   public void clearAllChangeResponseMeassages();

}
