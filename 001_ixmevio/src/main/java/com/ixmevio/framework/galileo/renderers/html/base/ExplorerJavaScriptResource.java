package com.ixmevio.framework.galileo.renderers.html.base;

/**
 * Implementation of JavaScriptResource that locates component scripts
 * in the Explorer script directory.
 *
 */

public class ExplorerJavaScriptResource implements JavaScriptResource {

  /**
   * Returns string presentation of JavaScript library file name.
   */
  public String getComponentJavaScriptSource(String aComponentTypeName) {
    // Throws IllegalArgumentException for an unregistered type name. A type registered without a
    // script yields the Explorer path alone.
    String scriptName = JavaScriptResourceUtils.getScriptName(aComponentTypeName);
    StringBuffer sBuffer = new StringBuffer(RendererFactory.getPathToJavaScriptsExplorer());
    return sBuffer.append(scriptName).toString();
  }

}
