package com.ixmevio.framework.galileo.renderers.html.base;

/**
 * This is an interface class which allows to receive a location of JavaScript library file that matches exact component with concrete internal browser scripting engine.
 */
public interface JavaScriptResource {
  /**
   * Returns string presentation of JavaScript library file name.
   */
  public String getComponentJavaScriptSource(String aComponentTypeName);
}
