/*
 * Header decorator that maps the shown/hidden vocabulary onto the tab properties it inherits.
 * Shown images, style and style class forward to the tab's active ones. Hidden images forward to
 * the inactive images, and hidden style and style class forward to the plain style and style
 * class. Highlight settings forward to the tab's highlight ones. Because the tab holds all the
 * state, a value set through either name is read back through the other. The decorator renders
 * first and reports the DECORATOR_HEADER type name.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

import com.ixmevio.framework.galileo.renderers.html.container.decorator.HeaderDecoratorRenderer;

public class HeaderDecoratorImpl extends BaseDecoratorImpl implements	HeaderDecorator
{
	public HeaderDecoratorImpl()
	{
		super();
		// Sets the tab to change its style when selected, then gives this decorator the HTML
		// header decorator renderer.
		setChangeStyleIfSelected(true);
		setRenderer(new HeaderDecoratorRenderer());
	}
	
	public int getOrderOfRendering()
	{
		return Decorator.RENDER_AT_FIRST;
	}

	public String getComponentTypeName()
	{
		return Decorator.DECORATOR_HEADER; 
	}
	
	public void setLeftImageContainerShown(String aLeftImage)
	{
		setLeftActiveImage(aLeftImage);
	}

	public String getLeftImageContainerShown()
	{
		return getLeftActiveImage();
	}

	public void setRightImageContainerShown(String aRightImage)
	{
		setRightActiveImage(aRightImage);
	}

	public String getRightImageContainerShown()
	{
		return getRightActiveImage();
	}

	public void setCenterImageContainerShown(String aCenterImage)
	{
		setCenterActiveImage(aCenterImage);
	}

	public String getCenterImageContainerShown()
	{
		return getCenterActiveImage();
	}

	public void setLeftImageContainerHidden(String aLeftImage)
	{
		setLeftInactiveImage(aLeftImage);
	}

	public String getLeftImageContainerHidden()
	{
		return getLeftInactiveImage();
	}

	public void setRightImageContainerHidden(String aRightImage)
	{
		setRightInactiveImage(aRightImage);
	}

	public String getRightImageContainerHidden()
	{
		return getRightInactiveImage();
	}

	public void setCenterImageContainerHidden(String aCenterImage)
	{
		setCenterInactiveImage(aCenterImage);
	}

	public String getCenterImageContainerHidden()
	{
		return getCenterInactiveImage();
	}

	public void setTextStyleContainerShown(String aStyle)
	{
		setActiveStyle(aStyle);
	}

	public String getTextStyleContainerShown()
	{
		return getActiveStyle();
	}

	/**
	 * The hidden style is the tab's base style, so calling setStyle directly changes the value
	 * returned by getTextStyleContainerHidden.
	 */
	public void setTextStyleContainerHidden(String aStyle)
	{
		setStyle(aStyle);
	}

	public String getTextStyleContainerHidden()
	{
		return getStyle();
	}

	public void setTextStyleHLight(String aHLightStyle)
	{
		setHLightStyle(aHLightStyle);
	}

	public String getTextStyleHLight()
	{
		return getHLightStyle();
	}

	public void setTextStyleClassContainerShown(String aStyleClass)
	{
		setActiveStyleClass(aStyleClass);
	}

	public String getTextStyleClassContainerShown()
	{
		return getActiveStyleClass();
	}

	/**
	 * As with the hidden style, the hidden style class shares the tab's base style class.
	 */
	public void setTextStyleClassContainerHidden(String aStyleClass)
	{
		setStyleClass(aStyleClass);
	}

	public String getTextStyleClassContainerHidden()
	{
		return getStyleClass();
	}

	/**
	 * The highlight style class forwards to the same setter the tab uses, with no validation here.
	 */
	public void setTextStyleClassHLight(String aHLighStyleClass)
	{
		setHLightStyleClass(aHLighStyleClass);
	}

	public String getTextStyleClassHLight()
	{
		return getHLightStyleClass();
	}
}
