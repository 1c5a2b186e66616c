/*
 * Holds the display settings of one menu and installs a new MenuRendererImpl as its renderer on
 * construction. Most size, font, colour and icon properties pair a private value with a public
 * modified flag. The setter stores the value and sets the flag when the value differs from a
 * literal default, so code reading the flags can tell which settings were changed explicitly.
 * Flags only ever go from false to true. Indicator, label, name and number properties have no flag
 * and are stored verbatim.
 */
package com.ixmevio.framework.galileo.components.menu;

import com.ixmevio.framework.galileo.renderers.html.menu.MenuRendererImpl;
import com.ixmevio.framework.galileo.support.components.AbstractHierarchicalComponent;
import com.ixmevio.framework.galileo.support.components.input.InputImpl;

public class MenuImpl extends AbstractHierarchicalComponent implements Menu
{
	//atributes
	private String fRootMenuVarName = null;
	/**
	 * The only boolean in the Menu contract; false unless setPopUpIndicator(true) is called.
	 */
	private boolean fPopUpIndicator = false;
	/**
	 * Private with no setter, so getScrambled returns true for every instance.
	 */
	private boolean fScrambled = true;//default == true
	/**
	 * Type code handed to InputImpl.getComponentTypeString by getComponentTypeName; nothing in
	 * this class changes it.
	 */
	private short fType = 6;

	private String f3DLook = "true";//default == true
	private String fLastSeparator = "false";//default == false

	//default attributes' values; if there are changes in attributes' values then
	//set the appropriate modified variables to true
	private String fMenuItemWidth = "150";
	/**
	 * Public and never reset: once any value other than "150" has been set, the flag stays true
	 * even if "150" is set again later.
	 */
	public boolean menuItemWidthModified = false;

	private String fMenuItemHeight = "20";
	public boolean menuItemHeightModified = false;

	private String fImageWidth = "17";
	public boolean imageWidthModified = false;

	private String fImageHeight = "17";
	public boolean imageHeightModified = false;

	private String fFontSize = "15";
	public boolean fontSizeModified = false;

	private String fFontWeight = "plain";
	public boolean fontWeightModified = false;

	private String fFontFamily = "arial,helvetica,espy,sans-serif";
	public boolean fontFamilyModified = false;

	private String fFontColor = "#ffffff";
	public boolean fontColorModified = false;

	private String fFontColorHilite = "red";
	public boolean fontColorHiliteModified = false;

	private String fBgColor = "#555555";
	public boolean bgColorModified = false;

	private String fMenuBorder = "0";
	public boolean menuBorderModified = false;

	private String fMenuItemBorder = "0";
	public boolean menuItemBorderModified = false;

	private String fMenuItemBgColor = "cornflowerblue";
	public boolean menuItemBgColorModified = false;

	private String fMenuLiteBgColor = "#ffffff";
	public boolean menuLiteBgColorModified = false;

	private String fMenuBorderBgColor = "#777777";
	public boolean menuBorderBgColorModified = false;

	private String fMenuHiliteBgColor = "silver";
	public boolean menuHiliteBgColorModified = false;

	private String fMenuContainerBgColor = "#cccccc";
	public boolean menuContainerBgColorModified = false;

	private String fChildMenuIcon = "images/arrows.gif";
	public boolean childMenuIconModified = false;

	private String fSeparatorIcon = "images/arrows.gif";
	public boolean separatorIconModified = false;

	/**
	 * No modified flag; starts empty.
	 */
	private String fUserOnItemSelect = "";

	private String fMenuLabel = "";

	/**
	 * Indicator strings are stored without parsing, so any value, including null, is kept as
	 * given.
	 */
	private String fMenuAbsolutePositionIndicator = "false";//default == false
	private String fMenuVerticalLayoutIndicator = "false";

	private String fSubmenuVerticalLayout = "true";//default == true
	private String fMenuSeparatorIndicator = "true";//default == true

	private String fRootMenuIndicator = "false";//default ==false
	private String fMenuVarName = "";
	private String fMenuNumber = "";
	/**
	 * Starts null, unlike fMenuNumber, which starts empty.
	 */
	private String fRootMenuNumber = null;

	public MenuImpl()
	{
		super();
		// Each instance gets its own renderer object; setRenderer comes from
		// AbstractHierarchicalComponent.
		MenuRendererImpl menuBarRenderer = new MenuRendererImpl();
		setRenderer(menuBarRenderer);
	}

    public String getSubmenuVerticalLayout()
    {
		return fSubmenuVerticalLayout;
	}

	public void setSubmenuVerticalLayout(String aVerticalLayout)
	{
		fSubmenuVerticalLayout = aVerticalLayout;
	}

	public String get3DLook()
    {
		return f3DLook;
	}

	public void set3DLook(String a3DLook)
	{
		// No flag or comparison, unlike the size and colour setters.
		f3DLook = a3DLook;
	}

	public String getLastSeparator()
	{
		return fLastSeparator;
	}

	public void setLastSeparator(String aLastSeparator)
    {
		fLastSeparator = aLastSeparator;
	}


	public boolean getPopUpIndicator()
	{
		return fPopUpIndicator;
	}

	public void setPopUpIndicator(boolean anIndicator)
	{
		// No modified flag; the boolean is simply replaced.
		fPopUpIndicator = anIndicator;

    }

    public String getRootMenuNumber()
    {
		return fRootMenuNumber;
	}

	public void setRootMenuNumber(String aNumber)
	{
		fRootMenuNumber = aNumber;
    }

	//****necessary attributes' methods*****
	public String getMenuItemWidth()
	{
		return fMenuItemWidth;
	}

	public void setMenuItemWidth(String aWidth)
	{
		fMenuItemWidth = aWidth;
		// Example: "150" leaves the flag false, "200" sets it true, and a later "150" restores the
		// value but the flag stays true. Null also sets the flag, since "150".equals(null) is
		// false.
		if(!"150".equals(aWidth))
            menuItemWidthModified = true;
	}

	public String getMenuItemHeight()
	{
		return fMenuItemHeight;
	}

	public void setMenuItemHeight(String aHeight)
	{
		fMenuItemHeight = aHeight;
		// Same rule with default "20"; for example, "25" sets menuItemHeightModified.
		if(!"20".equals(aHeight))
            menuItemHeightModified = true;
	}

	public String getImageWidth()
	{
		return fImageWidth;
	}

	public void setImageWidth(String aWidth)
	{
		fImageWidth = aWidth;
		// Image width and height share the default "17" but keep separate flags.
		if(!"17".equals(aWidth))
            imageWidthModified = true;
	}

	public String getImageHeight()
	{
		return fImageHeight;
	}

	public void setImageHeight(String aHeight)
	{
		fImageHeight = aHeight;
		if(!"17".equals(aHeight))
            imageHeightModified = true;
	}

	public String getRootMenuVarName()
	{
		return fRootMenuVarName;
	}

	public void setRootMenuVarName(String aRootMenuVarName)
	{
		// Stored as given, with no flag.
		fRootMenuVarName = aRootMenuVarName;
	}
	public String getComponentTypeName()
	{
		// Resolves the name through InputImpl's static lookup using the fixed fType code.
		return(InputImpl.getComponentTypeString(fType));
	}

    public String getUserOnItemSelect()
    {
		return fUserOnItemSelect;
	}

	public void setUserOnItemSelect(String aUserOnItemSelect)
	{
		// Starts empty and has no flag.
		fUserOnItemSelect = aUserOnItemSelect;
	}


//****end of necessary attributes*****


//****for color and fonts*****

	public void setFontSize(String aFontSize)
	{
		fFontSize = aFontSize;
		// The comparison is exact string equality, so "15px" or " 15" counts as modified while
		// "15" does not.
		if(!"15".equals(aFontSize))
            fontSizeModified = true;
	}

	public String getFontSize()
	{
		return fFontSize;
	}

	public void setFontWeight(String aFontWeight)
	{
		fFontWeight = aFontWeight;
		// Case matters: "Plain" differs from "plain" and sets fontWeightModified.
		if(!"plain".equals(aFontWeight))
            fontWeightModified = true;
	}

	public String getFontWeight()
	{
		return fFontWeight;
	}

	public void setFontFamily(String aFontFamily)
	{
		fFontFamily = aFontFamily;
		// The whole comma-separated list must match character for character; reordering the
		// families or adding spaces after the commas counts as a change.
		if(!"arial,helvetica,espy,sans-serif".equals(aFontFamily))
            fontFamilyModified = true;
	}

	public String getFontFamily()
	{
		return fFontFamily;
	}

	public void setFontColor(String aFontColor)
	{
		fFontColor = aFontColor;
		// Case-sensitive: "#FFFFFF" is not equal to "#ffffff", so it sets fontColorModified even
		// though it names the same colour.
		if(!"#ffffff".equals(aFontColor))
            fontColorModified = true;

	}

	public String getFontColor()
	{
		return fFontColor;
	}

	public void setFontColorHilite(String aFontColorHilite)
	{
		fFontColorHilite = aFontColorHilite;
		// Any value but "red", including null, sets the flag.
		if(!"red".equals(aFontColorHilite))
			fontColorHiliteModified = true;
	}

	public String getFontColorHilite()
	{
		return fFontColorHilite;
    }

	public void setBgColor(String aBgColor)
	{
		fBgColor = aBgColor;
		// Same pattern with default "#555555".
		if(!"#555555".equals(aBgColor))
            bgColorModified = true;
	}

	public String getBgColor()
	{
		return fBgColor;
	}

	public void setMenuBorder(String aMenuBorder)
	{
		fMenuBorder = aMenuBorder;
		// Borders default to "0"; "00" or null count as modified.
		if(!"0".equals(aMenuBorder))
			menuBorderModified = true;
	}

	public String getMenuBorder()
	{
		return fMenuBorder;
    }

	public void setMenuItemBorder(String aMenuItemBorder)
	{
		fMenuItemBorder = aMenuItemBorder;
		// Item border uses the same "0" default but its own flag.
		if(!"0".equals(aMenuItemBorder))
			menuItemBorderModified = true;
	}

	public String getMenuItemBorder()
	{
		return fMenuItemBorder;
    }

	public void setMenuItemBgColor(String aMenuItemBgColor)
	{
		fMenuItemBgColor = aMenuItemBgColor;
		// Named colours are compared as text, so "CornflowerBlue" counts as modified.
		if(!"cornflowerblue".equals(aMenuItemBgColor))
			menuItemBgColorModified = true;
	}

	public String getMenuItemBgColor()
	{
		return fMenuItemBgColor;
    }

	public void setMenuLiteBgColor(String aMenuLiteBgColor)
	{
		fMenuLiteBgColor = aMenuLiteBgColor;
		// Shares the default "#ffffff" with the font colour, but the two flags are independent.
		if(!"#ffffff".equals(aMenuLiteBgColor))
			menuLiteBgColorModified = true;
	}

	public String getMenuLiteBgColor()
	{
		return fMenuLiteBgColor;
    }

	public void setMenuBorderBgColor(String aMenuBorderBgColor)
	{
		fMenuBorderBgColor = aMenuBorderBgColor;
		// Same pattern with default "#777777".
		if(!"#777777".equals(aMenuBorderBgColor))
			menuBorderBgColorModified = true;
	}

	public String getMenuBorderBgColor()
	{
		return fMenuBorderBgColor;
    }

	public void setMenuHiliteBgColor(String aMenuHiliteBgColor)
	{
		fMenuHiliteBgColor = aMenuHiliteBgColor;
		// Same pattern with default "silver".
		if(!"silver".equals(aMenuHiliteBgColor))
			menuHiliteBgColorModified = true;
	}

	public String getMenuHiliteBgColor()
	{
		return fMenuHiliteBgColor;
    }

	public void setMenuContainerBgColor(String aMenuContainerBgColor)
	{
		fMenuContainerBgColor = aMenuContainerBgColor;
		// Same pattern with default "#cccccc".
		if(!"#cccccc".equals(aMenuContainerBgColor))
			menuContainerBgColorModified = true;
	}

	public String getMenuContainerBgColor()
	{
		return fMenuContainerBgColor;
    }

    public void setChildMenuIcon(String aChildMenuIcon)
	{
		fChildMenuIcon = aChildMenuIcon;
		// Both icons default to the same path, and each setter compares against it separately.
		if(!"images/arrows.gif".equals(aChildMenuIcon))
			childMenuIconModified = true;
	}

	public String getChildMenuIcon()
	{
		return fChildMenuIcon;
    }

    public void setSeparatorIcon(String aSeparatorIcon)
	{
		fSeparatorIcon = aSeparatorIcon;
		// Changing the child menu icon does not set separatorIconModified, and setting this icon
		// does not set childMenuIconModified.
		if(!"images/arrows.gif".equals(aSeparatorIcon))
			separatorIconModified = true;
	}

	public String getSeparatorIcon()
	{
		return fSeparatorIcon;
	}

//****end of for color and fonts*****


//*****label functions*****
	public void setMenuLabel(String aMenuLabel)
	{
		// No flag; starts empty.
		fMenuLabel = aMenuLabel;
	}

	public String getMenuLabel()
	{
		return fMenuLabel;
    }
//*****end of label functions*****

//**************indicator functions*****************
    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePosition)
	{
		// Stored without parsing or a flag, so callers decide what string form means true.
		fMenuAbsolutePositionIndicator = aMenuAbsolutePosition;
	}

	public String getMenuAbsolutePositionIndicator()
	{
		return fMenuAbsolutePositionIndicator;
    }

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayout)
	{
		// Independent of fSubmenuVerticalLayout; the two fields are set separately.
		fMenuVerticalLayoutIndicator = aMenuVerticalLayout;
	}

	public String getMenuVerticalLayoutIndicator()
	{
		return fMenuVerticalLayoutIndicator;
    }

    public void setMenuSeparatorIndicator(String aMenuSeparator)
	{
		// Defaults to "true", so separators are on unless a caller stores another value.
		fMenuSeparatorIndicator = aMenuSeparator;
	}

	public String getMenuSeparatorIndicator()
	{
		return fMenuSeparatorIndicator;
    }

    public void setRootMenuIndicator(String aRootMenu)
	{
		// Stored verbatim; defaults to "false".
		fRootMenuIndicator = aRootMenu;
	}

	public String getRootMenuIndicator()
	{
		return fRootMenuIndicator;
    }

    public void setMenuVarName(String aMenuVarName)
	{
		// Starts empty, unlike fRootMenuVarName, which starts null.
		fMenuVarName = aMenuVarName;
	}

	public String getMenuVarName()
	{
		return fMenuVarName;
    }

    public void setMenuNumber(String aMenuNumber)
	{
		// Starts empty, unlike fRootMenuNumber, which starts null.
		fMenuNumber = aMenuNumber;
	}

	public String getMenuNumber()
	{
		return fMenuNumber;
    }



    public boolean getScrambled()
    {
		// Always true, because fScrambled is private and has no setter.
		return fScrambled;
	}

//************end of indicator functions************
}
