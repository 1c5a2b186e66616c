package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.PageHeaderImpl;

/**
 * Adds a header element to the enclosing toolbar page.
 */
public class ToolbarPageHeaderTag extends ToolbarPageElementSupportTag
{
   
  /**
   * Each tag instance fills its own header element from its attributes.
   */
  public ToolbarPageHeaderTag()
  {
    super( new PageHeaderImpl() );
  }
}
