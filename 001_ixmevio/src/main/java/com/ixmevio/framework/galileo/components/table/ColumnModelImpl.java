/*
 * Keeps the columns in an ArrayList whose order gives each column's index and in a HashMap from ID
 * to column for lookup by ID; addColumn, insertColumn, removeColumn and moveColumn update both
 * together, and validateColumnID requires every added column to have a non-null, not yet used ID.
 * Selection is delegated to a ListSelectionModel, sorting is stored as one column index plus an
 * ascending flag, and visibility is read from each Column.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// Table column model default implementation.
public class ColumnModelImpl implements ColumnModel{
    private ArrayList fTableColumnsList = new ArrayList();
    /**
     * Entries are keyed by the ID at the time of adding, while removeColumn looks the entry up by
     * the column's current getID().
     */
    private HashMap fColumnsIdMap = new HashMap();
    private ListSelectionModel fListSelectionModel = new ListSelectionModelImpl();
    private boolean fColumnSelectionAllowed = false;
    //Highlight
    private int fHighLightAllowed = -1;
    /**
     * Like fHighLightAllowed, -1 means never set and the setter stores 1 or 0.
     */
    private int fNoWrapMode = -1;
    /**
     * -1 means no sort column, so isColumnSortKey is false for every valid index until
     * setColumnSortedKey is called.
     */
    private int fSortedColumn = -1;
    private boolean fSortedMode = true;


    /**
     * Validation runs before either structure is touched, so a duplicate or null ID throws with
     * the model unchanged.
     */
    public void addColumn(Column aTableColumn) {
        validateColumnID(aTableColumn);
        fTableColumnsList.add(aTableColumn);
        fColumnsIdMap.put(aTableColumn.getID(), aTableColumn);
    }

    /**
     * The index must name an existing position, so inserting into an empty model or at
     * getColumnCount() throws; for [A, B], insertColumn(C, 1) gives [A, C, B].
     */
    public void insertColumn(Column aTableColumn, int aColumnIndex) {
        validateColumnID(aTableColumn);
        validateColumnIndex(aColumnIndex);
        fTableColumnsList.add(aColumnIndex, aTableColumn);
        fColumnsIdMap.put(aTableColumn.getID(), aTableColumn);
    }

    /**
     * Out-of-range indexes return null here instead of throwing as validateColumnIndex does.
     */
    public Column findColumn(int aColumnIndex) {
        if(aColumnIndex < 0 || aColumnIndex >= getColumnCount()){
            return null;
        }
        return (Column) fTableColumnsList.get(aColumnIndex);
    }

    public Column findColumn(Object aColumnID) {
        if(aColumnID != null){
            return (Column) fColumnsIdMap.get(aColumnID);
        }
        return null;
    }

    public void removeColumn(Column aTableColumn) {
        if(aTableColumn != null && aTableColumn.getID() != null){
            fTableColumnsList.remove(aTableColumn);
            fColumnsIdMap.remove(aTableColumn.getID());
        }
    }

    /**
     * An invalid index makes findColumn return null, which removeColumn ignores.
     */
    public void removeColumn(int aColumnIndex) {
        removeColumn(findColumn(aColumnIndex));
    }

    public int getColumnCount() {
        return fTableColumnsList.size();
    }

    public Iterator getColumns() {
        return fTableColumnsList.iterator();
    }

    public int getColumnIndex(Column aTableColumn) {
        if(aTableColumn != null){
            return fTableColumnsList.indexOf(aTableColumn);
        }
        return -1;
    }

    /**
     * An unknown or null ID yields null from findColumn and so -1.
     */
    public int getColumnIndex(Object aColumnID) {
        return getColumnIndex(findColumn(aColumnID));
    }

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel) {
        fListSelectionModel = aListSelectionModel;
    }

    public ListSelectionModel getColumnSelectionModel() {
        return fListSelectionModel;
    }

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
        fColumnSelectionAllowed = aColumnSelectionAllowed;
    }

    public boolean isColumnSelectionAllowed() {
        return fColumnSelectionAllowed;
    }

    public int getSelectedColumnCount() {
        ListSelectionModel selModel = getColumnSelectionModel();
        if(selModel != null){
            return selModel.getSelectionCount();
        }
        return 0;
    }

    /**
     * With the selection model set to null this returns null, not an empty array.
     */
    public int[] getSelectedColumns() {
        ListSelectionModel selModel = getColumnSelectionModel();
        if(selModel != null){
            return selModel.getSelectionIndexes();
        }
        return null;
    }

    /**
     * Both indexes are checked against the count before removal; for [A, B, C], moveColumn(0, 2)
     * removes A to give [B, C] and then inserts at 2, giving [B, C, A]. Only the moved column's
     * selected state is carried to its new index.
     */
    public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
        validateColumnIndex(aColumnIndex);
        validateColumnIndex(aNewColumnIndex);
        if(aColumnIndex != aNewColumnIndex){
            Column column = findColumn(aColumnIndex);
            ListSelectionModel selectionModel = getColumnSelectionModel();
            boolean reselect = false;
            if(selectionModel != null) {
                if(selectionModel.isSelected(aColumnIndex)){
                    reselect = true;
                }
            }
            removeColumn(aColumnIndex);
            fTableColumnsList.add(aNewColumnIndex, column);
            // The index-based removeColumn also dropped the map entry, so it is put back here.
            fColumnsIdMap.put(column.getID(), column);
            if(reselect){
                selectionModel.removeSelectionInterval(new Interval(aColumnIndex));
                selectionModel.addSelectionInterval(new Interval(aNewColumnIndex));
            }
        }
    }

    public boolean isColumnSortKey(int aColumnIndex) {
        if(aColumnIndex == fSortedColumn) return true;
        else return false;
    }

    /**
     * The stored index is checked only now and is not adjusted when columns are later moved or
     * removed.
     */
    public void setColumnSortedKey(int aColumnIndex) {
          validateColumnIndex(aColumnIndex);
          fSortedColumn = aColumnIndex;
    }

    public int getColumnSortedKey() {
        return fSortedColumn ;
    }

    public void setColumnSortedAsc(boolean aColumnSortedAsc) {
        fSortedMode = aColumnSortedAsc;
    }

    public boolean isColumnSortedAsc() {
        if(fSortedMode) return true;
        else return false;
    }

    /**
     * Unlike findColumn, an out-of-range index throws here.
     */
    public boolean isColumnVisible(int aColumnIndex) {
        validateColumnIndex(aColumnIndex);
        Column col = findColumn(aColumnIndex);
        return col.isVisible();
    }

    public void setHighLightAllowed(boolean aHighLightAllowed){
        fHighLightAllowed = aHighLightAllowed ? 1 : 0;
    }

    public int getHighLightAllowed() {
        return fHighLightAllowed;
    }

    public void setNoWrapMode(boolean aNoWrapMode){
        fNoWrapMode = aNoWrapMode ? 1 : 0;
    }

    public int getNoWrapMode() {
        return fNoWrapMode;
    }

    public int getVisibleColumnsCount(){
        int result = 0;
        for(int i=0; i < getColumnCount(); i++){
            if(isColumnVisible(i)){
                result++;
            }
        }
        return result;
    }
    /**
     * Counts first to size the array, then fills it with visible positions in order; visibilities
     * [true, false, true] give [0, 2].
     */
    public int[] getVisibleColumns(){
        int[] result = new int[getVisibleColumnsCount()];
        int j=0;
        for(int i=0; i < getColumnCount(); i++){
            if(isColumnVisible(i)){
                result[j] = i;
                j++;
            }
        }
        return result;
    }

    // Helper methods.
    protected static void validateValue(Object aValue, String aName){
        if(aValue == null){
            throw new IllegalArgumentException("TableColumnModel: " + aName + " can't be null.");
        }
    }

    protected void validateColumnID(Column aTableColumn){
        validateValue(aTableColumn, "Table column");
        validateValue(aTableColumn.getID(), "Table column ID");
        if(fColumnsIdMap.containsKey(aTableColumn.getID())){
            throw new IllegalArgumentException("TableColumnmodel: Columns ID duplication.");
        }
    }
    protected void validateColumnIndex(int aColumnIndex){
        if(aColumnIndex < 0 || aColumnIndex >= getColumnCount()){
            throw new IllegalArgumentException("TableColumnModel: Column index out of bounds.");
        }
    }

}
