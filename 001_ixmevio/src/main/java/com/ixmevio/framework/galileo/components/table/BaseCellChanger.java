package com.ixmevio.framework.galileo.components.table;

import java.lang.reflect.Constructor;

/**
 * Base implementation of CellChanger interface. Provides logic to change cell value.<P>
 * 
 * During default implementation tries to create cell object in 2 stages:
 * 1. It's tried to analyze current cell object and using this object and creating new instance of the same class
 * with String parameter as constructor.
 * 2. If for current cell there was no CellObject created ( i.e. TableModel.getValue() return null )
 * Table is asked for table cell class, and tries to create new instance of this class using Sring parameter only.
 * 
 */
public class BaseCellChanger implements CellChanger {
    /**
     * Signature of the one constructor a cell class must offer: a public constructor taking a
     * single String, which receives the raw new value.
     */
    private static final Class[] CONSTRUCTOR_PARAMS = new Class[]{String.class};

    /**
     * Create's new object of aCellClass class.<P>
     *
     *
     * @param aCellClass Cell class.
     * @param aValue New value as string.
     * @return Object Cell object.
     * @throws com.ixmevio.framework.galileo.components.table.ChangeException If exception raised.
     */
    protected Object createNewCellObject(Class aCellClass,String aValue) throws ChangeException {
        // A null class gives null instead of an exception; updateCellValue turns that null into
        // its own ChangeException.
        if( aCellClass != null){
            try {
                // Any failure here is wrapped in ChangeException with the cause kept. This covers
                // a missing public String constructor as well as the constructor itself throwing.
                Constructor constructor = aCellClass.getConstructor(CONSTRUCTOR_PARAMS);
                return constructor.newInstance( new Object[] {aValue});
            } catch (Exception e) {
                // convert exception
                throw new ChangeException( e.toString() , e );
            }
        }
        return null;
    }

    /**
     * Used if cell object exists for current cell - i.e. <code>Table.getValueAt()</code> return not null.
     * During this method we can try to analyze cell object, and change inner structure (depends on aValue given).<p>
     * Default implemetation futher using <code>createNewCellObject()</code> with same class to cteate
     * and return it.
     *
     * @param aCellObject Current cell object obtained from <code>Table.getValueAt()</code>.
     * @param aValue New value. REALY - how changes should be made - depends on inherited classes implementation.
     * @return Object New cell object.
     * @throws ChangeException If exception raised.
     */
    protected Object setValue( Object aCellObject , String aValue ) throws ChangeException {
        // simple implementation - create new instance of same class and return
        return createNewCellObject( aCellObject.getClass() , aValue );
    }


    /**
     * Called before <code>updateCellValue()</code> method. Contains common initialisation for concrete cell.
     * Default implementation does nothing.
     *
     * @param aTable Table
     * @param aRowIndex Row index
     * @param aColumnIndex Column index
     */
    protected void initCellChanger( Table aTable , int aRowIndex, int aColumnIndex ){
        // default do nothing
    }

    /**
     * Updates value for cell <code>cell(aRowIndex,aColumnIndex)</code> and places
     * it back into table.<p>
     * @param aTable Table to change.
     * @param aValue Cell value to set.
     * @param aRowIndex Row index in the table.
     * @param aColumnIndex Column index in the table.
     * @throws ChangeException If exception raised during <code>setValue()</code> operation.
     */
    public void updateCellValue( Table aTable , String aValue , int aRowIndex, int aColumnIndex ) throws ChangeException {
        Object cellObject;

        // Checked before initCellChanger, so overriding hooks never receive a null table.
        if( aTable == null){
            throw new IllegalArgumentException( "TableCellChanger: Table can't be null");
        }
        // do initialization if necessary
        initCellChanger( aTable , aRowIndex , aColumnIndex );

        // The current value picks the path. Null builds from the table's cell class; non-null goes
        // through setValue, so subclasses can derive the new object from the old one.
        cellObject = aTable.getValueAt( aRowIndex , aColumnIndex );

        if( cellObject == null ){
            // cell object doesn't exist - try to create it from table cell class
            Class cellClass = aTable.getCellClass(aRowIndex , aColumnIndex);
            // Exceptions from here are already ChangeException and pass through unwrapped, unlike
            // in the other branch.
            cellObject = createNewCellObject( cellClass , aValue );
            if( cellObject == null ){
                // can't create value - throw change error
                throw new ChangeException( "TableCellChanger: Can't create table cell object.");
            }
            aTable.setValueAt( cellObject, aRowIndex , aColumnIndex );
        }
        else {
            // Everything thrown by setValue or setValueAt leaves as ChangeException, runtime
            // exceptions included. A ChangeException from setValue is wrapped again, with its
            // toString as the message.
            try{
                aTable.setValueAt( setValue( cellObject, aValue ), aRowIndex , aColumnIndex);
            }catch( Exception e){
                throw new ChangeException( e.toString(), e );
            }
        }
    }
}
