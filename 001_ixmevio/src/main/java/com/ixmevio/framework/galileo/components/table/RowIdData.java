/*
 * Pairs one row's cell list with an optional ID object and a filled-column count.
 * RowIdDataModelImpl stores each table row as one of these and maps each non-null ID to the row's
 * list.
 */
package com.ixmevio.framework.galileo.components.table;

import java.util.List;

public class RowIdData {

   private List fList;
   private Object fID;
   /**
    * Stays at -1 until a model calls setColumnCount.
    */
   private int columnCount = -1;      // It is number of columns which filled in row

   //-----------------------------------------------------------------------------------------------
   // Constructor

   public RowIdData(List aList, Object aID) {
      fList = aList;
      setID(aID);
   }

   /**
    * Builds a row with no ID.
    */
   public RowIdData(List aList) {
      this(aList, null);
   }

   //-----------------------------------------------------------------------------------------------
   // Methods

   // ----------------------------------------- Public methods ---------------------------------

   public List getList() {
      return fList;
   }

   public Object getID() {
      return fID;
   }
   
   public void setID(Object aID) {
      fID = aID;
   }

   public int getColumnCount() {
      return columnCount;
   }

   public void setColumnCount(int aColumnCount) {
      columnCount = aColumnCount;
   }
}
