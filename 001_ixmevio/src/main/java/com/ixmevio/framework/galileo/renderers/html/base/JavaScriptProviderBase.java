package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfoGenerator;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Implementation of JavaScriptProvider interface.
 *
 */
public class JavaScriptProviderBase implements JavaScriptProvider {

  /**
   * Shared by all instances. It is filled once in the static block and only read afterwards.
   */
  private static ReverseHashMap fJavaScriptResourcesMap = new ReverseHashMap();

  // browser type -> script resource
  static {
    // Browser types 2 and 3 share the Netscape resource. Any other type falls back to a new
    // Explorer resource in getResource.
    fJavaScriptResourcesMap.put(new Short((short) 1), new ExplorerJavaScriptResource());
    fJavaScriptResourcesMap.put(new Short((short) 3), new NetscapeJavaScriptResource());
    fJavaScriptResourcesMap.put(new Short((short) 2), new NetscapeJavaScriptResource());
  }

  /**
   * Returns JavaScriptResource for current session.
   * @param aRequest the session of this request is used for storing the client agent info
   * @return the resource matching the client's browser
   */
  public JavaScriptResource getJavaScriptResource(HttpServletRequest aRequest) {
    // getSession() creates a session if none exists. Client info is detected once per session,
    // cached under USER_AGENT_INFO and reused by later requests. The cast below expects that
    // attribute to hold a ClientAgentInfo.
    Object userAgentInfo = aRequest.getSession().getAttribute("USER_AGENT_INFO");
    if (userAgentInfo == null) {
      userAgentInfo = new ClientAgentInfoGenerator().getUserAgentInfo(aRequest);
      aRequest.getSession().setAttribute("USER_AGENT_INFO", userAgentInfo);
    }
    return getResource((ClientAgentInfo)userAgentInfo);
  }

  /**
   * Returns JavaScriptResource by provided clients information.
   * @param aUserAgentInfo the client agent info
   * @return the resource matching the client's browser
   */
  public JavaScriptResource getJavaScriptResource(ClientAgentInfo aUserAgentInfo)  {
    return getResource(aUserAgentInfo);
  }


  private JavaScriptResource getResource(ClientAgentInfo aUserAgentInfo) {
    // A null info is rejected, not defaulted.
    if (aUserAgentInfo == null)
      throw new IllegalArgumentException("UserAgentInfo can't be null");
    short browserType = RendererFactory.getBrowserType(aUserAgentInfo);
    Object resource = fJavaScriptResourcesMap.getValue(new Short(browserType));
    if (resource == null)
      return new ExplorerJavaScriptResource();
    else
      return (JavaScriptResource)resource;
  }

}
