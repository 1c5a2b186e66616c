/*
 * Holds the numeric codes and default settings for input components: component type codes, text
 * field and text area sizes, text area wrap modes, and toolbar and menu bar styling. Each short
 * enumeration starts with an UNKNOWN value of 0 and ends with a LAST alias for its highest code,
 * so a known code lies between 1 and LAST. Colors, fonts, sizes and flags for the toolbar and menu
 * bar are kept as strings, flags and numbers included.
 */
package com.ixmevio.framework.galileo.support.components.input;

public class InputConstants {
  /**
   * These codes become InputBase.fType. InputImpl builds a renderer only for TEXT, PASSWORD and
   * HIDDEN, and InputBase reports PASSWORD inputs as editable whatever their flag.
   */
  public static final short INPUT_COMPONENT_TYPE_UNKNOWN = 0;
  public static final short INPUT_COMPONENT_TYPE_TEXT = 1;
  public static final short INPUT_COMPONENT_TYPE_PASSWORD = 2;
  public static final short INPUT_COMPONENT_TYPE_HIDDEN = 3;
  public static final short INPUT_COMPONENT_TYPE_TEXTAREA = 4;
  public static final short INPUT_COMPONENT_TYPE_TOOLBAR = 5;
  public static final short INPUT_COMPONENT_TYPE_MENUBAR = 6;
  public static final short INPUT_COMPONENT_TYPE_TREEVIEW = 7;
  /**
   * LAST is an alias, so adding a type code after TREEVIEW means moving LAST too.
   */
  public static final short INPUT_COMPONENT_TYPE_LAST = INPUT_COMPONENT_TYPE_TREEVIEW;
  
  /**
   * Starting values for InputImpl's fMaxLength and fSize, which the setters replace.
   */
  public static final int INPUT_DEFAULT_MAXLENGTH = 100;
  public static final int INPUT_DEFAULT_SIZE = 50;
  
  /**
   * Text area wrap modes, numbered from UNKNOWN at 0 to HARD at 3.
   */
  public static final short TEXTAREA_WRAP_TYPE_UNKNOWN = 0;
  public static final short TEXTAREA_WRAP_TYPE_OFF = 1;
  public static final short TEXTAREA_WRAP_TYPE_SOFT = 2;
  public static final short TEXTAREA_WRAP_TYPE_HARD = 3;
  public static final short TEXTAREA_WRAP_TYPE_LAST = TEXTAREA_WRAP_TYPE_HARD;
  
  /**
   * A default text area is 30 columns by 20 rows.
   */
  public static final int TEXTAREA_DEFAULT_COLS = 30;	
  public static final int TEXTAREA_DEFAULT_ROWS = 20;
  
  // toolbar-specific
  public static final short TOOLBAR_ELEMENT_UNKNOWN = 0;
  /**
   * Toolbar element codes distinguish a header from an item.
   */
  public static final short TOOLBAR_ELEMENT_HEADER = 1;
  public static final short TOOLBAR_ELEMENT_ITEM = 2;
  public static final short TOOLBAR_ELEMENT_LAST = TOOLBAR_ELEMENT_ITEM;
  
  public static final short TOOLBAR_ICON_MODE_UNKNOWN = 0;
  public static final short TOOLBAR_ICON_MODE_SMALL = 1;
  public static final short TOOLBAR_ICON_MODE_LARGE = 2;
  public static final short TOOLBAR_ICON_MODE_LAST = TOOLBAR_ICON_MODE_LARGE;
  /**
   * Large icons are the default; they measure 40 by 40, while small icons measure 30 by 30.
   */
  public static final short TOOLBAR_ICON_MODE_DEFAULT = TOOLBAR_ICON_MODE_LARGE;
  
  public static final String TOOLBAR_BGCOLOR_DEFAULT = "#808080";
  public static final String TOOLBAR_BORDERCOLOR_DARK_DEFAULT = "white";
  public static final String TOOLBAR_BORDERCOLOR_LIGHT_DEFAULT = "gray";
  
  public static final String TOOLBAR_PAGE_BGCOLOR_DEFAULT = "#808080";
  public static final String TOOLBAR_PAGE_BORDERCOLOR_DEFAULT = "#808080";
  public static final String TOOLBAR_PAGE_HEADER_BGCOLOR_DEFAULT = "#CFCFCF";

  public static final String TOOLBAR_FONT_FAMILY_DEFAULT = "Arial";
  public static final String TOOLBAR_FONT_WEIGHT_DEFAULT = "normal";
  public static final String TOOLBAR_FONT_STYLE_DEFAULT = "normal";
  public static final String TOOLBAR_FONT_COLOR_DEFAULT = "black";
  public static final String TOOLBAR_SELECTED_FONT_COLOR_DEFAULT = "white";
  public static final String TOOLBAR_ITEM_FONT_COLOR_DEFAULT = "white";
  public static final String TOOLBAR_FONT_SIZE_DEFAULT = "8pt";

  public static final short TOOLBAR_HEADER_ALIGN_UNKNOWN = 0;
  public static final short TOOLBAR_HEADER_ALIGN_LEFT = 1;
  public static final short TOOLBAR_HEADER_ALIGN_CENTER = 2;
  public static final short TOOLBAR_HEADER_ALIGN_LAST = TOOLBAR_HEADER_ALIGN_CENTER;
  /**
   * Toolbar headers default to center alignment and selection defaults to single.
   */
  public static final short TOOLBAR_HEADER_ALIGN_DEFAULT = TOOLBAR_HEADER_ALIGN_CENTER;
  
  public static final short TOOLBAR_SELECTION_TYPE_UNKNOWN = 0;
  public static final short TOOLBAR_SELECTION_TYPE_SINGLE = 1;
  public static final short TOOLBAR_SELECTION_TYPE_MULTIPLE = 2;
  public static final short TOOLBAR_SELECTION_TYPE_LAST = TOOLBAR_SELECTION_TYPE_MULTIPLE;
  public static final short TOOLBAR_SELECTION_TYPE_DEFAULT = TOOLBAR_SELECTION_TYPE_SINGLE;
  
  public static final String TOOLBAR_ICON_SIZE_HEIGHT_DEFAULT = "40";
  public static final String TOOLBAR_ICON_SIZE_WIDTH_DEFAULT = "40";

  public static final String TOOLBAR_SMALLICON_SIZE_HEIGHT_DEFAULT = "30";
  public static final String TOOLBAR_SMALLICON_SIZE_WIDTH_DEFAULT = "30";

  public static final String TOOLBAR_VERTICAL_SIZE_DEFAULT = "100";
  
  public static final String TOOLBAR_USER_ON_HEADER_SELECT_DEFAULT = "";
  public static final String TOOLBAR_USER_ON_ITEM_SELECT_DEFAULT = "";
  public static final String MENUBAR_USER_ON_ITEM_SELECT_DEFAULT = "";
  
  /**
   * Menu bar sizes and borders are numeric strings, such as an item width of "150" and a height of
   * "20".
   */
  public static final String MENUBAR_FONT_SIZE_DEFAULT = "15";
  public static final String MENUBAR_IMAGE_WIDTH_DEFAULT = "17";
  public static final String MENUBAR_IMAGE_HEIGHT_DEFAULT = "17";
  public static final String MENUBAR_FONT_WEIGHT_DEFAULT = "plain";
  public static final String MENUBAR_FONT_FAMILY_DEFAULT = "arial,helvetica,espy,sans-serif";
  public static final String MENUBAR_FONT_COLOR_DEFAULT = "#ffffff";
  public static final String MENUBAR_FONT_COLOR_HILITE_DEFAULT = "red";
  public static final String MENUBAR_BG_COLOR_DEFAULT = "#555555";
  public static final String MENUBAR_MENU_BORDER_DEFAULT = "0";
  public static final String MENUBAR_MENU_ITEM_BORDER_DEFAULT = "0";
  public static final String MENUBAR_MENU_ITEM_BG_COLOR_DEFAULT = "cornflowerblue";
  public static final String MENUBAR_MENU_HILITE_BG_COLOR_DEFAULT = "silver";
  public static final String MENUBAR_MENU_LITE_BG_COLOR_DEFAULT = "#ffffff";
  public static final String MENUBAR_MENU_BORDER_BG_COLOR_DEFAULT = "#777777";
  public static final String MENUBAR_MENU_CONTAINER_BG_COLOR_DEFAULT = "#cccccc";
  /**
   * The child menu icon and the separator icon default to the same image path.
   */
  public static final String MENUBAR_CHILD_MENU_ICON_DEFAULT = "images/arrows.gif";
  public static final String MENUBAR_SEPARATOR_ICON_DEFAULT = "images/arrows.gif";
  /**
   * Menu bar flags hold the strings "true" or "false" rather than boolean values.
   */
  public static final String MENUBAR_ABSOLUTE_POSITION_DEFAULT = "false";
  public static final String MENUBAR_VERTICAL_LAYOUT_DEFAULT = "false";
  public static final String MENUBAR_SEPARATOR_DEFAULT = "true";
  public static final String MENUBAR_ROOT_MENU_DEFAULT = "false";
  public static final String MENUBAR_SUBMENU_VERTICAL_LAYOUT_DEFAULT = "true";
  public static final String MENUBAR_MENU_ITEM_WIDTH_DEFAULT = "150";
  public static final String MENUBAR_MENU_ITEM_HEIGHT_DEFAULT = "20";
  public static final String MENUBAR_MENU_3D_LOOK_DEFAULT = "true";
  public static final String MENUBAR_MENU_LAST_SEPARATOR_DEFAULT = "false";
  public static final String MENUBAR_MENU_ITEM_IMAGE_DEFAULT = "";
  public static final String MENUBAR_MENU_ITEM_ROLLOVER_IMAGE_DEFAULT = "";
}
