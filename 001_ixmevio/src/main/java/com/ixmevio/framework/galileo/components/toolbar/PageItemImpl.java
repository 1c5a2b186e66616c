/*
 * Toolbar item node: ToolbarElementBase's text and images plus an image href string that stays
 * null until set.
 */
package com.ixmevio.framework.galileo.components.toolbar;

public class PageItemImpl extends ToolbarElementBase
		implements PageItem {
	private String fImageHref = null;

	public PageItemImpl() {
		super();
		setParent(this);
	}

	public void setImageHref(String anImageHref) {
		fImageHref = anImageHref;
	}

	public String getImageHref() {
		return fImageHref;
	}
}
