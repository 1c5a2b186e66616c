/*
 * Declares the text and image width and height properties that every base decorator adds to the
 * Decorator contract.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

public interface BaseDecorator extends Decorator
{
	public void setText(String aText);
	public String getText();

	public void setImagesWidth(int aWidth);
	public int getImagesWidth();

	public void setImagesHeight(int aHeight);
	public int getImagesHeight();
}
