/*
 * Builds one menu item per use and attaches it to the menu tree. Attribute setters fill fItem.
 * doStartTag checks the direct parent, which must be a MenuDataModelTag or another item tag.
 * doEndTag adds the item either to the data model or to the parent item. Nested item tags end
 * before their parent does, so child items are attached to a parent item before that item is
 * attached itself.
 */
package com.ixmevio.galileo.client.jsp.html.menu;

import com.ixmevio.framework.galileo.components.menu.MenuItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * MenuBarItem Tag.
 */
public class MenuItemSupportTag extends BodyTagSupport
{
    /**
     * Replaced with a new item after each use, so an item already added to the tree is not changed
     * by a later use of this instance.
     */
    private MenuItemImpl fItem = null;
    private BaseTreeDataModel fMenuBarDataModel = null;
    private Tag fParentTag = null;
    private boolean fParentTagIsDataModel =false;
    private boolean fParentTagIsItem = false;


    public MenuItemSupportTag()
    {
        this.fItem = new MenuItemImpl();
    }

    public MenuItemImpl getItem()
    {
       return this.fItem;
    }

    public void setItemWidth(String aWidth)
    {
       this.fItem.setWidth(aWidth);
    }

    public void setVerticalSubmenu(String aVerticalSubmenu)   // menuvert
    {
       this.fItem.setSubmenuVerticalIndicator(aVerticalSubmenu);
    }

    public void setSubmenuSeparator(String aSeparator) // separator
    {
       this.fItem.setSubmenuSeparatorIndicator(aSeparator);
    }
    
    public void setText(String aText)
    {
       this.fItem.setText(aText);
    }

    public void setAction(String anItemAction)
    {
       this.fItem.setAction(anItemAction);
    }

    public void setData(String aData)
    {
       this.fItem.setData(aData);
    }

    public void setIndex(String anIndex)
    {
      this.fItem.setIndex(anIndex);
    }

    public void setImageTag(String anImageTag)
    {
       this.fItem.setImageTag(anImageTag);
    }

    public void setRollOverImageTag(String  aRollOverImage)
    {
       this.fItem.setRollOverImageTag(aRollOverImage);
    }

    public void setSubmenuVar(String aSubmenuVar)
    {
      this.fItem.setSubmenuVar(aSubmenuVar);
    }

    public void setHasSubmenu(String aSubmenuIndicator) //hassubmenu
    {
      // new Boolean(String) is true only for "true" in any case; anything else, including null,
      // gives false, so "yes" gives false.
      this.fItem.setSubmenuIndicator(new Boolean(aSubmenuIndicator));
    }

    public int doStartTag() throws JspException
    {
         // Only the immediate parent counts, so an item wrapped in any other tag inside the data
         // model tag is rejected.
         this.fParentTag = this.getParent();
         this.fParentTagIsDataModel = false;
         this.fParentTagIsItem = false;

         if ( fParentTag instanceof MenuDataModelTag)
             this.fParentTagIsDataModel = true;

         else if ( fParentTag instanceof MenuItemSupportTag)
                 this.fParentTagIsItem = true;

         if(!fParentTagIsDataModel && !fParentTagIsItem)
              throw new JspException("MenuBarItemSupportTag : Item Tag must be inside MenuBarDataModel or MenuBarItemSupport Tag ");


        if (this.fParentTagIsDataModel == true)
        {
             // The model is read at start; the enclosing MenuDataModelTag has already set it in
             // its own doStartTag.
             this.fMenuBarDataModel = ((MenuDataModelTag)fParentTag).getDataModel();
        }

        // The body is buffered so that nested item tags run and attach their items to this one.
        return EVAL_BODY_BUFFERED;

      }

     public int doEndTag() throws JspException
     {
           if (this.fParentTagIsDataModel == true)
           {
              // Appends to the model read at start; in the other branch the parent item's getItem
              // still returns the item that the parent is building.
              this.fMenuBarDataModel.addElement(this.getItem());
           }
           else
           {
              ((MenuItemSupportTag)this.fParentTag).getItem().addElement(this.getItem());
           }
           this.fItem = new MenuItemImpl();

         return EVAL_PAGE;
      }
}
