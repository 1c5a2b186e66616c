package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;
import com.ixmevio.framework.galileo.support.util.LazyHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
*  Implementation of main table.<br><br>
*
* <b>Description</b>
* Class contains all methods which provide access to main table functions:<br>
* <ul>
* <li> manage data model
* <li> maintain column model
* <li> sort/move data, rows and columns
* <li> maintain selection model (for rows, columns and cells)
* <li> maintain default renderes
* <li> mantain table header
* <li> mantain HTML attributes setting
*  </ul>
*
*
*/
public class TableImpl extends ComponentImpl implements Table {

  /**
  * Saves table component border.
  */
  protected int  fBorder = 1;
  /**
  * Saves table border color.
  */
  protected int  fBorderColor = 0;
  /**
  * Saves table cell spacing.
  */
  protected int  fCellSpacing = 2;
  /**
  * Saves table cell padding.
  */
  protected int  fCellPadding = 2;
  /**
  * Saves table rules mode.
  */
  protected int  fRules = -1;
  /**
  * Saves table frame mode.
  */
  protected int  fFrame = -1;
  /**
  * Saves table editor mode.
  */
  protected int  fEditorMode = 0;
  /**
  * Saves caption align.
  */
  protected int   fCaptionAlign = -1;
  /**
  * Saves row height hint.
  */
  protected String   fRowHeight = null;
  /**
  * Saved vertical border style
  */
  protected String fVerticalBorderStyle = null;
  /**
  * Saved horizontal border style
  */
  protected String fHorizontalBorderStyle = null;
  /**
  * Saved table background.
  */
  protected String  fBackGround = null;
  /**
  * Saved table caption.
  */
  protected String  fCaption = null;
  /**
  * Saved additional HTML attribute "TARGET"
  */
  protected String  fTarget = null;
  /**
  * Saves row selection allowed mode.
  */
  protected boolean  fRowSelectionAllowed = true;
  /**
  * true - automaticaly creates columns deeps on data model deeps.
  */
  protected boolean  fAutoColumnCreationMode = true;
  /**
  * true if table view mode is very simple (for example does not contain header and other elements).
  */
  protected boolean fSimpleViewMode = false;
  /**
  * Saves table row selction model.
  */
  protected ListSelectionModel   fRowSelectionModel;
  /**
  * Saves table column model.
  */
  protected ColumnModel fTableColumnModel;
  /**
  * Saves table data model.
  */
  protected DataModel  fTableDataModel;
  /**
  * Saves table header.
  */
  protected Header  fTableHeader;
  /**
  * Saves change response history.
  */
  protected ChangeResult fTableChangeResponse;
  /**
  * Saves change request.
  */
  protected ChangeCommand fTableChangeRequest;
  /**
  * Saves interface manager.
  */
  protected InterfaceManager fInterfaceManager;
  /**
  * Saves default cell renderers (based on class of column)
  */
  protected LazyHashMap  fDefaultRenderersByColumnClass = new LazyHashMap();
  /**
  * Saves default cell editors (based on class of column)
  */
  protected LazyHashMap  fDefaultEditorsByColumnClass = new LazyHashMap();
  /**
  * Saves default comparators (based on class of column)
  */
  protected LazyHashMap  fDefaultComparatorByColumnClass = new LazyHashMap();
  /**
  * Saves default cell changers (based on class of column)
  */
  protected LazyHashMap  fDefaultCellChangersByColumnClass = new LazyHashMap();


  /**
  * Creates table with default settings and models.
  *
  * @param aTableDataModel data model for table.
  * @param aTableColumnModel column model for table.
  * @param aListSelectionModel row selection model for table.
  */
  public TableImpl(DataModel aTableDataModel,ColumnModel aTableColumnModel, ListSelectionModel aListSelectionModel) {
    // Field initializers, including the four LazyHashMaps, run right after super() and before the
    // steps below.
    super();
    //
    createDefaultRenderers();
    // These fill the per-class maps that cell renderer, editor, comparator and changer lookups
    // fall back to when a column has none of its own. They come first, because
    // setTableColumnModel sorts by a column model's recorded sort key with these comparators.
    createDefaultEditors();
    createDefaultComporators();
    createDefaultCellChangers();
    //
    if (aListSelectionModel == null)
      aListSelectionModel = createDefaultSelectionModel();
    setRowSelectionModel(aListSelectionModel);
    //
    if (aTableDataModel == null)
      aTableDataModel = createDefaultDataModel();
    // The column model is still null at this point. In auto column creation mode setTableDataModel
    // therefore builds a column model from the data model, and the next step replaces it. The
    // header does not exist yet, so no header update happens here.
    setTableDataModel(aTableDataModel);
    //
    if (aTableColumnModel == null)
      aTableColumnModel = createDefaultColumnModel();
    // Must follow setTableDataModel: createDefaultColumnModel reads the data model, and
    // setTableColumnModel re-sorts data only when a data model is present.
    setTableColumnModel(aTableColumnModel);
    //
    setTableHeader(createDefaultTableHeader());
    //
    setInterfaceManager(new InterfaceManagerImpl());
    //
    setRenderer(new TableRendererImpl(this));
    //
    this.fTableChangeRequest = new ChangeCommandImpl();
    // The change command needs the back reference to act on this table.
    this.fTableChangeRequest.setTable(this);
    this.fTableChangeResponse = new ChangeResultImpl();
  }

  /**
  * Creates table with default settings and models.
  *
  * @param aTableDataModel data model for table.
  * @param aTableColumnModel column model for table.
  */
  public TableImpl(DataModel aTableDataModel,ColumnModel aTableColumnModel) {
    // Null means a default selection model is created by the main constructor.
    this(aTableDataModel,aTableColumnModel,null);
  }

  /**
  * Creates table with default settings and models.
  *
  * @param aTableDataModel data model for table.
  */
  public TableImpl(DataModel aTableDataModel) {
    // Null means a default column model is created by the main constructor.
    this(aTableDataModel,null);
  }

  /**
  * Creates table with default settings and models.
  */
  public TableImpl() {
    // Null means a default data model is created by the main constructor.
    this(null);
  }

  /**
  * Returns current component type.
  */
  public String getComponentTypeName() {
    return "TABLE_COMPONENT";
  }


  /**
  * Defines "TARGET" for table. Value can be empty or contains any value which is valid for HTML specification.
  */
  public void setTarget(String aTarget) {this.fTarget = aTarget;}

  /**
  * Returns "TARGET" for table. Value can be empty or contains any value which is valid for HTML specification.
  */
  public String getTarget() {return this.fTarget;}

  /**
  * Defines editor mode for table.
  *
  * @param aEditorMode new editor mode for table.
  */
  public void setEditorMode(int aEditorMode) {
    // Only 0 and 1 are accepted.
    if ((aEditorMode < 0) || (aEditorMode > 1))
      throw new IllegalArgumentException("Table: Editor mode not supported.");
    else
      this.fEditorMode = aEditorMode;
  }

  /**
  * Returns editor mode for table.
  */
  public int getEditorMode() {
    return fEditorMode;
  }

  /**
  * Defines color of border of table.
  *
  * @param aBorderColor color of border.
  */
  public void setBorderColor(int aBorderColor) {
    this.fBorderColor = aBorderColor;
  }


  /**
  * Returns color of table border.
  */
  public int getBorderColor() {
    return this.fBorderColor;
  }

  /**
  * Defines table cell padding.
  *
  * @param aCellPadding table cell padding.
  */
  public void setCellPadding(int aCellPadding) {
    ComponentBaseImpl.validateValue(aCellPadding,"CellPadding");
    this.fCellPadding = aCellPadding;
  }


  /**
  * Returns current table cell padding.
  */
  public int getCellPadding() {
    return this.fCellPadding;
  }


  /**
  * Defines table cell spacing.
  *
  * @param aCellSpacing table cell spacing.
  */
  public void setCellSpacing(int aCellSpacing) {
    ComponentBaseImpl.validateValue(aCellSpacing,"CellSpacing");
    this.fCellSpacing = aCellSpacing;
  }


  /**
  * Returns current table cell spacing.
  */
  public int getCellSpacing() {
    return this.fCellSpacing;
  }


  /**
  * Defines table border.
  *
  * @param aBorder table border.
  */
  public void setBorder(int aBorder) {
    ComponentBaseImpl.validateValue(aBorder,"Border");
    this.fBorder = aBorder;
  }

  /**
  * Returns current table border.
  */
  public int getBorder() {
    return this.fBorder;
  }


  /**
  * Defines table background.
  *
  * @param aBackGround table background.
  */
  public void setBackGround(String aBackGround) {
    this.fBackGround = aBackGround;
  }
  /**
  * Returns current table background.
  */
  public String getBackGround() {
    return this.fBackGround;
  }

  /**
  * Defines table frame.
  *
  * @param aFrame table frame.
  */
  public void setFrame(int aFrame) {
    // Accepts 1 to 8. The initial -1 means not set and cannot be restored through this setter.
    if ((aFrame < 1) || (aFrame > 8))
      throw new IllegalArgumentException("Table: Frame value invalid.");
    else
      fFrame = aFrame;
  }

  /**
  * Returns current table frame.
  */
  public int getFrame() {return this.fFrame;}


  /**
  * Defines table rules.
  *
  * @param aRules table rules.
  */
  public void setRules(int aRules) {
    // Accepts 1 to 5. The initial -1 means not set and cannot be restored through this setter.
    if ((aRules < 1) || (aRules > 5))
      throw new IllegalArgumentException("Table: Rules value invalid.");
    else
      fRules = aRules;
  }

  /**
  * Returns current table rules.
  */
  public int getRules() {return this.fRules;}

  /**
  * Defines row height from specified value(px,% or .*).
  *
  * @param aRowHeight row height.
  */
  public void setRowHeight(String aRowHeight) {this.fRowHeight = aRowHeight;}

  /**
  * Returns current row height.
  */
  public String getRowHeight() { return this.fRowHeight; }


  /**
  * Defines horizontal border style from specified value.
  *
  * @param aBorderStyle horizontal border style.
  */
  public void setHorizontalBorderStyle(String aBorderStyle) {this.fHorizontalBorderStyle = aBorderStyle;}


  /**
  * Returns current horizontal border style.
  */
  public String getHorizontalBorderStyle() {return this.fHorizontalBorderStyle;}


  /**
  * Defines vertical border style from specified value.
  *
  * @param aBorderStyle vertical border style.
  */
  public void setVerticalBorderStyle(String aBorderStyle) {this.fVerticalBorderStyle = aBorderStyle;}


  /**
  * Returns current vertical border style.
  */
  public String getVerticalBorderStyle() {return this.fVerticalBorderStyle;}


  /**
  * Defines table caption.
  *
  * @param aCaption table caption.
  */
  public void setCaption(String aCaption) {
    this.fCaption = aCaption;
  }

  /**
  * Returns current table caption.
  */
  public String getCaption() {
    return this.fCaption;
  }
  
  
 /**
  * Defines caption align from specified value(valigh_top_mode,align_bottom_mode,align_left_mode,align_right_mode).
  *
  * @param aCaptionAlign caption align.
  */
  public void  setCaptionAlign(int aCaptionAlign){ 
    // Accepts 1 to 4. The initial -1 means not set and cannot be restored through this setter.
    if ((aCaptionAlign < 1)|| (aCaptionAlign > 4))  
      throw new IllegalArgumentException("Table component: Caption align value is invalid.");
    else
      this.fCaptionAlign = aCaptionAlign;
  }
  

  /**
  * Returns current caption align.
  */
  public int   getCaptionAlign(){
    return this.fCaptionAlign;
  }

  /**
  * Defines true if table view mode is very simple (for example does not contain header and other elements).
  *
  * @param aSimpleViewMode true if table view mode is very simple
  */
  public void setSimpleViewMode(boolean aSimpleViewMode) {this.fSimpleViewMode = aSimpleViewMode;}

  /**
  * Returns true if table view mode is very simple (for example does not contain header and other elements).
  */
  public boolean isSimpleViewMode() {return this.fSimpleViewMode;}

  /**
  * Defines table header for table.
  *
  * @param aTableHeader table header object.
  */
  public void setTableHeader(Header aTableHeader) {
    this.fTableHeader = aTableHeader;
  }


  /**
  * Returns table header.
  */
  public Header getTableHeader() {return this.fTableHeader;}


  /**
  * Defines column model for table.
  *
  * @param aTableColumnModel column model object.
  */
  public void setTableColumnModel(ColumnModel aTableColumnModel) {
    validateValue(aTableColumnModel,"Table column model");
    // Assigned before sortData runs, because sortData reads the column model through
    // getTableColumnModel and stores the sort key into it.
    this.fTableColumnModel = aTableColumnModel;
    //
    if (this.getTableHeader() != null)
      this.getTableHeader().setTableColumnModel(aTableColumnModel);
    //
    if ((this.getTableDataModel() != null)&&(aTableColumnModel.getColumnSortedKey() != -1))
      this.sortData(aTableColumnModel.getColumnSortedKey(),aTableColumnModel.isColumnSortedAsc());
  }

  
  /**
  * Returns InterfaceManager of component.
  */
  public InterfaceManager getInterfaceManager(){
    return this.fInterfaceManager;
  }
  
  
  /**
  * Sets InterfaceManager of component.
  */
  public void setInterfaceManager(InterfaceManager aInterfaceManager){
    validateValue(aInterfaceManager,"InterfaceManager");
    this.fInterfaceManager = aInterfaceManager;
    // Gives the manager its back reference to this table.
    this.fInterfaceManager.setTable(this);
  }
  
  
  /**
  * Returns column model for table.
  */
  public ColumnModel getTableColumnModel() {return this.fTableColumnModel;}


  /**
  * Defines data model for table.
  *
  * @param aTableDataModel data model object.
  */
  public void setTableDataModel(DataModel aTableDataModel) {
    validateValue(aTableDataModel,"Table data model");
    // Assigned first, because createDefaultColumnModel below reads the data model.
    this.fTableDataModel = aTableDataModel;
    //
    ColumnModel aTableColumnModel = this.getTableColumnModel();
    if (aTableColumnModel != null) { 
      // An existing column model keeps its columns; only its recorded sort is reapplied to the new
      // data.
      if (aTableColumnModel.getColumnSortedKey() != -1)
        this.sortData(aTableColumnModel.getColumnSortedKey(),aTableColumnModel.isColumnSortedAsc());
    }
    else
      if (isAutoColumnCreationMode())
        //
        setTableColumnModel(createDefaultColumnModel());  
  }

  /**
  * Returns data model for table.
  */
  public DataModel getTableDataModel() {return fTableDataModel;}


  /**
  * Finds column into table column model and returns it.
  */
  private Column getColumn(int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    // columnIndexNotSupported always throws, so getColumn never returns null.
    if (aTableColumn == null)
      columnIndexNotSupported();
    //
    return aTableColumn;
  }

  /**
  * Returns table header.
  */
  private Header getHeader() {
    //
    Header aHeader = getTableHeader();
    // exceptionHeaderNotFound returns normally, so this can return null. The header setters that
    // dereference the result need a header to be set.
    if (aHeader == null)
      exceptionHeaderNotFound();
    //
    return aHeader;

  }

  /**
  * Sets value for auto column creation mode. True - automaticaly creates columns deeps on data model deeps.
  *
  * @param aAutoColumnCreationMode value for auto column creation mode.
  */
  public void setAutoColumnCreationMode(boolean aAutoColumnCreationMode) {
    this.fAutoColumnCreationMode = aAutoColumnCreationMode;
  }

  /**
  * Returns value for auto column creation mode. True - automaticaly creates columns deeps on data model deeps.
  */
  public boolean isAutoColumnCreationMode() {
    return this.fAutoColumnCreationMode;
  }


  /**
  * Converts index of column from column model viedw  to data model.
  *
  * @param aViewColumnIndex index of column into column model.
  */
  public int convertColumnIndexToModel(int aViewColumnIndex) {
    //
    ComponentBaseImpl.validateValue(aViewColumnIndex,"Column index");
    //
    Column aTableColumn = getTableColumnModel().findColumn(aViewColumnIndex);
    // Returns -1 rather than throwing for an unknown view index. Callers pass the result to
    // validateFoundIndex.
    return (aTableColumn == null ? -1 : aTableColumn.getTableColumnModelIndex());
  }


  /**
  * Converts index of column from data model to column model view.
  *
  * @param aModelColumnIndex index of column into data model.
  */
  public int convertColumnIndexToView(int aModelColumnIndex) {
    //
    ComponentBaseImpl.validateValue(aModelColumnIndex,"Column index");
    //
    ColumnModel aTableColumModel    = getTableColumnModel();
    Column      aColumnModelElement = null;
    // Linear scan over view positions; the first view column mapped to the model index wins, and
    // -1 means none is.
    for (int i = 0; i < getColumnCount(); i++) {
      aColumnModelElement = aTableColumModel.findColumn(i);
      if (aColumnModelElement.getTableColumnModelIndex() == aModelColumnIndex)
        return i;
    }
    return -1;
  }


  /**
  * Returns number of rows into table.
  */
  public int getRowCount() {
    return getTableDataModel().getRowCount();
  }


  /**
  * Returns number of columns into table.
  */
  public int getColumnCount() {return getTableColumnModel().getColumnCount();}

  /**
  * Returns indexes for visible columns.
  */
  public int[] getVisibleColumns() {return getTableColumnModel().getVisibleColumns();}


  /**
  * Returns number of visible columns into table.
  */
  public int getVisibleColumnsCount() {
    return getTableColumnModel().getVisibleColumnsCount();
  }


  /**
  * Returns column ID.
  *
  * @param aColumnIndex column index (from column model view).
  */
  public Object getColumnID(int aColumnIndex) {
    return getColumn(aColumnIndex).getID();
  }


  /**
  * Defines column ID.
  *
  * @param aColumnIndex column index (from column model view).
  * @param aID new column ID.
  */
  public void setColumnID(int aColumnIndex, Object aID) {
    getColumn(aColumnIndex).setID(aID);
  }


  /**
  * Defines headr value for column.
  *
  * @param aColumnIndex column index (from column model view).
  * @param aValue column hedaer value.
  */
  public void setColumnHeaderValue(int aColumnIndex, Object aValue) {
    getColumn(aColumnIndex).setHeaderValue(aValue);
  }


  /**
  * Returns headr value for column.
  *
  * @param aColumnIndex column index (from column model view).
  */
  public Object getColumnHeaderValue(int aColumnIndex) {
    return getColumn(aColumnIndex).getHeaderValue();
  }


  /**
  * Defines columns class.
  *
  * @param aColumnIndex column index (from column model view).
  * @param aColumnClass column class.
  */
  public void setColumnClass(int aColumnIndex, Class aColumnClass) {
    getColumn(aColumnIndex).setColumnClass(aColumnClass);
  }


  /**
  * Returns columns class.
  *
  * @param aColumnIndex column index (from column model view).
  */
  public Class getColumnClass(int aColumnIndex) {
    return getColumn(aColumnIndex).getColumnClass();
  }


  /**
  * Returns cell class.
  *
  * @param aRowIndex row index (from column model view).
  * @param aColumnIndex column index (from column model view).
  */
  public Class  getCellClass(int aRowIndex, int aColumnIndex) {
    return getColumnClass(aColumnIndex);
  }


  /**
  * Returns value for column and row.
  *
  * @param aRowIndex row index (from column model view).
  * @param aViewColumnIndex column index (from column model view).
  */
  public Object getValueAt(int aRowIndex, int aViewColumnIndex) {
    //
    ComponentBaseImpl.validateValue(aRowIndex,"Row index");
    //
    int aModelColumnIndex = convertColumnIndexToModel(aViewColumnIndex);
    // validateFoundIndex throws IllegalStateException for -1, so an unknown view column fails here
    // before the data model is touched.
    validateFoundIndex(aModelColumnIndex);
    //
    return getTableDataModel().getValueAt(aRowIndex,aModelColumnIndex);
  }


  /**
  * Defines value for column and row.
  *
  * @param aValue  value.
  * @param aRowIndex row index (from column model view).
  * @param aViewColumnIndex column index (from column model view).
  */
  public void setValueAt(Object aValue, int aRowIndex, int aViewColumnIndex) {
    //
    ComponentBaseImpl.validateValue(aRowIndex,"Row index");
    //
    int aModelColumnIndex = convertColumnIndexToModel(aViewColumnIndex);
    validateFoundIndex(aModelColumnIndex);
    //
    getTableDataModel().setValueAt(aValue,aRowIndex,aModelColumnIndex);
  }


  /**
  * Returns true - if cell is editable by user.
  *
  * @param aRowIndex row index (from column model view).
  * @param aColumnIndex column index (from column model view).
  */
  public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
    //
    ComponentBaseImpl.validateValue(aRowIndex,"Row index");
    //
    int aModelColumnIndex = convertColumnIndexToModel(aColumnIndex);
    validateFoundIndex(aModelColumnIndex);
    //
    return (getTableDataModel().isCellEditable(aRowIndex,aModelColumnIndex));
  }


  /**
  * Returns list of editable cells (returns Iterator of int[2] - {row index, model column index}).
  */
  public Iterator getEditableCells() {
    //
    ArrayList  aEditableCells = new ArrayList();
    //
    DataModel aTableDataModel = getTableDataModel();
    int aModelColumnIndex;
    for (int i = 0; i < getColumnCount(); i++) {
      // View columns form the outer loop and rows the inner one. Each pair holds the model column
      // index, so the pairs cannot be passed to getValueAt, which expects view indexes.
      aModelColumnIndex = convertColumnIndexToModel(i);
      for (int j = 0; j < getRowCount(); j++)
        if (aTableDataModel.isCellEditable(j,aModelColumnIndex))
         aEditableCells.add(new int[]{j,aModelColumnIndex});
    }
    return aEditableCells.iterator();
  }


  /**
  * Adds new column definition to table.
  *
  * @param aTableColumn column definition object.
  */
  public void addColumn(Column aTableColumn) {
    // A header value already set on the column is kept. Otherwise it takes the data model's column
    // ID at the column's model index.
    int aModelColumnIndex = aTableColumn.getTableColumnModelIndex();
    Object aValue = getTableDataModel().getColumnID(aModelColumnIndex);
    if (aTableColumn.getHeaderValue() == null)
      aTableColumn.setHeaderValue(aValue);
    //
    getTableColumnModel().addColumn(aTableColumn);
  }


  /**
  * Removes column definition from table based on ID of column.
  *
  * @param aTableColumn column definition object.
  */
  public void removeColumn(Column aTableColumn) {
    getTableColumnModel().removeColumn(aTableColumn);
  }


  /**
  * Removes column definition from table based on index of column.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public void removeColumn(int aColumnIndex) {
    getTableColumnModel().removeColumn(aColumnIndex);
  }


  /**
  * Move column definition to new index position in column model.
  *
  * @param aColumnIndex current column index (from column model view)
  * @param aNewColumnIndex new column index (from column model view)
  */
  public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
    getTableColumnModel().moveColumn(aColumnIndex,aNewColumnIndex);
  }


  /**
  * Defines value of possobility of sort for column.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aSortSupported true - if sort is supported for column
  */
  public void setColumnSortSupported(int aColumnIndex, boolean aSortSupported) {
    getColumn(aColumnIndex).setSortSupported(aSortSupported);
  }


  /**
  * Returns value of possobility of sort for column.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public boolean isColumnSortSupported(int aColumnIndex) {
    return getColumn(aColumnIndex).isSortSupported();
  }


  /**
  * Defines value of visibilty for column.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aVisible true - if column is visible
  */
  public void setColumnVisible(int aColumnIndex, boolean aVisible) {
    getColumn(aColumnIndex).setVisible(aVisible);
  }


  /**
  * Returns value of visibilty for column.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public boolean isColumnVisible(int aColumnIndex) {
    return getColumn(aColumnIndex).isVisible();
  }


  /**
  * Defines value of possobility of NOWRAP for text into column cells.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aNoWrapMode true - if text into column can not be wraped.
  */
  public void setColumnNoWrapMode(int aColumnIndex, boolean aNoWrapMode) {
    getColumn(aColumnIndex).setNoWrapMode(aNoWrapMode);
  }

   /**
  * Defines value of possobility of highlights allowed for current column.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aHighLightAllowed  true - if highlight is allowed for current column.
  */
  public void setColoumnHighLightAllowed(int aColumnIndex, boolean aHighLightAllowed){
    getColumn(aColumnIndex).setHighLightAllowed(aHighLightAllowed);
  }

  /**
  * Returns value of possobility of highlights allowed for current column.
  * There are three statuses followed
  * - Inherited (-1) - state is taken from the column itself
  * - True (1) - high-lighting is able to work for current component.
  * - otherwise - high-lighting is not able to work for current component.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public boolean isColumnHighLightAllowed(int aColumnIndex) {
    // Tri-state at column model level. -1 defers to the column's own flag, 1 turns highlighting on
    // for every column, and any other value turns it off for every column.
    int aHighlight = getTableColumnModel().getHighLightAllowed();
    if (aHighlight == -1)
      return getColumn(aColumnIndex).isHighLightAllowed();
    else
      return (aHighlight == 1);
  }


  /**
  * Returns value of possobility of NOWRAP for text into column cells.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public boolean isColumnNoWrapMode(int aColumnIndex) {
    // Same tri-state as highlighting: -1 defers to the column, 1 forces no-wrap on, and anything
    // else forces it off.
    int aNoWrap =  getTableColumnModel().getNoWrapMode();
    if (aNoWrap == -1)
      return getColumn(aColumnIndex).isNoWrapMode();
    else
      return (aNoWrap == 1);
  }


  /**
  * Defines hint test of column header.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aHintText hint text of column header.
  */
  public void setColumnHintText(int aColumnIndex, String aHintText) {
    getColumn(aColumnIndex).setHintText(aHintText);
  }


  /**
  * Returns hint test of column header.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public String getColumnHintText(int aColumnIndex) {
    return getColumn(aColumnIndex).getHintText();
  }


  /**
  * Defines column preffered width.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aPrefferdWidth column preffered width.
  */
  public void setColumnPrefferedWidth(int aColumnIndex, String aPrefferdWidth) {
    getColumn(aColumnIndex).setPrefferedWidth(aPrefferdWidth);
  }


  /**
  * Returns column preffered width.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public String getColumnPrefferedWidth(int aColumnIndex) {
    return getColumn(aColumnIndex).getPrefferedWidth();
  }


  /**
  * Defines max length for content of column cells.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aMaxLength max length for content of column cells
  */
  public void setColumnMaxLength(int aColumnIndex, int aMaxLength) {
    getColumn(aColumnIndex).setMaxLength(aMaxLength);
  }


  /**
  * Returns max length for content of column cells.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public int getColumnMaxLength(int aColumnIndex) {
    return getColumn(aColumnIndex).getMaxLength();
  }


  /**
  * Defines align mode for column cells.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aAlignMode align mode for column cells
  */
  public void setColumnAlignMode(int aColumnIndex, int aAlignMode) {
    getColumn(aColumnIndex).setAlignMode(aAlignMode);
  }


  /**
  * Returns align mode for column cells.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public int getColumnAlignMode(int aColumnIndex) {
    return getColumn(aColumnIndex).getAlignMode();
  }


  /**
  * Defines valign mode for column cells.
  *
  * @param aColumnIndex column index (from column model view)
  * @param aValignMode vAlign mode for column cells
  */
  public void setColumnValignMode(int aColumnIndex, int aValignMode) {
    getColumn(aColumnIndex).setValignMode(aValignMode);
  }


  /**
  * Returns valign mode for column cells.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public int getColumnValignMode(int aColumnIndex) {
    return getColumn(aColumnIndex).getValignMode();
  }


  /**
  * Removes row at specified index.
  *
  * @param aRowIndex row index (from column model view)
  */
  public void removeRow(int aRowIndex) {
    getTableDataModel().removeRow(aRowIndex);
  }


  /**
  * Moves row from index to other index.
  *
  * @param aOldIndex index (from column model view) - where row is placed before changing.
  * @param aNewIndex index (from column model view) - where row must placed.
  */
  public void moveRow(int aOldIndex, int aNewIndex) {
    getTableDataModel().moveRow(aOldIndex,aNewIndex);
  }

  /**
   * Sorts data records by index of column (from column model) and direction.
   *
   * @param aColumnIndex    index of column (from column model view)
   * @param aAscSort        true - ascending sort
   */
  public void sortData(int aColumnIndex, boolean aAscSort) {
    //
    int aModelColumnIndex = convertColumnIndexToModel(aColumnIndex);
    validateFoundIndex(aModelColumnIndex);
    //
    Comparator aColumnComparator = getDataColumnComparator(aColumnIndex);
    //
    DataModel aTableDataModel = getTableDataModel();
    List      aDataList       = aTableDataModel.getDataList();
    //
    Comparator aRowComparator = aTableDataModel.getRowComparator(aColumnComparator,aModelColumnIndex,aAscSort);
    // Collections.sort is stable, so rows equal under this column keep the order of the previous
    // sort. Sorting by B and then by A yields A with B as tie-breaker. It reorders the list
    // returned by getDataList itself.
    Collections.sort(aDataList,aRowComparator);
    //
    getTableColumnModel().setColumnSortedKey(aColumnIndex);
    getTableColumnModel().setColumnSortedAsc(aAscSort);
  }


  /**
  * Returns value which means that current column participate in current sort condition.
  *
  * @param aColumnIndex    index of column (from column model view)
  */
  public boolean isColumnSortKey(int aColumnIndex){
    // True only when the column allows sorting and is the recorded sort key.
    if ((isColumnSortSupported(aColumnIndex))&&(getTableColumnModel().isColumnSortKey(aColumnIndex)))
      return true;
    else
     return false;
  }


  /**
  * Returns index of sorted column (column model view).
  *
  */
  public int getColumnSortedKey(){return getTableColumnModel().getColumnSortedKey(); }
  

  /**
  * Returnes value of direction for current sort.
  */
  public boolean isColumnSortedAsc(){return getTableColumnModel().isColumnSortedAsc();}

  /**
  * Returns data cursor instance for current data model.
  */
  public Cursor getCursor() {
    return getTableDataModel().getCursor();
  }


  /**
  * Returns iterator of rows for current cursor position.
  */
  public Iterator getDataByCursor() {
    return getTableDataModel().getDataByCursor();
  }


  /**
  * Returns number of rows which match to current cursor options.
  */
  public int getRowCountByCursor(){
    return getTableDataModel().getRowCountByCursor();
  }


  /**
  * Returns index of first record for current data cursor.
  */
  public int getFirstRowIndexByCursor(){
    return getTableDataModel().getFirstRowIndexByCursor();
  }


  /**
  * Returns index of last record for current data cursor.
  */
  public int getLastRowIndexByCursor(){
    return getTableDataModel().getLastRowIndexByCursor();
  }


  /**
  * Defines page size for current page for current cursor options.
  *
  * @param aPageSize page size.
  */
  public void setCursorPageSize(int aPageSize) {
    getTableDataModel().setCursorPageSize(aPageSize);
  }


  /**
  * Returns page size for current page for current cursor options.
  */
  public int getCursorPageSize() {
    return getTableDataModel().getCursorPageSize();
  }


  /**
  * Returns index of current page for current cursor options.
  */
  public int getCursorCurrentPage() {
    return getTableDataModel().getCursorCurrentPage();
  }


  /**
  * Moves cursor to start position for current cursor options (in fact = first page).
  */
  public void cursorToStart() {
    getTableDataModel().cursorToStart();
  }


  /**
  * Moves cursor to end position (in fact = last page).
  */
  public void cursorToEnd() {
    getTableDataModel().cursorToEnd();
  }

  /**
  * Moves step forward for current cursor options.
  */
  public void cursorStepForward() {
    getTableDataModel().cursorStepForward();
  }

  /**
  * Moves step backward for current cursor options.
  */
  public void cursorStepBackward() {
    getTableDataModel().cursorStepBackward();
  }


  /**
  * Goes to page with specified index.
  *
  * @param aPage index of page.
  */
  public void cursorGoToPage(int aPage) {
    // The page index is passed to the cursor as its step.
    getTableDataModel().getCursor().setStep(aPage);
  }

  /**
  * Returns true if cursor current page is first page (for current cursor options).
  */
   public boolean isCursorFirstPage(){
    return getTableDataModel().isCursorFirstPage();
  }

  /**
  * Returns true if cursor current page is last page (for current cursor options).
  */
  public boolean isCursorLastPage(){
    return getTableDataModel().isCursorLastPage();
  }

  /**
  * Returns total number of pages (for current cursor options).
  */
  public int getCursorPagesCount(){
    return getTableDataModel().getCursorPagesCount();
  }

  /**
  * Checks whether any row of the current cursor page is selected. If none is, the whole selection is replaced by the first row of the current page.
  */
  public void changeRowSelectionByCursor(){
    //
    if (isRowSelectionAllowed()){
      //
      for (int i = getFirstRowIndexByCursor(); i <= getLastRowIndexByCursor(); i++)
        if (isRowSelected(i)) return;
      //
      getRowSelectionModel().clear();
      // Reached only when no row between the first and last cursor rows (both inclusive) is
      // selected. The whole selection is then replaced by the first row of the page. When first is
      // greater than last the loop does not run, and the replacement still happens. Guarded by
      // isRowSelectionAllowed, since isRowSelected reports false for every row when selection is
      // off.
      addRowSelectionInterval(new Interval(getFirstRowIndexByCursor()));
    }
  }

  /**
  * Called when table header is not defined; a missing header is tolerated.
  */
  private final static void exceptionHeaderNotFound() {
  }


  /**
  * Defines if table header is visible.
  *
  * @param aShowHeader true if header is visible.
  */
  public void setShowHeader(boolean aShowHeader) { getHeader().setShowHeader(aShowHeader);}


  /**
  * Returns true if table header is visible.
  */
  public boolean isShowHeader() {
    Header aHeader = getTableHeader();
    // The header getters check for null themselves and answer false, null or -1 when there is no
    // header.
    return (aHeader == null ? false : aHeader.isShowHeader());
  }


  /**
  * Returns header renderer for column.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    //
    if (aTableColumn != null) {
      // Unlike getColumn, an unknown column index gives null here instead of an exception.
      HeaderRenderer aHeaderRenderer = aTableColumn.getHeaderRenderer();
      // A column without its own header renderer uses the header's default one.
      return (aHeaderRenderer == null ? getHeader().getDefaultHeaderRenderer() : aHeaderRenderer);
    }
    else return null;
  }

  /**
  * Defines value of possobility of NOWRAP for text into table header.
  *
  * @param aNoWrapMode true - if text into table header is disabled for wrapping. In this case whole text is shown into column.
  */
  public void setHeaderNoWrapMode(boolean aNoWrapMode) {
    getHeader().setNoWrapMode(aNoWrapMode);
  }


  /**
  * Returns value of possobility of NOWRAP for text into table header.
  */
  public boolean isHeaderNoWrapMode() {
    Header aHeader = getTableHeader();
    return (aHeader == null ? false : aHeader.isNoWrapMode());
  }

  /**
  * Defines value of possobility of highlights allowed for header.
  *
  * @param aHighLightAllowed  true - if highlight is allowed for current header.
  */
  public void setHeaderHighLightAllowed(boolean aHighLightAllowed){
    getHeader().setHighLightAllowed(aHighLightAllowed);
  }

  /**
  * Returns value of possobility of highlights allowed for header.
  */
  public boolean isHeaderHighLightAllowed() {
    Header aHeader = getTableHeader();
    return (aHeader == null ? false : aHeader.isHighLightAllowed());
  }


  /**
  * Defines hint text for table header.
  *
  * @param aHintText hint text for table header.
  */
  public void setHeaderHintText(String aHintText) {
    getHeader().setHintText(aHintText);
  }


  /**
  * Returns hint text for column header or for table header if hint text is not defined for column.
  *
  * @param aColumnIndex column index (from column model view)
  */
  public String getHeaderHintText(int aColumnIndex) {
    // The column's own hint wins. Only a null column hint falls back to the header's hint, and to
    // null when there is no header. An unknown column index throws through getColumn.
    String aColumnHintText = getColumn(aColumnIndex).getHintText();
    if (aColumnHintText != null)
      return aColumnHintText;
    Header aHeader = getTableHeader();
    return (aHeader == null ? null : aHeader.getHintText());
  }


  /**
  * Defines table header height in pixels, percentage or star relative.
  *
  * @param aHeight table header max height. Value can be in pixels, percentage or star relative.
  */
  public void setHeaderHeight(String aHeight) {
    getHeader().setHeight(aHeight);
  }


  /**
  * Returns table header height in pixels, percentage or star relative.
  */
  public String getHeaderHeight() {
    Header aHeader = getTableHeader();
    return (aHeader == null ? null : aHeader.getHeight());
  }


  /**
  * Defines table header align mode.
  *
  * @param aAlignMode align mode for text of header.
  */
  public void setHeaderAlignMode(int aAlignMode) {
    getHeader().setAlignMode(aAlignMode);
  }


  /**
  * Returns table header align mode.
  */
  public int getHeaderAlignMode() {
    Header aHeader = getTableHeader();
    return (aHeader == null ? -1 : aHeader.getAlignMode());
  }


  /**
  * Defines table header VALIGN mode.
  *
  * @param aValignMode  VALIGN mode for text of header.
  */
  public void setHeaderValignMode(int aValignMode) {
    getHeader().setValignMode(aValignMode);
  }


  /**
  * Returns table header VALIGN mode.
  */
  public int getHeaderValignMode() {
    Header aHeader = getTableHeader();
    return (aHeader == null ? -1 : aHeader.getValignMode());
  }


  /**
  * Defines table cell renderer based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellRenderer  table cell renderer object.
  */
  public void setDefaultRendererByClass(Class aColumnClass, CellRenderer aTableCellRenderer) {
    validateValue(aColumnClass,"Column class");
    // Passing null removes the mapping, so lookups fall back to the nearest superclass entry.
    if (aTableCellRenderer != null)
      this.fDefaultRenderersByColumnClass.put(aColumnClass,aTableCellRenderer);
    else
      fDefaultRenderersByColumnClass.remove(aColumnClass);
  }


  /**
  * Defines table cell renderer based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellRendererClass  class of table cell renderer, instantiated lazily.
  */
  public void setDefaultRendererByClass(Class aColumnClass, Class aTableCellRendererClass) {
    validateValue(aColumnClass,"Column class");
    // A class is stored here instead of an instance.
    if (aTableCellRendererClass != null)
      this.fDefaultRenderersByColumnClass.putLazyValue(aColumnClass,aTableCellRendererClass);
    else
      fDefaultRenderersByColumnClass.remove(aColumnClass);
  }


  /**
  * Returns table cell renderer based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  */
  public CellRenderer getDefaultRendererByClass(Class aColumnClass) {
    validateValue(aColumnClass,"Column class");
    // Lookup walks up the superclass chain until a mapping is found. An Integer column has no
    // entry of its own, so it gets the renderer stored for Number; a class with no closer mapping
    // ends at the Object entry. Past Object, or for an interface, getSuperclass() yields null and
    // validateValue throws IllegalArgumentException. The Object entry is therefore what keeps
    // unmapped classes from failing.
    Object   aTestRenderer = fDefaultRenderersByColumnClass.get(aColumnClass);
    //
    if (aTestRenderer != null)
      return (CellRenderer)aTestRenderer;
    else
      return getDefaultRendererByClass(aColumnClass.getSuperclass());

  }


  /**
  * Defines table cell editor based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellEditor  table cell editor object.
  */
  public void setDefaultEditorByClass(Class aColumnClass, CellRenderer aTableCellEditor) {
    validateValue(aColumnClass,"Column class");
    if (aTableCellEditor != null)
      fDefaultEditorsByColumnClass.put(aColumnClass,aTableCellEditor);
    else
      fDefaultEditorsByColumnClass.remove(aColumnClass);
  }


  /**
  * Defines table cell editor based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellEditorClass  class of table cell editor, instantiated lazily.
  */
  public void setDefaultEditorByClass(Class aColumnClass, Class aTableCellEditorClass) {
    validateValue(aColumnClass,"Column class");
    if (aTableCellEditorClass != null)
      this.fDefaultEditorsByColumnClass.putLazyValue(aColumnClass,aTableCellEditorClass);
    else
      this.fDefaultEditorsByColumnClass.remove(aColumnClass);
  }


  /**
  * Returns table cell editor based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  */
  public CellRenderer getDefaultEditorByClass(Class aColumnClass) {
    validateValue(aColumnClass,"Column class");
    // Same superclass walk as the renderer lookup. Without the Object entry, a class with no
    // mapping up its chain ends in IllegalArgumentException once getSuperclass() returns null.
    Object   aTestEditor = fDefaultEditorsByColumnClass.get(aColumnClass);
    //
    if (aTestEditor != null)
      return (CellRenderer)aTestEditor;
    else
      return getDefaultEditorByClass(aColumnClass.getSuperclass());

  }

  /**
  * Defines table cell comparator based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellComparartor  table cell comparartor object.
  */
  public void setDefaultComparatorByClass(Class aColumnClass, Comparator aTableCellComparartor) {
    validateValue(aColumnClass,"Column class");
    if (aTableCellComparartor != null)
      fDefaultComparatorByColumnClass.put(aColumnClass,aTableCellComparartor);
    else
      fDefaultComparatorByColumnClass.remove(aColumnClass);
  }


  /**
  * Defines table cell comparator based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellComparartorClass  class of table cell comparartor, instantiated lazily.
  */
  public void setDefaultComparatorByClass(Class aColumnClass, Class aTableCellComparartorClass){
    validateValue(aColumnClass,"Column class");
    if (aTableCellComparartorClass != null)
      this.fDefaultComparatorByColumnClass.putLazyValue(aColumnClass,aTableCellComparartorClass);
    else
      this.fDefaultComparatorByColumnClass.remove(aColumnClass);
  }


  /**
  * Returns table cell comparator based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  */
  public Comparator getDefaultComparatorByClass(Class aColumnClass) {
    validateValue(aColumnClass,"Column class");
    // Same superclass walk as the renderer lookup. java.sql.Time extends java.util.Date, so a Time
    // column sorts with the comparator registered for Date.
    Object   aTestComparator = fDefaultComparatorByColumnClass.get(aColumnClass);
    //
    if (aTestComparator != null)
      return (Comparator)aTestComparator;
    else
      return getDefaultComparatorByClass(aColumnClass.getSuperclass());
  }



  /**
  * Defines table cell changers based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellChanger  table cell changer object.
  */
  public void setDefaultCellChangerByClass(Class aColumnClass, CellChanger aTableCellChanger){
    validateValue(aColumnClass,"Column class");
    if (aTableCellChanger != null)
      fDefaultCellChangersByColumnClass.put(aColumnClass,aTableCellChanger);
    else
      fDefaultCellChangersByColumnClass.remove(aColumnClass);
  }


  /**
  * Defines table cell changers based on column class (Class is instance of java.lang.Class)
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  * @param aTableCellChangerClass  class of table cell changer, instantiated lazily.
  */
  public void setDefaultCellChangerByClass(Class aColumnClass,Class aTableCellChangerClass){
    validateValue(aColumnClass,"Column class");
    if (aTableCellChangerClass != null)
      fDefaultCellChangersByColumnClass.putLazyValue(aColumnClass,aTableCellChangerClass);
    else
      fDefaultCellChangersByColumnClass.remove(aColumnClass);
  }


  /**
  * Returns table cell changers based on column class (Class is instance of java.lang.Class).
  *
  * @param aColumnClass   column class (Class is instance of java.lang.Class).
  */
  public CellChanger getDefaultCellChangerByClass(Class aColumnClass) {
    validateValue(aColumnClass,"Column class");
    // Same superclass walk as the renderer lookup. Boolean has no changer entry, so Boolean
    // columns reach the Object entry.
    Object   aTestChanger = fDefaultCellChangersByColumnClass.get(aColumnClass);
    //
    if (aTestChanger != null)
      return (CellChanger)aTestChanger;
    else
      return getDefaultCellChangerByClass(aColumnClass.getSuperclass());

  }


  /**
  * Returns cell changer for specified cell.
  *
  * @param aRowIndex row index (from column model view)
  * @param aColumnIndex column index (from column model view)
  */
  public CellChanger getCellChanger(int aRowIndex, int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (aTableColumn == null)
      columnIndexNotSupported();
    //
    CellChanger aCellChanger = aTableColumn.getCellChanger();
    if (aCellChanger == null) {
      // getCellClass ignores the row and returns the column class. A column with a null class
      // makes the default lookup throw IllegalArgumentException.
      Class aCellClass = getCellClass(aRowIndex,aColumnIndex);
      aCellChanger = getDefaultCellChangerByClass(aCellClass);
    }
    return  aCellChanger;
  }

  /**
  *Returns cell renderer for specified cell.
  *
  * @param aRowIndex row index (from column model view)
  * @param aColumnIndex column index (from column model view)
  */
  public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (aTableColumn == null)
      columnIndexNotSupported();
    //
    CellRenderer aCellRenderer = aTableColumn.getCellRenderer();
    if (aCellRenderer == null) {
      // The column's own renderer takes precedence; the per-class default is consulted only when
      // it is null.
      Class aCellClass = getCellClass(aRowIndex,aColumnIndex);
      aCellRenderer = getDefaultRendererByClass(aCellClass);
    }
    return  aCellRenderer;
  }


  /**
  * Returns cell editor for specified cell.
  *
  * @param aRowIndex row index (from column model view)
  * @param aColumnIndex column index (from column model view)
  */
  public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (aTableColumn == null)
      columnIndexNotSupported();
    //
    CellRenderer aCellEditor= aTableColumn.getCellEditor();
    if (aCellEditor== null) {
      // The column's own editor takes precedence; the per-class default is consulted only when it
      // is null.
      Class aCellClass = getCellClass(aRowIndex,aColumnIndex);
      aCellEditor = getDefaultEditorByClass(aCellClass);
    }
    return  aCellEditor;
  }


  /**
  * Returns data comparator for column.
  *
  * @param aColumnIndex    index of column (from column model view)
  */
  public Comparator getDataColumnComparator(int aColumnIndex) {
    //
    Column aTableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (aTableColumn == null)
      columnIndexNotSupported();
    //
    Comparator aComparator = aTableColumn.getDataComparator();
    // The column's own comparator takes precedence; otherwise the default for its column class is
    // used.
    if (aComparator == null)
      aComparator = getDefaultComparatorByClass(getColumnClass(aColumnIndex));
    //
    return  aComparator;
  }

  /**
  * Defines value of possobility to select row into table.
  *
  * @param aRowSelectionAllowed true if row selection is allowed.
  */
  public void setRowSelectionAllowed(boolean aRowSelectionAllowed) {
    this.fRowSelectionAllowed = aRowSelectionAllowed;
  }


  /**
  * Returns value of possobility to select row into table.
  */
  public boolean isRowSelectionAllowed() {
    return this.fRowSelectionAllowed;
  }
 

  /**
  * Defines selection model for rows.
  *
  * @param aListSelectionModel row selection model.
  */
  public void setRowSelectionModel(ListSelectionModel aListSelectionModel){
    validateValue(aListSelectionModel,"ListSelection model");
    this.fRowSelectionModel = aListSelectionModel;
  }


  /**
  * Returns selection model for rows.
  */
  public ListSelectionModel getRowSelectionModel() {
    return this.fRowSelectionModel;
  }


  /**
  * Defines type of row selection (SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION, MULTIPLE_INTERVAL_SELECTION).
  *
  * @param aType type of row selection.
  */
  public void setRowSelectionType(int aType) {
    // Accepts 1 to 3, matching the three selection types named above.
    if ((aType < 1) || (aType > 3))
      throw new IllegalArgumentException("Table: type of selection not supported.");
    else
      getRowSelectionModel().setSelectionType(aType);
  }


  /**
  * Returns type of row selection (SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION, MULTIPLE_INTERVAL_SELECTION).
  */
  public int getRowSelectionType() {
    return getRowSelectionModel().getSelectionType();
  }


  /**
  * Defines interval of rows which must be selected on table and has only one interval range.
  * Previous selected intervals are cleared.
  *
  * @param aInterval selection interval.
  */
  public void setRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getRowSelectionModel().setSelectionInterval(aInterval);
  }


  /**
  * Adds interval of rows which must be selected on table.
  * Previous selected intervals are not cleared.
  *
  * @param aInterval selection interval.
  */
  public void addRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getRowSelectionModel().addSelectionInterval(aInterval);
  }


  /**
  * Removes interval of rows which must be selected on table.
  *
  * @param aInterval selection interval.
  */
  public void removeRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getRowSelectionModel().removeSelectionInterval(aInterval);
  }


  /**
  * Returns selected row interval array.
  */
  public Interval[] getRowSelectionIntervals() {
    return getRowSelectionModel().getSelectionIntervals();
  }


  /**
  * Returns selected indexes of rows.
  */
  public int[] getSelectedRows() {
    return getRowSelectionModel().getSelectionIndexes();
  }


  /**
  * Returns oumbers of selected rows.
  */
  public int getSelectedRowsCount() {
    return getRowSelectionModel().getSelectionCount();
  }


  /**
  * Returns true if row with specified index is in selection range.
  *
  * @param aRowIndex row index (from column model view).
  */
  public boolean isRowSelected(int aRowIndex) {
    // When row selection is off, this reports false even if the selection model still holds rows.
    if (isRowSelectionAllowed())
      return  getRowSelectionModel().isSelected(aRowIndex);
    else
      return false;
  }


  /**
  * Returns true if cell into intersection of specified row and column is slected.
  *
  * @param aRowIndex row index (from column model view).
  * @param aColumnIndex column index (from column model view).
  */
  public boolean isCellSelected(int aRowIndex, int aColumnIndex) {
    // Union, not intersection: cell (2,5) counts as selected when row 2 or column 5 is selected.
    if (isRowSelected(aRowIndex)||isColumnSelected(aColumnIndex)){
      return true;
      }
    else
      return false;
  }


  /**
  * Defines value of possobility to select column into table.
  *
  * @param aColumnSelectionAllowed true if column selection is allowed.
  */
  public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
    getTableColumnModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
  }


  /**
  * Returns value of possobility to select column into table.
  */
  public boolean isColumnSelectionAllowed() {
    return getTableColumnModel().isColumnSelectionAllowed();
  }


  /**
  * Defines interval of columns (form column model view) which must be selected on table and has only one interval range.
  * Previous selected intervals are cleared.
  *
  * @param aInterval selection interval.
  */
  public void setColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getTableColumnModel().getColumnSelectionModel().setSelectionInterval(aInterval);
  }


  /**
  * Adds interval of columns (form column model view) which must be selected on table.
  * Previous selected intervals are not cleared.
  *
  * @param aInterval selection interval.
  */
  public void addColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getTableColumnModel().getColumnSelectionModel().addSelectionInterval(aInterval);
  }


  /**
  * Removes interval of columns which must be unselected on table.
  *
  * @param aInterval selection interval.
  */
  public void removeColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval,"Selection interval");
    getTableColumnModel().getColumnSelectionModel().removeSelectionInterval(aInterval);
  }


  /**
  * Returns selected column interval array.
  * Intervals contains indexes from column model view.
  */
  public Interval[] getColumnSelectionIntervals() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionIntervals();
  }


  /**
  * Returns selected indexes (from column model view) of columns.
  */
  public int[] getSelectedColumns() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionIndexes();
  }


  /**
  * Returns numbers of selected columns.
  */
  public int getSelectedColumnsCount() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionCount();
  }


  /**
  * Returns true if column  with specified index is in selection range.
  *
  * @param aColumnIndex column index (from column model view).
  */
  public boolean isColumnSelected(int aColumnIndex) {
    // When column selection is off, this reports false even if the column selection model still
    // holds columns.
    if (isColumnSelectionAllowed())
      return  getTableColumnModel().getColumnSelectionModel().isSelected(aColumnIndex);
    else
     return false;
  }


  /**
  * Defines selection model for columns.
  *
  * @param aListSelectionModel column selection model.
  */
  public void setColumnSelectionModel(ListSelectionModel aListSelectionModel){
    validateValue(aListSelectionModel,"ListSelection model");
    getTableColumnModel().setColumnSelectionModel(aListSelectionModel);
  }


  /**
  * Returns selection model for columns.
  */
  public ListSelectionModel getColumnSelectionModel() {
    return getTableColumnModel().getColumnSelectionModel();
  }


  /**
  * Defines type of column selection (SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION, MULTIPLE_INTERVAL_SELECTION).
  *
  * @param aType type of column selection.
  */
  public void setColumnSelectionType(int aType) {
    // Accepts 1 to 3, as for row selection.
    if ((aType < 1) || (aType > 3))
      throw new IllegalArgumentException("Table: type of selection not supported.");
    else
      getTableColumnModel().getColumnSelectionModel().setSelectionType(aType);
  }


  /**
  * Returns type of column selection (SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION, MULTIPLE_INTERVAL_SELECTION).
  */
  public int getColumnSelectionType() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionType();
  }


  /**
  * Defines value of possobility to select rows and columns into table.
  *
  * @param aCellSelectionEnabled true if cells selection is allowed.
  */
  public void setCellSelectionEnabled(boolean aCellSelectionEnabled) {
    // Sets both flags, so turning this off also turns off plain row selection and column
    // selection.
    setRowSelectionAllowed(aCellSelectionEnabled);
    setColumnSelectionAllowed(aCellSelectionEnabled);
  }


  /**
  * Returns value of possobility to select rows and columns into table.
  */
  public boolean isCellSelectionEnabled() {
    // True only when both row and column selection are allowed.
    if (isRowSelectionAllowed() && isColumnSelectionAllowed())
      return true;
    else
      return false;
  }


  /**
  * Defines all rows and columns of table as seleted.
  */
  public void selectAll() {
    // Ten rows give the interval 0..9. With no rows the interval is 0..-1.
    setRowSelectionInterval(new Interval(0,getRowCount() - 1));
    setColumnSelectionInterval(new Interval(0,getColumnCount() - 1));
  }


  /**
  * Deselects all rows and columns into table.
  */
  public void clearSelection() {
    // Clears both models regardless of the allowed flags.
    getRowSelectionModel().clear();
    getTableColumnModel().getColumnSelectionModel().clear();
  }

  /**
  * Creates default table data model for table.
  */
  protected DataModel createDefaultDataModel() {
    return new DataModelImpl();
  }


  /**
  * Creates table column model for table.
  */
  protected ColumnModel createDefaultColumnModel() {
    // Builds columns from the data model only in auto mode and when a data model exists. Otherwise
    // it returns an empty ColumnModelImpl.
    if ((isAutoColumnCreationMode()) && (getTableDataModel() != null))
      return  getTableDataModel().createDefaultColumnModel();
    else
      return new ColumnModelImpl();
  }


  /**
  * Creates selection model for table.
  */
  protected ListSelectionModel  createDefaultSelectionModel() {
    return new ListSelectionModelImpl();
  }


  /**
  * Creates table header.
  */
  protected Header createDefaultTableHeader() {
    // Uses whatever column model is current, so it must run after one is set.
    return new HeaderImpl(getTableColumnModel());
  }


  /**
  * Creates default cells renderers for columns.
  */
  protected void createDefaultRenderers() {
    try {

      // The Object entry ends every superclass walk in getDefaultRendererByClass; removing it
      // makes lookups for unmapped classes throw. Classes are stored here rather than instances.
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("java.lang.Object"),                      Class.forName("com.ixmevio.framework.galileo.renderers.html.table.DefaultCellRenderer"));

      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("java.lang.Boolean"),                     Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.booleans.BooleanCheckBoxTableCellRenderer"));

      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("java.lang.Number"),                      Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberDefaultTableCellRenderer"));
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Percent"),  Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberPercentTableCellRenderer"));
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency"), Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberCurrencyTableCellRenderer"));

      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("java.util.Date"),                        Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTableCellRenderer"));
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Date"),     Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTableCellRenderer"));
      // java.sql.Time extends java.util.Date, so without this entry Time columns would reach the
      // Date renderer through the superclass walk. java.sql.Timestamp has no entry and does reach
      // it.
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("java.sql.Time"),                         Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.TimeTableCellRenderer"));
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Time"),     Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.TimeTableCellRenderer"));
      fDefaultRenderersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$DateTime"), Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTimeTableCellRenderer"));

    } catch (ClassNotFoundException e) {
      // Class.forName resolves every name now, during construction. A missing class surfaces as
      // NoClassDefFoundError, which is an Error, so a catch of Exception around the constructor
      // does not see it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
  * Creates default cells editors for columns.
  */
  protected void createDefaultEditors() {
    try {

      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("java.lang.Object"),                       Class.forName("com.ixmevio.framework.galileo.renderers.html.table.DefaultCellEditor"));

      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("java.lang.Boolean"),                      Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.booleans.BooleanCheckBoxTableCellEditor"));

      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("java.lang.Number"),                       Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberDefaultTableCellEditor"));
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency"), Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberCurrencyTableCellEditor"));
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Percent"),  Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberPercentTableCellEditor"));

      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("java.util.Date"),                         Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTableCellEditor"));
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Date"),     Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTableCellEditor"));

      // As with renderers, this entry keeps java.sql.Time from falling through to the Date editor.
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("java.sql.Time"),                          Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.TimeTableCellEditor"));
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Time"),     Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.TimeTableCellEditor"));
      fDefaultEditorsByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$DateTime"), Class.forName("com.ixmevio.framework.galileo.renderers.html.table.additions.date.DateTimeTableCellEditor"));

    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
  * Creates default cells comparators for columns.
  */
  protected void createDefaultComporators() {
    try {
      fDefaultComparatorByColumnClass.putLazyValue(Class.forName("java.lang.Object"),                     Class.forName("com.ixmevio.framework.galileo.components.table.BaseComparator"));
      fDefaultComparatorByColumnClass.putLazyValue(Class.forName("java.lang.Number"),                     Class.forName("com.ixmevio.framework.galileo.components.table.additions.comparators.NumberComparator"));
      fDefaultComparatorByColumnClass.putLazyValue(Class.forName("java.lang.Boolean"),                    Class.forName("com.ixmevio.framework.galileo.components.table.additions.comparators.BooleanComparator"));
      // No entry for java.sql.Time or the ColumnsClass types, so those sort with whatever the
      // superclass walk reaches, e.g. Time with DateComparator.
      fDefaultComparatorByColumnClass.putLazyValue(Class.forName("java.util.Date"),                       Class.forName("com.ixmevio.framework.galileo.components.table.additions.comparators.DateComparator"));
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
  * Creates default cells changers for columns.
  */
  protected void createDefaultCellChangers() {
    try {
      // No Boolean entry here, so Boolean columns get BaseCellChanger through Object.
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("java.lang.Object"),                   Class.forName("com.ixmevio.framework.galileo.components.table.BaseCellChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("java.lang.Number"),                   Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.NumberChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("java.util.Date"),                     Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.DateChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Date"),     Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.DateChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("java.sql.Time"),                      Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.TimeChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Time"),     Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.TimeChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$DateTime"), Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.DateTimeChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Percent"),  Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.PercentChanger"));
      fDefaultCellChangersByColumnClass.putLazyValue(Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency"), Class.forName("com.ixmevio.framework.galileo.components.table.additions.changers.CurrencyChanger"));
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
  * Returns table change request for table.
  */
  public ChangeCommand getTableChangeRequest() {return this.fTableChangeRequest;}


  /**
  * Sets new change request for table based on map of changes.
  *
  * @param aChangesMap map of change request.
  */
   public void setChangeRequest(Map aChangesMap) {getTableChangeRequest().setChangeRequest(aChangesMap);}


  /**
  * Sets new change request for table based on current servlet request parameters.
  *
  * @param aChangesRequest servlet request.
  */
  public void setChangeRequest(ServletRequest aChangesRequest) {getTableChangeRequest().setChangeRequest(aChangesRequest);}


  /**
  * Changes table based on change commands and clear all change commands into table.
  */
  public void changeTableByRequest() {
    getTableChangeRequest().changeTable();
    // Cleared after applying, so the next request does not replay these commands. If changeTable
    // throws, this line is not reached and the commands stay.
    getTableChangeRequest().clearChangeRequest();
  }


  /**
  * Returns table response result for current table.
  */
  public ChangeResult getTableChangeResponse() {
    return this.fTableChangeResponse;
  }


  /**
  * Adds new change result to table change result history.
  *
  * @param aChangeResult change result object.
  */
  public void addChangeResult(Object aChangeResult) {
     getTableChangeResponse().addChangeResult(aChangeResult);
  }


  /**
  * Returns number of success changes.
  */
  public int getCountSuccessChanges() {
    return getTableChangeResponse().getCountSuccessChanges();
  }


  /**
  * Returns number of exception messages.
  */
  public int getCountChangeExceptions() {
    return getTableChangeResponse().getCountExceptions();
  }


  /**
  * Returns Iterator of exceptions messages. List of all stings for errors during changing table.
  */
  public Iterator getChangeExceptionsMessages() {
    return getTableChangeResponse().getExceptionsMessages();
  }


  /**
  * Returns Iterator of success changes. List of all stings about success changes.
  */
  public Iterator getSuccessChanges() {
    return getTableChangeResponse().getSuccessChanges();
  }


  /**
  * Clears all messages (success changes and exceptions messages) into change result.
  */
  public void clearAllChangeResponseMeassages(){
    getTableChangeResponse().clearAll();
  }
  
  /**
  * Validates value and throws exception if it is null.
  */
  protected static void validateValue(Object aValue, String aName) {
    if (aValue == null)
      throw new IllegalArgumentException("Table: " + aName + " can't be null.");
  }

  /**
  * Validates column index and throws exception if it is negative.
  */
  protected static void validateFoundIndex(int aFindIndex) {
    // Any negative index, including the -1 from convertColumnIndexToModel, is rejected.
    if (aFindIndex < 0)
      throw new IllegalStateException("Table: Can't find column into model.");
  }

  /**
  * Validates column and throws exception if it is null.
  */
  protected static void validateFoundColumn(Column aTableColumn) {
    if (aTableColumn == null)
      throw new IllegalStateException("Table: Can't find column into model.");
  }

  /**
  * Throws exception.
  */
  protected static void columnIndexNotSupported() {
    // Always throws; the lookups that call it on a null column rely on this before dereferencing
    // the column.
    throw new IllegalStateException("Table: Column index not supported.");
  }
}
