/*
 * Contract for one entry in a menu tree. An entry is both a tree data node and a tree entity, and
 * carries display text, an action, data, an index, image tags and a width. It can also hold an
 * optional submenu, given as a concrete MenuImpl, along with that submenu's variable name and
 * string flags for submenu layout and separators.
 */
package com.ixmevio.framework.galileo.components.menu;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

public interface MenuItem extends BaseTreeDataModel , TreeEntity
{
	//necessary attributes
	public void setWidth(String aWidth);
	public String getWidth();

	public void setSubmenuVerticalIndicator(String anIndicator);
    public String getSubmenuVerticalIndicator();

    public void setSubmenuSeparatorIndicator(String aSeparator);
	public String getSubmenuSeparatorIndicator();

	/**
	 * Takes the concrete MenuImpl class rather than the Menu interface.
	 */
	public void setSubmenu(MenuImpl aSubmenu);
	public MenuImpl getSubmenu();

	public void setText(String aText);
	public String getText();

	public void setAction(String anItemAction);
	public String getAction();

	public void setData(String aData);
	public String getData();

	public void setIndex(String anIndex);
	public String getIndex();

	public void setImageTag(String anImageTag);
	public String getImageTag();

	public void setRollOverImageTag(String aRollOverImage);
    public String getRollOverImageTag();

    public void setSubmenuVar(String aSubmenuVar);
	public String getSubmenuVar();

	/**
	 * A separate boolean, not derived from whether a submenu has been set.
	 */
	public void setSubmenuIndicator(boolean aSubmenuIndicator);
	public boolean getSubmenuIndicator();

}
