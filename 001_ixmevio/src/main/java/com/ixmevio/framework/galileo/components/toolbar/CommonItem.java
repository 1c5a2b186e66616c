/*
 * Contract for a toolbar element's display data: a text, a hint text and eight image strings, a
 * large and a small one under each of the names default, disabled, active and hightlight. Setters
 * and getters come in matching pairs.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import java.util.Iterator;

public interface CommonItem {
	void setText(String aText);
	String getText();

	void setHintText(String aHintText);
	String getHintText();

	void setDefaultImage(String aDefaultImage);
	String getDefaultImage();

	void setDefaultSmallImage(String aDefaultSmallImage);
	String getDefaultSmallImage();

	void setDisabledImage(String aDisabledImage);
	String getDisabledImage();

	void setDisabledSmallImage(String aDisabledSmallImage);
	String getDisabledSmallImage();

	void setActiveImage(String anActiveImage);
	String getActiveImage();

	void setActiveSmallImage(String anActiveSmallImage);
	String getActiveSmallImage();

	void setHightLightImage(String aHightLighImage);
	String getHightLightImage();

	void setHightLightSmallImage(String aHightLighSmallImage);
	String getHightLightSmallImage();

	/**
	 * In ToolbarElementBase this covers six images and leaves out the disabled pair, and hasImages
	 * reads only those six.
	 */
	Iterator imagesIterator();
	boolean hasImages();
}
