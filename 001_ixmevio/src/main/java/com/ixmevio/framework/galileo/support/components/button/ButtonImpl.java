/*
 * Abstract base for the button classes that holds the shared display fields and a pressed-state
 * model, installs a ButtonRenderer and leaves only getType to subclasses. The type code drives two
 * behaviours: getComponentTypeName maps it to a name, and isRequired lets only checkbox and radio
 * buttons inherit the component's required flag. hasRequiredValue builds on isRequired, so every
 * other type always counts as having a value. Checkbox and radio buttons instead depend on the
 * model's pressed flag.
 */
package com.ixmevio.framework.galileo.support.components.button;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.button.ButtonRenderer;
import com.ixmevio.framework.galileo.support.components.button.model.Model;
import com.ixmevio.framework.galileo.support.components.button.model.ModelImpl;

/*
    - ---inner base class for html buttons
*/
public abstract class ButtonImpl
             extends
                               ComponentImpl
             implements
                            Button
{
    protected String                 fValue           = null;
    /**
     * Starts as a new ModelImpl, which reports not pressed until setPressed(true) is called.
     */
    protected Model                  fButtonModel;
    /**
     * The image position defaults to 2 and the text colour to 0; both setters store any int
     * without range checks.
     */
    protected int                    fImagePosition   = 2;
    protected int                    fTextColor       = 0;
    protected String                 fTextSize        = null;
    protected String                 fButtonImage     = null;
    protected String                 fButtonDisabledImage = null;


    public  ButtonImpl()
    {
        super();
        this.fButtonModel = new ModelImpl();
        setRenderer(new ButtonRenderer());
    }
    public void                      setValue(final String aValue)
    {
         this.fValue = aValue;
    }
    public String                    getValue()
    {
        return this.fValue;
    }
    public Model                     getButtonModel()
    {
        return this.fButtonModel;
    }
    public void                      setButtonModel(final Model aButtonModel)
    {
        this.fButtonModel = aButtonModel;
    }
    /**
     * Only BUTTON_CHECKBOX and BUTTON_RADIO defer to super.isRequired(); every other type returns
     * false whatever the inherited setting is.
     */
    public boolean                    isRequired()
    {
        final boolean result = getType()==BUTTON_CHECKBOX;
        if (!result)
        {
            final boolean importantres = getType()==BUTTON_RADIO;
            if(importantres)
                return super.isRequired();
            else
                return false;
        }
        else
            return super.isRequired();
    }
    /**
     * Worked case: a Check whose inherited required flag is true and whose model is fresh returns
     * false here, and after getButtonModel().setPressed(true) it returns true. A Submit returns
     * true in either state, because isRequired is false for it.
     */
    public boolean                    hasRequiredValue()
    {
        final boolean result = isRequired();
        if (!result)
            return true;
        final Model     amodel = getButtonModel();
        return amodel.isPressed();
    }
    public String                    getComponentTypeName()
    {
        switch (getType())
        {
            case BUTTON_SUBMIT:
              return "BUTTON_SUBMIT";

            case BUTTON_RESET:
                return "BUTTON_RESET";

            case BUTTON_IMAGE:
                return "BUTTON_IMAGE";

            case BUTTON_CHECKBOX:
                return "BUTTON_CHECKBOX";

            case BUTTON_RADIO:
                return "BUTTON_RADIO";

            case BUTTON_COMMON:
                return "BUTTON_COMMON";

          default: break;
        }
        return null;
    }
    /**
     * Subclasses return one of the BUTTON_ constants. The value is read afresh on every isRequired
     * and getComponentTypeName call rather than cached.
     */
    public abstract int                getType();

    public String                    getButtonImage()
    {
        return fButtonImage;
    }
    public void                      setButtonImage(String aButtonImage)
    {
        this.fButtonImage = aButtonImage;
    }
    public String                    getButtonDisabledImage()
    {
        return fButtonDisabledImage;
    }
     public void                      setButtonDisabledImage(String aButtonDisabledImage)
    {
        this.fButtonDisabledImage = aButtonDisabledImage;
    }

    public int                       getImagePosition()
    {
        return fImagePosition;
    }
    public void                      setImagePosition(final int aAlign)
    {
        this.fImagePosition = aAlign;
    }
    public int                       getTextColor()
    {
        return fTextColor;
    }
    public void                      setTextColor(final int aTextColor)
    {
        this.fTextColor = aTextColor;
    }
    public String                    getTextSize()
    {
        return fTextSize;
    }
    public void                      setTextSize(final String aTextSize)
    {
        this.fTextSize = aTextSize;
    }
}
