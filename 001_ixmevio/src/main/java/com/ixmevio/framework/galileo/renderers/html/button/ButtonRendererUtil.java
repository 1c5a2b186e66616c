package com.ixmevio.framework.galileo.renderers.html.button;

import java.util.HashMap;

/**
 * Class contain common services for HTML button renderers
 */

public class ButtonRendererUtil {

    /**
     * map to store informatin about button types
     */
    private static HashMap fButtonTypesMap = new HashMap();

    /**
     * values for the button types
     */
    private static final String BUTTON_TYPE_IMAGE = "IMAGE";
    private static final String BUTTON_TYPE_SUBMIT = "SUBMIT";
    private static final String BUTTON_TYPE_RESET = "RESET";
    private static final String BUTTON_TYPE_RADIO = "RADIO";
    private static final String BUTTON_TYPE_BUTTON = "BUTTON";
    private static final String BUTTON_TYPE_CHECKBOX = "CHECKBOX";

    /**
     * Static block : generate static table of the button types
     */
    static {
        ButtonRendererUtil.initButtonTypesMap();
    }

    /**
     * Maps button type codes to INPUT TYPE values. The renderers test codes 3, 4 and 5 directly,
     * so these keys must stay in step with them.
     */
    private static void initButtonTypesMap() {

        fButtonTypesMap.put(new Integer(3), ButtonRendererUtil.BUTTON_TYPE_IMAGE);
        fButtonTypesMap.put(new Integer(1), ButtonRendererUtil.BUTTON_TYPE_SUBMIT);
        fButtonTypesMap.put(new Integer(2), ButtonRendererUtil.BUTTON_TYPE_RESET);
        fButtonTypesMap.put(new Integer(5), ButtonRendererUtil.BUTTON_TYPE_RADIO);
        fButtonTypesMap.put(new Integer(6), ButtonRendererUtil.BUTTON_TYPE_BUTTON);
        fButtonTypesMap.put(new Integer(4), ButtonRendererUtil.BUTTON_TYPE_CHECKBOX);
    }

    public static String getButtonTypeName(int aType) {
        // Returns null for a code that has no entry.
        return ((String) fButtonTypesMap.get(new Integer(aType)));
    }
}
