package com.ixmevio.framework.galileo.support.components.clientagent;

/**
 * What the client's browser is, as told by the User-Agent header of its request. Built by
 * ClientAgentInfoGenerator and kept in the session under "USER_AGENT_INFO".
 */
public interface ClientAgentInfo
{
  /**
   * The browser name as RendererFactory knows it: "MSIE", "Netscape6", "Mozilla", "Opera" or
   * "ICE Browser". Any other browser gives "Unknown". Never null.
   */
  public String getBrowserName();
}
