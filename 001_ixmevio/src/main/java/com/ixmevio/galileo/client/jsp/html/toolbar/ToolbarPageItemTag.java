/*
 * Adds a page item, which also takes an image link, to the enclosing toolbar page.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.PageItemImpl;

import javax.servlet.jsp.JspException;

/**
 * Adds an item element to the enclosing toolbar page.
 */
public class ToolbarPageItemTag extends ToolbarPageElementSupportTag
{

  public ToolbarPageItemTag()
  {
    super( new PageItemImpl() );
  }

   /**
    * The cast holds because this class installs only PageItemImpl instances in the element field.
    */
   public void setImageHref( String anItemImageHref )
   {
     (( PageItemImpl ) super.fToolBarPageElement).setImageHref( anItemImageHref );
   }

  public int doEndTag() throws JspException
  {
    int result = super.doEndTag();
    fToolBarPageElement = new PageItemImpl();
    return result;
  }

}
