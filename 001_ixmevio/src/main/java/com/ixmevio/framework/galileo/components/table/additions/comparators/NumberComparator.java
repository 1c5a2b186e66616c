/*
 * Orders numeric cell values, keeping integral values in long arithmetic where possible so that
 * large integers sharing one double value still order correctly. Values that are not both Numbers
 * are parsed from their string form as doubles.
 */
package com.ixmevio.framework.galileo.components.table.additions.comparators;

import com.ixmevio.framework.galileo.components.table.BaseComparator;

import java.math.BigInteger;

public class NumberComparator extends BaseComparator
{
    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2)
    {
        double value1;
        double value2;
        if (aValue1 instanceof Number && aValue2 instanceof Number)
        {
            // Integer, Long, Short and a BigInteger under 64 bits all fit exactly in a long.
            // bitLength excludes the sign, so both Long.MAX_VALUE and Long.MIN_VALUE have
            // bitLength 63. Other Numbers, including Byte, take the double path.
            if (
                aValue1 instanceof Integer || aValue1 instanceof Long || aValue1 instanceof Short ||
                        (aValue1 instanceof BigInteger && ((BigInteger)aValue1).bitLength() < 64)
            )
            {
                long value1Long = ((Number)aValue1).longValue();
                if (
                        aValue2 instanceof Integer || aValue2 instanceof Long || aValue2 instanceof Short ||
                                (aValue2 instanceof BigInteger && ((BigInteger)aValue2).bitLength() < 64)
                )
                {
                    long value2Long = ((Number)aValue2).longValue();
                    // Comparing as longs keeps 9007199254740993 above 9007199254740992, although
                    // the two compare as equal once converted to doubles.
                    return value1Long < value2Long ? -1 : (value1Long == value2Long ? 0 : 1);
                }
                else
                {
                    value2 = ((Number)aValue2).doubleValue();
                    // An integral value paired with a floating one is compared as a double; the ==
                    // also promotes the long to double.
                    return (double)value1Long < value2 ? -1 : (value1Long == value2 ? 0 : 1);
                }
            }
            else
            {
                value1 = ((Number)aValue1).doubleValue();
                if (
                        aValue2 instanceof Integer || aValue2 instanceof Long || aValue2 instanceof Short ||
                                (aValue2 instanceof BigInteger && ((BigInteger)aValue2).bitLength() < 64)
                )
                {
                    long value2Long = ((Number)aValue2).longValue();
                    return value1 < (double)value2Long ? -1 : (value1 == value2Long ? 0 : 1);
                }
                else
                {
                    value2 = ((Number)aValue2).doubleValue();
                    // If either value is NaN, neither < nor == holds, so the result is 1, even for
                    // NaN against NaN.
                    return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
                }
            }
        }
        else
        {
            exceptionIfTypeNotCompliance();
            try
            {
                // A null value throws NullPointerException from toString. Text that parseDouble
                // rejects is rethrown as IllegalStateException.
                value1 = Double.parseDouble(aValue1.toString());
                value2 = Double.parseDouble(aValue2.toString());
                return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
            }
            catch (NumberFormatException e)
            {
                throw new IllegalStateException(e.toString());
            }
        }
    }

    private static void exceptionIfTypeNotCompliance()
    {
        // strict type checking is disabled; mismatched values are parsed as numbers
    }
}
