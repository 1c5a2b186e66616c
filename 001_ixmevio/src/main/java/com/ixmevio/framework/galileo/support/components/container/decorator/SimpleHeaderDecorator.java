/*
 * Declares a header with one set of left, right and center images and no shown or hidden states.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

public interface SimpleHeaderDecorator extends BaseDecorator
{
	public void setLeftImage(String aLeftImage);
	public String getLeftImage();
	
	public void setRightImage(String aRightImage);
	public String getRightImage();
	
	public void setCenterImage(String aCenterImage);
	public String getCenterImage();
}
