/*
 * Holds display settings for a list box on top of ListBoxComponentImpl: CSS strings for hovered
 * and clicked options and a sized border, a drop-down style, and background and text colours for
 * plain, hovered and clicked options. Each style field starts from its matching constant. The
 * three CSS setters store the value and also append a call string such as setOverOptionCss('...');
 * to fModifiedPropertiesList, in call order. The other setters only assign, so the list records
 * CSS changes alone.
 */
package com.ixmevio.framework.galileo.support.components.listbox;

import java.util.ArrayList;

public class AdvancedListBoxComponentImpl extends ListBoxComponentImpl implements ListBoxComponent {
    private static final String OVER_OPTION_CSS_DEFAULT = "background: yellow; color: red;";
    private static final String CLICKED_OPTION_CSS_DEFAULT = "background: red;color : yellow;";
    private static final String SIZED_BORDER_CSS_DEFAULT = "";
    private static final String DROPDOWN_STYLE_DEFAULT = "background-color:black;color:white;cursor:default";

    private static final String OVER_OPTION_BACKGROUND_DEFAULT = "yellow";
    private static final String OVER_OPTION_COLOR_DEFAULT = "red";
    private static final String CLICKED_OPTION_BACKGROUND_DEFAULT = "red";
    private static final String CLICKED_OPTION_COLOR_DEFAULT = "yellow";
    private static final String OPTION_BACKGROUND_DEFAULT = "black";
    private static final String OPTION_COLOR_DEFAULT = "white";

    /**
     * Grows by one string for each accepted CSS setter call and is never cleared here, so repeated
     * calls with the same non-default value add one entry each.
     */
    private ArrayList fModifiedPropertiesList = new ArrayList();
    private String fOverOptionCss = OVER_OPTION_CSS_DEFAULT;
    private String fClickedOptionCss = CLICKED_OPTION_CSS_DEFAULT;
    private String fSizedBorderCss = SIZED_BORDER_CSS_DEFAULT;
    private String fOverOptionBackground = OVER_OPTION_BACKGROUND_DEFAULT;
    private String fOverOptionColor = OVER_OPTION_COLOR_DEFAULT;
    private String fClickedOptionBackground = CLICKED_OPTION_BACKGROUND_DEFAULT;
    private String fClickedOptionColor = CLICKED_OPTION_COLOR_DEFAULT;
    private String fOptionBackground = OPTION_BACKGROUND_DEFAULT;
    private String fOptionColor = OPTION_COLOR_DEFAULT;
    private String fDropDownStyle = DROPDOWN_STYLE_DEFAULT;

    public String getOverOptionCss() {
        return fOverOptionCss;
    }

    public void setOverOptionCss(String aOverOptionCss) {
        String overOptionCssDefault = OVER_OPTION_CSS_DEFAULT.toUpperCase();
        // A value equal to the default, ignoring case, is dropped while the current value also
        // equals the default: the field keeps its current value and nothing is logged. A null
        // argument throws NullPointerException here.
        if (!aOverOptionCss.toUpperCase().equals(overOptionCssDefault)
                || !fOverOptionCss.toUpperCase().equals(overOptionCssDefault)) {
            fOverOptionCss = aOverOptionCss;
            // Example on a fresh object: setOverOptionCss("color: blue") differs from the default,
            // so it is stored and setOverOptionCss('color: blue'); is added. A later call with the
            // default text is then also recorded, because the current value no longer matches the
            // default.
            fModifiedPropertiesList.add(new StringBuffer("setOverOptionCss('").append(aOverOptionCss).append("');").toString());
        }
    }

    public String getClickedOptionCss() {
        return fClickedOptionCss;
    }

    public void setClickedOptionCss(String aClickedOptionCss) {
        String clickedOptionCssDefault = CLICKED_OPTION_CSS_DEFAULT.toUpperCase();
        // Same default-skip rule and logging as setOverOptionCss, applied to the clicked-option
        // CSS.
        if (!aClickedOptionCss.toUpperCase().equals(clickedOptionCssDefault)
                || !fClickedOptionCss.toUpperCase().equals(clickedOptionCssDefault)) {
            fClickedOptionCss = aClickedOptionCss;
            fModifiedPropertiesList.add(new StringBuffer("setClickedOptionCss('").append(aClickedOptionCss).append("');").toString());
        }
    }

    public String getSizedBorderCss() {
        return fSizedBorderCss;
    }

    public void setSizedBorderCss(String aSizedBorderCss) {
        String sizedBorderCssDefault = SIZED_BORDER_CSS_DEFAULT.toUpperCase();
        // Same default-skip rule and logging as setOverOptionCss; a null argument throws
        // NullPointerException at toUpperCase.
        if (!aSizedBorderCss.toUpperCase().equals(sizedBorderCssDefault)
                || !fSizedBorderCss.toUpperCase().equals(sizedBorderCssDefault)) {
            fSizedBorderCss = aSizedBorderCss;
            fModifiedPropertiesList.add(new StringBuffer("setSizedBorderCss('").append(aSizedBorderCss).append("');").toString());
        }
    }

    public String getDropDownStyle() {
        return fDropDownStyle;
    }

    /**
     * Unlike the CSS setters, there is no default check and no entry in the modified list.
     */
    public void setDropDownStyle(String aDropDownStyle) {
        fDropDownStyle = aDropDownStyle;
    }


    /**
     * Returns the field itself, so callers see later entries, and any change they make alters this
     * component's list.
     */
    public ArrayList getModifiedPropertiesList() {
        return fModifiedPropertiesList;
    }

    public String getOverOptionBackground() {
        return fOverOptionBackground;
    }

    /**
     * Plain assignment: this and the other colour setters accept null and record nothing.
     */
    public void setOverOptionBackground(String aOverOptionBackground) {
        fOverOptionBackground = aOverOptionBackground;
    }

    public String getOverOptionColor() {
        return fOverOptionColor;
    }

    public void setOverOptionColor(String aOverOptionColor) {
        fOverOptionColor = aOverOptionColor;
    }

    public String getClickedOptionBackground() {
        return fClickedOptionBackground;
    }

    public void setClickedOptionBackground(String aClickedOptionBackground) {
        fClickedOptionBackground = aClickedOptionBackground;
    }

    public String getClickedOptionColor() {
        return fClickedOptionColor;
    }

    public void setClickedOptionColor(String aClickedOptionColor) {
        fClickedOptionColor = aClickedOptionColor;
    }

    public String getOptionBackground() {
        return fOptionBackground;
    }

    public void setOptionBackground(String aOptionBackground) {
        fOptionBackground = aOptionBackground;
    }

    public String getOptionColor() {
        return fOptionColor;
    }

    public void setOptionColor(String aOptionColor) {
        fOptionColor = aOptionColor;
    }
}
