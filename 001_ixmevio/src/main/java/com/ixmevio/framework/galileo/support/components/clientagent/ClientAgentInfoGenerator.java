package com.ixmevio.framework.galileo.support.components.clientagent;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds client agent info from a request. The browser is told by the User-Agent header; the extra
 * info is read from the parameters posted by the collecting page of ClientAgentInfoComponent.
 */
public class ClientAgentInfoGenerator
{
  private static final String USER_AGENT_HEADER = "User-Agent";

  /**
   * Browser names as RendererFactory maps them to browser types.
   */
  private static final String BROWSER_EXPLORER = "MSIE";
  private static final String BROWSER_NETSCAPE = "Netscape6";
  private static final String BROWSER_MOZILLA  = "Mozilla";
  private static final String BROWSER_OPERA    = "Opera";
  private static final String BROWSER_ICE      = "ICE Browser";
  private static final String BROWSER_UNKNOWN  = "Unknown";

  public ClientAgentInfo getUserAgentInfo(HttpServletRequest aRequest)
  {
    return new ClientAgentInfoImpl(getBrowserName(aRequest.getHeader(USER_AGENT_HEADER)));
  }

  public ClientAgentExtraInfo getUserAgentExtraInfo(HttpServletRequest aRequest)
  {
    HashMap properties = new HashMap();
    for (int i = 0; i < ClientAgentInfoComponent.FORM_FIELDS.length; i++)
    {
      String field = ClientAgentInfoComponent.FORM_FIELDS[i];
      String value = aRequest.getParameter(field);
      if (value != null)
      {
        properties.put(field, value);
      }
    }
    return new ClientAgentExtraInfoImpl(getBrowserName(aRequest.getHeader(USER_AGENT_HEADER)), properties);
  }

  /**
   * Opera is tested first because it may also name MSIE; Netscape before the Gecko test, because
   * Netscape 6 and later are Gecko browsers too. Other Gecko-like agents count as Mozilla.
   */
  protected static String getBrowserName(String aUserAgent)
  {
    if (aUserAgent == null)
    {
      return BROWSER_UNKNOWN;
    }
    String userAgent = aUserAgent.toUpperCase();
    if (userAgent.indexOf("OPERA") >= 0)
    {
      return BROWSER_OPERA;
    }
    if (userAgent.indexOf("ICEBROWSER") >= 0 || userAgent.indexOf("ICE BROWSER") >= 0)
    {
      return BROWSER_ICE;
    }
    if (userAgent.indexOf("MSIE") >= 0)
    {
      return BROWSER_EXPLORER;
    }
    if (userAgent.indexOf("NETSCAPE") >= 0)
    {
      return BROWSER_NETSCAPE;
    }
    if (userAgent.indexOf("GECKO") >= 0)
    {
      return BROWSER_MOZILLA;
    }
    return BROWSER_UNKNOWN;
  }
}
