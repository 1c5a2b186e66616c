/*
 * Declares a header that has two states, container shown and container hidden. Each state has its
 * own left, right and center images, text style and text style class. A highlight text style and
 * style class come on top of these.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

public interface HeaderDecorator extends BaseDecorator
{
	//Images: container
	public void setLeftImageContainerShown(String aLeftImage);
	public String getLeftImageContainerShown();
	
	public void setRightImageContainerShown(String aRightImage);
	public String getRightImageContainerShown();
	
	public void setCenterImageContainerShown(String aCenterImage);
	public String getCenterImageContainerShown();

	/**
	 * These are the hidden-state counterparts of the three shown-state images above.
	 */
	public void setLeftImageContainerHidden(String aLeftImage);
	public String getLeftImageContainerHidden();
	
	public void setRightImageContainerHidden(String aRightImage);
	public String getRightImageContainerHidden();
	
	public void setCenterImageContainerHidden(String aCenterImage);
	public String getCenterImageContainerHidden();

	//Style: Container
	public void setTextStyleContainerShown(String aStyle);
	public String getTextStyleContainerShown();
	
	public void setTextStyleContainerHidden(String aStyle);
	public String getTextStyleContainerHidden();

	/**
	 * The highlight settings are separate from both the shown and the hidden text styles.
	 */
	public void setTextStyleHLight(String aHLightStyle);
	public String getTextStyleHLight();

	//Style class: container
	public void setTextStyleClassContainerShown(String aStyleClass);
	public String getTextStyleClassContainerShown();
	
	public void setTextStyleClassContainerHidden(String aStyleClass);
	public String getTextStyleClassContainerHidden();
	
	public void setTextStyleClassHLight(String aHLighStyleClass);
	public String getTextStyleClassHLight();
}
