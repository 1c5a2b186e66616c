package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.components.base.Renderer;

import javax.servlet.jsp.PageContext;

/**
 * This interface extends basic Renderer interface and its used when components
 * produces output to JspWriter object represented by JspContext.
 *
 */
public interface ContextRenderer extends Renderer {

  /**
   * Sets associated PageContext for this Renderer instance.
   * @param aPageContext A PageContext instance.
   * @see javax.servlet.jsp.PageContext
   */
  public void setPageContext(PageContext aPageContext);

}
