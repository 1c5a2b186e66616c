/*
 * Keeps a static two-way table from component type names to script file names, filled once when
 * the class loads, and answers lookups in both directions. getScriptName ignores the case of the
 * type because keys are stored upper case, while getComponentTypeName lowercases its argument to
 * match the stored file names. Both lookups throw IllegalArgumentException for null or unknown
 * input, so a caller gets either a name or an exception, never null.
 */
package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

/**
 * This class provides methods which allows to find a corelation between component types and javascript file names.
 * @see JavaScriptResource
 */
public class JavaScriptResourceUtils {

  /**
   * fComponentTypeScriptMap used for the correspondence components type constants and script file names.
   * The keys are upper case component names.
   */
  private static ReverseHashMap fComponentTypeScriptMap = new ReverseHashMap();

  /**
   * Stored in place of null for types without a script, so getScriptName can tell a known type
   * with no script (returns this) from an unknown type (null lookup, exception).
   */
  private static String EMPTY_SCRIPT = "";

  static {
    // Several types share one file, e.g. the six BUTTON_ types all map to button.js and LISTBOX
    // and COMBOBOX to list.js; a null script records the type as known but scriptless.
    addComponentScript("ANCHOR_COMPONENT", null);
    addComponentScript("BASE_COMPONENT", "commons.js");
    addComponentScript("BUTTON_SUBMIT", "button.js");
    addComponentScript("BUTTON_RESET", "button.js");
    addComponentScript("BUTTON_IMAGE", "button.js");
    addComponentScript("BUTTON_CHECKBOX", "button.js");
    addComponentScript("BUTTON_RADIO", "button.js");
    addComponentScript("BUTTON_COMMON", "button.js");
    addComponentScript("CONTENT_ENVELOP", null);
    addComponentScript("HIDDEN_FORM", "form.js");
    addComponentScript("FRAME_COMPONENT", null);
    addComponentScript("FRAMESET_CONTAINER", null);
    addComponentScript("IFRAME_COMPONENT", null);
    addComponentScript("INCLUDE_COMPONENT", null);
    addComponentScript("TOOLBAR", "toolbar.js");
    addComponentScript("MENUBAR", "menu.js");
    addComponentScript("TREEVIEW", "tree.js");
    addComponentScript("LABEL", null);
    addComponentScript("LISTBOX", "list.js");

    addComponentScript("COMBOBOX", "list.js");
    addComponentScript("RAW_DATA", null);
    addComponentScript("REQUIRED_INDICATOR", null);
    addComponentScript("TABLE_CELL_EDITOR", "tedit.js");
    addComponentScript("TABLE_CELL", "tcell.js");
    addComponentScript("TABLE_HEADER", "theader.js");
    addComponentScript("TAB", "tab.js");
    addComponentScript("TABSET", "tabbedpanel.js");
    addComponentScript("TABLE_COMPONENT", "table.js");
  }

  private static void addComponentScript(String aComponentName, String aScript) {
    fComponentTypeScriptMap.put(aComponentName.toUpperCase(), aScript!=null?aScript:EMPTY_SCRIPT);
  }

  /**
   * Example: "tabset" is uppercased to TABSET and yields "tabbedpanel.js"; "label" yields the
   * empty script; "unknown" or null throws.
   */
  public static String getScriptName(String aComponentTypeName) {
    Object scriptName = null;
    if (aComponentTypeName != null) {
      String typeName = aComponentTypeName.toUpperCase();
      scriptName = fComponentTypeScriptMap.getValue(typeName);
    }
    if (scriptName == null)
      throw new IllegalArgumentException(new StringBuffer("JavaScriptResourceUtils.getScriptName: unsupported component type name ").
                                                   append(aComponentTypeName).toString());

    return (String)scriptName;
  }


  /**
   * Reverse lookup: "TREE.JS" is lowercased to "tree.js" and yields TREEVIEW. For a file shared by
   * several types, or for the empty script, the type returned depends on how ReverseHashMap
   * resolves a value to a key.
   */
  public static String getComponentTypeName(String aComponentScriptName) {
    Object typeName = null;
    if (aComponentScriptName != null) {
      String scriptName = aComponentScriptName.toLowerCase();
      typeName = fComponentTypeScriptMap.getKey(scriptName);

    }
    if (typeName == null)
      throw new IllegalArgumentException(new StringBuffer("JavaScriptResourceUtils.getComponentTypeName: unsupported component script name ").
                                                   append(aComponentScriptName).toString());

    return (String)typeName;
  }
}
