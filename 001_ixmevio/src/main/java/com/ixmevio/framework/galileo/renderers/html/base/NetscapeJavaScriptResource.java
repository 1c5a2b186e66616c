/*
 * Builds the script path for a component type on browsers given Netscape-style scripts. Types in a
 * fixed set take the common script directory, all others the Netscape directory, and the file name
 * is then appended from JavaScriptResourceUtils. The set is filled once at class load with
 * upper-case names and membership is tested on the upper-cased type, so the caller's case does not
 * matter.
 */
package com.ixmevio.framework.galileo.renderers.html.base;

import java.util.HashSet;

/**
 * Implementation of JavaScriptResource that locates component scripts
 * for Netscape DOM supported browsers.
 *
 */

public class NetscapeJavaScriptResource implements JavaScriptResource {

  /** Components whose scripts are taken from the common script directory. */
  private static HashSet fSimpleComponentsSet = new HashSet();

  static {
    // Membership only picks the directory; the file name still comes from JavaScriptResourceUtils
    // for every type, listed or not.
    addSimpleComponent("BASE_COMPONENT");
    addSimpleComponent("BUTTON_SUBMIT");
    addSimpleComponent("BUTTON_RESET");
    addSimpleComponent("BUTTON_IMAGE");
    addSimpleComponent("BUTTON_CHECKBOX");
    addSimpleComponent("BUTTON_RADIO");
    addSimpleComponent("BUTTON_COMMON");
    addSimpleComponent("FILECHOOSER");
    addSimpleComponent("IMAGE");
    addSimpleComponent("EDIT");
    addSimpleComponent("PASSWORD");
    addSimpleComponent("HIDDEN");
    addSimpleComponent("TEXTAREA");
    addSimpleComponent("LISTBOX");
    addSimpleComponent("COMBOBOX");
    addSimpleComponent("CONTAINER");
    addSimpleComponent("TOOLBAR");
    addSimpleComponent("DUALLIST");
    addSimpleComponent("BUTTON_ADVANCED");
    addSimpleComponent("BUTTON_ADVANCED_SUPPORT");
    addSimpleComponent("ADVANCED_LISTBOX");
    addSimpleComponent("ADVANCED_COMBOBOX");
    addSimpleComponent("CALENDAR_CELL");
    addSimpleComponent("CALENDAR");
    addSimpleComponent("MONTH_CALENDAR");
    addSimpleComponent("TABLE_COMPONENT");
    addSimpleComponent("TABLE_CELL");
    addSimpleComponent("TABLE_CELL_EDITOR");
    addSimpleComponent("TABLE_HEADER");
    addSimpleComponent("TAB");
    addSimpleComponent("TABSET");
  }

  private static void addSimpleComponent(String aComponentName) {
    fSimpleComponentsSet.add(aComponentName.toUpperCase());
  }

  /**
   * A null type counts as not simple, so it reaches the Netscape branch and then fails in
   * getScriptName with IllegalArgumentException.
   */
  private static boolean isSimpleComponent(String aComponentTypeName) {
    if(aComponentTypeName != null) {
      String typeName = aComponentTypeName.toUpperCase();
      return fSimpleComponentsSet.contains(typeName);
    }
    return false;
  }

  /**
   * Returns string presentation of JavaScript library file name.
   */
  public String getComponentJavaScriptSource(String aComponentTypeName) {
    StringBuffer scriptSource = new StringBuffer();
    // Example: "tab" is listed, giving getPathToJavaScripts() plus "tab.js"; MENUBAR is not
    // listed, giving getPathToJavaScriptsNetscape() plus "menu.js".
    if(isSimpleComponent(aComponentTypeName))
      scriptSource.append(RendererFactory.getPathToJavaScripts());
    else
      scriptSource.append(RendererFactory.getPathToJavaScriptsNetscape());

    // Types with no script, such as LABEL, get an empty name here, so the result is just the
    // directory path.
    scriptSource.append(JavaScriptResourceUtils.getScriptName(aComponentTypeName));
    return scriptSource.toString();
  }

}
