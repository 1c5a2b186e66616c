package com.ixmevio.framework.galileo.components.tabbedpanel;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

/**
 * Interface for Tabbed panel
 */
public interface TabbedPanel extends Component {

    /**
     * This method gets tab selection model
     * @return Selection model
     */
    ListSelectionModel getListSelectionModel();

    /**
     * This method sets tab selection model
     * @param aListSelectionModel local tab selection model
     */
    void setListSelectionModel(ListSelectionModel aListSelectionModel);

    /**
     * This method gets universal list data model
     *
     * @return List data model
     */
    ListDataModel getListDataModel();

    /**
     * This method sets universal list data model
     *
     * @param aListDataModel local list data model
     */
    void setListDataModel(ListDataModel aListDataModel);

    /**
     * This method sets tab item templates
     *
     * @param aTabComponent local template
     */
    void setTabComponent(Tab aTabComponent);

    /**
     * This method gets templates for tab items
     *
     * @return tab item templates
     */
    Tab getTabComponent();


    /**
     * This method sets active style
     *
     * @param aActiveStyle
     */
    void setTabComponentActiveStyle(String aActiveStyle);

    /**
     * This method gets active style
     *
     * @return
     */
    String getTabComponentActiveStyle();


    /**
     * This method sets style
     *
     * @param aStyle
     */
    void setTabComponentStyle(String aStyle);

    /**
     * This method gets style
     *
     * @return String
     */
    String getTabComponentStyle();

    /**
     * This method sets hlighted style
     *
     * @param aHLightStyle
     */
    void setTabComponentHLightStyle(String aHLightStyle);

    /**
     * This method gets hlighlited style
     *
     * @return String hlighlited style
     */
    String getTabComponentHLightStyle();

    /**
     * This method sets active style
     *
     * @param aActiveStyleClass
     */
    void setTabComponentActiveStyleClass(String aActiveStyleClass);

    /**
     * This method gets active style
     *
     * @return String
     */
    String getTabComponentActiveStyleClass();


    /**
     * This method sets style
     *
     * @param aStyleClass
     */
    void setTabComponentStyleClass(String aStyleClass);

    /**
     * This method gets style
     *
     * @return String
     */
    String getTabComponentStyleClass();

    /**
     * This method sets hlighted style
     *
     * @param aHLighSttyleClass
     */
    void setTabComponentHLightStyleClass(String aHLighSttyleClass);

    /**
     * This method gets hlighlited style
     *
     * @return String hlighlited style
     */
    String getTabComponentHLightStyleClass();


    /**
     * This method sets label images width for small tabs
     *
     * @param aImageWidth width of the small label icon
     */
    void setTabComponentImageWidth(int aImageWidth);

    /**
     * This method gets label images width for small tabs
     *
     * @return int width of the small label icon
     */
    int getTabComponentImageWidth();

    /**
     * This method sets label images height for small tabs
     *
     * @param aImageHeight height of the small label icon
     */
    void setTabComponentImageHeight(int aImageHeight);

    /**
     * This method gets label images height for small tabs
     *
     * @return int height of the small label icon
     */
    int getTabComponentImageHeight();

    /**
     * This method sets label images width for extended tabs
     *
     * @param aImageWidth width of the extended label icon
     */
    void setTabComponentSmallImageWidth(int aImageWidth);

    /**
     * This method gets label images width for extended tabs
     *
     * @return int width of the extended label icon
     */
    int getTabComponentSmallImageWidth();

    /**
     * This method sets label images height for extended tabs
     *
     * @param aImageHeight height of the extended label icon
     */
    void setTabComponentSmallImageHeight(int aImageHeight);

    /**
     * This method gets label images height for extended tabs
     *
     * @return int height of the extended label icon
     */
    int getTabComponentSmallImageHeight();

    /**
     * This method sets if image table using full size icon or small icon.
     * True - small icons
     * False - full sized icons
     * @param aKindOfImages
     */
    void setKindOfImagesUsedTabComponent(boolean aKindOfImages);

    /**
     * This method gets flag for kind of image used.
     *
     * @return boolean flag for using small images
     */
    boolean getKindOfImagesUsedTabComponent();

    /**
     * This method sets left image for active tab
     *
     * @param aLeftActiveImage
     */
    void setLeftActiveImage(String aLeftActiveImage);

    /**
     * This method gets left image for active tab
     *
     * @return
     */
    String getLeftActiveImage();

    /**
     * This method sets right image for active tab
     *
     * @param aRightActiveImage
     */
    void setRightActiveImage(String aRightActiveImage);

    /**
     * This method get right image for active tab
     *
     * @return
     */
    String getRightActiveImage();

    /**
     * This method sets center image for active tab
     *
     * @param aCenterActiveImage
     */
    void setCenterActiveImage(String aCenterActiveImage);

    /**
     * This method get center image for active tab
     *
     * @return
     */
    String getCenterActiveImage();


    /**
     * This method sets left image for inactive tab
     *
     * @param aLeftInactiveImage
     */
    void setLeftInactiveImage(String aLeftInactiveImage);

    /**
     * This method gets left image for inactive tab
     *
     * @return
     */
    String getLeftInactiveImage();

    /**
     * This method sets right image for inactive tab
     *
     * @param aRightInactiveImage
     */
    void setRightInactiveImage(String aRightInactiveImage);

    /**
     * This method get right image for inactive tab
     *
     * @return
     */
    String getRightInactiveImage();

    /**
     * This method sets center image for inactive tab
     *
     * @param aCenterInactiveImage
     */
    void setCenterInactiveImage(String aCenterInactiveImage);

    /**
     * This method get center image for inactive tab
     *
     * @return
     */
    String getCenterInactiveImage();


    /**
     * This method sets the width for all images
     */
    void setImagesWidth(int aWidth);

    /**
     * This method gets the width for all images
     */
    int getImagesWidth();


    /**
     * This method sets the height for all images
     */
    void setImagesHeight(int aHeight);

    /**
     * This method gets the height for all images
     */
    int getImagesHeight();

    /**
     * This method sets  orientation of  Tabs
     * @param aOrientation
     */
    void setOrientation(boolean aOrientation);

    /**
     * This method gets orientation of Tabs
     * @return true horizontal ,  false vertical orientation
     */
    boolean getOrientation();

}
