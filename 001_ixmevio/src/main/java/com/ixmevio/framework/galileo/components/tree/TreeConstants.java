/*
 * Holds the default values for tree and tree item properties as compile-time constants, nearly all
 * of them Strings even where the value is a flag ("true"/"false"), a number ("1500") or a size
 * ("100%"). TreeItemBase initialises its item fields from the item and folder image and text
 * constants. Its setters compare their arguments with those constants, ignoring case, to decide
 * whether to record a JS call. Two of the short ITEM_TYPE_ codes at the end are the keys that
 * TreeItemBase maps to "document" and "folder".
 */
package com.ixmevio.framework.galileo.components.tree;

/**
 * <p>Contains default values for Tree properties.
 */

public class TreeConstants {

    public static final String USER_ON_ITEM_SELECT_DEFAULT = "";

    public static final String USER_ON_CLEAR_SELECTION_DEFAULT = "";

    public static final String USER_ADD_TO_FOLDER_DEFAULT = "";

    /**
     * Boolean options are stored as the text "true" or "false", not as boolean constants.
     */
    public static final String USE_LAZY_LOAD_DEFAULT = "false";

    public static final String USE_SERVER_SIDE_LAZY_LOAD_DEFAULT = "false";

    public static final String LAZY_LOAD_LEVEL_DEFAULT = "1";

    /**
     * Timeouts and levels are decimal text, such as "1500" and "1", so anything using them has to
     * parse them.
     */
    public static final String LAZY_LOAD_TIMEOUT_DEFAULT = "1500";

    public static final String LAZY_LOAD_HIDE_TIMEOUT_DEFAULT = "1500";

    public static final String NODE_STATUS_TEXT_DEFAULT = "";

    public static final String WHEN_LOADING_TEXT_DEFAULT = "Building tree structure...";

    public static final String ADVANCED_SELECTION_DEFAULT = "true";

    public static final String ROOT_NODE_OPENED_DEFAULT = "true";

    public static final String ROOT_NODE_IMAGE_PRESENT_DEFAULT = "false";

    public static final String ALL_NODES_EXPANDED_DEFAULT = "false";

    public static final String NO_TREE_ICONS_DEFAULT = "false";

    public static final String ROOT_NODE_VISIBLE_DEFAULT = "true";

    public static final String MULTIPLE_OPENED_BRANCHES_DEFAULT = "true";

    public static final String NODES_VISIBILITY_DEFAULT = "true";

    public static final String STATUS_MODE_DEFAULT = "true";

    public static final String MIXED_STATUS_MODE_DEFAULT = "false";

    public static final String HEADER_DEFAULT = "";

    public static final String FOOTER_DEFAULT = "";

    public static final String ON_MOUSE_OVER_EXPAND_COLLAPSE_DEFAULT = "false";

    public static final String ON_MOUSE_OVER_EXPAND_COLLAPSE_TIMEOUT_DEFAULT = "500";

    public static final String TEXT_WRAP_DEFAULT = "false";

    public static final String FRAMELESS_DEFAULT = "false";

    /**
     * A percentage rather than a plain count, which a numeric constant could not express.
     */
    public static final String TREE_HEIGHT_DEFAULT = "100%";

    /**
     * This is the same colour value as BG_COLOR_DEFAULT, so the container and item backgrounds
     * match unless one of them is changed.
     */
    public static final String CONTAINER_BG_DEFAULT = "#E4E2DA";

    public static final String USE_IMAGE_SCALING_DEFAULT = "true";

    public static final String IMAGE_WIDTH_DEFAULT = "20";

    public static final String IMAGE_HEIGHT_DEFAULT = "19";

    public static final String NODE_IMAGE_WIDTH_DEFAULT = "18";

    public static final String NODE_IMAGE_HEIGHT_DEFAULT = "19";

    /**
     * Image defaults are relative paths with no leading slash, all under images/.
     */
    public static final String ROOT_NODE_OPENED_IMAGE_DEFAULT = "images/minusonly.gif";

    public static final String ROOT_NODE_CLOSED_IMAGE_DEFAULT = "images/plusonly.gif";

    public static final String FOLDER_OPENED_TOP_NODE_IMAGE_DEFAULT = "images/minustopnode.gif";

    public static final String FOLDER_OPENED_LAST_NODE_IMAGE_DEFAULT = "images/minuslastnode.gif";

    public static final String FOLDER_OPENED_NODE_IMAGE_DEFAULT = "images/minusnode.gif";

    public static final String FOLDER_CLOSED_TOP_NODE_IMAGE_DEFAULT = "images/plustopnode.gif";

    public static final String FOLDER_CLOSED_LAST_NODE_IMAGE_DEFAULT = "images/pluslastnode.gif";

    public static final String FOLDER_CLOSED_NODE_IMAGE_DEFAULT = "images/plusnode.gif";

    public static final String VERTICAL_LINE_IMAGE_DEFAULT = "images/vertline.gif";

    public static final String ITEM_TOP_NODE_IMAGE_DEFAULT = "images/itemtopnode.gif";

    public static final String ITEM_LAST_NODE_IMAGE_DEFAULT = "images/itemlastnode.gif";

    public static final String ITEM_NODE_IMAGE_DEFAULT = "images/itemnode.gif";

    public static final String FONT_COLOR_DEFAULT = "black";

    public static final String FONT_COLOR_HILITE_DEFAULT = "white";

    public static final String FONT_FAMILY_DEFAULT = "arial,helvetica,espy,sans-serif";

    public static final String FONT_WEIGHT_DEFAULT = "plain";

    public static final String FONT_STYLE_DEFAULT = "normal";

    public static final String FONT_SIZE_DEFAULT = "11";

    public static final String BG_COLOR_DEFAULT = "#E4E2DA";

    public static final String BG_COLOR_HILITE_DEFAULT = "cornflowerblue";

    /**
     * From here on the defaults are per item and feed TreeItemBase's field initialisers.
     * ITEM_DATA_DEFAULT seeds both the data field and the description field.
     */
    public static final String ITEM_DATA_DEFAULT = "";

    public static final String ITEM_IMAGE_DEFAULT = "images/doc.gif";

    public static final String ITEM_ROLLOVER_IMAGE_DEFAULT = "images/link.gif";

    public static final String ITEM_STATUS_TEXT_DEFAULT = "";

    public static final String FOLDER_CLOSED_IMAGE_DEFAULT = "images/folderclosed.gif";

    /**
     * The closed-folder rollover default is the opened-folder image path, and the opened-folder
     * rollover default is the closed-folder path, so the rollover pair swaps the two folder
     * images.
     */
    public static final String FOLDER_CLOSED_ROLLOVER_IMAGE_DEFAULT = "images/folderopened.gif";

    public static final String FOLDER_OPENED_IMAGE_DEFAULT = "images/folderopened.gif";

    public static final String FOLDER_OPENED_ROLLOVER_IMAGE_DEFAULT = "images/folderclosed.gif";

    /**
     * TreeItemBase maps 1 to "document" and 2 to "folder". Code 0 is left out of that map, so
     * getItemTypeString has no name for it.
     */
    public static final short ITEM_TYPE_UNKNOWN = 0;

    public static final short ITEM_TYPE_DOCUMENT = 1;

    public static final short ITEM_TYPE_FOLDER = 2;

    /* Always keep set to highest ITEM_TYPE_ number */
    public static final short ITEM_TYPE_LAST = ITEM_TYPE_FOLDER;

}
