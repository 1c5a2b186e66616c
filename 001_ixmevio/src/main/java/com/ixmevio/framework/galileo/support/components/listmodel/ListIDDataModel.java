/*
 * Adds IDs to list values, set or read by index or value, and a lookup from ID to value.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

public interface ListIDDataModel extends ListDataModel
{
    public void setID(Object aID, int aIndex);
    public void setID(Object aID, Object aValue);
    public Object getID(int aIndex);
    public Object getID(Object aValue);
    
    public Object getValueByID(Object aID);
}
