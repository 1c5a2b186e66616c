/*
 * Declares an ordered collection of table columns reachable both by position and by ID, together
 * with column selection through a ListSelectionModel, a single sort column with its direction,
 * visibility queries and table-wide highlight and no-wrap settings.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

import java.util.Iterator;

// Table column model interface.
public interface ColumnModel {

    void addColumn(Column aTableColumn);
    void removeColumn(Column aTableColumn);
    void removeColumn(int aColumnIndex);
    void insertColumn(Column aTableColumn, int aColumnIndex);
    void moveColumn(int aColumnIndex, int aNewColumnIndex);
    int getColumnCount();
    Iterator getColumns();
    int getColumnIndex(Object aColumnID);
    int getColumnIndex(Column aTableColumn);
    Column findColumn(int aColumnIndex);
    Column findColumn(Object aColumnID);
    int[] getSelectedColumns();
    int getSelectedColumnCount();
    void setColumnSelectionModel(ListSelectionModel aSelectionModel);
    ListSelectionModel getColumnSelectionModel();
    void setColumnSelectionAllowed(boolean aColumnSelectionAllowed);
    boolean isColumnSelectionAllowed();
    boolean isColumnSortKey(int aColumnIndex);
    /**
     * The sort key is a column position, not an ID.
     */
    void setColumnSortedKey(int aColumnIndex);
    int getColumnSortedKey();
    boolean isColumnSortedAsc();
    void setColumnSortedAsc(boolean aColumnSortedAsc);
    boolean isColumnVisible(int aColumnIndex);
    int getVisibleColumnsCount();
    int[] getVisibleColumns();
    // Table Highlight Mode
    void setHighLightAllowed(boolean aHighLightAllowed);
    /**
     * Returned as int rather than boolean; ColumnModelImpl uses -1 for never set and 1 or 0 after
     * the setter.
     */
    int getHighLightAllowed();
    // No wrap mode.
    void setNoWrapMode(boolean aNoWrapMode);
    int getNoWrapMode();
}
