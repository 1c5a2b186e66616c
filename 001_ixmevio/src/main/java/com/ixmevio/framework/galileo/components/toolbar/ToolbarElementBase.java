/*
 * Shared base for toolbar tree nodes, used by both page headers and page items. It stores a text,
 * a hint text and eight image strings, all null until set. Setters store and getters return the
 * given reference with no checks. imagesIterator and hasImages read six of the image fields
 * together and leave out the two disabled ones.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ToolbarElementBase extends BaseTreeDataModelImpl
		implements CommonItem, BaseTreeDataModel, TreeEntity {

	/**
	 * Every property starts as null. Null means not set, and it is what hasImages tests for.
	 */
	protected String fText = null;
	protected String fHintText = null;

	protected String fDefaultImage = null;
	protected String fDefaultSmallImage = null;

	/**
	 * The disabled images are stored and returned, but they are not part of imagesIterator, so
	 * they never affect hasImages.
	 */
	protected String fDisabledImage = null;
	protected String fDisabledSmallImage = null;

	protected String fActiveImage = null;
	protected String fActiveSmallImage = null;

	protected String fHightLightImage = null;
	protected String fHightLightSmallImage = null;

	public void setText(String aText) {
		fText = aText;
	}
	public String getText() {
		return fText;
	}

	public void setHintText(String aHintText) {
		fHintText = aHintText;
	}
	public String getHintText() {
		return fHintText;
	}

	public void setDefaultImage( String aDefaultImage ) {
		fDefaultImage = aDefaultImage;
	}
	public String getDefaultImage() {
		return fDefaultImage;
	}

	public void setDefaultSmallImage(String aDefaultSmallImage) {
		fDefaultSmallImage = aDefaultSmallImage;
	}
	public String getDefaultSmallImage() {
		return fDefaultSmallImage;
	}

	public void setDisabledImage( String aDisabledImage ) {
		fDisabledImage = aDisabledImage;
	}
	public String getDisabledImage() {
		return fDisabledImage;
	}

	public void setDisabledSmallImage(String aDisabledSmallImage) {
		fDisabledSmallImage = aDisabledSmallImage;
	}
	public String getDisabledSmallImage() {
		return(fDisabledSmallImage);
	}


	public void setActiveImage( String anActiveImage ) {
		fActiveImage = anActiveImage;
	}
	public String getActiveImage() {
		return fActiveImage;
	}

	public void setActiveSmallImage( String anActiveSmallImage ) {
		fActiveSmallImage = anActiveSmallImage;
	}
	public String getActiveSmallImage() {
		return fActiveSmallImage;
	}

	public void setHightLightImage(String aHightLighImage) {
		fHightLightImage = aHightLighImage;
	}
	public String getHightLightImage() {
		return fHightLightImage;
	}

	public void setHightLightSmallImage( String aHightLighSmallImage ) {
		fHightLightSmallImage = aHightLighSmallImage;
	}
	public String getHightLightSmallImage() {
		return fHightLightSmallImage;
	}

	/**
	 * Builds a new list on each call in a fixed order: the active, default and hightlight large
	 * images, then the same three small images. Null fields stay in the list, so the iterator
	 * always yields six entries.
	 */
	public Iterator imagesIterator() {
		ArrayList imArray = new ArrayList();
		imArray.add( fActiveImage );
		imArray.add( fDefaultImage );
		imArray.add( fHightLightImage );

		imArray.add( fActiveSmallImage );
		imArray.add( fDefaultSmallImage );
		imArray.add( fHightLightSmallImage );
		return imArray.iterator();
	}

	/**
	 * Returns true at the first non-null entry of the six. Example: with only fDisabledImage and
	 * fText set it returns false, and with only fActiveSmallImage set it returns true at the
	 * fourth entry.
	 */
	public boolean hasImages() {
		Iterator imgIterator = imagesIterator();
		while( imgIterator.hasNext() ) {
			if( imgIterator.next() != null ) {
				return(true);
			}
		}
		return(false);
	}

}
