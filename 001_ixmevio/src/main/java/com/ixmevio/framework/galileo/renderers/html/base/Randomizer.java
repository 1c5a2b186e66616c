/*
 * Static generator of random sample values (dates, amounts, fractions, integers, booleans) plus a
 * fixed sample text, all drawing from one shared Random. A private routine can split the sample
 * text into short capitalized phrases stored by index in a static map.
 */
package com.ixmevio.framework.galileo.renderers.html.base;

import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

public class Randomizer {

    /**
     * A year is a fixed 365 days in milliseconds, so ten of them equal exactly 87600 hours, which
     * randomDate relies on.
     */
    public static final long YEAR = 1000L * 60L * 60L * 24L * 365L;
    public static final long HOUR = 1000L * 60L * 60L;

    private static HashMap fWordMap = new HashMap();

    protected static Random fRandom = new Random();

    private static final String fText =
        "textSample";

    /**
     * Each phrase takes one token plus 1 to 3 following tokens (fewer at the end of the text),
     * joined by single spaces, and only its first letter stays upper case. The current text is a
     * single token, so index 0 maps to "Textsample".
     */
    private static void initStringMap() {
        StringTokenizer sTokenizer = new StringTokenizer(fText, " .,()");
        int ind = 0;
        while (sTokenizer.hasMoreTokens()) {
            StringBuffer sBuffer = new StringBuffer(sTokenizer.nextToken());

            int count = fRandom.nextInt(3) + 1;
            for (int i = 0; i < count; i++) {
                if (sTokenizer.hasMoreTokens()) {
                    sBuffer.append(' ').append(sTokenizer.nextToken());
                } else {
                    break;
                }
            }
            StringBuffer wordBuffer = new StringBuffer();
            wordBuffer.append(sBuffer.substring(0, 1).toUpperCase());
            wordBuffer.append(sBuffer.substring(1).toLowerCase());
            fWordMap.put(new Integer(ind++), wordBuffer.toString());
        }
    }

    /**
     * returns a random Date within the last ten years
     */
    public static Long randomDate() {
        // Starts ten years back, adds a whole number of hours below 87600 and then under one hour
        // of milliseconds, so the result lies between now minus ten years and now minus 1 ms.
        long value = System.currentTimeMillis() - YEAR * 10 +
            fRandom.nextInt(10 * 365 * 24) * HOUR +
            fRandom.nextInt((int) HOUR);
        return new Long(value);
    }

    /**
     * returns the sample Text
     */
    public static String sampleText() {
        return fText;
    }

    /**
     * returns a random Currency
     */
    public static Double randomCurrency() {
        // Whole part 0 to 999 plus a fraction in [0, 1), so the value is in [0, 1000).
        return new Double(fRandom.nextInt(1000) + fRandom.nextDouble());
    }

    /**
     * returns a random Percentage
     */
    public static Double randomPercentage() {
        // A fraction in [0, 1), not scaled to 100.
        return new Double(fRandom.nextDouble());
    }

    /**
     * returns a random Double
     */
    public static Double randomDouble() {
        return new Double(fRandom.nextDouble());
    }

    /**
     * returns a random Integer
     * @param aMax exclusive upper bound
     */
    public static Integer randomInteger(int aMax) {
        // aMax must be positive, since Random.nextInt throws IllegalArgumentException for zero or
        // less; randomInteger(5) gives 0 to 4.
        return new Integer(fRandom.nextInt(aMax));
    }

    /**
     * returns a random boolean
     */
    public static Boolean randomBoolean() {
        return new Boolean(fRandom.nextBoolean());
    }

}
