/*
 * Base tag for menus that wraps a MenuImpl component and maps JSP attributes onto it. The
 * constructor hands the component to ComponentHolderImpl and keeps it as fMenuBar through
 * getComponent(). Each setter writes straight through to that component or to its selection model,
 * so attribute values live in the component rather than in the tag. Child data model and selection
 * model tags reach the menu through getMenuBarComponent(). doStartTag only requires that an id is
 * set.
 */
package com.ixmevio.galileo.client.jsp.html.menu;

import com.ixmevio.framework.galileo.components.menu.MenuImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;

import javax.servlet.jsp.JspException;

public class MenuSupportTag extends ComponentHolderImpl
{
    /**
     * The same object the holder base keeps; child tags read and change it through
     * getMenuBarComponent.
     */
    private MenuImpl fMenuBar = null;

    /**
     * Constructor. Should be called by descendants.
     */
    public MenuSupportTag(MenuImpl aMenuBarComponent)
    {
        super(aMenuBarComponent);
        // Taken from getComponent() rather than from the argument, so it is whatever the holder
        // stores; the cast needs that object to be a MenuImpl.
        this.fMenuBar = (MenuImpl)getComponent();
    }

    /**
     * Child tags use this to read or replace the menu's data model and selection model.
     */
    public MenuImpl getMenuBarComponent()
    {
       return this.fMenuBar;
    }

    /**
     * Sets the MenuBody PopUpIndicator
     */
    public void setPopUp(String aPopUpIndicator)
    {
        // Accepts "true" or "false" in any case, so "True" passes and "yes" throws; a null value
        // fails at toUpperCase. The upper-cased text still converts correctly, because new
        // Boolean(String) ignores case.
        String value = aPopUpIndicator.toUpperCase();
        if (!value.equals("FALSE") && !value.equals("TRUE"))
        throw new IllegalStateException("popUp parameter must be \"true\" or \"false\" ignore case.");

        this.fMenuBar.setPopUpIndicator(new Boolean(value));
    }

    /**
     * Sets the MenuBody SubmenuVerticalLayout
     */
    public void setSubmenuVerticalLayout(String aVerticalLayout)
    {
        String value = aVerticalLayout.toUpperCase();
        if (!value.equals("FALSE") && !value.equals("TRUE"))
        throw new IllegalStateException("submenuVerticalLayout parameter must be \"true\" or \"false\" ignore case.");

        // Unlike setPopUp, the component gets a lowercase string, for example "TRUE" becomes
        // "true".
        this.fMenuBar.setSubmenuVerticalLayout(value.toLowerCase());
    }

    /**
     * Sets the MenuBody Menu3DLook
     */
    public void setMenu3DLook(String value)
    {
        // Same check as above; the value is passed on lowercased.
        value = value.toUpperCase();
        if (!value.equals("FALSE") && !value.equals("TRUE"))
        throw new IllegalStateException("menu3DLook parameter must be \"true\" or \"false\" ignore case.");

        this.fMenuBar.set3DLook(value.toLowerCase());
    }

    /**
     * Sets the MenuBody LastSeparator
     */
    public void setLastSeparator(String value)
    {
        // Same check again, for example "False" is passed on as "false".
        value = value.toUpperCase();
        if (!value.equals("FALSE") && !value.equals("TRUE"))
        throw new IllegalStateException("lastSeparator parameter must be \"true\" or \"false\" ignore case.");

        this.fMenuBar.setLastSeparator(value.toLowerCase());
    }

    /**
     * Apart from setSelectionType, the setters from here on pass the attribute string through
     * unchanged, with no validation in this tag.
     */
    public void setRootMenuNumber(String aNumber)
    {
        this.fMenuBar.setRootMenuNumber(aNumber);
    }

    public void setSelectionType(String aSelectionType)
    {
        // The name is turned into a short code by BaseTreeSelectionModelImpl and applied to
        // whichever selection model the menu holds when this attribute is set.
        short selectionType = BaseTreeSelectionModelImpl.getSelectionType(aSelectionType);
        this.fMenuBar.getSelectionModel().setSelectionType(selectionType );
    }

    public void setMenuItemWidth(String aWidth)
    {
       this.fMenuBar.setMenuItemWidth(aWidth);
    }

    public void setMenuItemHeight(String aHeight)  // itemheight
    {
        this.fMenuBar.setMenuItemHeight(aHeight);
    }

    public void setImageWidth(String aWidth)
    {
       this.fMenuBar.setImageWidth(aWidth);
    }

    public void setImageHeight(String aHeight) // imageheight
    {
      this.fMenuBar.setImageHeight(aHeight);
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) // onitemselect
    {
      this.fMenuBar.setUserOnItemSelect(aUserOnItemSelect);
    }

    public void setRootMenuVarName(String aRootMenuVarName)  //  rootMenuVar
    {
       this.fMenuBar.setRootMenuVarName(aRootMenuVarName);
    }

    /* Font attributes
    */

    public void setFontSize(String aFontSize)
    {
        this.fMenuBar.setFontSize(aFontSize);
    }

    public void setFontWeight(String aFontWeight)
    {
        this.fMenuBar.setFontWeight(aFontWeight);
    }

    public void setFontFamily(String aFontFamily)
    {
        this.fMenuBar.setFontFamily(aFontFamily);
    }

    public void setFontColor(String aFontColor)
    {
        this.fMenuBar.setFontColor(aFontColor);
    }

    public void setFontColorHilite(String aFontColorHilite)
    {
        this.fMenuBar.setFontColorHilite(aFontColorHilite);
    }

    public void setBorderColor(String aColor)
    {
       this.fMenuBar.setBgColor(aColor);
    }

    public void setMenuBorder(String aMenuBorder) // border
    {
      this.fMenuBar.setMenuBorder(aMenuBorder);
    }

    public void setMenuItemBorder(String aMenuItemBorder) //itemorder
    {
      this.fMenuBar.setMenuItemBorder(aMenuItemBorder);
    }

    public void setMenuItemBgColor(String aMenuItemBgColor) //itemcolor
    {
      this.fMenuBar.setMenuItemBgColor(aMenuItemBgColor);
    }

    public void setMenuLiteBgColor(String aMenuLiteBgColor) // litecolor
    {
      this.fMenuBar.setMenuLiteBgColor(aMenuLiteBgColor);
     }

    public void setMenuBorderBgColor(String aMenuBorderBgColor) //bordcolor
    {
      this.fMenuBar.setMenuBorderBgColor(aMenuBorderBgColor);
    }
    public void setMenuHiliteBgColor(String aMenuHiliteBgColor)
    {
      this.fMenuBar.setMenuHiliteBgColor(aMenuHiliteBgColor);
    }
    public void setMenuContainerBgColor(String aMenuContainerBgColor)
    {
      this.fMenuBar.setMenuContainerBgColor(aMenuContainerBgColor);
    }

      public void setChildMenuIcon(String aChildMenuIcon)
      {
         this.fMenuBar.setChildMenuIcon(aChildMenuIcon);
      }

      public void setSeparatorIcon(String aSeparatorIcon)
      {
         this.fMenuBar.setSeparatorIcon(aSeparatorIcon);
      }

      public void setMenuLabel(String aMenuLabel)
      {
         this.fMenuBar.setMenuLabel(aMenuLabel);
      }

      public void setMenuAbsolutePosition(String aMenuAbsolutePosition)
      {
          this.fMenuBar.setMenuAbsolutePositionIndicator(aMenuAbsolutePosition);
      }

     public void setVerticalMenu(String aMenuVerticalLayout)
     {
          this.fMenuBar.setMenuVerticalLayoutIndicator(aMenuVerticalLayout);
     }

    public void setVerticalSeparator(String aMenuSeparator)
     {
          this.fMenuBar.setMenuSeparatorIndicator(aMenuSeparator);
     }

    public void setIsRoot(String aRootMenu)
     {
          this.fMenuBar.setRootMenuIndicator(aRootMenu);
     }

    public void setMenuVarName(String aMenuVarName)
     {
          this.fMenuBar.setMenuVarName(aMenuVarName);
     }

    public void setMenuNumber(String aMenuNumber)
     {
          this.fMenuBar.setMenuNumber(aMenuNumber);
     }

    public int doStartTag() throws JspException
    {
        // A missing id aborts the tag. Otherwise it returns 2, the value of
        // BodyTag.EVAL_BODY_BUFFERED, so nested data model, selection model and item tags in the
        // body run.
        if( getId() == null)
        {
            throw new JspException("Must specify component's ID.");
        }
        else return 2;

     }
}
