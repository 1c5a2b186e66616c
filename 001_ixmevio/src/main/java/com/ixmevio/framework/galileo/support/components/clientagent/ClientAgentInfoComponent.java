package com.ixmevio.framework.galileo.support.components.clientagent;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.clientagent.ClientAgentInfoComponentRenderer;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenForm;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenFormImpl;

/**
 * The page that collects extra client info: a hidden form with one field per ClientAgentExtraInfo
 * key, which the page scripts fill and send back, and a refresh after getRefreshRate() seconds.
 */
public class ClientAgentInfoComponent
       extends ComponentImpl
{
  protected static final String DEFAULT_ID   = "USERINFO";
  protected static final String FORM_ID      = "USERINFO_FORM";

  /**
   * Names of the hidden form fields, and so of the request parameters read back by
   * ClientAgentInfoGenerator.
   */
  protected static final String[] FORM_FIELDS =
  {
    ClientAgentExtraInfo.SCREEN_WIDTH,
    ClientAgentExtraInfo.SCREEN_HEIGHT,
    ClientAgentExtraInfo.SCREEN_AVAILABLE_WIDTH,
    ClientAgentExtraInfo.SCREEN_AVAILABLE_HEIGHT,
    ClientAgentExtraInfo.COLOR_DEPTH,
    ClientAgentExtraInfo.PIXEL_DEPTH,
    ClientAgentExtraInfo.BUFFER_DEPTH,
    ClientAgentExtraInfo.FONT_SMOOTH_AVAILABLE,
    ClientAgentExtraInfo.WINDOW_WIDTH,
    ClientAgentExtraInfo.WINDOW_HEIGHT,
    ClientAgentExtraInfo.WINDOW_OUTER_WIDTH,
    ClientAgentExtraInfo.WINDOW_OUTER_HEIGHT,
    ClientAgentExtraInfo.WINDOW_OFFSCREEN_BUFFER,
    ClientAgentExtraInfo.WINDOW_FRAME_RATE,
    ClientAgentExtraInfo.SYSTEM_LANGUAGE,
    ClientAgentExtraInfo.USER_LANGUAGE,
    ClientAgentExtraInfo.BROWSER_LANGUAGE,
    ClientAgentExtraInfo.JAVASCRIPT_VERSION,
    ClientAgentExtraInfo.JAVA_ENABLED,
    ClientAgentExtraInfo.CLIENT_TIME,
    ClientAgentExtraInfo.CLIENT_GMT_TIME,
    ClientAgentExtraInfo.CLIENT_LOCAL_TIME,
    ClientAgentExtraInfo.NAVIGATOR_NAME,
    ClientAgentExtraInfo.NAVIGATOR_CODE_NAME,
    ClientAgentExtraInfo.NAVIGATOR_VERSION,
    ClientAgentExtraInfo.NAVIGATOR_MINOR_VERSION,
    ClientAgentExtraInfo.NAVIGATOR_MAYOR_VERSION,
    ClientAgentExtraInfo.NAVIGATOR_SECURITY,
    ClientAgentExtraInfo.NAVIGATOR_PLATFORM,
    ClientAgentExtraInfo.NAVIGATOR_CPU,
    ClientAgentExtraInfo.NAVIGATOR_ONLINE,
    ClientAgentExtraInfo.NAVIGATOR_PLUGINS,
    ClientAgentExtraInfo.NAVIGATOR_DIRECTX,
    ClientAgentExtraInfo.ALLOWS_COOKIES,
    ClientAgentExtraInfo.ALLOWS_SESSION_COOKIES
  };

  /**
   * Seconds before the collecting page is refreshed.
   */
  private int fRefreshRate = 30;

  private HiddenForm fHiddenForm = null;

  public ClientAgentInfoComponent()
  {
    super();
    // The id is needed because context renderers are stored in request scope under it.
    setId(DEFAULT_ID);
    fHiddenForm = new HiddenFormImpl();
    fHiddenForm.setId(FORM_ID);
    for (int i = 0; i < FORM_FIELDS.length; i++)
    {
      fHiddenForm.addField(FORM_FIELDS[i]);
    }
    setRenderer(new ClientAgentInfoComponentRenderer());
  }

  public String getComponentTypeName()
  {
    return "USERINFO";
  }

  public void setRefreshRate(int aRefreshRate)
  {
    fRefreshRate = aRefreshRate;
  }

  public int getRefreshRate()
  {
    return fRefreshRate;
  }

  public HiddenForm getHiddenForm()
  {
    return fHiddenForm;
  }
}
