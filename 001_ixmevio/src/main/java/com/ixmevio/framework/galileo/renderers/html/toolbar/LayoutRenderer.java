/*
 * Defines a toolbar renderer that holds, through getter and setter pairs, a header renderer and an
 * item renderer alongside its inherited context-renderer contract.
 */
package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;

/**
 *  toolbar renderer layout specification.
 */
public interface LayoutRenderer extends ContextRenderer
{
  void setToolBarHeaderRenderer(HeaderRenderer aHeaderRenderer);
  HeaderRenderer getToolBarHeaderRenderer();
  void setToolBarItemRenderer (ItemRenderer aItemRenderer);
  ItemRenderer getToolBarItemRenderer();

}
