package com.ixmevio.framework.galileo.components.table;

import java.util.List;

/**
 * Data model whose rows may carry an ID object, so a row can be reached by its ID as well as by
 * its index. Rows added with a null ID have none.
 */
public interface RowIdDataModel extends DataModel {

   /**
    * Methods for adding new Row with ID in Data Model
    * @param aRowData row data
    * @param aID null as default
    */

   public void addRow(List aRowData, Object aID);

   /**
    * Methods for inserting new Row in Data Model
    * @param aRowIndex row position
    * @param aRowData <code>java.util.List</code>
    * @param aID row ID
    */
   public void insertRow(int aRowIndex, List aRowData, Object aID);

    /**
     * Method for Set ID to Row in DataList
     * @param aID object
     * @param aIndex index of row in DataList
     */
    public void setID(Object aID, int aIndex);

    /**
     * For getting  ID object of row by it's index
     * @param aRowIndex  Row index
     * @return iD object
     */
     public Object getID(int aRowIndex);

    /**
     * For geting Row by IDObject
     * @param aID IDObject, which identify row
     * @return Row
     */
    public List getRowByID(Object aID);


}
