/*
 * Declares tabular data addressed by row and column index with columns also identified by IDs,
 * covering resizing, cell values, row and column edits, per-cell editability, paging through a
 * Cursor, and creation of default columns, a default column model and a row comparator for
 * sorting.
 */
package com.ixmevio.framework.galileo.components.table;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Default Table data model interface.
public interface DataModel {

    int getRowCount();

    void setRowCount(int aRowCount);

    int getColumnCount();

    void setColumnCount(int aColumnCount);

    void setSize(int aRowCount, int aColumnCount);

    Object getValueAt(int aRowIndex, int aColumnIndex);

    /**
     * The value comes first and the row and column indexes after it, the reverse of getValueAt's
     * argument order.
     */
    void setValueAt(Object aObject, int aRowIndex, int aColumnIndex);

    /**
     * The column's values can be given as a List or as an array; the ID names the new column.
     */
    void addColumn(Object aColumnID, List aColumnDataList);

    void addColumn(Object aColumnID, Object[] aColumnDataObjectList);

    void removeColumn(int aColumnIndex);

    void removeColumn(Object aColumnID);

    void setColumnID(int aColumnIndex, Object aColumnID);

    Object getColumnID(int aColumnIndex);

    int getColumnIndex(Object aColumnID);

    void setColumnsID(List aColumnsIDList);

    void setColumnsID(Object[] aColumnsIDList);

    void addRow(List aRowDataList);

    void addRow(Object[] aRowObjectList);

    void insertRow(int aRowIndex, List aRowDataList);

    void insertRow(int aRowIndex, Object[] aRowObjectList);

    void removeRow(int aRowIndex);

    void moveRow(int aRowIndex, int aNewRowIndex);

    List getRow(int aRowIndex);

    Iterator getData();

    List getDataList();

    // First level of List is a column, second is row
    void setData(List aDataList, int aRowsCount);

    void setData(Object[][] aDataList, int aRowsCount);

    // First level of List is a row, second is column
    void setData(List aDataList, List aColumnsIDList);

    void setData(Object[][] aDataList, Object[] aColumnsIDList);

    void clearData();

    // Editable

    void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable);

    boolean isCellEditable(int aRowIndex, int aColumnIndex);

    //Navigation
    //Table cursor
    Cursor getCursor();
    /**
     * Paging operations tied to the Cursor returned by getCursor, whose steps are pages of rows.
     */
    Iterator getDataByCursor();
    int getRowCountByCursor();
    int getFirstRowIndexByCursor();
    int getLastRowIndexByCursor();
    void setCursorPageSize(int aPageSize);
    int getCursorPageSize();
    int getCursorPagesCount();
    int getCursorCurrentPage();
    void cursorToStart();
    void cursorToEnd();
    void cursorStepForward();
    void cursorStepBackward();
    boolean isCursorFirstPage();
    boolean isCursorLastPage();

    // Utils
    Column createDefaultColumn(int aColumnIndex);
    ColumnModel createDefaultColumnModel();
    /**
     * Takes a comparator for one column's values, the index of that column and the sort direction,
     * and returns a Comparator for whole rows.
     */
    Comparator getRowComparator(Comparator aColumnComparator, int aSortedColumnIndex, boolean aSortedAsc);

}
