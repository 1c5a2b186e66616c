/*
 * Renders a header decorator as a tab and wires it to show or hide its parent component in the
 * browser. When the header has a parent, doRender registers handlers on it, then lets
 * TabRenderer's doRender produce the tab, then adds a script command that calls tselect() on the
 * header's JavaScript variable. In page-context mode the tab and the command go to the page writer
 * and an empty string is returned; otherwise both are collected and returned as one string.
 */
package com.ixmevio.framework.galileo.renderers.html.container.decorator;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.ixmevio.framework.galileo.support.components.container.decorator.HeaderDecorator;

import java.io.IOException;

public class HeaderDecoratorRenderer extends TabRenderer
{

  public HeaderDecoratorRenderer()
  {
    super();
  }
  
  public String doRender()
  throws RendererException
  {

    HeaderDecorator header = (HeaderDecorator) getComponent();
    
    String tJScript = RendererFactory.createJScriptVariableName( header);
    
    StringBuffer sBuffer = new StringBuffer();
    boolean pageContextRendering = header.isPageContextRendering();
    
    // Without a parent no handlers are added, and only the tab plus the select command are
    // produced.
    if ( header.getParentComponent() != null)
    {
      // Toggle the parent component and the header selection
      String pJScript = RendererFactory.createJScriptVariableName( header.getParentComponent());
      // With parent variable p and header variable t this builds if
      // (p.isHidden()){p.show();t.tselect();}else{p.hide();t.tdeselect();}, so the handler flips
      // the parent's visibility and the tab's selection together.
      StringBuffer function = new StringBuffer();
      
      function.append( "if (");
      function.append( pJScript).append( ".isHidden())");
      function.append( '{').append( pJScript).append( ".show();");
      function.append( tJScript).append( ".tselect();");
      function.append( '}');
      function.append( "else" ).append( '{');
      function.append( pJScript).append( ".hide();");
      function.append( tJScript).append( ".tdeselect();");
      function.append( '}');
      
      // Focus, blur and click handlers
      header.setPresentationEvent( 5, tJScript + ".tfocus()");
      header.setPresentationEvent( 3, tJScript + ".tblur()");
      header.setPresentationEvent( 22, function.toString());
    }
    
    // The handlers are registered before super.doRender() runs; in page-context mode its return
    // value is ignored here.
    if ( pageContextRendering)
    {
      super.doRender();
    }
    else
    {
      sBuffer.append( super.doRender());
    }
      
    try
    {    
      if ( pageContextRendering)
      {
        fPageContext.getOut().println( RendererFactory.createHtmlJScriptCommand( tJScript + ".tselect();"));
      }
      else
      {
        sBuffer.append( RendererFactory.createHtmlJScriptCommand( tJScript + ".tselect();"));
      }
      
      // This is an empty string in page-context mode.
      return sBuffer.toString();
    } 
    catch( IOException e)
    {
      throw new RendererException( e.toString());
    }
  }
}
