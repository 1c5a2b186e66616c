/*
 * Holds the attributes shared by all button kinds. Each setter checks its text and forwards it to
 * the Button that was passed to the constructor, and each getter reads back from that Button.
 * Subclasses only choose which Button implementation to wrap. Event scripts are stored on the
 * component under fixed numeric codes.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Button;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

public class ButtonTag extends ComponentHolderImpl
{


    /**
     * Constructor.
     *
     * @param aButtonComponent a button component to wrap
     */
    public ButtonTag(Button aButtonComponent)
    {
        super(aButtonComponent);
    }

    /**
     * The cast holds for the component set by the only constructor, which takes a Button.
     */
    protected Button getButtonComponent()
    {
        return (Button) getComponent();
    }

    public void setValue(String aValue)
    {
        ComponentBaseHolderImpl.validateValue(aValue, "Value");
        getButtonComponent().setValue (aValue);
    }

    public String getValue()
    {
        return getButtonComponent().getValue ();
    }

   /**
    * Only align codes 1 to 3 reach the component; any other code throws IllegalArgumentException,
    * and the component is left unchanged.
    */
   public void setImagePosition (String aPosition)
    {
        int align = TagFactory.getAlignCode(aPosition);
        if (align < 1 || align > 3)
        {
            throw new IllegalArgumentException ("Align has invalid value.");
        }
        getButtonComponent().setImagePosition (align);
    }

    /**
     * Image paths go to the component without validateValue, unlike the value and event setters.
     */
    public void setImage(String anImage)
    {
        getButtonComponent().setButtonImage(anImage);
    }

    public void setDisabledImage(String anImage)
    {
        getButtonComponent().setButtonDisabledImage(anImage);
    }

    /**
     * A color that converts to 0 is not applied, so the component keeps the text color it already
     * had.
     */
    public void setTextColor(String aColor)
    {
        int textColor = ColorFactory.convertColorFromHtmlToInt(aColor);
        if (textColor != 0)
        {
            getButtonComponent().setTextColor(textColor);
        }
    }


    public void setTextSize(String aSize)
    {
        getButtonComponent().setTextSize(aSize);
    }

    public void setOnAfterUpdate(String aOnAfterUpdate)
    {
        ComponentBaseHolderImpl.validateValue(aOnAfterUpdate, "Event onAfterUpdate");
        // Each event setter validates the script and then stores it under a code, and its getter
        // must read the same code; for example, setOnSelect and getOnSelect both use 9.
        getComponent().setPresentationEvent(19,aOnAfterUpdate);
    }

    public String getOnAfterUpdate()
    {
        return getComponent().getPresentationEventValue(19);
    }

    public void setOnBeforeUpdate(String aOnBeforeUpdate)
    {
        ComponentBaseHolderImpl.validateValue(aOnBeforeUpdate, "Event onBeforeUpdate");
        getComponent().setPresentationEvent(20,aOnBeforeUpdate);
    }

    public String getOnBeforeUpdate()
    {
        return getComponent().getPresentationEventValue(20);
    }

    public void setOnSelect(String aOnSelect)
    {
        ComponentBaseHolderImpl.validateValue(aOnSelect, "Event onSelect");
        getComponent().setPresentationEvent(9,aOnSelect);
    }

    public String getOnSelect()
    {
        return getComponent().getPresentationEventValue(9);
    }

   public void setOnErrorUpdate(String aOnErrorUpdate)
    {
        ComponentBaseHolderImpl.validateValue(aOnErrorUpdate, "Event onErrorUpdate");
        getComponent().setPresentationEvent(27,aOnErrorUpdate);
    }

    public String getOnErrorUpdate()
    {
        return getComponent().getPresentationEventValue(27);
    }

}
