/*
 * Attaches IDs to list values through fIDMap, which is filled with ID-to-wrapper pairs and also
 * searched from wrapper back to ID. The index-based ID methods fetch the value with getValuetAt
 * and then call the value-based forms. removeValue and clear keep the map in step with the list.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

import java.util.Collection;

public class ListIDDataModelImpl extends ListDataModelImpl implements ListIDDataModel
{
    /**
     * Two wrappers are equal only when they wrap the same instance, so an ID is found for the
     * exact object it was set on, not for an equal copy. hashCode comes from the value's own
     * hashCode.
     */
    private static class ValueWraper
    {
        private Object fValue;

        public ValueWraper(Object aValue)
        {
            fValue = aValue;
        }

        public Object getValue(){return fValue;}

        public int hashCode()
        {
            return fValue.hashCode();
        }

        public boolean equals(Object aObject)
        {
            if(aObject == this)
                return true;

            if(aObject == null || (aObject instanceof ValueWraper) == false)
                return false;

            if(getValue() == ((ValueWraper)aObject).getValue())
                 return true;
            else
                return false;
        }
    };

    protected ReverseHashMap fIDMap;

    public ListIDDataModelImpl()
    {
        super();
        fIDMap = new ReverseHashMap();
    }

    public ListIDDataModelImpl(int aInitalCapability)
    {
        super(aInitalCapability);
        fIDMap = new ReverseHashMap();
    }

    public ListIDDataModelImpl(Collection aValues)
    {
        super(aValues);
        fIDMap = new ReverseHashMap();
    }

    public void setID(Object aID, Object aValue)
    {
        // A null ID removes whatever ID the value has, instead of storing null.
        if(aID != null)
            fIDMap.put(aID, new ValueWraper(aValue));
        else
            fIDMap.removeByValue(new ValueWraper(aValue));
    }

    public void setID(Object aID, int aIndex)
    {
        ListDataModelImpl.validateIndex(aIndex);
        setID(aID, getValuetAt(aIndex));
    }
    
    public Object getID(Object aValue)
    {

        // A null value returns null without touching the map.
        return  (aValue == null)
            ? null
            : fIDMap.getKey(new ValueWraper(aValue));
    }

    public Object getID(int aIndex)
    {
        return getID(getValuetAt(aIndex));
    }

    public Object getValueByID(Object aID)
    {
        if( aID != null )
        {
            ValueWraper vw = (ValueWraper)fIDMap.getValue(aID);
            if(vw != null)
                return vw.getValue();
        }

        // An unknown ID gives null, the same result as a null ID.
        return null;
    }

    public void removeValue(int aIndex)
    {
        // drop the ID while the value is still at this index
        if( (aIndex >= 0) && (aIndex < getSize()) )
            setID(null, aIndex);
        super.removeValue(aIndex);
    }
    
    public void clear()
    {
        super.clear();
        // Both are cleared so that no ID outlives the values.
        fIDMap.clear();
    }
}
