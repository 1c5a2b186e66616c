/*
 * Declares the configuration contract of a tree component as paired getters and setters, with
 * every value passed and returned as a String, including flags such as lazy loading and numbers
 * such as image sizes. It extends HierarchicalComponent, and the members declared here cover
 * colours, fonts, connector images, texts, lazy loading and event hooks. TreeConstants supplies
 * string defaults named after many of these properties, for example TREE_HEIGHT_DEFAULT "100%".
 * Two members break the get/set pairing: getModifiedPropertiesList returns a raw ArrayList, and
 * getServerSideDynamicRendererName has no setter.
 */
package com.ixmevio.framework.galileo.components.tree;

import com.ixmevio.framework.galileo.support.components.HierarchicalComponent;

import java.util.ArrayList;

/**
 * <p>Interface for Tree class.
 */

public interface Tree extends HierarchicalComponent {
    /**
     * The server-side trigger pair is typed String like every other property here, and
     * TreeConstants defines no default for either of them.
     */
    public String getServerSideOnAfterItemSelectTrigger();

    public void setServerSideOnAfterItemSelectTrigger(String aServerSideOnAfterItemSelectTrigger);

    public String getServerSideOnBeforeItemSelectTrigger();

    public void setServerSideOnBeforeItemSelectTrigger(String aServerSideOnBeforeItemSelectTrigger);

    /**
     * Returned as a raw ArrayList with no element type. In TreeItemBase the list of the same name
     * collects JS call strings, one for each recorded setter call, but this interface does not
     * require that.
     */
    public ArrayList getModifiedPropertiesList();

    /**
     * TreeConstants defines no default for the JS variable name, unlike most of the styling
     * properties that follow.
     */
    public String getJsVarName();

    public void setJsVarName(String aJsName);

    /**
     * Each highlight colour pairs with a normal one. TreeConstants gives cornflowerblue background
     * and white font for the highlight, against #E4E2DA and black for the normal state.
     */
    public String getBgColorHilite();

    public void setBgColorHilite(String aBgColorHilite);

    public String getBgColor();

    public void setBgColor(String aBgColor);

    public String getFontSize();

    public void setFontSize(String aFontSize);

    public String getFontWeight();

    public void setFontWeight(String aFontWeight);

    public String getFontStyle();

    public void setFontStyle(String aFontStyle);

    public String getFontFamily();

    public void setFontFamily(String aFontFamily);

    public String getFontColorHilite();

    public void setFontColorHilite(String aFontColorHilite);

    public String getFontColor();

    public void setFontColor(String aFontColor);

    /**
     * Item, folder-closed and folder-opened connector images each come in three variants: plain,
     * top and last. TreeConstants gives each a relative path under images/, such as
     * images/itemnode.gif.
     */
    public String getItemNodeImage();

    public void setItemNodeImage(String aItemNodeImage);

    public String getItemTopNodeImage();

    public void setItemTopNodeImage(String aItemTopNodeImage);

    public String getItemLastNodeImage();

    public void setItemLastNodeImage(String aItemLastNodeImage);

    public String getVerticalLineImage();

    public void setVerticalLineImage(String aVerticalLineImage);

    public String getFolderClosedNodeImage();

    public void setFolderClosedNodeImage(String aFolderClosedNodeImage);

    public String getFolderClosedTopNodeImage();

    public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage);

    public String getFolderClosedLastNodeImage();

    public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage);

    public String getFolderOpenedNodeImage();

    public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage);

    public String getFolderOpenedTopNodeImage();

    public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage);

    public String getFolderOpenedLastNodeImage();

    public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage);

    /**
     * Sizes are strings, not numbers. The TreeConstants defaults are "19" high by "18" wide for
     * node images and "19" by "20" for other images, with no unit in the value.
     */
    public String getNodeImageHeight();

    public void setNodeImageHeight(String aNodeImageHeight);

    public String getNodeImageWidth();

    public void setNodeImageWidth(String aNodeImageWidth);

    public String getImageHeight();

    public void setImageHeight(String aImageHeight);

    public String getImageWidth();

    public void setImageWidth(String aImageWidth);

    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aUserOnItemSelect);

    public String getUserOnClearSelection();

    public void setUserOnClearSelection(String aUserOnClearSelection);

    public String getUserAddToFolder();

    public void setUserAddToFolder(String aUserAddToFolder);

    /**
     * Flags like this one are text. TreeConstants uses "false" here, "1" for the lazy load level
     * and "1500" for both lazy load timeouts.
     */
    public String getUseLazyLoad();

    public void setUseLazyLoad(String aUseLazyLoad);

    public String getLazyLoadLevel();

    public void setLazyLoadLevel(String aLazyLoadLevel);

    public String getNodeStatusText();

    public void setNodeStatusText(String aNodeStatusText);

    public String getWhenLoadingText();

    public void setWhenLoadingText(String aWhenLoadingText);

    public String getAdvancedSelection();

    public void setAdvancedSelection(String aAdvancedSelection);

    public String getRootNodeOpened();

    public void setRootNodeOpened(String aRootNodeOpened);

    public String getRootNodeVisible();

    public void setRootNodeVisible(String aRootNodeVisible);

    public String getAllNodesExpanded();

    public void setAllNodesExpanded(String aAllNodesExpanded);

    public String getNoTreeIcons();

    public void setNoTreeIcons(String aNoTreeIcons);

    public String getMultipleOpenedBranches();

    public void setMultipleOpenedBranches(String aMultipleOpenedBranches);

    public String getNodesVisibility();

    public void setNodesVisibility(String aNodesVisibility);

    public String getStatusMode();

    public void setStatusMode(String aStatusMode);

    public String getHeader();

    public void setHeader(String aHeader);

    public String getFooter();

    public void setFooter(String aFooter);

    public String getOnMouseOverExpandCollapse();

    public void setOnMouseOverExpandCollapse(String aOnMouseOverExpandCollapse);

    public String getOnMouseOverExpandCollapseTimeout();

    public void setOnMouseOverExpandCollapseTimeout(String aOnMouseOverExpandCollapseTimeout);

    public String getTextWrap();

    public void setTextWrap(String aTextWrap);

    public String getFrameless();

    public void setFrameless(String aFrameless);

    /**
     * The TreeConstants default is "100%", a percentage that a numeric type could not hold.
     */
    public String getTreeHeight();

    public void setTreeHeight(String aTreeHeight);

    public String getContainerBg();

    public void setContainerBg(String aContainerBg);

    public String getMixedStatusMode();

    public void setMixedStatusMode(String aMixedStatusMode);

    public String getRootNodeImagePresent();

    public void setRootNodeImagePresent(String aRootNodeImagePresent);

    public String getRootNodeOpenedImage();

    public void setRootNodeOpenedImage(String aRootNodeOpenedImage);

    public String getRootNodeClosedImage();

    public void setRootNodeClosedImage(String aRootNodeClosedImage);

    public String getUseServerSideLazyLoad();

    public void setUseServerSideLazyLoad(String aUseServerSideLazyLoad);

    /**
     * Read-only in this contract: no setter is declared, so only the implementing class decides
     * the value.
     */
    public String getServerSideDynamicRendererName();

    public String getLazyLoadTimeout();

    public void setLazyLoadTimeout(String aLazyLoadTimeout);

    public String getLazyLoadHideTimeout();

    public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout);

    /**
     * Image scaling defaults to the text "true" in TreeConstants, not to a boolean.
     */
    public String getUseImageScaling();

    public void setUseImageScaling(String aUseImageScaling);

}
