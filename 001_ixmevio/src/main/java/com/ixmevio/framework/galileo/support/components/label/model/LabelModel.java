package com.ixmevio.framework.galileo.support.components.label.model;

import com.ixmevio.framework.galileo.components.toolbar.CommonItem;

/**
 * Text, hint and images of a label, as CommonItem names them, plus the colour of the text when
 * the label is selected and a background colour. Tabs, list items and table cells take their
 * captions from it.
 */
public interface LabelModel extends CommonItem
{
    public void setSelectedTextColor(String aSelectedTextColor);
    public String getSelectedTextColor();

    public void setBackgroundColor(String aBackgroundColor);
    public String getBackgroundColor();
}
