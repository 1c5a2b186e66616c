package com.ixmevio.framework.galileo.support.components.label.model;

/**
 * A label model that also names the images left and right of the text, their hilite forms, each
 * in a full sized and a small variant, and the font of the text. LabelRenderer reads it.
 */
public interface AdvancedLabelModel extends LabelModel
{
    public String getLeftImage();
    public String getHiliteLeftImage();
    public String getRightImage();
    public String getHiliteRightImage();

    public String getLeftSmallImage();
    public String getHiliteLeftSmallImage();
    public String getRightSmallImage();
    public String getHiliteRightSmallImage();

    public String getFontFamily();
    public String getFontWeight();
    public String getFontStyle();
    public String getFontSize();
    public String getFontColor();
    public String getFontColorHilite();
}
