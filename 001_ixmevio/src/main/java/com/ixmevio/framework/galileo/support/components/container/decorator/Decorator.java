/*
 * Defines the decorator contract: each decorator reports whether it renders first or last. String
 * constants name the simple header, header, advanced header and footer decorator types.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

import com.ixmevio.framework.galileo.components.base.Component;

public interface Decorator extends Component
{
	/**
	 * These are the two values that getOrderOfRendering is expected to return.
	 */
	public static final int RENDER_AT_FIRST=1;
	public static final int RENDER_AT_END=2;
	
	public static final String DECORATOR_SIMPLE_HEADER="DECORATOR_SIMPLE_HEADER";
	public static final String DECORATOR_HEADER="DECORATOR_HEADER";
	public static final String DECORATOR_ADVANCED_HEADER="DECORATOR_ADVANCED_HEADER";
	public static final String DECORATOR_FOOTER="DECORATOR_FOOTER";
	
	public int getOrderOfRendering();
}
