package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * This interface provides method that allows to get JavaScriptResource by the client's User-Agent info.
 *
 */
public interface JavaScriptProvider {

  /**
   * Resolves the resource from the request, which may involve its session.
   */
  public JavaScriptResource getJavaScriptResource(HttpServletRequest aRequest);

  /**
   * Resolves the resource directly from already known client agent info.
   */
  public JavaScriptResource getJavaScriptResource(ClientAgentInfo aUserAgentInfo);
}
