/*
 * Failure type thrown by Renderer.render, carrying a message and, through the second constructor,
 * the underlying cause handed to NestedException.
 */
package com.ixmevio.framework.galileo.components.base;

import com.ixmevio.framework.galileo.support.lang.NestedException;

public class RendererException extends NestedException {
	public RendererException(String aMessage)
	{
		super(aMessage);
	}

	public RendererException(String aMessage, Throwable aNestedException)
	{
		super(aMessage, aNestedException);
	}
}
