/*
 * Parses and stores cells the same way as the date changer. The difference is that initCellChanger
 * sets a format holding both date and time, in medium style for the table's locale.
 */
package com.ixmevio.framework.galileo.components.table.additions.changers;

import com.ixmevio.framework.galileo.components.table.Table;

import java.text.DateFormat;
import java.util.Locale;

public class DateTimeChanger extends DateChanger
{
    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex)
    {
        Locale locale = aTable.getInterfaceManager().getLocale();
        setDateFormat(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
    }
}
