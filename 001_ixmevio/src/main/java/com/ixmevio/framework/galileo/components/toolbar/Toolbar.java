/*
 * Contract for a hierarchical toolbar component's display settings: colors, icon and vertical
 * sizes, fonts, header and item select strings, text orientation, header alignment and a frame
 * mode flag. Sizes and colors are plain strings, while orientation and alignment are short codes.
 * ToolbarImpl supplies the defaults and static lookups that turn names into those codes.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.support.components.HierarchicalComponent;

public interface Toolbar extends HierarchicalComponent {

	public abstract String getBgColor();
	public abstract void setBgColor( String aBgColor );
	public String getVerticalSize();
	public void setVerticalSize(String aVerticalSize);
	/**
	 * ToolbarImpl defaults both select strings to empty rather than null.
	 */
	public String getUserOnHeaderSelect();
	public abstract void setUserOnHeaderSelect( String aUserOnHeaderSelect );
	public abstract String getUserOnItemSelect();
	public abstract void setUserOnItemSelect( String aUserOnItemSelect );
	public String getBorderColorDark();
	public void setBorderColorDark( String aBorderColorDark );
	public String getBorderColorLight();
	public void setBorderColorLight( String aBorderColorLight );
	public void setIconSizeWidth(String anIconSizeWidth);
	public String getIconSizeWidth();
	public void setIconSizeHeight(String anIconSizeHeight);
	public String getIconSizeHeight();
	public void setSmallIconSizeWidth(String anSmallIconSizeWidth);
	public String getSmallIconSizeWidth();
	public void setSmallIconSizeHeight(String anSmallIconSizeHeight);
	public String getSmallIconSizeHeight();
	/**
	 * In ToolbarImpl, code 1 is named SMALL and 2 is named LARGE; getItemTextOrientationType maps
	 * any unknown name to 2.
	 */
	public void setItemTextOrientation(short anItemTextOrientation);
	public short getItemTextOrientation();
	/**
	 * In ToolbarImpl, code 1 is named LEFT and 2 is named CENTER; getHeaderAlignType maps any
	 * unknown name to 2.
	 */
	void setHeaderAlign(short aHeaderAlign);
	short getHeaderAlign();
	public abstract String getPageBgColor();
	public abstract void setPageBgColor(String aPageBgColor );
	public String getPageHeaderBgColor();
	public void setPageHeaderBgColor( String aPageHeaderBgColor );
	String getFontFamily();
	void setFontFamily(String aFontFamily);
	String getFontWeight();
	void setFontWeight(String aFontWeight);
	String getFontStyle();
	void setFontStyle(String aFontStyle);
	String getFontColor();
	void setFontColor(String aFontColor);
	String getSelectedFontColor();
	void setSelectedFontColor(String aSelectedFontColor);
	String getFontSize();
	void setFontSize(String aFontSize);
	String getItemFontColor();
	void setItemFontColor(String aItemFontColor);
	/**
	 * ToolbarImpl starts this flag as false.
	 */
	boolean getFrameMode();
	void setFrameMode(boolean aFrameMode);
}
