/*
 * Holds one tree item's properties, each starting from a TreeConstants default. Changes to its
 * images and status text become JS call strings queued in a per-instance list that
 * getModifiedPropertiesList exposes, while the type, description and data setters only store their
 * argument. A static two-way map, filled once when the class loads, links the short item type
 * codes to "document" and "folder" and backs the three static lookup methods. The short JS call
 * names replace the full ones whenever the inherited getScrambled() returns true at the moment a
 * setter runs.
 */
package com.ixmevio.framework.galileo.components.tree;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.support.base.TreeEntity;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

import java.util.ArrayList;

/**
 * <p>Base class implementation for TreeItem of Tree component.
 * The items of tree can have attributes: type, description, data, itemImage,
 * itemRollOverImage, itemStatusText, folderClosedImage, folderOpenedImage,
 * folderClosedRollOverImage, folderOpenedRollOverImage.</p>
 * <p>The folder image properties apply to folders only.</p>
 *
 * <p>type, if specified, identifies the item type; valid values are folder and document.</p>
 *
 * <p>Image and status text setters record a JS call in the modified properties list for
 * every value that differs from the default, or that sets the default back.</p>
 */

public class TreeItemBase extends BaseTreeDataModelImpl implements TreeItem, BaseTreeDataModel, TreeEntity {

    //JS property
    protected String fType = null;
    //JS property
    protected String fDescription = TreeConstants.ITEM_DATA_DEFAULT;
    //JS property
    protected String fData = TreeConstants.ITEM_DATA_DEFAULT;
    //JS property
    protected String fItemImage = TreeConstants.ITEM_IMAGE_DEFAULT;
    //JS property
    protected String fItemRollOverImage = TreeConstants.ITEM_ROLLOVER_IMAGE_DEFAULT;
    //JS property
    protected String fItemStatusText = TreeConstants.ITEM_STATUS_TEXT_DEFAULT;
    //JS property
    protected String fFolderClosedImage = TreeConstants.FOLDER_CLOSED_IMAGE_DEFAULT;
    //JS property
    protected String fFolderOpenedImage = TreeConstants.FOLDER_OPENED_IMAGE_DEFAULT;
    //JS property
    protected String fFolderClosedRollOverImage = TreeConstants.FOLDER_CLOSED_ROLLOVER_IMAGE_DEFAULT;
    //JS property
    protected String fFolderOpenedRollOverImage = TreeConstants.FOLDER_OPENED_ROLLOVER_IMAGE_DEFAULT;

    //JSTreeItem type relations: number/string
    private static ReverseHashMap fItemTypeToTypeStringMap = new ReverseHashMap();

    static {
        // Static initialisers run in source order, so this runs after the map field above is
        // created. Placed before that field, it would call put on a null map.
        initializeItemTypeToTypeStringMap();
    }

    public String getType() {
        // Returns null until setType is called, because fType starts as null rather than as a
        // TreeConstants default.
        return fType;
    }

    public void setType(String aType) {
        // Stores any text, including null, without checking it. ItemTypeIsValid is the separate
        // test against the type map.
        fType = aType;
    }

    /**
     * Each instance gets its own list when it is created, so items never share recorded calls.
     */
    private ArrayList fModifiedPropertiesList = new ArrayList();

    public ArrayList getModifiedPropertiesList() {
        // Returns the live list, not a copy: entries added later by the setters appear in it, and
        // a caller that clears it removes them from the item.
        return fModifiedPropertiesList;
    }

    public String getDescription() {
        return fDescription;
    }

    public void setDescription(String aDescription) {
        fDescription = aDescription;
    }

    public String getData() {
        return fData;
    }

    public void setData(String aData) {
        fData = aData;
    }

    public String getItemImage() {
        return fItemImage;
    }

    /**
     * All image and status text setters share this pattern, comparing the value with its default
     * ignoring case. While the field holds the default, a match such as "IMAGES/DOC.GIF" leaves
     * it unchanged and records nothing. Any other value is stored and a JS call is appended, using
     * the short call name when getScrambled() is true. A null argument throws NullPointerException.
     */
    public void setItemImage(String aItemImage) {
        String itemImageDefault = TreeConstants.ITEM_IMAGE_DEFAULT.toUpperCase();
        // Example: with the field at "images/doc.gif", passing "Images/Doc.GIF" fails both tests
        // and is dropped. After a change to "a.gif", passing "images/doc.gif" passes the second
        // test, so "setItemImage('images/doc.gif');" is recorded. Setting a non-default value
        // twice records it twice.
        if (!aItemImage.toUpperCase().equals(itemImageDefault) || !fItemImage.toUpperCase().equals(itemImageDefault)) {
            // The caller's spelling is stored as given; only the comparison ignores case.
            fItemImage = aItemImage;
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sII('" : "setItemImage('")
                            + aItemImage + "');");
        }
    }

    public String getItemRollOverImage() {
        return fItemRollOverImage;
    }

    public void setItemRollOverImage(String aItemRollOverImage) {
        String itemRollOverImageDefault = TreeConstants.ITEM_ROLLOVER_IMAGE_DEFAULT.toUpperCase();
        if (!aItemRollOverImage.toUpperCase().equals(itemRollOverImageDefault) || !fItemRollOverImage.toUpperCase().equals(itemRollOverImageDefault)) {
            fItemRollOverImage = aItemRollOverImage;
            // Follows the same rule as setItemImage, and the recorded call puts the argument
            // verbatim between single quotes.
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sIROI('" : "setItemRollOverImage('")
                            + aItemRollOverImage + "');");
        }
    }

    public String getItemStatusText() {
        return fItemStatusText;
    }

    public void setItemStatusText(String aItemStatusText) {
        String itemStatusTextDefault = TreeConstants.ITEM_STATUS_TEXT_DEFAULT.toUpperCase();
        if (!aItemStatusText.toUpperCase().equals(itemStatusTextDefault) || !fItemStatusText.toUpperCase().equals(itemStatusTextDefault)) {
            fItemStatusText = aItemStatusText;
            // Backslashes are doubled before quotes are escaped. In the opposite order, the
            // backslash added before each quote would itself be doubled and the quote left bare.
            // Example: It's a\b is recorded as setStatusText('It\'s a\\b');.
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sST('" : "setStatusText('")
                            + aItemStatusText.replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "\\\\'") + "');");
        }
    }

    public String getFolderClosedImage() {
        return fFolderClosedImage;
    }

    public void setFolderClosedImage(String aFolderClosedImage) {
        String folderClosedImageDefault = TreeConstants.FOLDER_CLOSED_IMAGE_DEFAULT.toUpperCase();
        // The setter records its call whatever fType holds; it does not consult the item type.
        if (!aFolderClosedImage.toUpperCase().equals(folderClosedImageDefault) || !fFolderClosedImage.toUpperCase().equals(folderClosedImageDefault)) {
            fFolderClosedImage = aFolderClosedImage;
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sFCI('" : "setFolderClosedImage('")
                            + aFolderClosedImage + "');");
        }
    }

    public String getFolderOpenedImage() {
        return fFolderOpenedImage;
    }

    public void setFolderOpenedImage(String aFolderOpenedImage) {
        String folderOpenedImageDefault = TreeConstants.FOLDER_OPENED_IMAGE_DEFAULT.toUpperCase();
        if (!aFolderOpenedImage.toUpperCase().equals(folderOpenedImageDefault) || !fFolderOpenedImage.toUpperCase().equals(folderOpenedImageDefault)) {
            fFolderOpenedImage = aFolderOpenedImage;
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sFOI('" : "setFolderOpenedImage('")
                            + aFolderOpenedImage + "');");
        }
    }

    public String getFolderClosedRollOverImage() {
        return fFolderClosedRollOverImage;
    }

    public void setFolderClosedRollOverImage(String aFolderClosedRollOverImage) {
        String folderClosedRollOverImageDefault = TreeConstants.FOLDER_CLOSED_ROLLOVER_IMAGE_DEFAULT.toUpperCase();
        // The default compared here is the opened-folder image path. Passing
        // "images/folderopened.gif" while the field still holds it therefore records nothing.
        if (!aFolderClosedRollOverImage.toUpperCase().equals(folderClosedRollOverImageDefault) || !fFolderClosedRollOverImage.toUpperCase().equals(folderClosedRollOverImageDefault)) {
            fFolderClosedRollOverImage = aFolderClosedRollOverImage;
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sFCROI('" : "setFolderClosedRollOverImage('")
                            + aFolderClosedRollOverImage + "');");
        }
    }

    public String getFolderOpenedRollOverImage() {
        return fFolderOpenedRollOverImage;
    }

    public void setFolderOpenedRollOverImage(String aFolderOpenedRollOverImage) {
        String folderOpenedRollOverImageDefault = TreeConstants.FOLDER_OPENED_ROLLOVER_IMAGE_DEFAULT.toUpperCase();
        if (!aFolderOpenedRollOverImage.toUpperCase().equals(folderOpenedRollOverImageDefault) || !fFolderOpenedRollOverImage.toUpperCase().equals(folderOpenedRollOverImageDefault)) {
            fFolderOpenedRollOverImage = aFolderOpenedRollOverImage;
            fModifiedPropertiesList.add(
                    ((getScrambled()) ? "sFOROI('" : "setFolderOpenedRollOverImage('")
                            + aFolderOpenedRollOverImage + "');");
        }
    }

    private static void initializeItemTypeToTypeStringMap() {
        // Keys are boxed Short values, and the lookups below box their argument the same way, so
        // stored keys and lookup keys share one type.
        fItemTypeToTypeStringMap.put(new Short(TreeConstants.ITEM_TYPE_DOCUMENT), "document");
        fItemTypeToTypeStringMap.put(new Short(TreeConstants.ITEM_TYPE_FOLDER), "folder");
    }

    public static String getItemTypeString(short anItemType) {
        // ITEM_TYPE_UNKNOWN (0) is never put in the map, so it has no type string here.
        return (String) fItemTypeToTypeStringMap.getValue(new Short(anItemType));
    }

    public static short getItemTypeShortValue(String anItemType) {
        // The text is lower-cased first, so "Folder" gives 2. For text that ItemTypeIsValid
        // rejects, getKey gives null and shortValue() throws NullPointerException. A null argument
        // fails earlier, at toLowerCase.
        Short shortObject = (Short) fItemTypeToTypeStringMap.getKey(anItemType.toLowerCase());
        return shortObject.shortValue();
    }

    public static boolean ItemTypeIsValid(String anItemType) {
        Object typeObject = null;
        // This is the same lower-cased lookup as in getItemTypeShortValue, so any string accepted
        // here, such as "DOCUMENT", converts there without error.
        typeObject = fItemTypeToTypeStringMap.getKey(anItemType.toLowerCase());
        if (typeObject != null)
            return true;
        else
            return false;
    }
}
