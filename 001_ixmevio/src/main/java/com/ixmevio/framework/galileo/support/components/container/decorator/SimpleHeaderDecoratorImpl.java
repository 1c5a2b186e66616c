/*
 * Simple header decorator whose three images are stored in the tab's inactive image slots. It
 * renders first and reports the DECORATOR_SIMPLE_HEADER type name.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

public class SimpleHeaderDecoratorImpl extends BaseDecoratorImpl implements SimpleHeaderDecorator
{
	public int getOrderOfRendering()
	{
		return Decorator.RENDER_AT_FIRST;
	}

	public String getComponentTypeName()
	{
		return Decorator.DECORATOR_SIMPLE_HEADER;
	}
	
	/**
	 * The inactive slot is the same one that HeaderDecoratorImpl exposes as its hidden left image,
	 * so the two classes read image values the same way.
	 */
	public void setLeftImage(String aLeftImage)
	{
		setLeftInactiveImage(aLeftImage);
	}

	public String getLeftImage()
	{
		return getLeftInactiveImage();
	}

	public void setRightImage(String aRightImage)
	{
		setRightInactiveImage(aRightImage);
	}

	public String getRightImage()
	{
		return getRightInactiveImage();
	}

	public void setCenterImage(String aCenterImage)
	{
		setCenterInactiveImage(aCenterImage);
	}

	public String getCenterImage()
	{
		return getCenterInactiveImage();
	}
}
