/*
 * Handles cells the same way as the date changer. The difference is that initCellChanger sets a
 * medium time style for the table's locale, so only a time of day is parsed.
 */
package com.ixmevio.framework.galileo.components.table.additions.changers;

import com.ixmevio.framework.galileo.components.table.Table;

import java.text.DateFormat;
import java.util.Locale;

public class TimeChanger extends DateChanger
{
    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex)
    {
        Locale locale = aTable.getInterfaceManager().getLocale();
        setDateFormat(DateFormat.getTimeInstance(DateFormat.MEDIUM, locale));
    }
}
