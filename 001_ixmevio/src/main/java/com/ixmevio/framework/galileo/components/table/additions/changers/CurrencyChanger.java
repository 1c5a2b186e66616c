/*
 * Edits table cells that hold a money amount, using the currency format of the table's locale.
 * Before parsing, the typed text gets the format's positive prefix and suffix if it lacks them.
 * This lets a bare amount still match the prefix that the currency parser expects.
 */
package com.ixmevio.framework.galileo.components.table.additions.changers;

import com.ixmevio.framework.galileo.components.table.Table;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyChanger extends NumberChanger
{
    /**
     * For a format whose positive prefix is "$" and whose suffix is empty, " 12.50 " becomes
     * "$12.50", while "$12.50" is left unchanged. For a format that is not a DecimalFormat, prefix
     * and suffix stay null and the text is only trimmed.
     */
    protected String getValue(String aValue)
    {
        NumberFormat format = getNumberFormat();
        String sSuffix = null;
        String sPrefix = null;
        if (format instanceof DecimalFormat)
        {
            DecimalFormat dformat = (DecimalFormat)format;
            sPrefix = dformat.getPositivePrefix();
            sSuffix = dformat.getPositiveSuffix();
        }
        String value = aValue.trim();
        StringBuffer sBuffer = new StringBuffer();
        if (sPrefix != null && !value.startsWith(sPrefix))
        {
            sBuffer.append(sPrefix);
        }
        sBuffer.append(value);
        if (sSuffix != null && !value.endsWith(sSuffix))
        {
            sBuffer.append(sSuffix);
        }
        return sBuffer.toString();
    }

    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex)
    {
        Locale locale = aTable.getInterfaceManager().getLocale();
        setNumberFormat(NumberFormat.getCurrencyInstance(locale));
    }
}
