/*
 * Holds a label's text, hint, image paths in normal and small forms, and two colours as plain
 * fields. imagesIterator copies six of the image fields into a new list, and hasImages scans that
 * list, so both see the field values current at the time of the call. The disabled images are not
 * among those six. Setting only the disabled images therefore leaves hasImages false.
 */
package com.ixmevio.framework.galileo.support.components.label.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every field starts null, and the setters store values without any checks.
 */
public class LabelModelImpl implements LabelModel
{
    /**
     * Also the result of toString, so an unset text makes toString return null.
     */
    protected String fText = null;
    protected String fHintText = null;

    protected String fDefaultImage = null;
    protected String fDefaultSmallImage = null;

    /**
     * These two are not in imagesIterator, so they never make hasImages true.
     */
    protected String fDisabledImage = null;
    protected String fDisabledSmallImage = null;

    protected String fActiveImage = null;
    protected String fActiveSmallImage = null;

    /**
     * Third in imagesIterator, after the active and default images; its small form is sixth.
     */
    protected String fHightLightImage = null;
    protected String fHightLightSmallImage = null;

    protected String fSelectedTextColor = null;
    protected String fBackgroundColor = null;

    public void setText(String aText) {
        fText = aText;
    }
    public String getText() {
        return fText;
    }

    /**
     * The text: the list box renderers write each list item's toString as its option.
     */
    public String toString() {
        // Null when no text was set, unlike Object.toString, which never returns null.
        return fText;
    }

    public void setHintText(String aHintText) {
        fHintText = aHintText;
    }
    public String getHintText() {
        return fHintText;
    }

    public void setDefaultImage(String aDefaultImage) {
        fDefaultImage = aDefaultImage;
    }
    public String getDefaultImage() {
        return fDefaultImage;
    }

    public void setDefaultSmallImage(String aDefaultSmallImage) {
        fDefaultSmallImage = aDefaultSmallImage;
    }
    public String getDefaultSmallImage() {
        return fDefaultSmallImage;
    }

    public void setDisabledImage(String aDisabledImage) {
        fDisabledImage = aDisabledImage;
    }
    public String getDisabledImage() {
        return fDisabledImage;
    }

    public void setDisabledSmallImage(String aDisabledSmallImage) {
        fDisabledSmallImage = aDisabledSmallImage;
    }
    public String getDisabledSmallImage() {
        return fDisabledSmallImage;
    }

    public void setActiveImage(String anActiveImage) {
        fActiveImage = anActiveImage;
    }
    public String getActiveImage() {
        return fActiveImage;
    }

    public void setActiveSmallImage(String anActiveSmallImage) {
        fActiveSmallImage = anActiveSmallImage;
    }
    public String getActiveSmallImage() {
        return fActiveSmallImage;
    }

    public void setHightLightImage(String aHightLighImage) {
        fHightLightImage = aHightLighImage;
    }
    public String getHightLightImage() {
        return fHightLightImage;
    }

    public void setHightLightSmallImage(String aHightLighSmallImage) {
        fHightLightSmallImage = aHightLighSmallImage;
    }
    public String getHightLightSmallImage() {
        return fHightLightSmallImage;
    }

    public void setSelectedTextColor(String aSelectedTextColor) {
        fSelectedTextColor = aSelectedTextColor;
    }
    public String getSelectedTextColor() {
        return fSelectedTextColor;
    }

    public void setBackgroundColor(String aBackgroundColor) {
        fBackgroundColor = aBackgroundColor;
    }
    public String getBackgroundColor() {
        return fBackgroundColor;
    }

    /**
     * A new list on each call, in the order of ToolbarElementBase: active, default and highlight,
     * then their small variants. Null entries stay in the list.
     */
    public Iterator imagesIterator() {
        // Because the list is built new on each call, removing through the returned iterator
        // changes only this copy and never clears a field.
        ArrayList imArray = new ArrayList();
        imArray.add(fActiveImage);
        imArray.add(fDefaultImage);
        imArray.add(fHightLightImage);

        // The small variants follow the full sized ones, so indexes 3 to 5 mirror indexes 0 to 2.
        imArray.add(fActiveSmallImage);
        imArray.add(fDefaultSmallImage);
        imArray.add(fHightLightSmallImage);
        return imArray.iterator();
    }

    /**
     * True at the first non-null entry from imagesIterator.
     */
    public boolean hasImages() {
        // Example: with only fDefaultSmallImage set, the first four entries are null, the fifth is
        // not, and the method returns true there.
        Iterator imgIterator = imagesIterator();
        while (imgIterator.hasNext()) {
            if (imgIterator.next() != null) {
                return true;
            }
        }
        // Reached only when all six entries are null.
        return false;
    }
}
