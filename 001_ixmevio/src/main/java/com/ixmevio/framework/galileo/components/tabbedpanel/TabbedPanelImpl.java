package com.ixmevio.framework.galileo.components.tabbedpanel;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.ixmevio.framework.galileo.components.tabbedpanel.tab.TabImpl;
import com.ixmevio.framework.galileo.renderers.html.tabbedpanel.TabbedpanelRenderer;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;

/**
 * Implementation for Tabbed panel
 */
public class TabbedPanelImpl extends ComponentImpl implements TabbedPanel {

    /* Universal list data model */
    private ListDataModel fListDataModel;

    /* Selection model for  Tabs*/
    private ListSelectionModel fListSelectionModel;

    /* Tab component */
    private Tab fTabComponent;

    /* Tab orientation. Horizontal (true) by default */
    private boolean fOrientation = true;

    /**
     * Construct tabbed panel implementation
     */
    public TabbedPanelImpl() {
        // Every panel gets fresh data and selection models and a fresh tab template, so the
        // getters return non-null objects until a caller passes null to a setter.
        super();
        fListDataModel = new ListDataModelImpl();
        fListSelectionModel = new ListSelectionModelImpl();
        // The selection is given an Interval built from 0 at once, so a new panel already carries
        // a selection before any tab data is added.
        fListSelectionModel.setSelectionInterval(new Interval(0));
        // This template is the only place the image, size and style values below are kept; the
        // panel holds no copies of them.
        fTabComponent = new TabImpl();

        // Each panel gets its own renderer instance, installed through the inherited setRenderer.
        TabbedpanelRenderer tabsetRenderer = new TabbedpanelRenderer();
        this.setRenderer(tabsetRenderer);

    }

    /**
     * This method returns abstract component type
     *
     * @return String type
     */
    public String getComponentTypeName() {
        // This is the panel's type name; the tabs themselves report "TAB".
        return "TABSET";
    }

    /**
     * This method gets Tab selection model
     *
     * @return Selection model
     */
    public ListSelectionModel getListSelectionModel() {
        return fListSelectionModel;
    }

    /**
     * This method sets Tab selection model
     *
     * @param aListSelectionModel local Tab selection model
     */
    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        // There is no null check; a null model is stored as given and the getter returns it.
        fListSelectionModel = aListSelectionModel;
    }

    /**
     * This method gets universal list data model
     *
     * @return List data model
     */
    public ListDataModel getListDataModel() {
        return fListDataModel;
    }

    /**
     * This method sets universal list data model
     *
     * @param aListDataModel local list data model
     */
    public void setListDataModel(ListDataModel aListDataModel) {
        // This replaces the model built in the constructor, and the panel keeps no reference to
        // the old one.
        fListDataModel = aListDataModel;
    }

    /**
     * This method sets  orientation of  Tabs
     *
     * @param aOrientation
     */
    public void setOrientation(boolean aOrientation) {
        // Orientation is kept on the panel itself, not on the tab template; true means horizontal.
        fOrientation = aOrientation;
    }

    /**
     * This method gets orientation of Tabs
     *
     * @return true horizontal ,  false vertical orientation
     */
    public boolean getOrientation() {
        return fOrientation;
    }

    /**
     * This method sets Tab item templates
     *
     * @param aTabComponent local template
     */
    public void setTabComponent(Tab aTabComponent) {
        // This replaces the whole template. Values set earlier through the forwarding setters stay
        // on the old template and no longer show through this panel, so set the template first and
        // the images and styles after it. With a null template, every forwarding method below
        // throws NullPointerException.
        fTabComponent = aTabComponent;
    }

    /**
     * This method gets templates for Tab items
     *
     * @return Tab item templates
     */
    public Tab getTabComponent() {
        return fTabComponent;
    }

    /**
     * This method sets left image for active tab
     *
     * @param aLeftActiveImage
     */
    public void setLeftActiveImage(String aLeftActiveImage) {
        // From here on, every accessor forwards to the current template and keeps no state of its
        // own, so a read returns whatever that template holds now.
        fTabComponent.setLeftActiveImage(aLeftActiveImage);
    }

    /**
     * This method gets left image for active tab
     *
     * @return
     */
    public String getLeftActiveImage() {
        return fTabComponent.getLeftActiveImage();
    }

    /**
     * This method sets right image for active tab
     *
     * @param aRightActiveImage
     */
    public void setRightActiveImage(String aRightActiveImage) {
        fTabComponent.setRightActiveImage(aRightActiveImage);
    }

    /**
     * This method get right image for active tab
     *
     * @return
     */
    public String getRightActiveImage() {
        return fTabComponent.getRightActiveImage();
    }

    /**
     * This method sets center image for active tab
     *
     * @param aCenterActiveImage
     */
    public void setCenterActiveImage(String aCenterActiveImage) {
        fTabComponent.setCenterActiveImage(aCenterActiveImage);
    }

    /**
     * This method get center image for active tab
     *
     * @return
     */
    public String getCenterActiveImage() {
        return fTabComponent.getCenterActiveImage();
    }


    /**
     * This method sets left image for inactive tab
     *
     * @param aLeftInactiveImage
     */
    public void setLeftInactiveImage(String aLeftInactiveImage) {
        fTabComponent.setLeftInactiveImage(aLeftInactiveImage);
    }

    /**
     * This method gets left image for inactive tab
     *
     * @return
     */
    public String getLeftInactiveImage() {
        return fTabComponent.getLeftInactiveImage();
    }

    /**
     * This method sets right image for inactive tab
     *
     * @param aRightInactiveImage
     */
    public void setRightInactiveImage(String aRightInactiveImage) {
        fTabComponent.setRightInactiveImage(aRightInactiveImage);
    }

    /**
     * This method get right image for inactive tab
     *
     * @return
     */
    public String getRightInactiveImage() {
        return fTabComponent.getRightInactiveImage();
    }

    /**
     * This method sets center image for inactive tab
     *
     * @param aCenterInactiveImage
     */
    public void setCenterInactiveImage(String aCenterInactiveImage) {
        fTabComponent.setCenterInactiveImage(aCenterInactiveImage);
    }

    /**
     * This method get center image for inactive tab
     *
     * @return
     */
    public String getCenterInactiveImage() {
        return fTabComponent.getCenterInactiveImage();
    }


    /**
     * This method sets the width for all images
     */
    public void setImagesWidth(int aWidth) {
        // Any range check belongs to the template; the default TabImpl passes the value to
        // validateValue before storing it.
        fTabComponent.setImagesWidth(aWidth);
    }

    /**
     * This method gets the width for all images
     */
    public int getImagesWidth() {
        return fTabComponent.getImagesWidth();
    }


    /**
     * This method sets the height for all images
     */
    public void setImagesHeight(int aHeight) {
        fTabComponent.setImagesHeight(aHeight);
    }

    /**
     * This method gets the height for all images
     */
    public int getImagesHeight() {
        return fTabComponent.getImagesHeight();
    }


    /**
     * This method sets label images width for small tabs
     *
     * @param aImageWidth width of the small label icon
     */
    public void setTabComponentImageWidth(int aImageWidth) {
        // This maps to the template's label model image width, which is stored apart from the
        // strip image width set by setImagesWidth.
        fTabComponent.setLabelModelImageWidth(aImageWidth);
    }

    /**
     * This method gets label images width for small tabs
     *
     * @return int width of the small label icon
     */
    public int getTabComponentImageWidth() {
        return fTabComponent.getLabelModelImageWidth();
    }

    /**
     * This method sets label images height for small tabs
     *
     * @param aImageHeight height of the small label icon
     */
    public void setTabComponentImageHeight(int aImageHeight) {
        fTabComponent.setLabelModelImageHeight(aImageHeight);
    }

    /**
     * This method gets label images height for small tabs
     *
     * @return int height of the small label icon
     */
    public int getTabComponentImageHeight() {
        return fTabComponent.getLabelModelImageHeight();
    }

    /**
     * This method sets label images width for extended tabs
     *
     * @param aImageWidth width of the extended label icon
     */
    public void setTabComponentSmallImageWidth(int aImageWidth) {
        // This forwards to the template's small label image width, a separate field from the one
        // set by setTabComponentImageWidth.
        fTabComponent.setLabelModelSmallImageWidth(aImageWidth);
    }

    /**
     * This method gets label images width for extended tabs
     *
     * @return int width of the extended label icon
     */
    public int getTabComponentSmallImageWidth() {
        return fTabComponent.getLabelModelSmallImageWidth();
    }

    /**
     * This method sets label images height for extended tabs
     *
     * @param aImageHeight height of the extended label icon
     */
    public void setTabComponentSmallImageHeight(int aImageHeight) {
        fTabComponent.setLabelModelSmallImageHeight(aImageHeight);
    }

    /**
     * This method gets label images height for extended tabs
     *
     * @return int height of the extended label icon
     */
    public int getTabComponentSmallImageHeight() {
        return fTabComponent.getLabelModelSmallImageHeight();
    }

    /**
     * This method sets if image table using full size icon or small icon.
     * True - small icons
     * False - full sized icons
     *
     * @param aKindOfImages
     */
    public void setKindOfImagesUsedTabComponent(boolean aKindOfImages) {
        fTabComponent.setKindOfImagesUsedLabelModel(aKindOfImages);
    }

    /**
     * This method gets flag for kind of image used.
     *
     * @return boolean flag for using small images
     */
    public boolean getKindOfImagesUsedTabComponent() {
        return fTabComponent.getKindOfImagesUsedLabelModel();
    }

    /**
     * This method sets active style
     *
     * @param aActiveStyle
     */
    public void setTabComponentActiveStyle(String aActiveStyle) {
        // The style and style class setters here act on the tab template, not on the panel's own
        // style.
        fTabComponent.setActiveStyle(aActiveStyle);
    }

    /**
     * This method gets active style
     *
     * @return
     */
    public String getTabComponentActiveStyle() {
        return fTabComponent.getActiveStyle();
    }


    /**
     * This method sets hlighted style
     *
     * @param aHLightStyle
     */
    public void setTabComponentHLightStyle(String aHLightStyle) {
        fTabComponent.setHLightStyle(aHLightStyle);
    }

    /**
     * This method gets hlighlited style
     *
     * @return String hlighlited style
     */
    public String getTabComponentHLightStyle() {
        return fTabComponent.getHLightStyle();
    }

    /**
     * This method sets style
     *
     * @param aStyle
     */
    public void setTabComponentStyle(String aStyle) {
        fTabComponent.setStyle(aStyle);
    }

    /**
     * This method gets style
     *
     * @return String
     */
    public String getTabComponentStyle() {
        return fTabComponent.getStyle();
    }

    /**
     * This method sets active style
     *
     * @param aActiveStyleClass
     */
    public void setTabComponentActiveStyleClass(String aActiveStyleClass) {
        fTabComponent.setActiveStyleClass(aActiveStyleClass);
    }

    /**
     * This method gets active style
     *
     * @return String
     */
    public String getTabComponentActiveStyleClass() {
        return fTabComponent.getActiveStyleClass();
    }

    /**
     * This method sets hlighted style
     *
     * @param aHLighSttyleClass
     */
    public void setTabComponentHLightStyleClass(String aHLighSttyleClass) {
        fTabComponent.setHLightStyleClass(aHLighSttyleClass);
    }

    /**
     * This method gets hlighlited style
     *
     * @return String hlighlited style
     */
    public String getTabComponentHLightStyleClass() {
        return fTabComponent.getHLightStyleClass();
    }

    /**
     * This method sets style
     *
     * @param aStyleClass
     */
    public void setTabComponentStyleClass(String aStyleClass) {
        fTabComponent.setStyleClass(aStyleClass);
    }

    /**
     * This method gets style
     *
     * @return String
     */
    public String getTabComponentStyleClass() {
        return fTabComponent.getStyleClass();
    }

}
