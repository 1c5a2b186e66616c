/*
 * Declares a tree item as a BaseTreeDataModel and TreeEntity with String properties for its type,
 * description, data, images and status text, plus a raw list of modified properties. TreeItemBase
 * implements it and records a JS call in that list when an image or status text setter moves a
 * value away from its default or back to it.
 */
package com.ixmevio.framework.galileo.components.tree;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

import java.util.ArrayList;

/**
 * <p> TreeItem.
 * @see TreeItemImpl
 */

public interface TreeItem extends BaseTreeDataModel, TreeEntity {

    /**
     * Type is plain text. TreeItemBase stores it unchecked and provides ItemTypeIsValid to test it
     * against "document" and "folder", ignoring case.
     */
    public String getType();

    public void setType(String aType);

    public ArrayList getModifiedPropertiesList();

    public String getDescription();

    public void setDescription(String aDescription);

    public String getData();

    public void setData(String aData);

    public String getItemImage();

    public void setItemImage(String aItemImage);

    public String getItemRollOverImage();

    public void setItemRollOverImage(String aItemRollOverImage);

    public String getItemStatusText();

    public void setItemStatusText(String aItemStatusText);

    public String getFolderClosedImage();

    public void setFolderClosedImage(String aFolderClosedImage);

    public String getFolderOpenedImage();

    public void setFolderOpenedImage(String aFolderOpenedImage);

    public String getFolderClosedRollOverImage();

    public void setFolderClosedRollOverImage(String aFolderClosedRollOverImage);

    public String getFolderOpenedRollOverImage();

    public void setFolderOpenedRollOverImage(String aFolderOpenedRollOverImage);

}
