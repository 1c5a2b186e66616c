package com.ixmevio.framework.galileo.components.tabbedpanel.tab;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.components.base.StyledComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

/**
 * Holds the template values for a tab strip as plain fields, with no checks between them. The
 * images, label model and background color start as null, every size starts at -1, and both flags
 * start as false. Each size setter passes its value to validateValue before storing it, so whether
 * -1 can be set back depends on that check.
 */
public class TabImpl extends StyledComponentImpl implements Tab {

    /* Data elements for image strip */
    private String fLeftActiveImage = null;
    private String fRightActiveImage = null;
    private String fCenterActiveImage = null;
    private String fLeftInactiveImage = null;
    private String fRightInactiveImage = null;
    private String fCenterInactiveImage = null;

    /* Label model  */
    private LabelModel fLabelModel = null;

    /* Flag shows which image for labels will be used: small or full sized */
    private boolean fKindOfImages = false;

    /* Flag shows if change style  if this tab is selected */
    private boolean fChangeStyleIfSelected = false;

    /* Images size of the label for small tabs with icons  */

    private int fLabelModelImageWidth = -1;
    private int fLabelModelImageHeight = -1;

    /* Images size of the label for extended tabs with icons */
    private int fLabelModelSmallImageWidth = -1;
    private int fLabelModelSmallImageHeight = -1;

    /* Images size for all other artifacts of tab strip */
    private int fImagesWidth = -1;
    private int fImagesHeight = -1;

    private String backgroundColor = null;

    /**
     * Default constructor
     */
    public TabImpl() {
        // Each tab template gets its own TabRenderer, installed through the inherited setRenderer.
        super();
        TabRenderer tabRenderer = new TabRenderer();
        this.setRenderer(tabRenderer);

    }

    /**
     * This method returns abstract component type
     *
     * @return String type
     */
    public String getComponentTypeName() {
        // This is a tab's type name; the owning panel reports "TABSET".
        return "TAB";
    }

    /**
     * This method sets left image for an active tab
     *
     * @param aLeftActiveImage String
     */
    public void setLeftActiveImage(String aLeftActiveImage) {
        fLeftActiveImage = aLeftActiveImage;
    }

    /**
     * This method gets left image for an active tab
     *
     * @return String
     */
    public String getLeftActiveImage() {
        return fLeftActiveImage;
    }

    /**
     * This method sets right image for an active tab
     *
     * @param aRightActiveImage
     */
    public void setRightActiveImage(String aRightActiveImage) {
        fRightActiveImage = aRightActiveImage;
    }

    /**
     * This method get right image for an active tab
     *
     * @return String
     */
    public String getRightActiveImage() {
        return fRightActiveImage;
    }

    /**
     * This method sets center image for an active tab
     *
     * @param aCenterActiveImage
     */
    public void setCenterActiveImage(String aCenterActiveImage) {
        fCenterActiveImage = aCenterActiveImage;
    }

    /**
     * This method get center image for an active tab
     *
     * @return String
     */
    public String getCenterActiveImage() {
        return fCenterActiveImage;
    }

    /**
     * This method sets left image for an inactive tab
     *
     * @param aLeftInactiveImage
     */
    public void setLeftInactiveImage(String aLeftInactiveImage) {
        fLeftInactiveImage = aLeftInactiveImage;
    }

    /**
     * This method gets left image for an inactive tab
     *
     * @return String
     */
    public String getLeftInactiveImage() {
        return fLeftInactiveImage;
    }

    /**
     * This method sets right image for an inactive tab
     *
     * @param aRightInactiveImage
     */
    public void setRightInactiveImage(String aRightInactiveImage) {
        fRightInactiveImage = aRightInactiveImage;
    }

    /**
     * This method get right image for an inactive tab
     *
     * @return String
     */
    public String getRightInactiveImage() {
        return fRightInactiveImage;
    }

    /**
     * This method sets center image for an inactive tab
     *
     * @param aCenterInactiveImage
     */
    public void setCenterInactiveImage(String aCenterInactiveImage) {
        fCenterInactiveImage = aCenterInactiveImage;
    }

    /**
     * This method get center image for an inactive tab
     *
     * @return String
     */
    public String getCenterInactiveImage() {
        return fCenterInactiveImage;
    }

    /**
     * This method sets the width fro all images
     *
     * @param aImagesWidth
     */
    public void setImagesWidth(int aImagesWidth) {
        // Validation runs before the assignment, so if validateValue throws, the previous width is
        // kept.
        ComponentBaseImpl.validateValue(aImagesWidth, "Images width");
        fImagesWidth = aImagesWidth;
    }

    /**
     * This method gets the width for all images
     *
     * @return int
     */
    public int getImagesWidth() {
        return fImagesWidth;
    }

    /**
     * This method sets the height for all images
     *
     * @param aImagesHeight
     */
    public void setImagesHeight(int aImagesHeight) {
        // As with the width, a value that validateValue rejects leaves the stored height
        // unchanged.
        ComponentBaseImpl.validateValue(aImagesHeight, "Images height");
        fImagesHeight = aImagesHeight;
    }

    /**
     * This method gets the height for all images
     *
     * @return int
     */
    public int getImagesHeight() {
        return fImagesHeight;
    }

    /**
     * This method sets label model
     *
     * @param aLabelModel
     */
    public void setLabelModel(LabelModel aLabelModel) {
        // Only the reference is stored. The label image sizes and the icon flag below are kept on
        // this tab and are never written into the label model.
        fLabelModel = aLabelModel;
    }

    /**
     * This method gets label model
     *
     * @return LabelModel
     */
    public LabelModel getLabelModel() {
        return fLabelModel;
    }

    /**
     * This method sets label images width for small tabs
     *
     * @param aLabelModelImageWidth width of the small label icon
     */
    public void setLabelModelImageWidth(int aLabelModelImageWidth) {
        ComponentBaseImpl.validateValue(aLabelModelImageWidth, "Label model images width");
        fLabelModelImageWidth = aLabelModelImageWidth;
    }

    /**
     * This method gets label images width for small tabs
     *
     * @return int width of the small label icon
     */
    public int getLabelModelImageWidth() {
        return fLabelModelImageWidth;
    }

    /**
     * This method sets label images height for small tabs
     *
     * @param aLabelModelImageHeight height of the small label icon
     */
    public void setLabelModelImageHeight(int aLabelModelImageHeight) {
        ComponentBaseImpl.validateValue(aLabelModelImageHeight, "Label model images height");
        fLabelModelImageHeight = aLabelModelImageHeight;
    }

    /**
     * This method gets label images height for small tabs
     *
     * @return int height of the small label icon
     */
    public int getLabelModelImageHeight() {
        return fLabelModelImageHeight;
    }

    /**
     * This method sets label images width for extended tabs
     *
     * @param aLabelModelImageWidth width of the extended label icon
     */
    public void setLabelModelSmallImageWidth(int aLabelModelImageWidth) {
        // This passes the same label text as setLabelModelImageWidth, so a validation message
        // alone does not show which of the two widths was given.
        ComponentBaseImpl.validateValue(aLabelModelImageWidth, "Label model images width");
        fLabelModelSmallImageWidth = aLabelModelImageWidth;
    }

    /**
     * This method gets label images width for extended tabs
     *
     * @return int width of the extended label icon
     */
    public int getLabelModelSmallImageWidth() {
        return fLabelModelSmallImageWidth;
    }

    /**
     * This method sets label images height for extended tabs
     *
     * @param aLabelModelImageHeight height of the extended label icon
     */
    public void setLabelModelSmallImageHeight(int aLabelModelImageHeight) {
        ComponentBaseImpl.validateValue(aLabelModelImageHeight, "Label model images height");
        fLabelModelSmallImageHeight = aLabelModelImageHeight;
    }

    /**
     * This method gets label images height for extended tabs
     *
     * @return int height of the extended label icon
     */
    public int getLabelModelSmallImageHeight() {
        return fLabelModelSmallImageHeight;
    }

    /**
     * This method sets if image table using full size icon or small icon.
     * True - small icons
     * False - full sized icons
     *
     * @param aKindOfImages
     */
    public void setKindOfImagesUsedLabelModel(boolean aKindOfImages) {
        // The flag is only stored here; true selects small icons, and the default false selects
        // full-sized ones.
        fKindOfImages = aKindOfImages;
    }

    /**
     * This method gets flag for kind of image used.
     *
     * @return boolean flag for using small images
     */
    public boolean getKindOfImagesUsedLabelModel() {
        return fKindOfImages;
    }

    /**
     * True if style should be changed on selection
     *
     * @param aChangeStyleIfSelected
     */
    public void setChangeStyleIfSelected(boolean aChangeStyleIfSelected) {
        fChangeStyleIfSelected = aChangeStyleIfSelected;
    }

    /**
     * True if style should be changed on selection
     *
     * @return boolean
     */
    public boolean isChangeStyleIfSelected() {
        return fChangeStyleIfSelected;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * There is no validation: any string, including null, is stored as given, and null is also the
     * starting value.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
