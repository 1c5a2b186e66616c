package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.ComponentDefinitions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Converts between an HTML color (a name from {@link Colors} or "#RRGGBB") and its int value.
 * 0 (ComponentDefinitions.COLOR_NOT_GIVEN) stands for a color that is not given or not recognised.
 */
public class ColorFactory {

    private static final String COLOR_PREFIX = "COLOR_";

    private static final String NAME_SUFFIX = "_NAME";

    /**
     * Every int in Colors carries the alpha byte 0xff, so "#RRGGBB" gets it too and "#000000" does
     * not fall on 0.
     */
    private static final int ALPHA_MASK = 0xff000000;

    private static final int RGB_MASK = 0xffffff;

    private static HashMap fNameToColorMap = new HashMap();

    private static HashMap fColorToNameMap = new HashMap();

    static {
        initColorMaps();
    }

    /**
     * Pairs each COLOR_X_NAME constant of Colors with its COLOR_X value. The fields are taken in
     * name order, so where two names share a value (AQUA and CYAN, FUCHSIA and MAGENTA) the first
     * one is the name given back for that value.
     */
    private static void initColorMaps() {
        Field[] fields = Colors.class.getFields();
        Arrays.sort(fields, new Comparator() {
            public int compare(Object o1, Object o2) {
                return ((Field) o1).getName().compareTo(((Field) o2).getName());
            }
        });
        try {
            for (int i = 0; i < fields.length; i++) {
                String fieldName = fields[i].getName();
                if (fieldName.startsWith(COLOR_PREFIX) && fieldName.endsWith(NAME_SUFFIX)) {
                    String colorName = (String) fields[i].get(null);
                    Field valueField = Colors.class.getField(
                            fieldName.substring(0, fieldName.length() - NAME_SUFFIX.length()));
                    Integer color = new Integer(valueField.getInt(null));
                    fNameToColorMap.put(colorName, color);
                    if (!fColorToNameMap.containsKey(color)) {
                        fColorToNameMap.put(color, colorName);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ColorFactory: Colors can't be read: " + e.toString());
        }
    }

    /**
     * Converts a color name (in any case) or "#RRGGBB" to its int value.
     * @param aColor the HTML color
     * @return the color value, or 0 when the text is null or not recognised
     */
    public static int convertColorFromHtmlToInt(String aColor) {
        if (aColor == null) {
            return ComponentDefinitions.COLOR_NOT_GIVEN;
        }
        String color = aColor.trim();
        if (color.startsWith("#")) {
            if (color.length() != 7) {
                return ComponentDefinitions.COLOR_NOT_GIVEN;
            }
            int rgb = 0;
            for (int i = 1; i < 7; i++) {
                int digit = Character.digit(color.charAt(i), 16);
                if (digit < 0) {
                    return ComponentDefinitions.COLOR_NOT_GIVEN;
                }
                rgb = (rgb << 4) | digit;
            }
            return ALPHA_MASK | rgb;
        }
        Integer value = (Integer) fNameToColorMap.get(color.toUpperCase());
        if (value == null) {
            return ComponentDefinitions.COLOR_NOT_GIVEN;
        }
        return value.intValue();
    }

    /**
     * Converts a color value to its name from Colors, or to "#RRGGBB" when it has no name.
     * @param aColor the color value
     * @return the HTML color, or null for 0 (color not given)
     */
    public static String convertColorFromIntToHtml(int aColor) {
        if (aColor == ComponentDefinitions.COLOR_NOT_GIVEN) {
            return null;
        }
        String name = (String) fColorToNameMap.get(new Integer(aColor));
        if (name != null) {
            return name;
        }
        String hex = Integer.toHexString(aColor & RGB_MASK).toUpperCase();
        return new StringBuffer("#").append("000000".substring(hex.length())).append(hex).toString();
    }
}
