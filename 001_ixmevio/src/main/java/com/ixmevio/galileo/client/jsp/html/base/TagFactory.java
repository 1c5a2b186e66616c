package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.ComponentDefinitions;
import com.ixmevio.framework.galileo.support.beans.BeanUtils;
import com.ixmevio.framework.galileo.support.components.anc.Anc;

import java.util.List;

import javax.servlet.jsp.PageContext;

/**
 * Maps the attribute words of the tags (TagDefinitions) to the codes the components keep
 * (ComponentDefinitions) and back. Words are matched trimmed and in any case. A word that is not
 * known gives VALUE_NOT_GIVEN (-1), and a code that is not known gives null.
 */
public class TagFactory {

    private static final String[] ALIGN_NAMES = {
        TagDefinitions.ALIGN_RIGHT_STR, TagDefinitions.ALIGN_LEFT_STR, TagDefinitions.ALIGN_CENTER_STR };
    private static final int[] ALIGN_CODES = {
        ComponentDefinitions.ALIGN_RIGHT, ComponentDefinitions.ALIGN_LEFT, ComponentDefinitions.ALIGN_CENTER };

    private static final String[] VALIGN_NAMES = {
        TagDefinitions.VALIGN_MIDDLE_STR, TagDefinitions.VALIGN_TOP_STR,
        TagDefinitions.VALIGN_BOTTOM_STR, TagDefinitions.VALIGN_BASELINE_STR };
    private static final int[] VALIGN_CODES = {
        ComponentDefinitions.VALIGN_MIDDLE, ComponentDefinitions.VALIGN_TOP,
        ComponentDefinitions.VALIGN_BOTTOM, ComponentDefinitions.VALIGN_BASELINE };

    /**
     * Selection types are the codes 1 to 3 that ListSelectionModelImpl accepts.
     */
    private static final String[] SELECTION_NAMES = {
        TagDefinitions.SELECTION_SINGLE_STR, TagDefinitions.SELECTION_SINGLE_INTERVAL_STR,
        TagDefinitions.SELECTION_MULTIPLE_INTERVAL_STR };
    private static final int[] SELECTION_CODES = { 1, 2, 3 };

    /**
     * Scope codes are the PageContext scopes, so they can be handed to the page context as they are.
     */
    private static final String[] SCOPE_NAMES = {
        TagDefinitions.SCOPE_PAGE, TagDefinitions.SCOPE_REQUEST,
        TagDefinitions.SCOPE_SESSION, TagDefinitions.SCOPE_APPLICTION };
    private static final int[] SCOPE_CODES = {
        PageContext.PAGE_SCOPE, PageContext.REQUEST_SCOPE,
        PageContext.SESSION_SCOPE, PageContext.APPLICATION_SCOPE };

    private static final String[] BOOLEAN_NAMES = {
        TagDefinitions.BOOLEAN_TRUE, TagDefinitions.BOOLEAN_FALSE };
    private static final int[] BOOLEAN_CODES = {
        ComponentDefinitions.BOOLEAN_TRUE, ComponentDefinitions.BOOLEAN_FALSE };

    private static final String[] RULES_NAMES = {
        TagDefinitions.RULES_ALL_NAME, TagDefinitions.RULES_COLS_NAME, TagDefinitions.RULES_GROUPS_NAME,
        TagDefinitions.RULES_NONE_NAME, TagDefinitions.RULES_ROWS_NAME };
    private static final int[] RULES_CODES = {
        ComponentDefinitions.RULES_ALL_VALUE, ComponentDefinitions.RULES_COLS_VALUE,
        ComponentDefinitions.RULES_GROUPS_VALUE, ComponentDefinitions.RULES_NONE_VALUE,
        ComponentDefinitions.RULES_ROWS_VALUE };

    private static final String[] FORM_METHOD_NAMES = {
        TagDefinitions.FORM_METHOD_GET_NAME, TagDefinitions.FORM_METHOD_POST_NAME };
    private static final int[] FORM_METHOD_CODES = {
        ComponentDefinitions.FORM_METHOD_GET_VALUE, ComponentDefinitions.FORM_METHOD_POST_VALUE };

    private static final String[] TARGET_NAMES = {
        Anc.TARGET_WINDOW_PARENT_NAME, Anc.TARGET_WINDOW_BLANK_NAME,
        Anc.TARGET_WINDOW_TOP_NAME, Anc.TARGET_WINDOW_SELF_NAME };
    private static final int[] TARGET_CODES = {
        ComponentDefinitions.TARGET_WINDOW_PARENT, ComponentDefinitions.TARGET_WINDOW_BLANK,
        ComponentDefinitions.TARGET_WINDOW_TOP, ComponentDefinitions.TARGET_WINDOW_SELF };

    private static final String[] SCROLLING_NAMES = {
        TagDefinitions.SCROLLING_YES_NAME, TagDefinitions.SCROLLING_NO_NAME, TagDefinitions.SCROLLING_AUTO_NAME };
    private static final int[] SCROLLING_CODES = {
        ComponentDefinitions.SCROLLING_YES, ComponentDefinitions.SCROLLING_NO, ComponentDefinitions.SCROLLING_AUTO };

    private static final String[] OVERFLOW_NAMES = {
        TagDefinitions.OVERFLOW_SCROLL_NAME, TagDefinitions.OVERFLOW_AUTO_NAME,
        TagDefinitions.OVERFLOW_VISIBLE_NAME, TagDefinitions.OVERFLOW_HIDDEN_NAME };
    private static final int[] OVERFLOW_CODES = {
        ComponentDefinitions.OVERFLOW_SCROLL, ComponentDefinitions.OVERFLOW_AUTO,
        ComponentDefinitions.OVERFLOW_VISIBLE, ComponentDefinitions.OVERFLOW_HIDDEN };

    //----------------------------------------------------------------------------------------
    // Validation

    /**
     * Checks that the value is "true" or "false" in any case.
     * @param aValue the attribute value
     * @return the boolean the value stands for
     * @throws IllegalArgumentException when the value is neither
     */
    public static boolean validateBooleanValue(String aValue) {
        int code = getBooleanCode(aValue);
        if (code == ComponentDefinitions.VALUE_NOT_GIVEN)
            throw new IllegalArgumentException("Tag factory: Boolean value is incorrect.");
        return getBoolean(code);
    }

    /**
     * @return true when the value is neither null nor empty
     */
    public static boolean validateOnNullAndEmptiness(String aValue) {
        return (aValue != null) && (aValue.length() > 0);
    }

    //----------------------------------------------------------------------------------------
    // Modified properties

    /**
     * Sets on the component, in list order, each named bean property to the value at the same
     * index, through the property's write method.
     * @param aPropertiesNamesList names of the modified properties
     * @param aPropertiesValuesList their values, parallel to the names
     * @param aComponent the component
     */
    public static void setComponentModifiedProperties(List aPropertiesNamesList, List aPropertiesValuesList, Object aComponent) {
        String[] names = (String[]) aPropertiesNamesList.toArray(new String[aPropertiesNamesList.size()]);
        BeanUtils.setPropertyValue(aComponent, names, aPropertiesValuesList.toArray());
    }

    //----------------------------------------------------------------------------------------
    // Align and valign

    public static int getAlignCode(String anAlign) {
        return getCode(anAlign, ALIGN_NAMES, ALIGN_CODES);
    }

    public static String getAlignValue(int anAlign) {
        return getValue(anAlign, ALIGN_NAMES, ALIGN_CODES);
    }

    public static int getValignCode(String aValign) {
        return getCode(aValign, VALIGN_NAMES, VALIGN_CODES);
    }

    public static String getValignValue(int aValign) {
        return getValue(aValign, VALIGN_NAMES, VALIGN_CODES);
    }

    //----------------------------------------------------------------------------------------
    // Selection and scope

    public static int getSelectionCode(String aSelection) {
        return getCode(aSelection, SELECTION_NAMES, SELECTION_CODES);
    }

    public static String getSelectionValue(int aSelection) {
        return getValue(aSelection, SELECTION_NAMES, SELECTION_CODES);
    }

    public static int getScopeCode(String aScope) {
        return getCode(aScope, SCOPE_NAMES, SCOPE_CODES);
    }

    public static String getScopeValue(int aScope) {
        return getValue(aScope, SCOPE_NAMES, SCOPE_CODES);
    }

    //----------------------------------------------------------------------------------------
    // Booleans held as codes, -1 meaning not given

    public static int getBooleanCode(String aBoolean) {
        return getCode(aBoolean, BOOLEAN_NAMES, BOOLEAN_CODES);
    }

    public static String getBooleanValue(int aBoolean) {
        return getValue(aBoolean, BOOLEAN_NAMES, BOOLEAN_CODES);
    }

    public static boolean getBoolean(int aBoolean) {
        return aBoolean == ComponentDefinitions.BOOLEAN_TRUE;
    }

    //----------------------------------------------------------------------------------------
    // Table rules, form method, target, scrolling, overflow

    public static int getRulesCode(String aRules) {
        return getCode(aRules, RULES_NAMES, RULES_CODES);
    }

    public static String getRulesValue(int aRules) {
        return getValue(aRules, RULES_NAMES, RULES_CODES);
    }

    public static String getFormMethodValue(int aMethod) {
        return getValue(aMethod, FORM_METHOD_NAMES, FORM_METHOD_CODES);
    }

    public static String getTargetValue(int aTarget) {
        return getValue(aTarget, TARGET_NAMES, TARGET_CODES);
    }

    public static String getScrollingValue(int aScrolling) {
        return getValue(aScrolling, SCROLLING_NAMES, SCROLLING_CODES);
    }

    public static String getOverflowValue(int anOverflow) {
        return getValue(anOverflow, OVERFLOW_NAMES, OVERFLOW_CODES);
    }

    //----------------------------------------------------------------------------------------
    // Orientation and kind of images, kept by the components as booleans

    /**
     * @return ORIENTATION_X (true) for HORIZONTAL, ORIENTATION_Y (false) for VERTICAL
     * @throws IllegalArgumentException for any other value
     */
    public static boolean getOrientationCode(String anOrientation) {
        String orientation = normalize(anOrientation);
        if (TagDefinitions.ORIENTATION_X_NAME.equals(orientation))
            return ComponentDefinitions.ORIENTATION_X;
        if (TagDefinitions.ORIENTATION_Y_NAME.equals(orientation))
            return ComponentDefinitions.ORIENTATION_Y;
        throw new IllegalArgumentException("Tag factory: Orientation value is incorrect.");
    }

    public static String getOrientationValue(boolean anOrientation) {
        return (anOrientation == ComponentDefinitions.ORIENTATION_X)
            ? TagDefinitions.ORIENTATION_X_NAME : TagDefinitions.ORIENTATION_Y_NAME;
    }

    /**
     * @return IMAGES_SMALL (true) for SMALL, IMAGES_BIG (false) for BIG
     * @throws IllegalArgumentException for any other value
     */
    public static boolean getKindOfImagesCode(String aKindOfImages) {
        String kindOfImages = normalize(aKindOfImages);
        if (TagDefinitions.IMAGES_SMALL_NAME.equals(kindOfImages))
            return ComponentDefinitions.IMAGES_SMALL;
        if (TagDefinitions.IMAGES_BIG_NAME.equals(kindOfImages))
            return ComponentDefinitions.IMAGES_BIG;
        throw new IllegalArgumentException("Tag factory: Kind of images value is incorrect.");
    }

    public static String getKindOfImagesValue(boolean aKindOfImages) {
        return (aKindOfImages == ComponentDefinitions.IMAGES_SMALL)
            ? TagDefinitions.IMAGES_SMALL_NAME : TagDefinitions.IMAGES_BIG_NAME;
    }

    //----------------------------------------------------------------------------------------

    private static String normalize(String aValue) {
        return (aValue == null) ? null : aValue.trim().toUpperCase();
    }

    private static int getCode(String aValue, String[] aNames, int[] aCodes) {
        String value = normalize(aValue);
        for (int i = 0; i < aNames.length; i++) {
            if (aNames[i].equals(value)) return aCodes[i];
        }
        return ComponentDefinitions.VALUE_NOT_GIVEN;
    }

    private static String getValue(int aCode, String[] aNames, int[] aCodes) {
        for (int i = 0; i < aCodes.length; i++) {
            if (aCodes[i] == aCode) return aNames[i];
        }
        return null;
    }
}
