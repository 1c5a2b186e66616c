/*
 * Contract for objects that turn an attached component into a String.
 */
package com.ixmevio.framework.galileo.components.base;

public interface Renderer
{
	public ComponentBase getComponent();
	public void setComponent(ComponentBase aComponent);
	public String render() throws RendererException;
}
