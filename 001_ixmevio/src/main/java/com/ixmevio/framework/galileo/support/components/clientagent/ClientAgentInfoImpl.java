/*
 * Stores the browser name given at construction and returns it unchanged; a null name stays null.
 */
package com.ixmevio.framework.galileo.support.components.clientagent;

/**
 * Holds the browser name found by ClientAgentInfoGenerator.
 */
public class ClientAgentInfoImpl
       implements ClientAgentInfo
{
  private String fBrowserName = null;

  public ClientAgentInfoImpl(String aBrowserName)
  {
    fBrowserName = aBrowserName;
  }

  public String getBrowserName()
  {
    return fBrowserName;
  }
}
