package com.ixmevio.framework.galileo.components.tabbedpanel.tab;

import com.ixmevio.framework.galileo.components.base.StyledComponent;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

/**
 * Template for the tabs of a tabbed panel. Each tab's strip is drawn from three images (left,
 * center and right), with one set for the active tab and one for inactive tabs. setImagesWidth and
 * setImagesHeight give one size to all of these strip images. Label icons have their own sizes in
 * two sets, full sized and small, and setKindOfImagesUsedLabelModel picks between them, with true
 * meaning small. The label model, the change-style-on-selection flag and the background color
 * complete the template. The style and style class accessors that TabbedPanelImpl calls are not
 * declared here; they are inherited through StyledComponent. TabbedPanel exposes most of these
 * settings through its own methods, and TabbedPanelImpl forwards each one to the single template
 * it holds.
 */
public interface Tab extends StyledComponent {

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
     *
     * @param aImagesWidth
     */
    void setImagesWidth(int aImagesWidth);

    /**
     * This method gets the width for all images
     *
     * @return int
     */
    int getImagesWidth();

    /**
     * This method sets the height for all images
     *
     * @param aImagesHeight
     */
    void setImagesHeight(int aImagesHeight);

    /**
     * This method gets the height for all images
     *
     * @return int
     */
    int getImagesHeight();

    /**
     * This method sets label model
     *
     * @param aLabelModel
     */
    void setLabelModel(LabelModel aLabelModel);

    /**
     * This method gets label model
     *
     * @return LabelModel
     */
    LabelModel getLabelModel();

    /**
     * This method sets label images width for small tabs
     *
     * @param aLabelModelImageWidth width of the small label icon
     */
    void setLabelModelImageWidth(int aLabelModelImageWidth);

    /**
     * This method gets label images width for small tabs
     *
     * @return int width of the small label icon
     */
    int getLabelModelImageWidth();

    /**
     * This method sets label images height for small tabs
     *
     * @param aLabelModelImageHeight height of the small label icon
     */
    void setLabelModelImageHeight(int aLabelModelImageHeight);

    /**
     * This method gets label images height for small tabs
     *
     * @return int height of the small label icon
     */
    int getLabelModelImageHeight();

    /**
     * This method sets label images width for extended tabs
     *
     * @param aLabelModelImageWidth width of the extended label icon
     */
    void setLabelModelSmallImageWidth(int aLabelModelImageWidth);

    /**
     * This method gets label images width for extended tabs
     *
     * @return int width of the extended label icon
     */
    int getLabelModelSmallImageWidth();

    /**
     * This method sets label images height for extended tabs
     *
     * @param aLabelModelImageHeight height of the extended label icon
     */
    void setLabelModelSmallImageHeight(int aLabelModelImageHeight);

    /**
     * This method gets label images height for extended tabs
     *
     * @return int height of the extended label icon
     */
    int getLabelModelSmallImageHeight();

    /**
     * This method sets if image table using full size icon or small icon.
     * True - small icons
     * False - full sized icons
     *
     * @param aKindOfImages
     */
    void setKindOfImagesUsedLabelModel(boolean aKindOfImages);

    /**
     * This method gets flag for kind of image used.
     *
     * @return boolean flag for using small images
     */
    boolean getKindOfImagesUsedLabelModel();

    /**
     * True if style should be changed on selection
     *
     * @param aChangeStyleIfSelected
     */
    void setChangeStyleIfSelected(boolean aChangeStyleIfSelected);

    /**
     * True if style should be changed on selection
     *
     * @return boolean
     */
    boolean isChangeStyleIfSelected();

    /**
     * This method sets background color
     *
     * @param backgroundColor
     */
    void setBackgroundColor(String backgroundColor);

    /**
     * This method gets background color
     *
     * @return String
     */
    String getBackgroundColor();

}
