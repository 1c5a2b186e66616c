/*
 * Edits table cells that hold a date, either as a Date object or as a Long of epoch milliseconds.
 * setValue trims the typed text and parses it with the format that initCellChanger installs, a
 * medium date style for the table's locale. It then either replaces a Long cell with a new Long or
 * updates a Date cell in place. The format field stays null until setDateFormat runs, so parsing
 * depends on initCellChanger having been called first.
 */
package com.ixmevio.framework.galileo.components.table.additions.changers;

import com.ixmevio.framework.galileo.components.table.BaseCellChanger;
import com.ixmevio.framework.galileo.components.table.ChangeException;
import com.ixmevio.framework.galileo.components.table.Table;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class DateChanger extends BaseCellChanger {
    /**
     * This is the single-long constructor signature looked up by reflection; both Long(long) and
     * Date(long) match it.
     */
    private static final Class[] CONSTRUCTOR_PARAMS = {Long.TYPE};
    private DateFormat fDateFormat;

    protected void setDateFormat(DateFormat aDateFormat) {
        fDateFormat = aDateFormat;
    }

    protected DateFormat getDateFormat() {
        return fDateFormat;
    }

    protected String getValue(String aValue) {
        return aValue.trim();
    }

    /**
     * Builds a cell of cellClass from epoch milliseconds, and a null class yields null. Any direct
     * subclass of Number is replaced by Long, because the lookup needs a public constructor that
     * takes a long. Reflection failures are wrapped in ChangeException, including a class without
     * that constructor or a class whose superclass is null.
     */
    protected Object createNewCellObject(Class cellClass, long aValue) throws ChangeException {
        if (cellClass != null) try
        {
            Constructor constructor;
            Class superclass = cellClass.getSuperclass();
            Class numberType = numberClass;

            if (numberType == null)
            {
                try
                {
                    numberType = Class.forName("java.lang.Number");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                numberClass = numberType;
            }
            if (superclass.equals(numberType)) {
                Class longType = longClass;

                if (longType == null)
                {
                    try
                    {
                        longType = Class.forName("java.lang.Long");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    longClass = longType;
                }
                cellClass = longType;
            }
            constructor = cellClass.getConstructor(CONSTRUCTOR_PARAMS);
            return constructor.newInstance(new Object[]{new Long(aValue)});
        }
        catch (Exception e)
        {
            throw new ChangeException(e.toString(), e);
        }

        return null;
    }

    static Class numberClass;
    static Class longClass;

    protected Object setValue(Object aCellObject, String aValue) throws ChangeException {
        try {
            // parse throws ParseException for text it cannot read, and that is rethrown below as
            // ChangeException.
            long date = getDateFormat().parse(getValue(aValue)).getTime();
            // A Long cell cannot be changed, so a new Long is built. Any other cell is cast to
            // Date, its time is set in place, and the same object is returned.
            if (aCellObject instanceof Long) {
                Class longType = longClass;

                if (longType == null)
                {
                    try
                    {
                        longType = Class.forName("java.lang.Long");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    longClass = longType;
                }
                aCellObject = createNewCellObject(longType, date);
            } else {
                ((Date) aCellObject).setTime(date);
            }
            return aCellObject;
        } catch (ParseException e) {
            throw new ChangeException(e.toString(), e);
        }
    }

    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
        Locale locale = aTable.getInterfaceManager().getLocale();
        setDateFormat(DateFormat.getDateInstance(DateFormat.MEDIUM, locale));
    }
}
