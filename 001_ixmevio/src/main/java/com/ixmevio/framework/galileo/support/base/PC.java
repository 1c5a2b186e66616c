package com.ixmevio.framework.galileo.support.base;

import javax.servlet.ServletContext;

/**
 * The presentation context: the servlet context that a page, a tag or a renderer runs in.
 */
public class PC {
	private ServletContext context = null;

	public PC(ServletContext aContext) {
		context = aContext;
	}

	public ServletContext getContext() {
		return context;
	}
}
