/*
 * Contract for HTML button components: a value string, a pressed-state Model, image and
 * disabled-image paths, an image position, text colour and size, and a type code. The six BUTTON_
 * constants are the codes getType returns. ButtonImpl turns these codes into type names and uses
 * them to decide whether the required check applies.
 */
package com.ixmevio.framework.galileo.support.components.button;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.support.components.button.model.Model;

public interface Button
       extends
               Component
{
    /**
     * The codes run from 1 to 6 without gaps, and ButtonImpl.getComponentTypeName returns null for
     * any other value.
     */
    public static final int    BUTTON_SUBMIT        = 1;
    public static final int    BUTTON_RESET         = 2;
    public static final int    BUTTON_IMAGE         = 3;
    public static final int    BUTTON_CHECKBOX      = 4;
    public static final int    BUTTON_RADIO         = 5;
    public static final int    BUTTON_COMMON        = 6;


    public void                      setValue(String avalue);
    public String                    getValue();
    public int                       getType();
    public Model                     getButtonModel();
    public void                      setButtonModel(Model abuttonModel);
    public void                      setImagePosition(int aAlign);
    public int                       getImagePosition();
    public String                    getButtonImage();
    public void                      setButtonImage(String aButtonImage);
    public String                    getButtonDisabledImage();
    public void                      setButtonDisabledImage(String aButtonDisabledImage);
    public int                       getTextColor();
    public void                      setTextColor(int aTextColor);
    public void                      setTextSize(String aTextSize);
    public String                    getTextSize();
}
