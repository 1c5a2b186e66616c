/*
 * Orders date cell values by the point in time they stand for.
 */
package com.ixmevio.framework.galileo.components.table.additions.comparators;

import com.ixmevio.framework.galileo.components.table.BaseComparator;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class DateComparator extends BaseComparator
{
    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2)
    {
        long value1, value2;
        // Dates and Numbers are both reduced to epoch milliseconds, so a Date can be compared
        // directly with a Long. For example, a Date at 1000 ms against Long 2000 gives -1.
        if (
            (aValue1 instanceof Date || aValue1 instanceof Number) &&
                    (aValue2 instanceof Date || aValue2 instanceof Number)
        )
        {
            value1 = (aValue1 instanceof Number) ? ((Number)aValue1).longValue() : ((Date)aValue1).getTime();
            value2 = (aValue2 instanceof Number) ? ((Number)aValue2).longValue() : ((Date)aValue2).getTime();
            return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
        }
        else
        {
            exceptionIfTypeNotCompliance();
            // Any other values are parsed from their string form with the default locale's short
            // date-and-time format. Text in another layout ends the comparison with an unchecked
            // IllegalStateException.
            DateFormat dateFormat = DateFormat.getInstance();
            try
            {
                Date value1Date = dateFormat.parse(aValue1.toString());
                Date value2Date = dateFormat.parse(aValue2.toString());
                return value1Date.compareTo(value2Date);
            }
            catch (ParseException e)
            {
                throw new IllegalStateException(e.toString());
            }
        }
    }

    private static void exceptionIfTypeNotCompliance()
    {
        // strict type checking is disabled; mismatched values are parsed as dates
    }
}
