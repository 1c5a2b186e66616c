/*
 * Configuration contract for a hierarchical menu component. It covers layout, sizes, fonts,
 * colours, icons, a label, indicator flags, and the variable names and numbers that identify a
 * menu and its root. Every property is a String except the pop-up indicator, which is a boolean.
 * Flag-like values such as the 3D look, the last separator and the indicators therefore travel as
 * strings like "true" or "false", and MenuImpl stores them exactly as given, without parsing.
 */
package com.ixmevio.framework.galileo.components.menu;

import com.ixmevio.framework.galileo.support.components.HierarchicalComponent;

public interface Menu extends HierarchicalComponent
{
	/**
	 * MenuImpl defaults this to "true", while the menu's own vertical layout indicator defaults to
	 * "false".
	 */
	public String getSubmenuVerticalLayout();
	public void setSubmenuVerticalLayout(String aVerticalLayout);

	public String get3DLook();
	public void set3DLook(String a3DLook);

	public String getLastSeparator();
	public void setLastSeparator(String aLastSeparator);

    /**
     * The only boolean property here; MenuImpl defaults it to false.
     */
    public boolean getPopUpIndicator();
    public void setPopUpIndicator(boolean anIndicator);

    /**
     * MenuImpl leaves this null until it is set, unlike the menu number, which starts as an empty
     * string.
     */
    String getRootMenuNumber();
    void setRootMenuNumber(String aNumber);

	// necessary attributes
	public String getMenuItemWidth();
	/**
	 * Sizes are strings; MenuImpl defaults to an item size of 150 by 20 and an image size of 17 by
	 * 17, and its setters record when a non-default value arrives.
	 */
	public void setMenuItemWidth(String aWidth);

	public String getMenuItemHeight();
	public void setMenuItemHeight(String aHeight);

	public String getImageWidth();
	public void setImageWidth(String aWidth);

	public String getImageHeight();
	public void setImageHeight(String aHeight);

	/**
	 * MenuImpl leaves this null until it is set.
	 */
	public String getRootMenuVarName();
	public void setRootMenuVarName(String aRootMenu);

	public String getUserOnItemSelect();
	public void setUserOnItemSelect(String aUserOnItemSelect);

	// color and font tags

	public void setFontSize(String aFontSize);
	public String getFontSize();

	public void setFontWeight(String aFontWeight);
	public String getFontWeight();

	public void setFontFamily(String aFontFamily);
	public String getFontFamily();

	public void setFontColor(String aFontColor);
	public String getFontColor();

	public void setFontColorHilite(String aFontColorHilite);
	public String getFontColorHilite();

	public void setBgColor(String aBgColor);
	public String getBgColor();

	public void setMenuBorder(String aMenuBorder);
	public String getMenuBorder();

	public void setMenuItemBorder(String aMenuItemBorder);
	public String getMenuItemBorder();

	public void setMenuItemBgColor(String aMenuItemBgColor);
	public String getMenuItemBgColor();

	public void setMenuLiteBgColor(String aMenuLiteBgColor);
	public String getMenuLiteBgColor();

	public void setMenuBorderBgColor(String aMenuBorderBgColor);
	public String getMenuBorderBgColor();

	public void setMenuHiliteBgColor(String aMenuHiliteBgColor);
	public String getMenuHiliteBgColor();

	public void setMenuContainerBgColor(String aMenuContainerBgColor);
	public String getMenuContainerBgColor();

	public void setChildMenuIcon(String aChildMenuIcon);
	public String getChildMenuIcon();

	public void setSeparatorIcon(String aSeparatorIcon);
	public String getSeparatorIcon();

	// Label attribute
	public void setMenuLabel(String aMenuLabel);
	public String getMenuLabel();

	//Indicator attributes
	public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePosition);
	public String getMenuAbsolutePositionIndicator();

	public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayout);
	public String getMenuVerticalLayoutIndicator();

	public void setMenuSeparatorIndicator(String aMenuSeparator);
	public String getMenuSeparatorIndicator();

	public void setRootMenuIndicator(String aRootMenu);
	public String getRootMenuIndicator();

	/**
	 * Both the variable name and the number start as empty strings in MenuImpl.
	 */
	public void setMenuVarName(String aMenuVarName);
	public String getMenuVarName();

	public void setMenuNumber(String aMenuNumber);
	public String getMenuNumber();

}
