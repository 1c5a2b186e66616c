/*
 * Stores the per-item values of MenuItem on top of the tree data model base. Each setter
 * overwrites one field and each getter returns it unchanged. Only the submenu vertical indicator
 * tracks changes: its public flag is set when a value other than "true" is stored, and it is never
 * cleared.
 */
package com.ixmevio.framework.galileo.components.menu;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

public class MenuItemBase extends BaseTreeDataModelImpl implements MenuItem , BaseTreeDataModel , TreeEntity
{
	/**
	 * Text, action, data, tags and submenu variable start empty, whereas fIndex starts null, so
	 * getIndex returns null until setIndex runs.
	 */
	protected String fText = "";
	protected String fAction = "";
	protected String fData = "";
	protected String fIndex = null;
	protected String fImageTag = "";
	protected String fRollOverImageTag = "";
	/**
	 * The default is two single-quote characters, not an empty string.
	 */
	protected String fWidth = "''";
	protected String fSubmenuVar = "";
	/**
	 * Kept separately from fSubmenu: setSubmenu does not touch this flag, and setSubmenuIndicator
	 * does not touch fSubmenu.
	 */
	protected boolean fSubmenuIndicator = false;
	protected MenuImpl fSubmenu = null;

	//atributes
	protected String fSubmenuVerticalLayoutIndicator = "true";
	/**
	 * Set to true once any value other than "true" is stored, including null or "TRUE", and never
	 * reset.
	 */
	public boolean submenuVerticalLayoutModified = false;
	/**
	 * Has no modified flag, unlike the vertical indicator.
	 */
	protected String fSubmenuSeparatorIndicator = "false";//default == false

	public MenuItemBase()
	{
		super();
	}

	public void setWidth(String aWidth)
	{
		fWidth = aWidth;
	}

	public String getWidth()
	{
		return fWidth;
    }

    public void setSubmenuVerticalIndicator(String anIndicator)
	{
		fSubmenuVerticalLayoutIndicator = anIndicator;
		// Example: "false" sets the flag; a later "true" restores the value but leaves the flag
		// true.
		if(!"true".equals(anIndicator))
			submenuVerticalLayoutModified = true;
	}

	public String getSubmenuVerticalIndicator()
	{
		return fSubmenuVerticalLayoutIndicator;
	}

	public void setSubmenuSeparatorIndicator(String aSeparator)
	{
		fSubmenuSeparatorIndicator = aSeparator;
	}

	public String getSubmenuSeparatorIndicator()
	{
		return fSubmenuSeparatorIndicator;
	}

	public void setSubmenu(MenuImpl aSubmenu)
	{
		// Stores the reference as given; null removes the submenu but leaves fSubmenuIndicator
		// unchanged.
		fSubmenu = aSubmenu;
	}

	public MenuImpl getSubmenu()
	{
		return fSubmenu;
	}

	public void setText(String aText)
	{
		fText = aText;
	}

	public String getText()
	{
		return fText;
	}

	public void setAction(String anItemAction)
	{
		fAction = anItemAction;
	}

	public String getAction()
	{
		return fAction;
	}

	public void setData(String aData)
	{
		fData = aData;
	}

	public String getData()
	{
		return fData;
	}

	public void setIndex(String anIndex)
	{
		// Stored as a String; no numeric check is made.
		fIndex = anIndex;
	}

	public String getIndex()
	{
		return fIndex;
	}

	public void setImageTag(String anImageTag)
	{
		fImageTag = anImageTag;
	}

	public String getImageTag()
	{
		return fImageTag;
    }

    public void setRollOverImageTag(String aRollOverImage)
	{
		fRollOverImageTag = aRollOverImage;
	}

	public String getRollOverImageTag()
	{
		return fRollOverImageTag;
	}

	public void setSubmenuVar(String aSubmenuVar)
	{
		fSubmenuVar = aSubmenuVar;
	}

	public String getSubmenuVar()
	{
		return fSubmenuVar;
	}

	public void setSubmenuIndicator(boolean aSubmenuIndicator)
	{
		fSubmenuIndicator = aSubmenuIndicator;
	}

	public boolean getSubmenuIndicator()
	{
		return fSubmenuIndicator;
	}
}
