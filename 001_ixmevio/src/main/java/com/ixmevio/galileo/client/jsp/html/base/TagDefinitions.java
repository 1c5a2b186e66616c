/*
 * Holds shared constants for the HTML JSP tags: upper-case names for events, selection modes,
 * alignments, scopes, border regions, scrolling, overflow, table rules, form methods and
 * orientations, plus markers for values not given. As interface fields they are implicitly public,
 * static and final, so a class can use them by implementing the interface or by qualified name.
 * Several groups reuse the same text, so a string alone does not show which group it came from.
 */
package com.ixmevio.galileo.client.jsp.html.base;

public interface TagDefinitions
{
    //Event names
	  public static final String EVENT_ONCLICK_STR         ="ONCLICK";
    /**
     * Each event value is the handler attribute name in upper case, with its ON prefix kept.
     */
    public static final String EVENT_ONDBLCLICK_STR      ="ONDBLCLICK";

    public static final String EVENT_ONMOUSEDOWN_STR     ="ONMOUSEDOWN";
    public static final String EVENT_ONMOUSEOUT_STR      ="ONMOUSEOUT";
    public static final String EVENT_ONMOUSEUP_STR       ="ONMOUSEUP";
    public static final String EVENT_ONMOUSEOVER_STR     ="ONMOUSEOVER";

    public static final String EVENT_ONRESET_STR         ="ONRESET";
    public static final String EVENT_ONSUBMIT_STR        ="ONSUBMIT";

    public static final String EVENT_ONBLUR_STR          ="ONBLUR";
    public static final String EVENT_ONSELECT_STR        ="ONSELECT";

    public static final String EVENT_ONSCROLL_STR        = "ONSCROLL";
    public static final String EVENT_ONUNLOAD_STR        = "ONUNLOAD";
    public static final String EVENT_ONRESIZE_STR        = "ONRESIZE";
    public static final String EVENT_ONFOCUS_STR         = "ONFOCUS";
    public static final String EVENT_ONHELP_STR          = "ONHELP";

    public static final String EVENT_ONKEYDOWN_STR       = "ONKEYDOWN";
    public static final String EVENT_ONKEYPRESS_STR      = "ONKEYPRESS";
    public static final String EVENT_ONKEYUP_STR         = "ONKEYUP";

    public static final String EVENT_ONCHANGE_STR        = "ONCHANGE";
    public static final String EVENT_ONAFTERUPDATE_STR   = "ONAFTERUPDATE";
    public static final String EVENT_ONBEFORUPADTE_STR   = "ONBEFORUPDATE";
    public static final String EVENT_ONBEFORUNLOAD_STR   = "ONBEFORUNLOAD";

    public static final String EVENT_ONABORT_STR         = "ONABORT";
    public static final String EVENT_ONERROR_STR         = "ONERROR";
    public static final String EVENT_ONLOAD_STR          = "ONLOAD";

    //Selection modes
    public static final String SELECTION_SINGLE_STR      = "SINGLE";
    public static final String SELECTION_SINGLE_INTERVAL_STR = "SINGLE_INTERVAL";
    public static final String SELECTION_MULTIPLE_INTERVAL_STR = "MULTIPLE";

    /**
     * LEFT and RIGHT are the same text as the matching IFRAME_ALIGN values, and CENTER is the same
     * text as BORDER_CENTER_NAME.
     */
    public static final String ALIGN_LEFT_STR         = "LEFT";
    public static final String ALIGN_RIGHT_STR        = "RIGHT";
    public final static String ALIGN_CENTER_STR       = "CENTER";

    public static final String VALIGN_MIDDLE_STR      = "MIDDLE";
    public static final String VALIGN_TOP_STR         = "TOP";
    public static final String VALIGN_BOTTOM_STR      = "BOTTOM";
    public static final String VALIGN_BASELINE_STR    = "BASELINE";

    /**
     * Iframe alignment adds TOP, BOTTOM, MIDDLE and BASELINE to LEFT and RIGHT; the last four
     * share their text with the VALIGN constants.
     */
    public static final String IFRAME_ALIGN_RIGHT_STR    = "RIGHT";
    public static final String IFRAME_ALIGN_LEFT_STR     = "LEFT";
    public static final String IFRAME_ALIGN_TOP_STR      = "TOP";
    public static final String IFRAME_ALIGN_BOTTOM_STR   ="BOTTOM";
    public static final String IFRAME_ALIGN_MIDDLE_STR   = "MIDDLE";
    public static final String IFRAME_ALIGN_BASELINE_STR = "BASELINE";

    /**
     * ButtonModelTag reads the chosen scope as a number through getScopeIntValue and treats -1 as
     * no scope given.
     */
    public static final String SCOPE_REQUEST      = "REQUEST";
    public static final String SCOPE_SESSION      = "SESSION";
    public static final String SCOPE_APPLICTION   = "APPLICATION";
    public static final String SCOPE_PAGE         = "PAGE";

    /**
     * An int attribute left unset holds -1, so a real value of -1 cannot be told apart from a
     * missing one.
     */
    public final static int  VALUE_NOT_GIVEN  = -1;
    /**
     * A char attribute left unset holds the NUL character.
     */
    public final static char CHAR_NOT_GIVEN  = '\0';

    public static final String REQUEST_BEAN_COMPONENT_NAME = "BEAN_COMPONENT_NAME";
    public static final String IMAGES_BIG_NAME         = "BIG";
    public static final String IMAGES_SMALL_NAME       = "SMALL";

    /**
     * ButtonModelSupportedImpl.setPressed parses its text with Boolean, which ignores case, so
     * TRUE gives true and any other text gives false.
     */
    public static final String BOOLEAN_TRUE               ="TRUE";
    public static final String BOOLEAN_FALSE              ="FALSE";

    public static final String BORDER_WEST_NAME               ="WEST";
    public static final String BORDER_SOUTH_NAME              ="SOUTH";
    public static final String BORDER_EAST_NAME               ="EAST";
    public static final String BORDER_NORTH_NAME              ="NORTH";
    public static final String BORDER_CENTER_NAME            ="CENTER";

    /**
     * SCROLLING_AUTO_NAME and OVERFLOW_AUTO_NAME are both AUTO, so matching the text alone cannot
     * tell scrolling from overflow.
     */
    public static final String SCROLLING_AUTO_NAME               ="AUTO";
    public static final String SCROLLING_NO_NAME                 ="NO";
    public static final String SCROLLING_YES_NAME                ="YES";

    public static final String OVERFLOW_AUTO_NAME                ="AUTO";
    public static final String OVERFLOW_SCROLL_NAME              ="SCROLL";
    public static final String OVERFLOW_HIDDEN_NAME              ="HIDDEN";
    public static final String OVERFLOW_VISIBLE_NAME             ="VISIBLE";

    public static final String RULES_ALL_NAME                    ="ALL";
    public static final String RULES_COLS_NAME                   ="COLS";
    public static final String RULES_GROUPS_NAME                 ="GROUPS";
    public static final String RULES_NONE_NAME                   ="NONE";
    public static final String RULES_ROWS_NAME                   ="ROWS";


    public static final String FORM_METHOD_GET_NAME              ="GET";
    public static final String FORM_METHOD_POST_NAME             ="POST";

    /**
     * Each layout type joins two border region names with a hyphen.
     */
    public static final String BORDER_LAYOUT_TYPE_EAST_WEST_NAME   ="EAST-WEST";
    public static final String BORDER_LAYOUT_TYPE_NORTH_SOUTH_NAME ="NORTH-SOUTH";

    /**
     * The orientation and layout direction constants share the text HORIZONTAL and VERTICAL.
     */
    public static final String ORIENTATION_X_NAME                  ="HORIZONTAL";
    public static final String ORIENTATION_Y_NAME                  ="VERTICAL";

    public static final String LAYOUT_DIRECTION_HORIZONTAL_NAME=    "HORIZONTAL";
    public static final String LAYOUT_DIRECTION_VERTICAL_NAME =     "VERTICAL";
}
