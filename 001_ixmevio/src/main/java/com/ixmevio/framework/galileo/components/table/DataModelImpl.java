/*
 * Keeps a table as a list of row lists, plus a parallel list of column identifiers and one BitSet
 * per column that marks editable rows. rowCount and columnCount are counters held apart from the
 * list sizes. Row and column mutators update these structures together and pass the new row count
 * to the Cursor, which pages rows for getDataByCursor and the cursor delegates. Cells start
 * non-editable, so setValueAt drops writes until setCellEditable enables a cell. RowComparator
 * lets rows be sorted by one column's values, ascending or reversed.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.Interval;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataModelImpl implements DataModel {


  /**
   * Paging cursor; each method here that changes rowCount also calls its setRowsCount, so the
   * pages follow the row count.
   */
  protected Cursor fCursor;
  /**
   * One List per row. Rows may differ in length, and after setRowCount lowers the count this list
   * can hold more rows than rowCount.
   */
  protected List fDataList;
  /**
   * Column identifiers by index; entries may be null until getColumnID fills them with a letter
   * name.
   */
  protected List fColumnsIdefiersList;
  /**
   * One BitSet per column, where bit r set means the cell in row r of that column is editable.
   */
  protected List fEditList;
  protected int rowCount = 0;
  /**
   * Stays -1 when the model is built without data, until setColumnCount or setData assigns it;
   * while it is 0 or less no column index passes validateColumns.
   */
  protected int columnCount = -1;
  private final static boolean DEFAULT_EDITABLE = false;


  public DataModelImpl(List aDataList, List aColumnsIdeftifiersList) {

    fCursor = new Cursor();
    fDataList  = new ArrayList();
    fColumnsIdefiersList = new ArrayList();
    fEditList = new ArrayList();

    // setData runs first so that the column count, edit bitsets and null-padded identifiers exist;
    // setColumnsID then replaces that padding with the given identifiers.
    if (aDataList != null) {
      // Without identifiers the width is the longest row, so rows of 2 and 3 cells give 3 columns.
      int columnsCount = (aColumnsIdeftifiersList != null)? aColumnsIdeftifiersList.size(): getDefaultColumnCount(aDataList);
      setData(aDataList, columnsCount);
    }

    if (aColumnsIdeftifiersList != null) {
      setColumnsID(aColumnsIdeftifiersList);
    }

  }

  public DataModelImpl(List aDataList) {
    this(aDataList, null);
  }

  /**
   * Array rows become fixed-size Arrays.asList views, which accept set but not add or remove.
   */
  public DataModelImpl(Object [][] aData, Object[] aColumnsIdeftifiers) {
    this((convertToList(aData)), (aColumnsIdeftifiers != null)? Arrays.asList(aColumnsIdeftifiers): null);
  }

  public DataModelImpl(Object [][] aData) {
    this(aData, null);
  }

  public DataModelImpl(int aRowCount, List aColumnsIdeftifiersList) {
    this((List)null, aColumnsIdeftifiersList);
    // The column count is set before rows are created so each new row gets that many null cells: 3
    // rows with identifiers [a, b] give three rows of two nulls.
    setColumnCount((aColumnsIdeftifiersList != null)? aColumnsIdeftifiersList.size(): 0);
    setRowCount(aRowCount);
  }

  public DataModelImpl() {
    this((List)null, (List)null);
  }

  public int getRowCount() {
    return rowCount;
  }

  public void setRowCount(int aNewSize) {
    // Negative counts throw IllegalArgumentException.
    validateValue(aNewSize, "Row count");
    if (aNewSize != getRowCount()) {
      if (aNewSize > getRowCount()) {
        int columnCount = getColumnCount();
        // Rows are appended only while the backing list is shorter than the new count, so rows
        // kept after an earlier shrink come back with their old values. With 5 rows,
        // setRowCount(2) then setRowCount(4) adds nothing and rows 2 and 3 reappear.
        for (; getDataList().size() < aNewSize; ) {
          List newRow = new ArrayList(Collections.nCopies(columnCount, null));
          getDataList().add(newRow);
        }
      }
      // Shrinking only lowers the counter; the rows stay in the backing list.
      rowCount = aNewSize;
      getCursor().setRowsCount(aNewSize);
    }
  }

  public int getColumnCount() {
    return columnCount;
  }

  public void setColumnCount(int aColumnCount) {
    columnCount = aColumnCount;
    // Edit bitsets and identifiers only grow here, and rows keep their length. Raising the count
    // from 2 to 4 adds two empty bitsets and two null identifiers.
    if (aColumnCount > fEditList.size())
      for (; fEditList.size() < aColumnCount; ) fEditList.add(createDefaultEditBitSet());
    for (; getIdenfifiersList().size() < aColumnCount; ) getIdenfifiersList().add(null);
  }

  public void setSize(int aRowCount, int aColumnCount) {
    // Columns are set first so rows added by setRowCount get the new width.
    setColumnCount(aColumnCount);
    setRowCount(aRowCount);
  }

  public Object getValueAt(int aRowIndex, int aColumnIndex) {
    // Indexes outside rowCount or columnCount give null, the same result as an empty cell.
    if (validateBounds(aRowIndex, aColumnIndex)) {
      List rowList = (List)getDataList().get(aRowIndex);
      return rowList.get(aColumnIndex);
    }
    return null;
  }

  public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
    // Writes to out-of-range or non-editable cells are dropped without error.
    if (validateBounds(aRowIndex, aColumnIndex) && isCellEditable(aRowIndex, aColumnIndex)) {
      List rowList = (List)getDataList().get(aRowIndex);
      rowList.set(aColumnIndex, aValue);
    }
  }

  public void addColumn(Object aColumnID, List aColumnDataList) {
    // A null identifier throws. The new column's edit bitset is empty, so its cells start
    // non-editable.
    validateValue(aColumnID, "Column ID");
    getIdenfifiersList().add(aColumnID);
    fEditList.add(createDefaultEditBitSet());
    int index = 0;
    // Values are matched to rows by position, and rows past the end of the given list get null. A
    // null list gives size -1, so every row gets null; 3 rows with [x] become x, null, null.
    int size = (aColumnDataList != null)? aColumnDataList.size(): -1;
    // Walks the whole backing list, including rows kept beyond rowCount.
    for (Iterator i = getData(); i.hasNext(); index++) {
      Object value = (index < size)? aColumnDataList.get(index): null;
      List row = (List)i.next();
      row.add(value);
    }
    columnCount++;
  }

  public void addColumn(Object aColumnID, Object [] aColumnData) {
    addColumn(aColumnID, Arrays.asList(aColumnData));
  }

  public void removeColumn(int aColumnIndex) {
    // Invalid indexes throw IllegalArgumentException instead of being ignored.
    if (validateColumns(aColumnIndex)) {
      Iterator i = getData();
      for (; i.hasNext(); ) {
        List row = (List)i.next();
        row.remove(aColumnIndex);
      }
      columnCount--;
      getIdenfifiersList().remove(aColumnIndex);
      fEditList.remove(aColumnIndex);
    } else generateExceptionOutOfBound("Column index");
  }

  public void removeColumn(Object aColumnID) {
    validateValue(aColumnID, "Column ID");
    // An unknown identifier gives index -1, which fails validateColumns and throws.
    removeColumn(getColumnIndex(aColumnID));
  }

  public void setColumnID(int aColumnIndex, Object aColumnID) {
    validateValue(aColumnID, "ColumnID");
    if (validateColumns(aColumnIndex))
      getIdenfifiersList().set(aColumnIndex, aColumnID);
    else generateExceptionOutOfBound("Column index");
  }

  public Object getColumnID(int aColumnIndex) {
    if (validateColumns(aColumnIndex)) {
      Object columnID = getIdenfifiersList().get(aColumnIndex);
      // A null entry is replaced by its letter name and stored, so later calls return that same
      // identifier.
      if (columnID == null) {
        columnID = getDefaultColumnID(aColumnIndex);
        setColumnID(aColumnIndex, columnID);
      }
      return columnID;
    }
    return null;
  }

  public int getColumnIndex(Object aColumnID) {
    validateValue(aColumnID, "Column ID");
    // Matches with equals and returns the first match, or -1 if there is none.
    return getIdenfifiersList().indexOf(aColumnID);
  }

  public void setColumnsID(List aColumnsIDList) {
    int columnsCount = getColumnCount();
    List columnsIdefiersList = getIdenfifiersList();
    // Replaces the whole list without touching columnCount, so its size can differ from the column
    // count.
    columnsIdefiersList.clear();
    if (aColumnsIDList != null) columnsIdefiersList.addAll(aColumnsIDList);
    else {
      // With a null list the names come from the current count, so 3 gives A, B, C; at 0 or less
      // the list stays empty.
      if (columnsCount > 0)
        columnsIdefiersList.addAll(getDefaultColumnsIDList(columnsCount));
    }
  }

  public void setColumnsID(Object [] aColumnsID) {
    setColumnsID(Arrays.asList(aColumnsID));
  }

  public void addRow(List aRowData) {
    // The given list is stored as the row itself. A null row becomes a null-filled row as wide as
    // columnCount.
    List newRow = (aRowData != null)? aRowData: new ArrayList(Collections.nCopies(getColumnCount(), null));
    // Inserts at position rowCount rather than at the list end, so after a shrink the new row goes
    // ahead of the kept rows.
    getDataList().add(getRowCount(), newRow);
    rowCount++;
    getCursor().setRowsCount(getRowCount());
  }

  public void addRow(Object [] aRowData) {
    addRow(Arrays.asList(aRowData));
  }

  public void insertRow(int aRowIndex, List aRowData) {
    validateRows(aRowIndex);
    List newRow = (aRowData != null)? aRowData: new ArrayList(Collections.nCopies(getColumnCount(), null));
    getDataList().add(aRowIndex, newRow);
    // Moves the editable flags at and after aRowIndex down one row, so they stay with their rows
    // and the new row starts non-editable.
    shiftEditRows(aRowIndex, true);
    rowCount++;
    getCursor().setRowsCount(getRowCount());
  }

  public void insertRow(int aRowIndex, Object [] aRowData) {
    insertRow(aRowIndex, Arrays.asList(aRowData));
  }

  public void removeRow(int aRowIndex) {
    if (validateRows(aRowIndex)) {
      getDataList().remove(aRowIndex);
      // Moves the flags of later rows up one, dropping the removed row's flags.
      shiftEditRows(aRowIndex, false);
      rowCount--;
      getCursor().setRowsCount(getRowCount());
    } else generateExceptionOutOfBound("Row index");
  }

  public void moveRow(int aCurrentIndex, int aToIndex) {
    if (validateRows(aCurrentIndex) && validateRows(aToIndex)) {
      if (aCurrentIndex != aToIndex) {
        List dataList = getDataList();
        Object row = dataList.get(aCurrentIndex);
        // aToIndex counts positions after the removal, so moving 0 to 2 turns [r0, r1, r2] into
        // [r1, r2, r0].
        dataList.remove(aCurrentIndex);
        dataList.add(aToIndex, row);
        BitSet moved = new BitSet();
        // Records which columns had the moved row editable, closes its gap, opens one at the
        // target, then restores those flags at aToIndex.
        for (int c = 0; c < fEditList.size(); c++)
          if (((BitSet)fEditList.get(c)).get(aCurrentIndex)) moved.set(c);
        shiftEditRows(aCurrentIndex, false);
        shiftEditRows(aToIndex, true);
        for (int c = moved.nextSetBit(0); c >= 0; c = moved.nextSetBit(c + 1))
          ((BitSet)fEditList.get(c)).set(aToIndex);
      }
    } else generateExceptionOutOfBound("Row index");
  }

  public List getRow(int aRowIndex) {
    // No bounds check beyond the List's own, so rows kept past rowCount are still returned.
    return (List)getDataList().get(aRowIndex);
  }

  public Iterator getData() {
    return getDataList().iterator();
  }

  public List getDataList() {
    // Returns the live list, so rows added or removed through it do not update rowCount or the
    // cursor.
    return fDataList;

  }

  public void setData(List aNewData, int aColumnsCount) {
    // Row references are copied into the existing backing list. Edit bitsets are kept, so flags
    // set for old rows apply to new rows at the same positions.
    getDataList().clear();
    if (aNewData != null) {
      getDataList().addAll(aNewData);
    }
    rowCount = getDataList().size();
    setColumnCount(aColumnsCount);
    getCursor().setRowsCount(getRowCount());
  }


  public void setData(Object[][] aNewData, int aColumnsCount) {
    setData(convertToList(aNewData), aColumnsCount);
  }

  public void setData(List aNewData, List aColumnsIDsList) {
    // The width comes from the identifier list, which then replaces the null padding.
    setData(aNewData, aColumnsIDsList.size());
    setColumnsID(aColumnsIDsList);
  }

  public void setData(Object[][] aNewData, Object [] aColumnColumnsIDs) {
    setData(convertToList(aNewData), Arrays.asList(aColumnColumnsIDs));
  }

  public void clearData() {
    // Removes all rows but keeps columnCount, identifiers and edit flags.
    setData((List)null, getColumnCount());
  }

  public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet)fEditList.get(aColumnIndex);
      return column.get(aRowIndex);
    }
    return false;
  }

  public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable) {
    // Out-of-range cells are ignored.
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet)fEditList.get(aColumnIndex);
      if (aEditable) column.set(aRowIndex);
      else column.clear(aRowIndex);
    }
  }

  public Column createDefaultColumn(int aColumnIndex) {
    // An invalid index throws before the identifier is read. getColumnID assigns a letter name
    // when none is set, and that identifier is passed as both first arguments of ColumnImpl.
    if (!validateColumns(aColumnIndex)) generateExceptionOutOfBound("Column index");
    Object ID = getColumnID(aColumnIndex);
    return new ColumnImpl(ID, ID, aColumnIndex);
  }

  public ColumnModel createDefaultColumnModel() {
    ColumnModel tableColumnModel = new ColumnModelImpl();
    // Adds one column per model index, in index order.
    for (int i = 0; i < getColumnCount(); i++)
      tableColumnModel.addColumn(createDefaultColumn(i));
    return tableColumnModel;
  }

  // Cursor support

  public Cursor getCursor() {
    return fCursor;
  }

  public Iterator getDataByCursor() {
    ArrayList result = new ArrayList();
    Interval interval = getCursor().getCurrentInterval();
    // Collects rows from the cursor interval's top to its bottom inclusive. getRow throws for
    // indexes beyond the backing list, and null rows are skipped.
    for (int i = interval.getTop(); i <= interval.getBottom(); i++) {
      List row = getRow(i);
      if (row != null) result.add(row);
    }
    return result.iterator();
  }

  public void setCursorPageSize(int aPageSize) {
    // This method and the ones below only forward to the Cursor, whose pages follow the row count
    // set by the row-changing methods.
    getCursor().setPageSize(aPageSize);
  }

  public int getCursorPageSize() {
    return getCursor().getPageSize();
  }

  public int getCursorPagesCount() {
    return getCursor().getCountSteps();
  }

  public int getCursorCurrentPage() {
    return getCursor().getCurrentStep();
  }

  public void cursorToStart() {
    getCursor().goToStart();
  }

  public void cursorToEnd() {
    getCursor().goToEnd();
  }

  public void cursorStepForward() {
    getCursor().stepForward();
  }

  public void cursorStepBackward() {
    getCursor().stepBackward();
  }

  public boolean isCursorFirstPage() {
    return getCursor().isFirstStep();
  }

  public boolean isCursorLastPage() {
    return getCursor().isLastStep();
  }

  public int getRowCountByCursor() {
    return getCursor().getCurrentIntervalLength();
  }

  public int getFirstRowIndexByCursor() {
    return getCursor().getCurrentIntervalFirstIndex();
  }

  public int getLastRowIndexByCursor() {
    return getCursor().getCurrentIntervalLastIndex();
  }

  // sorting

  protected static class RowComparator
    implements Comparator {

    private Comparator fColumnComparator;
    private int fDataModelColumnIndex;
    private boolean fAscMode;

    public RowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
      fColumnComparator = aColumnComparator;
      fAscMode = aAsc;
      fDataModelColumnIndex = aIndex;
    }

    public int compare(Object aRow1, Object aRow2) {
      // Reads the cell at a fixed column index in each row; null handling is left to the column
      // comparator.
      Object data1 = ((List)aRow1).get(fDataModelColumnIndex);
      Object data2 = ((List)aRow2).get(fDataModelColumnIndex);
      int result = fColumnComparator.compare(data1, data2);
      // Descending order negates the column comparator's result.
      return (fAscMode)? result: -result;
    }

  }

  public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
    // The result orders row lists, so it can sort getDataList directly with Collections.sort; such
    // a sort does not move the edit flags.
    return new RowComparator(aColumnComparator, aIndex, aAsc);
  }

  // Protected staff

  protected List getIdenfifiersList() {
    return fColumnsIdefiersList;
  }

  protected void shiftEditRows(int aRowIndex, boolean aInsert) {
    for (Iterator i = fEditList.iterator(); i.hasNext(); ) {
      BitSet column = (BitSet)i.next();
      // end is at least aRowIndex + 1, so the get and clear ranges are never reversed.
      int end = Math.max(column.length(), aRowIndex + 1);
      // Insert keeps bits from aRowIndex and removal from aRowIndex + 1; bits are cleared from
      // aRowIndex and set back shifted. With {1, 3}, insert at 2 gives {1, 4} and removal at 2
      // gives {1, 2}.
      BitSet tail = column.get(aInsert? aRowIndex: aRowIndex + 1, end);
      column.clear(aRowIndex, end + 1);
      for (int b = tail.nextSetBit(0); b >= 0; b = tail.nextSetBit(b + 1))
        column.set(aRowIndex + b + (aInsert? 1: 0));
    }
  }

  protected int getDefaultColumnCount(List aDataList) {
    // The width is the longest row; null or empty lists give 0.
    int result = 0;
    if (aDataList != null) {
      for (Iterator i = aDataList.iterator(); i.hasNext(); ) {
        List row = (List)i.next();
        if (row.size() > result) result = row.size();
      }
      return result;
    }
    return result;
  }

  protected List getDefaultColumnsIDList(int aColumnsCount) {
    if (aColumnsCount > 0) {
      ArrayList idList = new ArrayList(aColumnsCount);
      for (int i = 0; i < aColumnsCount; i++)
        idList.add(getDefaultColumnID(i));
      return idList;
    }
    // Returns null for a count of 0 or less; setColumnsID only calls this with a positive count.
    return null;
  }

  protected String getDefaultColumnID(int aColumnIndex) {
   // Columns will be numbered like A, B, C, D ... Z, AA, AB, AC, AD ...
    StringBuffer result = new StringBuffer();
    int  i = aColumnIndex;
    // Each pass takes one letter from i % 26 and continues with i / 26 - 1, a base-26 count with
    // no zero digit. 26 gives A then A, so "AA"; 27 gives B then A, reversed to "AB".
    for ( ; i >= 0;  i = (i/26)-1)
      result.append((char)((char)(i % 26) + 'A'));
    return result.reverse().toString();
  }


  protected static List convertToList(Object [][] aData) {
    if (aData != null) {
      // Each row is an Arrays.asList view backed by the caller's array, so setValueAt writes
      // through to that array, while adding or removing cells throws
      // UnsupportedOperationException. A null array gives null.
      ArrayList result = new ArrayList(aData.length);
      for (int i = 0; i < aData.length; i++)
        result.add(Arrays.asList(aData[i]));
      return result;
    }
    return null;
  }


  protected boolean validateBounds(int aRowIndex, int aColumnIndex) {
    // Checks the counters, not the sizes of the row lists.
    if (validateRows(aRowIndex) && validateColumns(aColumnIndex))
      return true;
    return false;
  }

  protected boolean validateColumns(int aColumnIndex) {
    if (aColumnIndex >= 0 && aColumnIndex < getColumnCount())
      return true;
    return false;
  }

  protected boolean validateRows(int aRowIndex) {
    if (aRowIndex >= 0 && aRowIndex < getRowCount())
      return true;
    return false;
  }

  protected static void validateValue(int aValue, String aName) {
    // Only negative values are rejected; zero passes.
    if (aValue < 0)
      throw new IllegalArgumentException("TableDataModel: "+aName+" can't be negative.");
  }

  protected static void validateValue(Object aValue, String aName) {
    if (aValue == null)
      throw new IllegalArgumentException("TableDataModel: "+aName+" can't be null.");
  }

  protected static BitSet createDefaultEditBitSet() {
    // Starts empty, so every row of a new column is non-editable; 32 is only an initial size.
    BitSet column = new BitSet(32);
    return column;
  }

  protected static void generateExceptionOutOfBound(String aName) {
    // Always throws, so callers such as createDefaultColumn rely on it to stop before the bad
    // index is used.
    throw new IllegalArgumentException("TableDataModel: index "+aName+" out of bounds.");
  }

}
