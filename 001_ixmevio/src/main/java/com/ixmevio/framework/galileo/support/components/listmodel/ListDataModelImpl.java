/*
 * Keeps the values in one ArrayList that the methods read or change directly, so order, duplicates
 * and null entries follow ArrayList rules. getValuetAt, setValueAt and isValueEditable throw
 * IllegalArgumentException on a negative index. removeValue ignores any index out of range,
 * setValueAt ignores indexes past the end, and getValuetAt lets ArrayList throw for them.
 * customize replaces the whole content from a Collection.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import com.ixmevio.framework.galileo.support.base.Customizeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ListDataModelImpl implements ListDataModel, Customizeable
{
    protected ArrayList fDataList;

    public ListDataModelImpl()
    {
        fDataList = new ArrayList();
    }
    
    public ListDataModelImpl(int aInitalCapability)
    {
        fDataList = new ArrayList(aInitalCapability);
    }

    public ListDataModelImpl(Collection aValues)
    {
        // A null collection throws IllegalArgumentException before the list is created.
        validateValue(aValues, "Collection");
        fDataList = new ArrayList(aValues);
    }

    public int getSize()
    {
        return fDataList.size();
    }

    public void addValue(Object aValue)
    {
        fDataList.add(aValue);        
    }

    public void addValues(Collection aValues)
    {
        validateValue(aValues, "Collection");        
        fDataList.addAll(aValues);
    }

    public void addValues(Object[] aValues)
    {
        // A null array throws NullPointerException from Arrays.asList, not the
        // IllegalArgumentException used for a null Collection.
        fDataList.addAll(Arrays.asList(aValues));
    }
    
    public void removeValue(int aIndex)
    {   
         if( (aIndex >= 0) && (aIndex < getSize()) )
             fDataList.remove(aIndex);
    }

    public Object getValuetAt(int aIndex)
    {
        validateIndex(aIndex);

        return fDataList.get(aIndex);
    }

    public void setValueAt(Object aValue, int aIndex)
    {
        validateIndex(aIndex);
   
        // A negative index has already thrown above. An index at or past the size, for example 5
        // on a list of 3, leaves the list unchanged.
        if(isValueEditable(aIndex) && (aIndex >= 0) && (aIndex < getSize()) )
            fDataList.set(aIndex, aValue);
    }

    public boolean isValueEditable(int aIndex)
    {
        validateIndex(aIndex);
        
        return true;
    }

    public boolean contains(Object aValue)
    {
        return fDataList.contains(aValue);
    }

    public int indexOf(Object aValue)
    {
        return fDataList.indexOf(aValue);
    }

    public int lastIndexOf(Object aValue)
    {
        return fDataList.lastIndexOf(aValue);
    }

    public Object[] toArray()
    {
        return fDataList.toArray();
    }

    public Iterator elements()
    {
        return fDataList.iterator();
    }

    public boolean isEmpty()
    {
        return fDataList.isEmpty();
    }

    public void clear()
    {
        fDataList.clear();
    }

    public void customize(Object anObject)
    {
        // A null argument is not a Collection, so it reaches the exception. A Collection clears
        // the list first, so none of the old values survive.
        if( anObject instanceof Collection )
        {
            Collection object = (Collection)anObject;
            fDataList.clear();
            fDataList.addAll(object);
        }
        else
        {
            throw new IllegalArgumentException("Collection is expected for customization of ListDataModel");
        }
    }

    /**
     * Only the lower bound is checked; each caller handles the upper bound.
     */
    protected static void validateIndex(int aIndex)
    {
        if( aIndex < 0 )
            throw new IllegalArgumentException("ListDataModel: index can't be negative.");
    }

    protected static void validateValue(Object aValue, String aName)
    {
        if( aValue == null )
            throw new IllegalArgumentException(new StringBuffer("ListDataModel: ").append(aName).append("can't be null.").toString());
    }
}
