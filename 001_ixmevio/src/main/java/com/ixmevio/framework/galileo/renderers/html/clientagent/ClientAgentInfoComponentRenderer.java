/*
 * Renders a client-agent probe page straight into the JSP output and returns null instead of
 * markup. render() first sets a Refresh header from the component's refresh rate. It then writes
 * one small script per JavaScript version, so the browser defines a flag for each version it runs,
 * and adds client-capability markup. Next it writes the component's hidden form through
 * hFormRenderer. Finally it opens one SCRIPT block, inlines two script resources read by
 * writeFile, and appends lines that build a form object from the hidden form's id and pass it to
 * getUserAgentInfo. setPageContext must be called before render, since every step reads
 * fPageContext.
 */
package com.ixmevio.framework.galileo.renderers.html.clientagent;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.base.RendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfoComponent;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenForm;
import com.ixmevio.framework.galileo.support.util.StreamUtil;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class ClientAgentInfoComponentRenderer  extends RendererImpl 
    implements ContextRenderer
{
  /**
   * Resource names are appended by writeFile to RendererFactory.getPathToJavaScriptsExplorer();
   * the method, function and variable names below are pasted verbatim into the generated
   * JavaScript.
   */
  private static final String USER_AGENT_INFO_SCRIPT   = "useragentinfo.js";   
  private static final String USER_AGENT_INFO_METHOD   = "getUserAgentInfo";
  private static final String HFORM_JSCRIPT_FUNCTION   = "HFormComponent";
  private static final String HFORM_MODEL_SCRIPT       = "hformcomponent.js";
  private static final String HFORM_VARIABLE_NAME      = "hForm";

  /**
   * Set by setPageContext and read by render, writeFile and hFormRenderer for the response, the
   * writer and the servlet context; while it is still null, each of them throws a
   * NullPointerException.
   */
  protected PageContext fPageContext  = null;
  

  public void setPageContext( PageContext aPageContext)
  {
    fPageContext = aPageContext;
  }
  
  public String render()
  throws RendererException
  {
    ClientAgentInfoComponent clientAgentInfoComponent = 
      (ClientAgentInfoComponent) getComponent();
      
    HttpServletResponse hRes = 
      (HttpServletResponse) fPageContext.getResponse();
      
    // addIntHeader adds a header rather than replacing one, so a Refresh header set earlier in the
    // response is kept alongside this one.
    hRes.addIntHeader("Refresh", clientAgentInfoComponent.getRefreshRate());
    
    
    JspWriter out = fPageContext.getOut();
    

    
    try
    {
      /**
        Make a test for each version of javascript the browser supports,
        starting from JavaScript1.0 up to JavaScript1.3.
       */
      
      for ( int i = 0; i < 4; i++)
      {
        // i = 0..3 yields 1.0, 1.1, 1.2 and 1.3, one probe script per version.
        float ver = 1.0f + 0.1f*i;
        String script = generateScriptVersionTest( ver);
        out.println( script);
      }
      
      // Client capabilities behavior for Internet Explorer
        out.println( "<xml:namespace ns='http://www.microsoft.com/ie' prefix='MSIE'>");
        out.println( "<STYLE>");
        out.println( "@media all { MSIE\\:clientCaps {behavior:url(#default#clientcaps);}  }");
        out.println( "</STYLE>");
        out.println( "<MSIE:CLIENTCAPS ID='fClientCaps'/>");
        
      // The hidden form is written before the SCRIPT block, so the element with this id already
      // precedes the inline code that refers to it.
      HiddenForm hForm = clientAgentInfoComponent.getHiddenForm();
      hFormRenderer( hForm, fPageContext);
                  
      StringBuffer sBuffer = new StringBuffer();
      sBuffer.append( "<SCRIPT");
      sBuffer.append( ' ');
      String property = RendererFactory.createHtmlStylePropertyString( "LANGUAGE", "JavaScript");
    
      sBuffer.append( property);
      sBuffer.append( '>');
      out.println( sBuffer);
    
      // Both resource files are inlined ahead of the generated lines that call
      // HFORM_JSCRIPT_FUNCTION and USER_AGENT_INFO_METHOD; a missing resource throws IOException,
      // which the catch below turns into RendererException.
      writeFile(  HFORM_MODEL_SCRIPT, out);
      out.println();
      
      writeFile(  USER_AGENT_INFO_SCRIPT, out);
      out.println();
      
      // Builds hForm= new HFormComponent(X); where X is the form id as returned by
      // RendererFactory.bracketString.
      sBuffer = new StringBuffer( HFORM_VARIABLE_NAME);
      sBuffer.append( "= new ").append( HFORM_JSCRIPT_FUNCTION);
      String id = hForm.getId();
      sBuffer.append( '(').append( RendererFactory.bracketString( id)).append( ");");
    
      out.println( sBuffer.toString());
      out.println();
    
      // Produces getUserAgentInfo(hForm); so the call receives the object created on the line just
      // written.
      sBuffer = new StringBuffer( USER_AGENT_INFO_METHOD);
      sBuffer.append( '(').append( HFORM_VARIABLE_NAME).append( ");");
      out.println( sBuffer);
      out.println( "</SCRIPT>");
    }
    catch( IOException e)
    {
      // Only the exception's text is kept; the original exception is not attached as the cause.
      throw new RendererException( e.toString());
    }

    // Null because all markup has already gone to the JspWriter.
    return null;
  }
  
  /**
   * For 1.0f this returns a SCRIPT tag with LANGUAGE="JavaScript1.0" whose body, wrapped in an
   * HTML comment, is var js1_0=1; the dot is replaced because a JavaScript identifier cannot
   * contain one.
   */
  protected static String generateScriptVersionTest( float aVer)
  {
    StringBuffer sBuffer = new StringBuffer();
    sBuffer.append( "<SCRIPT LANGUAGE=");
    sBuffer.append( '"').append( "JavaScript").append( aVer).append( '"');
    sBuffer.append( '>').append( '\n');
    sBuffer.append( "<!--").append( '\n');
    
    String ver = String.valueOf( aVer).replace( '.', '_');
    sBuffer.append( "var js").append( ver).append( "=1;").append( '\n');
    
    sBuffer.append( "// -->").append( '\n');
    sBuffer.append( "</SCRIPT>");
    return sBuffer.toString();
  }
  
  /**
   * Looks the file up as a web-application resource under the path from
   * RendererFactory.getPathToJavaScriptsExplorer() and copies it to aWriter with StreamUtil.copy;
   * the finally block closes the stream whether the copy succeeds or throws.
   */
  protected void writeFile( String aFileName, JspWriter aWriter)
    throws IOException
  {
    StringBuffer fileName = new StringBuffer( RendererFactory.getPathToJavaScriptsExplorer());
    fileName.append( aFileName);
    InputStream is = null;
    
    try
    {
      is = fPageContext.getServletContext().getResourceAsStream( fileName.toString());

      if ( is == null)
      {
        // The stderr message names the full resource path, while the exception carries only the
        // bare file name.
        System.err.println( "Resource not found '" + fileName + "'.");
        throw new IOException( "Resource not found '" + aFileName + "'.");
      }
      
      // Copy script source to JspWriter
      StreamUtil.copy( is, aWriter);
    } 
    finally
    {
      if ( is != null)
      { 
        is.close();
      }
    }
  }

  /**
   * Writes a FORM start tag whose attributes come, in order, from the form's HTML properties, its
   * presentation events, its METHOD and an ACTION pointing back at the current JSP path as encoded
   * by RendererFactory.getEncodedURL. It then writes one hidden INPUT per field and the closing
   * tag, all to fPageContext's writer.
   */
  protected void hFormRenderer( HiddenForm aForm, PageContext aPageContext)
  throws IOException
  {
    JspWriter out = fPageContext.getOut();
    StringBuffer sBuffer = new StringBuffer( "<FORM");
    Iterator it = RendererFactory.componentHtmlPropertiesIterator( aForm);

    while ( it.hasNext())
    {
      sBuffer.append( ' ');
      HtmlProperty hProperty = (HtmlProperty) it.next();
      String property = RendererFactory.createHtmlStylePropertyString( hProperty);
      sBuffer.append( property);
    }
    
    it = aForm.getPresentationEvents();
    while ( it.hasNext())
    {
      PresentationEvent pEvent = (PresentationEvent) it.next();
      // Each event becomes an attribute named by RendererFactory.getPresentationEventName for its
      // type, with the handler text as its value.
      String event = RendererFactory.getPresentationEventName( pEvent.getType());
      String handler = pEvent.getValue();
      String property = RendererFactory.createHtmlStylePropertyString( event, handler);
      sBuffer.append( ' ');
      sBuffer.append( property);
    }
 
    // TagFactory maps the form's method code to the attribute text.
    String method = TagFactory.getFormMethodValue( aForm.getMethod());
    sBuffer.append( ' ');
    String property = RendererFactory.createHtmlStylePropertyString( "METHOD", method);
    sBuffer.append( property);
    
    // action is the request url
    String actionValue = RendererFactory.getJSPPath( fPageContext);
    actionValue = RendererFactory.getEncodedURL( actionValue, fPageContext);
    sBuffer.append( ' ');
    property = RendererFactory.createHtmlStylePropertyString( "ACTION", actionValue);
    sBuffer.append( property);
    
    sBuffer.append( '>');
    out.println( sBuffer);
    
    Iterator formElements = aForm.getFields();
    while ( formElements.hasNext())
    {          
      // One hidden input per form field
      String name = (String) formElements.next();
      sBuffer = new StringBuffer( "<INPUT");
      sBuffer.append( ' ');
        
      String nameProperty = RendererFactory.createHtmlStylePropertyString( "NAME", name);
      sBuffer.append( nameProperty);
      sBuffer.append( ' ');
        
      String string = RendererFactory.createHtmlStylePropertyString( "TYPE", "HIDDEN");
      sBuffer.append( string);

      // A null value leaves out the VALUE attribute instead of writing it.
      String value = aForm.getValue( name);
      
      if ( value != null)
      {
        sBuffer.append( ' ');
        property = RendererFactory.createHtmlStylePropertyString( "VALUE", value);
        sBuffer.append( property);
      }
        
      sBuffer.append( '>');
      // Each input is indented one level inside the FORM.
      out.println( RendererFactory.indentString( 1, sBuffer.toString()));
    }     
    out.println( "</FORM>");
  }
}
