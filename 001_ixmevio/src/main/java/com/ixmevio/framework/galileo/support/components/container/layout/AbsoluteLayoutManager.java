/*
 * Declares a layout manager that carries an absolute width, height, top and left, each given as a
 * string.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

public interface AbsoluteLayoutManager extends LayoutManager
{
	public void setWidth(String aWidth);
	public String getWidth();

	public void setHeight(String aHeight);
	public String getHeight();

	public void setTop(String aTop);
	public String getTop();

	public void setLeft(String aLeft);
	public String getLeft();
}
