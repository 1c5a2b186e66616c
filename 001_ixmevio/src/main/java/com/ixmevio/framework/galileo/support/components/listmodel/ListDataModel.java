/*
 * Contract for an ordered list of values that can be read and changed by index, searched by
 * equality, copied to an array or walked with an iterator.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import com.ixmevio.framework.galileo.components.base.DataModel;

import java.util.Collection;
import java.util.Iterator;

public interface ListDataModel extends DataModel
{
    public int getSize();

    public void addValue(Object aValue);
    public void addValues(Collection aValues);
    public void addValues(Object[] aValues);
    
    public void removeValue(int aIndex);

    public Object getValuetAt(int aIndex);
    public void setValueAt(Object aValue, int aIndex);  

    /**
     * ListDataModelImpl consults this in setValueAt before writing.
     */
    public boolean isValueEditable(int aIndex);

    public boolean contains(Object aValue);
    public int indexOf(Object aValue);
    public int lastIndexOf(Object aValue);

    public Object[] toArray();

    public Iterator elements();
}
