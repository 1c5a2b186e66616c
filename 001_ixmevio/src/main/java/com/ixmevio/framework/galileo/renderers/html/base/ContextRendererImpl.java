package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.base.RendererImpl;
import com.ixmevio.framework.galileo.support.base.PC;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * This class implements the interface ContextRenderer and is the base class
 * for all renderers which produces output to the JspWriter of the JspContext
 * passed to the Renderer when the method <code>render()</code> is called.
 * @see RendererFactory
 * @see ContextRenderer
 */
public abstract class ContextRendererImpl extends RendererImpl implements ContextRenderer {

  /**The PageContext associated with this Renderer instance.*/
  protected PageContext fPageContext = null;
  protected PC context = null;

  public final static String NEW_LINE_CONSTANT = "\n";
  private static final String COMPONENT_SCRIPT_WAS_LOADED = "COMPONENT_SCRIPT_WAS_LOADED";

  /**
   * Sets associated PageContext for this Renderer instance.
   *
   * @param aPageContext A PageContext instance.
   * @see javax.servlet.jsp.PageContext
   */
  public void setPageContext(PageContext aPageContext) {
    fPageContext = aPageContext;
  }

  /**
   * This method is abstract and performs actual work for rendering component.
   * @throws com.ixmevio.framework.galileo.components.base.RendererException is thrown to indicate a deployment error, etc.
   * @return a generated String output.
   */
  public abstract String doRender() throws RendererException;

  /**
   * This template method checks require parameters and perform actual work calling doRender().
   *
   * @throws com.ixmevio.framework.galileo.components.base.RendererException is thrown when PageContext or ServletContext is not specified, or rendering fails.
   * @return a generated String output.
   */
  public String render() throws RendererException {

    // Both checks run before anything is written, so a missing PageContext or ServletContext
    // produces no partial output.
    if (fPageContext == null)
      throw new RendererException("JSP Renderer: PageContext not specified.");

    if (RendererFactory.getServletContext() == null)
      throw new RendererException("ServletContext must be initialized");

    try {
      // The PC is rebuilt from the servlet context on every render() call, replacing any earlier
      // one.
      context = new PC(RendererFactory.getServletContext());

      // the base component script is written only once per request
      Object flag = fPageContext.getAttribute(COMPONENT_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
      // The flag lives in request scope, so only the first renderer in a request writes the base
      // component script and later renderers rely on it. The flag is set only after both tags
      // print, so a failed write leaves it unset.
      if (flag == null){
        JavaScriptResource javaScriptResource =
            new JavaScriptProviderBase().getJavaScriptResource((HttpServletRequest)fPageContext.getRequest());
        fPageContext.getOut().println(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("BASE_COMPONENT"), null));
        fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
        fPageContext.setAttribute(COMPONENT_SCRIPT_WAS_LOADED, COMPONENT_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
      }

      return doRender();
    } catch (IllegalStateException e) {
      // IllegalStateException is passed on as a new exception with only the message. Every other
      // exception, including a RendererException from doRender(), becomes a new RendererException
      // with only its message.
      throw new IllegalStateException(e.getMessage());
    } catch (Exception e) {

      throw new RendererException(e.getMessage());
    }
  }

}
