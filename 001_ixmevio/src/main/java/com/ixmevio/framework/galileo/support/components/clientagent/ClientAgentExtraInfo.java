/*
 * Extends ClientAgentInfo with string constants and typed getters that describe the client's
 * screen, window, language, time, browser and cookie or Java support. The first group of constants
 * holds short uppercase names for individual client properties. The second group holds the display
 * names of optional browser components. The getters return sizes as ints, languages and times as
 * strings, support checks as booleans and the script version as a float, so callers get typed
 * values instead of raw strings.
 */
package com.ixmevio.framework.galileo.support.components.clientagent;

public interface ClientAgentExtraInfo
                 extends ClientAgentInfo
{


  /**
   * Most values repeat the constant's own name, but several are shortened or reordered, so code
   * that matches on the raw string must use the value. For example, FONT_SMOOTH_AVAILABLE is
   * "FONT_SMOOTH", WINDOW_OFFSCREEN_BUFFER is "WINDOW_BUFFER", JAVASCRIPT_VERSION is
   * "JSCRIPT_VERSION" and ALLOWS_SESSION_COOKIES is "COOKIES_SESSION".
   */
  public static final String SCREEN_WIDTH             = "SCREEN_WIDTH";
  public static final String SCREEN_HEIGHT            = "SCREEN_HEIGHT";
  public static final String SCREEN_AVAILABLE_WIDTH   = "SCREEN_AVAILABLE_WIDTH";
  public static final String SCREEN_AVAILABLE_HEIGHT  = "SCREEN_AVAILABLE_HEIGHT";
  public static final String COLOR_DEPTH              = "COLOR_DEPTH";
  public static final String PIXEL_DEPTH              = "PIXEL_DEPTH";
  public static final String BUFFER_DEPTH             = "BUFFER_DEPTH";
  public static final String FONT_SMOOTH_AVAILABLE    = "FONT_SMOOTH";
  public static final String WINDOW_WIDTH             = "WINDOW_WIDTH";
  public static final String WINDOW_HEIGHT            = "WINDOW_HEIGHT";
  public static final String WINDOW_OUTER_WIDTH       = "WINDOW_OUTER_WIDTH";
  public static final String WINDOW_OUTER_HEIGHT      = "WINDOW_OUTER_HEIGHT";
  public static final String WINDOW_OFFSCREEN_BUFFER  = "WINDOW_BUFFER";
  public static final String WINDOW_FRAME_RATE        = "WINDOW_FRAME_RATE";
  public static final String SYSTEM_LANGUAGE          = "SYSTEM_LANGUAGE";
  public static final String USER_LANGUAGE            = "USER_LANGUAGE";
  public static final String BROWSER_LANGUAGE         = "BROWSER_LANGUAGE";
  public static final String JAVASCRIPT_VERSION       = "JSCRIPT_VERSION";
  public static final String JAVA_ENABLED             = "JAVA_ENABLED";
  public static final String CLIENT_TIME              = "CLIENT_TIME";
  public static final String CLIENT_GMT_TIME          = "CLIENT_GMT_TIME";
  public static final String CLIENT_LOCAL_TIME        = "CLIENT_LOCAL_TIME";
  public static final String NAVIGATOR_NAME           = "NAVIGATOR_NAME";
  public static final String NAVIGATOR_CODE_NAME      = "NAVIGATOR_CODE";
  /**
   * Each version key is abbreviated in its value, and NAVIGATOR_CODE_NAME likewise maps to
   * "NAVIGATOR_CODE".
   */
  public static final String NAVIGATOR_VERSION        = "NAVIGATOR_VER";
  public static final String NAVIGATOR_MINOR_VERSION  = "NAVIGATOR_MIN_VER";
  public static final String NAVIGATOR_MAYOR_VERSION  = "NAVIGATOR_MAY_VER";
  public static final String NAVIGATOR_SECURITY       = "NAVIGATOR_SECURITY";
  public static final String NAVIGATOR_PLATFORM       = "NAVIGATOR_PLATFORM";
  public static final String NAVIGATOR_CPU            = "NAVIGATOR_CPU";
  public static final String NAVIGATOR_ONLINE         = "NAVIGATOR_ONLINE";
  public static final String NAVIGATOR_PLUGINS        = "NAVIGATOR_PLUGINS";
  public static final String NAVIGATOR_DIRECTX        = "NAVIGATOR_DIRECTX";
  /**
   * The plain-cookie value "COOKIES" is also a prefix of the session-cookie value
   * "COOKIES_SESSION", so only an exact comparison tells the two apart.
   */
  public static final String ALLOWS_COOKIES           = "COOKIES";
  public static final String ALLOWS_SESSION_COOKIES   = "COOKIES_SESSION";

  /**
   * These values are full display names with spaces, punctuation and version numbers, unlike the
   * uppercase keys above, so they must be matched exactly as written, including case.
   */
  public static final String COMPONENT_AOL             = "AOL ART Image Format Support";
  public static final String COMPONENT_ADDRESS_BOOK    = "Address Book";
  public static final String COMPONENT_ARABIC          = "Arabic Text Display Support";
  public static final String COMPONENT_CHINESE         = "Chinese Text Display Support";
  public static final String COMPONENT_HEBREW          = "Hebrew Text Display Support";
  public static final String COMPONENT_JAPANES         = "Japanese Text Display Support";
  public static final String COMPONENT_VIETNAMESE      = "Vietnamese Text Display Support";
  public static final String COMPONENT_KOREAN          = "Korean Text Display Support";
  public static final String COMPONENT_THAI            = "Thai Text Display Support";
  public static final String COMPONENT_AUTO_LANGUAGE   = "Language Auto-Selection";
  public static final String COMPONENT_PAN_EURO        = "Pan-European Text Display Support";
  public static final String COMPONENT_DIRECT_ANIM     = "DirectAnimation";
  public static final String COMPONENT_DATA_BINDING    = "Dynamic HTML Data Binding";
  public static final String COMPONENT_CONECT_WIZARD   = "Internet Connection Wizard";
  public static final String COMPONENT_BROWSER_EDW     = "Internet Explorer Browsing Enhancements";
  public static final String COMPONENT_BROWSER_HELP    = "Internet Explorer Help";
  public static final String COMPONENT_FLASH           = "Macromedia Flash";
  public static final String COMPONENT_VRML            = "VRML 2.0 Viewer";
  public static final String COMPONENT_VML             = "VECTOR Graphics Rendering (VML)";
  public static final String COMPONENT_WALLET          = "Wallet";
  public static final String COMPONENT_SHOCKWAVE       = "Macromedia Shockwave Director";
  public static final String COMPONENT_BROWSING_PACK   = "Offline Browsing Pack";
  public static final String COMPONENT_UNISCRIBE       = "Uniscribe";
  public static final String COMPONENT_VMACHINE        = "Microsoft virtual machine";
  public static final String COMPONENT_WEB_FOLDERS     = "Web Folders";
  public static final String COMPONENT_REALNETWORK     = "Windows Media Player RealNetwork Support";
  public static final String COMPONENT_MEDIA_PLAYER    = "Windows Media Player";
  public static final String COMPONENT_BASIC           = "Visual Basic Scripting Support";


    public String getSystemLanguage();
    public String getUserLanguage();
    public String getBrowserLanguage();


    /**
     * Dimensions and colour depth come back as primitive ints, so an implementation has no null to
     * signal an unknown value and must return some int instead.
     */
    public int getScreenWidth();
    public int getScreenHeight();
    public int getColorDepth();
    public int getWindowWidth();
    public int getWindowHeight();
    public String getClientTime();
    public String getClientGMTTime();
    public String getClientLocaleTime();

    /**
     * Cookie, session-cookie and Java support come back as primitive booleans, so each answer is
     * strictly true or false.
     */
    public boolean isAcceptSessionCookies();
    public boolean isAcceptCookies();
    public boolean isAcceptJava();

    /**
     * A float holds a version such as 1.5 directly, but it cannot represent a version with more
     * than one dot, such as 1.8.5.
     */
    public float getJavaScriptVersion();

}
