package com.ixmevio.framework.galileo.components.table;

/**
 * CellChanger is used to modify single cell value in the table.
 */

public interface CellChanger {

    /**
     * Updates value for cell <code>cell(aRowIndex,aColumnIndex)</code> and places
     * it back into table.<p>
     *
     * @param aTable Table to change.
     * @param aValue Cell value to set.
     * @param aRowIndex Row index in the table.
     * @param aColumnIndex Column index in the table.
     * @throws ChangeException If exception raised during operation.
     */
    public void updateCellValue( Table aTable , String aValue , int aRowIndex, int aColumnIndex ) throws ChangeException ;

}
