package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.PageHeaderImpl;

import javax.servlet.jsp.JspException;

/**
 * Adds a header element to the enclosing toolbar page.
 */
public class ToolbarPageHeaderTag extends ToolbarPageElementSupportTag
{
   
  /**
   * Each use of the tag fills its own header element from its attributes.
   */
  public ToolbarPageHeaderTag()
  {
    super( new PageHeaderImpl() );
  }

  public int doEndTag() throws JspException
  {
    int result = super.doEndTag();
    fToolBarPageElement = new PageHeaderImpl();
    return result;
  }
}
