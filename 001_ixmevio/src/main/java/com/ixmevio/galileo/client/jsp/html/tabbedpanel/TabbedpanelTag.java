/*
 * Holds one tabbed panel component and exposes its list data and selection models through the list
 * model interfaces, so nested model tags can read or replace them. String attributes are checked,
 * converted and written to the panel or its tab component. Numbers are parsed as decimal integers,
 * while orientation and image kind are mapped to codes through TagFactory. Each getter turns the
 * stored value back into a string, and event handler scripts are stored on the component under a
 * numeric code.
 */
package com.ixmevio.galileo.client.jsp.html.tabbedpanel;

import com.ixmevio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.ixmevio.framework.galileo.components.tabbedpanel.TabbedPanelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;
import com.ixmevio.galileo.client.jsp.html.listmodel.ListDataModelSupported;
import com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelSupported;

/**
 * Component parameter holder.
 *
 */
public class TabbedpanelTag extends ComponentHolderImpl 
	implements ListDataModelSupported, ListSelectionModelSupported {

	// default constructor.
	public TabbedpanelTag() {
		// The component is created once per tag instance, and every property below reads or writes
		// this object.
		super(new TabbedPanelImpl());
	}
	
	public TabbedPanel getTabSetComponent() {
		// The cast holds because the constructor always supplies a TabbedPanelImpl as the
		// component.
		return (TabbedPanel) getComponent();
	}

	public ListSelectionModel getListSelectionModel() {
		// Returns the panel's own model, so changes made through it by a nested tag land directly
		// on the panel.
		return getTabSetComponent().getListSelectionModel();
	}

	public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
		// Replaces the whole selection model on the panel rather than copying values into the
		// current one.
		getTabSetComponent().setListSelectionModel(aListSelectionModel);
	}

	// ListDataModelSupported

	public ListDataModel getListDataModel() {
		return getTabSetComponent().getListDataModel();
	}

	public void setListDataModel(ListDataModel aListDataModel) {
		getTabSetComponent().setListDataModel(aListDataModel);
	}

	// properties
	public void setOrientation(String aOrientation) {
		validateValue(aOrientation, "Orientation");

		// The attribute text is turned into the panel's orientation code, and getOrientation maps
		// that code back to text.
		getTabSetComponent().setOrientation(TagFactory.getOrientationCode(aOrientation));
	}

	public String getOrientation() {
		return TagFactory.getOrientationValue(
			getTabSetComponent().getOrientation());
	}

	public void setLeftActiveImage(String aLeftActiveImage) {
		validateValue(aLeftActiveImage, "LeftActiveImage");

		getTabSetComponent().setLeftActiveImage(aLeftActiveImage);
	}

	public String getLeftActiveImage() {
		return getTabSetComponent().getLeftActiveImage();
	}

	public void setRightActiveImage(String aRightActiveImage) {
		validateValue(aRightActiveImage, "RightActiveImage");

		getTabSetComponent().setRightActiveImage(aRightActiveImage);
	}

	public String getRightActiveImage() {
		return getTabSetComponent().getRightActiveImage();
	}

	public void setCenterActiveImage(String aCenterActiveImage) {
		validateValue(aCenterActiveImage, "CenterActiveImage");

		getTabSetComponent().setCenterActiveImage(aCenterActiveImage);
	}

	public String getCenterActiveImage() {
		return getTabSetComponent().getCenterActiveImage();
	}

	public void setLeftInactiveImage(String aLeftInactiveImage) {
		validateValue(aLeftInactiveImage, "LeftInactiveImage");

		getTabSetComponent().setLeftInactiveImage(aLeftInactiveImage);
	}

	public String getLeftInactiveImage() {
		return getTabSetComponent().getLeftInactiveImage();
	}

	public void setRightInactiveImage(String aRightInactiveImage) {
		validateValue(aRightInactiveImage, "RightInactiveImage");

		getTabSetComponent().setRightInactiveImage(aRightInactiveImage);
	}

	public String getRightInactiveImage() {
		return getTabSetComponent().getRightInactiveImage();
	}

	public void setCenterInactiveImage(String aCenterInactiveImage) {
		validateValue(aCenterInactiveImage, "CenterInactiveImage");

		getTabSetComponent().setCenterInactiveImage(aCenterInactiveImage);
	}

	public String getCenterInactiveImage() {
		return getTabSetComponent().getCenterInactiveImage();
	}

	public void setImagesWidth(String aImagesWidth) {
		// The string is checked before parsing and the parsed int is checked again, so both the
		// raw text and the number pass validation.
		validateValue(aImagesWidth, "Width");
		try{
			// Only plain decimal text parses; for example "24" stores 24, while "24px" throws
			// NumberFormatException.
			int buffer = Integer.parseInt(aImagesWidth);
			validateValue(buffer, "Width");
			getTabSetComponent().setImagesWidth(buffer);
		} catch(NumberFormatException e){
			// Parse failures are rethrown as IllegalArgumentException, the same unchecked kind
			// thrown for other bad attribute values.
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getImagesWidth() {
		// Returns the stored int as text, so a width of 24 reads back as "24".
		return String.valueOf(getTabSetComponent().getImagesWidth());
	}

	public void setImagesHeight(String aImagesHeight) {
		validateValue(aImagesHeight, "Height");
		try{
			int buffer = Integer.parseInt(aImagesHeight);
			validateValue(buffer, "Height");
			getTabSetComponent().setImagesHeight(buffer);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getImagesHeight() {
		return String.valueOf(getTabSetComponent().getImagesHeight());
	}




	/**
	 * Follows the same parse-and-check pattern as setImagesWidth but sets the image width on the
	 * tab component.
	 */
	public void setTabComponentImageWidth(String aImageWidth) {
		validateValue(aImageWidth, "Image width");
		try{
			int buffer = Integer.parseInt(aImageWidth);
			validateValue(buffer, "Image width");
			getTabSetComponent().setTabComponentImageWidth(buffer);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getTabComponentImageWidth() {
		return String.valueOf(getTabSetComponent().getTabComponentImageWidth());
	}

	public void setTabComponentImageHeight(String aImageHeight) {
		validateValue(aImageHeight, "Image height");
		try{
			int buffer = Integer.parseInt(aImageHeight);
			validateValue(buffer, "Image height");
			getTabSetComponent().setTabComponentImageHeight(buffer);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getTabComponentImageHeight() {
		return String.valueOf(getTabSetComponent().getTabComponentImageHeight());
	}

	/**
	 * The small image sizes are kept apart from the normal image sizes, so each pair must be set
	 * on its own.
	 */
	public void setTabComponentSmallImageWidth(String aImageWidth) {
		validateValue(aImageWidth, "Small image width");
		try{
			int buffer = Integer.parseInt(aImageWidth);
			validateValue(buffer, "Small image width");
			getTabSetComponent().setTabComponentSmallImageWidth(buffer);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getTabComponentSmallImageWidth() {
		return String.valueOf(getTabSetComponent().getTabComponentSmallImageWidth());
	}

	public void setTabComponentSmallImageHeight(String aImageHeight) {
		validateValue(aImageHeight, "Small image height");
		try{
			int buffer = Integer.parseInt(aImageHeight);
			validateValue(buffer, "Small image height");
			getTabSetComponent().setTabComponentSmallImageHeight(buffer);
		} catch(NumberFormatException e){
			throw new IllegalArgumentException(e.toString());
		};
	}

	public String getTabComponentSmallImageHeight() {
		return String.valueOf(getTabSetComponent().getTabComponentSmallImageHeight());
	}

	public void setImageType(String aKindOfImages) {
		validateValue(aKindOfImages, "Kind of images");
		// Maps the attribute text to a code for the kind of images the tab component uses;
		// getImageType maps it back to text.
		getTabSetComponent().setKindOfImagesUsedTabComponent(
			TagFactory.getKindOfImagesCode(aKindOfImages));
	}

	public String getImageType() {
		return TagFactory.getKindOfImagesValue(
			getTabSetComponent().getKindOfImagesUsedTabComponent());
	}

	public void setTabComponentStyle(String aStyle) {
		validateValue(aStyle, "Style");
		// Plain style and style class are written to the tab component itself, while active and
		// highlight styles are kept on the panel.
		getTabSetComponent().getTabComponent().setStyle(aStyle);
	}

	public String getTabComponentStyle() {
		return getTabSetComponent().getTabComponent().getStyle();
	}

	public void setTabComponentActiveStyle(String aActiveStyle) {
		validateValue(aActiveStyle, "Style");
		// The active style is stored on the panel, not on the tab component returned by
		// getTabComponent.
		getTabSetComponent().setTabComponentActiveStyle(aActiveStyle);
	}

	public String getTabComponentActiveStyle() {
		return getTabSetComponent().getTabComponentActiveStyle();
	}

	public void setTabComponentHLightStyle(String aHLightStyle) {
		validateValue(aHLightStyle, "Style");
		getTabSetComponent().setTabComponentHLightStyle(aHLightStyle);
	}

	public String getTabComponentHLightStyle() {
		return getTabSetComponent().getTabComponentHLightStyle();
	}

	public void setTabComponentStyleClass(String aStyleClass) {
		validateValue(aStyleClass, "Style class");
		getTabSetComponent().getTabComponent().setStyleClass(aStyleClass);
	}

	public String getTabComponentStyleClass() {
		return getTabSetComponent().getTabComponent().getStyleClass();
	}

	public void setTabComponentActiveStyleClass(String aActiveStyleClass) {
		validateValue(aActiveStyleClass, "Style class");
		getTabSetComponent().setTabComponentActiveStyleClass(aActiveStyleClass);
	}

	public String getTabComponentActiveStyleClass() {
		return getTabSetComponent().getTabComponentActiveStyleClass();
	}

	public void setTabComponentHLightStyleClass(String aHLighSttyleClass) {
		// Only validated and passed through; no conversion is applied to the style class name.
		validateValue(aHLighSttyleClass, "Style class");
		getTabSetComponent().setTabComponentHLightStyleClass(aHLighSttyleClass);
	}

	public String getTabComponentHLightStyleClass() {
		return getTabSetComponent().getTabComponentHLightStyleClass();
	}


	// presentation events, by event code

	public void setOnAfterUpdate(String aOnAfterUpdate) {
		validateValue(aOnAfterUpdate, "Event onAfterUpdate");
		// The setter and getter for each event use the same code; changing one without the other
		// breaks the round trip.
		getComponent().setPresentationEvent(19, aOnAfterUpdate);
	}
	public String getOnAfterUpdate() {
		return getComponent().getPresentationEventValue(19);
	}


	public void setOnBeforeUpdate(String aOnBeforeUpdate) {
		validateValue(aOnBeforeUpdate, "Event onBeforeUpdate");
		getComponent().setPresentationEvent(20, aOnBeforeUpdate);
	}
	public String getOnBeforeUpdate() {
		return getComponent().getPresentationEventValue(20);
	}


	public void setOnRowEnter(String aOnRowEnter) {
		validateValue(aOnRowEnter, "Event onRowEnter");
		// Row enter is stored under 24 and row exit under 23, so the codes are not in declaration
		// order.
		getComponent().setPresentationEvent(24, aOnRowEnter);
	}
	public String getOnRowEnter() {
		return getComponent().getPresentationEventValue(24);
	}


	public void setOnRowExit(String aOnRowExit) {
		validateValue(aOnRowExit, "Event onRowExit");
		getComponent().setPresentationEvent(23, aOnRowExit);
	}
	public String getOnRowExit() {
		return getComponent().getPresentationEventValue(23);
	}


	public void setOnResize(String aOnResize) {
		validateValue(aOnResize, "Event onResize");
		// As with the other events, the script text is stored unchanged after validation.
		getComponent().setPresentationEvent(12, aOnResize);
	}
	public String getOnResize() {
		return getComponent().getPresentationEventValue(12);
	}

}
