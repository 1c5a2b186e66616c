/*
 * Tag handler that fills in a LabelModel from string attributes, using either a caller-supplied
 * non-null model or a new LabelModelImpl. Every setter writes to that one model, so attributes set
 * on a tag build up there, and every getter reads its value back from it. Most setters reject null
 * or empty input through validateValue, while setSelectedTextColor and setBackgroundColor pass
 * their value through unchecked.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModelImpl;

import javax.servlet.jsp.tagext.TagSupport;

public class LabelModelHolderImpl extends TagSupport implements LabelModelHolder {
    /**
     * Both constructors assign a non-null model here.
     */
    protected LabelModel fLabelModel = null;

    public LabelModelHolderImpl(LabelModel aLabelModel) {
        if(aLabelModel == null)
            throw new IllegalArgumentException("Label model supported: Label model can't be null.");
        fLabelModel = aLabelModel;
    }

    public LabelModelHolderImpl() {
        fLabelModel = new LabelModelImpl();
    }

    public LabelModel getLabelModel()
    {
        return fLabelModel;
    }


    /**
     * Unlike the text and image setters, this does no validation, so null or an empty string
     * reaches the model as given; setBackgroundColor behaves the same way.
     */
    public void setSelectedTextColor(String color)
    {
        getLabelModel().setSelectedTextColor(color);
    }

    public void setBackgroundColor(String color)
    {
        getLabelModel().setBackgroundColor(color);
    }

    public void setText(String aText)
    {
        validateValue(aText, "Text");
        getLabelModel().setText(aText);
    }

    public String getText()
    {
        return getLabelModel().getText();
    }

    public void setHintText(String aHintText)
    {
        validateValue(aHintText, "Hint text");
        getLabelModel().setHintText(aHintText);
    }

    public String getHintText()
    {
        return getLabelModel().getHintText();
    }

    public void setDefaultImage(String aDefaultImage)
    {
        validateValue(aDefaultImage, "Default image");
        getLabelModel().setDefaultImage(aDefaultImage);
    }

    public String getDefaultImage()
    {
        return getLabelModel().getDefaultImage();
    }

    public void setDefaultSmallImage(String aDefaultSmallImage) {
        validateValue(aDefaultSmallImage, "Default small image");
        getLabelModel().setDefaultSmallImage(aDefaultSmallImage);
    }

    public String getDefaultSmallImage() {
        return getLabelModel().getDefaultSmallImage();
    }

    public void setDisabledImage(String aDisabledImage)
    {
        validateValue(aDisabledImage, "Disabled image");
        getLabelModel().setDisabledImage(aDisabledImage);
    }

    public String getDisabledImage()
    {
        return getLabelModel().getDisabledImage();
    }

    public void setDisabledSmallImage(String aDisabledSmallImage) {
        validateValue(aDisabledSmallImage, "Disabled small image");
        getLabelModel().setDisabledSmallImage(aDisabledSmallImage);
    }

    public String getDisabledSmallImage() {
        return getLabelModel().getDisabledSmallImage();
    }

    public void setActiveImage(String aActiveImage)
    {
        validateValue(aActiveImage, "Active image");
        getLabelModel().setActiveImage(aActiveImage);
    }

    public String getActiveImage()
    {
        return getLabelModel().getActiveImage();
    }

    public void setActiveSmallImage(String aActiveSmallImage) {
        validateValue(aActiveSmallImage, "Active small image");
        getLabelModel().setActiveSmallImage(aActiveSmallImage);
    }

    public String getActiveSmallImage() {
        return getLabelModel().getActiveSmallImage();
    }


    public void setHightLightImage(String aHightLightImage)
    {
        validateValue(aHightLightImage, "Hight light image");
        getLabelModel().setHightLightImage(aHightLightImage);
    }

    public String getHightLightImage()
    {
        return getLabelModel().getHightLightImage();
    }

    public void setHightLightSmallImage(String aHightLightSmallImage) {
        validateValue(aHightLightSmallImage, "Hight light small image");
        getLabelModel().setHightLightSmallImage(aHightLightSmallImage);
    }

    public String getHightLightSmallImage() {
        return getLabelModel().getHightLightSmallImage();
    }

    /**
     * Rejects both null and empty strings. For example, "" for Text throws "Label model: Text
     * value is null.", so the message says null in both cases.
     */
    private static void validateValue(String aValue, String aName) {
        if(aValue == null || aValue.length() == 0)
            throw new IllegalArgumentException("Label model: " + aName + " value is null.");
    }
}
