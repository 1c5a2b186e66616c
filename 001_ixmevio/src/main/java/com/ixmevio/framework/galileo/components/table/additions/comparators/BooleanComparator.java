/*
 * Orders boolean cell values so that true sorts before false and equal values compare as 0.
 */
package com.ixmevio.framework.galileo.components.table.additions.comparators;

import com.ixmevio.framework.galileo.components.table.BaseComparator;

public class BooleanComparator extends BaseComparator
{
    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2)
    {
        boolean value1;
        boolean value2;
        // Values that are not both Boolean are compared by their string form. new Boolean(String)
        // is true only for "true" in any letter case, so "yes" and "1" count as false. A null
        // value reaches toString and throws NullPointerException.
        if (aValue1 instanceof Boolean && aValue2 instanceof Boolean)
        {
            value1 = ((Boolean)aValue1).booleanValue();
            value2 = ((Boolean)aValue2).booleanValue();
        }
        else
        {
            exceptionIfTypeNotCompliance();
            value1 = new Boolean(aValue1.toString()).booleanValue();
            value2 = new Boolean(aValue2.toString()).booleanValue();
        }
        // XOR is false when both values are equal, which gives 0.
        if (!(value1 ^ value2)) {
            return 0;
        }
        return value1 ? -1 : 1;

    }

    private static void exceptionIfTypeNotCompliance()
    {
        // strict type checking is disabled; mismatched values are compared by their string form
    }
}
