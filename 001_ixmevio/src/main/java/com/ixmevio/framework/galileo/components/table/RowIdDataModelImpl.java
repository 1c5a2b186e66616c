package com.ixmevio.framework.galileo.components.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Model to placing Data in Table instead this implementation use RowIdData class to storing DataRow data and ID 
 *
 */



public class RowIdDataModelImpl extends DataModelImpl implements RowIdDataModel {

   //------------------------------------------------------------------------------------------------------------
   // Constructors


   public RowIdDataModelImpl(List aDataList, List aColoumnsIdeftifiersList) {
      super(aDataList, aColoumnsIdeftifiersList);
   }

   public RowIdDataModelImpl(List aDataList) {
      super(aDataList);
   }

   public RowIdDataModelImpl(Object[][] aData, Object[] aColumnsIdeftifiers) {
      super(aData, aColumnsIdeftifiers);
   }

   public RowIdDataModelImpl(Object[][] aData) {
      super(aData);
   }

   public RowIdDataModelImpl(int aRowCount, List aColoumnsIdeftifiersList) {
      super(aRowCount, aColoumnsIdeftifiersList);
   }

   public RowIdDataModelImpl() {
      super();
   }

   //---------------------------------------------------------------------------------------
   // Fields

   protected HashMap fIDMap = new HashMap();

   //-----------------------------------------------------------------------------------------
   // Data iterator class

   protected static class DataIterator implements Iterator {

      private Iterator fRowDataIterator;

      public DataIterator(Iterator aRowDataIterator) {
         fRowDataIterator = aRowDataIterator;
      }

      /**
       * Unwraps each RowIdData to its cell list, so callers of getData see plain lists. A null
       * entry comes back as null.
       */
      public Object next() {
         RowIdData lNext = (RowIdData)fRowDataIterator.next();
         return (lNext == null) ? null : lNext.getList();
      }

      public boolean hasNext() {
         return fRowDataIterator.hasNext();
      }

      public void remove() {
         fRowDataIterator.remove();
      }
   }

   //-----------------------------------------------------------------------------------------
   // Methods

   /**
    * Return data object in table cell define by parameters
    * @param aRowIndex row index
    * @param aColumnIndex Column index
    * @return value
    */
   public Object getValueAt(int aRowIndex, int aColumnIndex) {
      // Out-of-range indexes give null instead of throwing.
      Object lResult = null;
      if (validateBounds(aRowIndex, aColumnIndex)) {
         RowIdData lRowData = (RowIdData)getDataList().get(aRowIndex);
         lResult = lRowData.getList().get(aColumnIndex);
      }
      return lResult;
   }

    /**
     * Sets the object value for the cell at column and row.
     * aValue is the new value aRowIndex and aColumnIndex specify the cell location the
     * location row in [0, getRowCount()), column in [0, getColumnCount()).
     * @param aValue value to assign to cell
     * @param aRowIndex row of the cell
     * @param aColumnIndex column of the cell
     */

    public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
        // Writes outside the bounds, or to a cell that is not editable, are dropped without
        // notice.
        if (validateBounds(aRowIndex, aColumnIndex) && isCellEditable(aRowIndex, aColumnIndex)) {
            RowIdData lRowData = (RowIdData)getDataList().get(aRowIndex);
            lRowData.getList().set(aColumnIndex, aValue);
        }
    }


   /**
    * Methods for adding new Row in Data Model with data modification routine
    * @param aRowData row data
    * @param aID null as default
    */

   public void addRow(List aRowData, Object aID) {
      // A null row becomes a list holding one null cell per column.
      List lRow = (aRowData != null) ? aRowData : new ArrayList(Collections.nCopies(getColumnCount(), null));
      getDataList().add(new RowIdData(lRow, aID));
      // The map keeps the cell list itself, so getRowByID and getRow return the same instance.
      // Reusing an ID replaces the map entry; the earlier row keeps the ID but can no longer be
      // found by it.
      if (aID != null) fIDMap.put(aID, lRow);
      rowCount++;
      // rowCount is kept by hand next to the list. The cursor is then given the new count so
      // paging covers the added row.
      getCursor().setRowsCount(getRowCount()); // setups row count for cursor
   }

   /**
    * Add Data as row in model
    * @param aRowDataList row data
    */

   public void addRow(List aRowDataList) {
      addRow(aRowDataList, null);
   }

   /**
    * Methods for inserting new Row in Data Model
    * @param aRowIndex row position
    * @param aRowData <code>java.util.List</code>
    * @param aID row ID
    */
   public void insertRow(int aRowIndex, List aRowData, Object aID) {
      validateRows(aRowIndex);
      List lRow = (aRowData != null) ? aRowData : new ArrayList(Collections.nCopies(getColumnCount(), null));
      // List.add(index, ..) accepts 0 up to the list size, so inserting at the row count appends.
      getDataList().add(aRowIndex, new RowIdData(lRow, aID));
      shiftEditRows(aRowIndex, true);
      if (aID != null) fIDMap.put(aID, lRow);
      rowCount++;
      getCursor().setRowsCount(getRowCount()); // setups row count for cursor
   }

   public void insertRow(int aRowIndex, List aRowDataList) {
      insertRow(aRowIndex, aRowDataList, null);
   }


   /**
    * Sets the lists data from aNewData.
    * @param aNewData
    * @param aColumnsCount
    */

   public void setData(List aNewData, int aColumnsCount) {

      // Incoming rows are wrapped without IDs, and fIDMap is cleared. It is still null while the
      // DataModelImpl constructor calls this.
      getDataList().clear();
      if (fIDMap != null) fIDMap.clear();
      if (aNewData != null) {
         List lDataList = getDataList();
         for (int i=0; i<aNewData.size(); i++) {
            List lData = (List)aNewData.get(i);
            // Each element must be a List, or the cast throws. It is wrapped, not copied.
            lDataList.add(new RowIdData((lData)));
         }
      }

      rowCount = getDataList().size();
      // Runs after the rows are wrapped, so each of them receives the new count.
      setColumnCount(aColumnsCount);
      getCursor().setRowsCount(getRowCount()); // setups row count for cursor
   }

   /**
    * Drop all old colimns count info and set new value
    * @param aColumnCount  new column count
    */

   public void setColumnCount(int aColumnCount) {
      List lDataList = getDataList();
      // Every entry below getRowCount() must be a RowIdData, or the cast fails.
      for (int i=0; i<getRowCount(); i++) {
         RowIdData lRowData = (RowIdData)lDataList.get(i);
         lRowData.setColumnCount(aColumnCount);
      }
      columnCount = aColumnCount;

      // Adds one default edit bit set per new column. A smaller count leaves the extra bit sets in
      // place.
      if (aColumnCount > fEditList.size()) {
         while (fEditList.size() < aColumnCount) {
            fEditList.add(createDefaultEditBitSet());
         }
         return;
      }
   }

   /**
    * Change rows count in Data Model
    * @param aNewSize
    */

   public void setRowCount(int aNewSize) {
      validateValue(aNewSize, "Row count");
      if (aNewSize != getRowCount()) {
         if (aNewSize > getRowCount()) {
            int lColumnCount = getColumnCount();
            while (getRowCount() < aNewSize) {
               List lData = new ArrayList(Collections.nCopies(lColumnCount, null));
               getDataList().add(new RowIdData((lData)));
               rowCount++;
            }
         }
         else {
            // Shrinking drops the list entries past the new size, and their IDs.
            for (int i=aNewSize; i<getDataList().size(); i++) {
               Object lID = ((RowIdData)getDataList().get(i)).getID();
               if (lID != null) fIDMap.remove(lID);
            }
            getDataList().subList(aNewSize, getDataList().size()).clear();
         }
         rowCount = aNewSize;
         getCursor().setRowsCount(aNewSize); // setups row count for cursor
      }
   }

   /**
    * Return data at speciefed row index
    * @param aRowIndex row index
    * @return data at specified row
    */

   public List getRow(int aRowIndex) {
      // No bounds check here; an index outside the list throws from List.get.
      RowIdData lRowData = (RowIdData)getDataList().get(aRowIndex);
      return (lRowData == null) ? null : lRowData.getList();
   }


   public Iterator getData() {
      return new DataIterator(getDataList().iterator());
   }


   public void clearData() {
      // Base data is cleared first, then every ID mapping, so the map keeps no lists of rows that
      // have left the model.
      super.clearData();
      fIDMap.clear();
   }


   public void removeRow(int aRowIndex) {
      if (validateRows(aRowIndex)) {
         RowIdData lRowData = (RowIdData)getDataList().get(aRowIndex);
         // The ID mapping is dropped before the base class removes the row. An invalid index
         // leaves the map untouched, and super decides what happens.
         if (lRowData.getID() != null) fIDMap.remove(lRowData.getID());
      }
      super.removeRow(aRowIndex);
   }

    protected static class RowComparator implements Comparator {

        private Comparator fColumnComparator;
        private int fDataModelColumnIndex;
        private boolean fAscMode;

        public RowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
            fColumnComparator = aColumnComparator;
            fAscMode = aAsc;
            fDataModelColumnIndex = aIndex;
        }

        /**
         * Compares RowIdData entries, so this is meant for sorting the data list itself.
         * Descending order negates the column result. A column comparator returning
         * Integer.MIN_VALUE is not reversed, because negating it overflows to the same value.
         */
        public int compare(Object aRow1, Object aRow2) {
            RowIdData lDataLine1 = (RowIdData)aRow1;
            RowIdData lDataLine2 = (RowIdData)aRow2;
            Object lData1 = lDataLine1.getList().get(fDataModelColumnIndex);
            Object lData2 = lDataLine2.getList().get(fDataModelColumnIndex);
            int lResult = fColumnComparator.compare(lData1, lData2);
            return (fAscMode) ? lResult : -lResult;
        }
    }

    /**
     * Getting comparator for useng in Sorting
     * @param aColumnComparator comparator for the column values
     * @param aIndex data model column index
     * @param aAsc true for ascending order
     * @return row comparator
     */

    public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
        return new RowComparator(aColumnComparator, aIndex, aAsc);
    }


    /**
     * Method for Set ID to Row in DataList
     * @param aID object
     * @param aIndex index of row in DataList
     */

    public void setID(Object aID, int aIndex) {
        // aID is checked before the index. Any ID the row had before is dropped from fIDMap
        // when it still points to the same list.
        validateValue(aID, "Row ID");
        if (validateRows(aIndex)) {
            RowIdData lRowData = (RowIdData)getDataList().get(aIndex);
            if (lRowData.getID() != null && fIDMap.get(lRowData.getID()) == lRowData.getList()) fIDMap.remove(lRowData.getID());
            lRowData.setID(aID);
            fIDMap.put(aID, lRowData.getList());
        }
        else {
            generateExceptionOutOfBound("Row index");
        }
    }

    /**
     * For getting  ID object of row by it's index
     * @param aIndex Row index
     * @return iD object
     */

    public Object getID(int aIndex) {
        Object lResult = null;
        // Null for an invalid index or for a row without an ID.
        if (validateRows(aIndex)) {
            RowIdData lRowData = (RowIdData)getDataList().get(aIndex);
            lResult = lRowData.getID();
        }
        return lResult;
    }

    /**
     * For geting Row by IDObject
     * @param aID IDObject, which identify row
     * @return Row
     */

    public List getRowByID(Object aID) {
        // A null ID never reaches the map.
        return  (aID != null) ? (List)fIDMap.get(aID) : null;
    }

}
