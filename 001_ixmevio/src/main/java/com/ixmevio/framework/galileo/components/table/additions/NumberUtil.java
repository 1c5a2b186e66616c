/*
 * Converts a parsed Number into an instance of a requested numeric class, so that an edited table
 * cell keeps its type. createNumber tests the requested class against a fixed sequence of types.
 * It builds the first match from the value's doubleValue, intValue, shortValue or longValue. Each
 * Class object it compares against is looked up by name the first time it is needed and then
 * cached in a static field that all calls share.
 */
package com.ixmevio.framework.galileo.components.table.additions;

/**
 * Simple facility for creation Number instances.
 */
public class NumberUtil {
    /**
     * Each cache stays null until createNumber first reaches the matching check. If two threads
     * look up the same name at once, both store the same Class object.
     */
    static Class doubleClass;
    static Class bigDecimalClass;
    static Class currencyClass;
    static Class floatClass;
    static Class integerClass;
    static Class shortClass;
    static Class longClass;

    /**
     * Returns aValue converted to aNumberClass. aNumberClass must not be null, because each check
     * calls equals on it. Classes are tried in the order Double, BigDecimal, the nested Currency
     * class, Float, Integer, Short, Long, and the first match wins. Any other class, such as Byte,
     * throws IllegalArgumentException.
     */
    public static Number createNumber(Class aNumberClass, Number aValue) {
        Class doubleType = doubleClass;

        // The class is resolved and cached only on first use, and later calls reuse the static
        // field. A missing class is rethrown as NoClassDefFoundError, which is an Error, so
        // callers that catch Exception will not intercept it.
        if (doubleType == null)
        {
            try
            {
                doubleType = Class.forName("java.lang.Double");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            doubleClass = doubleType;
        }
        if (aNumberClass.equals(doubleType)) {
            // The value goes through doubleValue, so a Long above 2^53 can lose its lowest digits:
            // 9007199254740993 becomes 9007199254740992.0.
            return new Double(aValue.doubleValue());
        } else {
            Class bigDecimalType = bigDecimalClass;

            if (bigDecimalType == null)
            {
                try
                {
                    bigDecimalType = Class.forName("java.math.BigDecimal");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                bigDecimalClass = bigDecimalType;
            }
            if (aNumberClass.equals(bigDecimalType)) {
                // An existing BigDecimal is returned as is and keeps its scale. Other numbers go
                // through doubleValue and BigDecimal.valueOf, which uses Double.toString, so 0.1
                // stays 0.1 instead of its long exact binary expansion.
                return aValue instanceof java.math.BigDecimal ? aValue : java.math.BigDecimal.valueOf(aValue.doubleValue());
            } else {
                Class currencyType = currencyClass;

                if (currencyType == null)
                {
                    try
                    {
                        currencyType = Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    currencyClass = currencyType;
                }
                // Currency cells are held as Double, not as an instance of the Currency class.
                if (aNumberClass.equals(currencyType)) {
                    return new Double(aValue.doubleValue());
                } else {
                    Class currencyType2 = currencyClass;

                    if (currencyType2 == null)
                    {
                        try
                        {
                            currencyType2 = Class.forName("com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency");
                        }
                        catch (ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        currencyClass = currencyType2;
                    }
                    if (aNumberClass.equals(currencyType2)) {
                        return new Double(aValue.doubleValue());
                    } else {
                        Class floatType = floatClass;

                        if (floatType == null)
                        {
                            try
                            {
                                floatType = Class.forName("java.lang.Float");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            floatClass = floatType;
                        }
                        if (aNumberClass.equals(floatType)) {
                            // Narrowing from double rounds to float precision, so 0.1 becomes the
                            // nearest float to 0.1.
                            return new Float(aValue.doubleValue());
                        } else {
                            Class integerType = integerClass;

                            if (integerType == null)
                            {
                                try
                                {
                                    integerType = Class.forName("java.lang.Integer");
                                }
                                catch (ClassNotFoundException e)
                                {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                integerClass = integerType;
                            }
                            if (aNumberClass.equals(integerType)) {
                                // intValue truncates toward zero, so a parsed 3.7 becomes 3 and
                                // -3.7 becomes -3.
                                return new Integer(aValue.intValue());
                            } else {
                                Class shortType = shortClass;

                                if (shortType == null)
                                {
                                    try
                                    {
                                        shortType = Class.forName("java.lang.Short");
                                    }
                                    catch (ClassNotFoundException e)
                                    {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    shortClass = shortType;
                                }
                                if (aNumberClass.equals(shortType)) {
                                    // shortValue keeps only the low 16 bits of an integral value,
                                    // so 70000 becomes 4464 (70000 - 65536).
                                    return new Short(aValue.shortValue());
                                } else {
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
                                    if (aNumberClass.equals(longType)) {
                                        // A fractional value is truncated, so 2.9 becomes 2.
                                        return new Long(aValue.longValue());
                                    }
                                    else
                                    {
                                        throw new IllegalArgumentException("Can't create Number for " + aNumberClass.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
