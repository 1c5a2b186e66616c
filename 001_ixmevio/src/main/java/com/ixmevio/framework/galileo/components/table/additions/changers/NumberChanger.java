/*
 * Edits numeric cells. The typed text is trimmed, parsed with a number format for the table's
 * locale, and converted by NumberUtil back to the cell's current class, so an Integer cell yields
 * an Integer. The currency and percent changers override only the format and how the text is
 * prepared.
 */
package com.ixmevio.framework.galileo.components.table.additions.changers;

import com.ixmevio.framework.galileo.components.table.BaseCellChanger;
import com.ixmevio.framework.galileo.components.table.ChangeException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.components.table.additions.NumberUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberChanger extends BaseCellChanger
{
    private NumberFormat fNumberFormat;

    protected void setNumberFormat(NumberFormat aNumberFormat)
    {
        fNumberFormat = aNumberFormat;
    }

    protected NumberFormat getNumberFormat()
    {
        return fNumberFormat;
    }

    protected String getValue(String aValue)
    {
        return aValue.trim();
    }

    protected Object createNewCellObject(Class aCellClass, String aValue) throws ChangeException
    {

        if (aCellClass != null) try
        {
            // NumberFormat.parse reads from the start of the text and ignores trailing characters,
            // so "12abc" gives 12. Text that does not start with a number throws ParseException.
            Number number = getNumberFormat().parse(getValue(aValue));
            return NumberUtil.createNumber(aCellClass, number);
        }
        catch (ParseException e)
        {
            throw new ChangeException(e.toString(), e);
        }

        return null;
    }

    protected Object setValue(Object aCellObject, String aValue) throws ChangeException
    {
        // The result has the same class as the current cell object, which must not be null.
        return createNewCellObject(aCellObject.getClass(), aValue);
    }

    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex)
    {
        Locale locale = aTable.getInterfaceManager().getLocale();
        setNumberFormat(NumberFormat.getNumberInstance(locale));
    }
}
