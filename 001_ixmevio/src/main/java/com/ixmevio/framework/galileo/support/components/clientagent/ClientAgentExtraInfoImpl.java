/*
 * Answers the ClientAgentExtraInfo getters from the map of posted field texts given at
 * construction, and answers the browser name through ClientAgentInfoImpl. Each getter goes through
 * getProperty, and the int, boolean and float getters trim that text and then parse it.
 */
package com.ixmevio.framework.galileo.support.components.clientagent;

import com.ixmevio.framework.galileo.support.components.clientagent.exception.PropertyNotFoundException;

import java.util.Map;

/**
 * Extra info as posted back by the collecting page: the values are the texts of the hidden form
 * fields, keyed as in ClientAgentExtraInfo. A getter whose field was not posted throws
 * PropertyNotFoundException.
 */
public class ClientAgentExtraInfoImpl
       extends ClientAgentInfoImpl
       implements ClientAgentExtraInfo
{
  /**
   * The constructor stores the caller's map itself, so later changes to that map show here; a null
   * map makes every getter throw NullPointerException.
   */
  private Map fProperties = null;

  public ClientAgentExtraInfoImpl(String aBrowserName, Map aProperties)
  {
    super(aBrowserName);
    fProperties = aProperties;
  }

  protected String getProperty(String aKey)
  {
    // A value that is not a String throws ClassCastException here.
    String value = (String) fProperties.get(aKey);
    if (value == null)
    {
      throw new PropertyNotFoundException(aKey);
    }
    return value;
  }

  protected int getIntProperty(String aKey)
  {
    // Trimming only removes surrounding blanks: " 1024 " gives 1024, but "1024.5" throws
    // NumberFormatException.
    return Integer.parseInt(getProperty(aKey).trim());
  }

  protected boolean getBooleanProperty(String aKey)
  {
    // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" gives false
    // rather than an exception.
    return Boolean.valueOf(getProperty(aKey).trim()).booleanValue();
  }

  public String getSystemLanguage()
  {
    return getProperty(SYSTEM_LANGUAGE);
  }

  public String getUserLanguage()
  {
    return getProperty(USER_LANGUAGE);
  }

  public String getBrowserLanguage()
  {
    return getProperty(BROWSER_LANGUAGE);
  }

  public int getScreenWidth()
  {
    return getIntProperty(SCREEN_WIDTH);
  }

  public int getScreenHeight()
  {
    return getIntProperty(SCREEN_HEIGHT);
  }

  public int getColorDepth()
  {
    return getIntProperty(COLOR_DEPTH);
  }

  public int getWindowWidth()
  {
    return getIntProperty(WINDOW_WIDTH);
  }

  public int getWindowHeight()
  {
    return getIntProperty(WINDOW_HEIGHT);
  }

  public String getClientTime()
  {
    return getProperty(CLIENT_TIME);
  }

  public String getClientGMTTime()
  {
    return getProperty(CLIENT_GMT_TIME);
  }

  public String getClientLocaleTime()
  {
    return getProperty(CLIENT_LOCAL_TIME);
  }

  public boolean isAcceptSessionCookies()
  {
    return getBooleanProperty(ALLOWS_SESSION_COOKIES);
  }

  public boolean isAcceptCookies()
  {
    return getBooleanProperty(ALLOWS_COOKIES);
  }

  public boolean isAcceptJava()
  {
    return getBooleanProperty(JAVA_ENABLED);
  }

  public float getJavaScriptVersion()
  {
    // "1.5" gives 1.5f; text that is not a number throws NumberFormatException.
    return Float.parseFloat(getProperty(JAVASCRIPT_VERSION).trim());
  }
}
