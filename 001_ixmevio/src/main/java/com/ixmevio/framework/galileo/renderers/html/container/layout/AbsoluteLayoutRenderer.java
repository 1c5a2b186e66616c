/*
 * Renders a container's children one after another in container order, each through
 * RendererFactory.componentRender with the shared page context. It adds no table or positioning
 * markup of its own and returns the concatenated results.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;

import java.util.Iterator;

public class AbsoluteLayoutRenderer extends LayoutRenderer
{
  /**
    Components rendering into html
    @param  aContainer
    @return rendering result
  */
  public String componentsRender( Container aContainer) throws RendererException
  {
    Iterator it = aContainer.getComponents();
    StringBuffer sBuffer = new StringBuffer();
    
    while (it.hasNext())
    {
      Component c = (Component)it.next();
      sBuffer.append( RendererFactory.componentRender( c, fPageContext));
    }
    return sBuffer.toString();
  }
}
