/*
 * Base renderer that keeps the component to render in a protected field; subclasses supply render
 * and read fComponentBase directly.
 */
package com.ixmevio.framework.galileo.components.base;

public abstract class RendererImpl implements Renderer
{
	/**
	 * Stays null until setComponent is called.
	 */
	protected ComponentBase fComponentBase = null;

	public ComponentBase getComponent()
	{
		return(fComponentBase);
	}

	public void setComponent(ComponentBase aComponentBase)
	{
		fComponentBase = aComponentBase;
	}

	public abstract String render() throws RendererException;

}
