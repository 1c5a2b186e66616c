/*
 * Orders values with null before any non-null value and two nulls as equal. Two non-null values go
 * through compareValue(), which uses compareTo() when the first value is Comparable and otherwise
 * compares both toString() texts.
 */
package com.ixmevio.framework.galileo.components.table;

import java.util.Comparator;

public class BaseComparator implements Comparator {

    public int compareValue( Object aValue1, Object aValue2 ){
        if( aValue1 instanceof Comparable )
            return ((Comparable)aValue1).compareTo( aValue2);
        else
            return aValue1.toString().compareTo( aValue2.toString() );
    }

    public int compare(Object aObject1, Object aObject2) {
        // nulls sort first; non-null values are compared by compareValue()
        if( aObject1 != null){
            if( aObject2 == null )
                return 1;
            else
                return compareValue ( aObject1 , aObject2);
        }
        if( aObject2 != null)
            return -1;

        return 0;
    }

    public boolean equals(Object aObject) {
        return false;
    }
}
