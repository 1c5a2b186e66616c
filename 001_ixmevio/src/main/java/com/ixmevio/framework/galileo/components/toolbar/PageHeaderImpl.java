/*
 * Page header node using ToolbarElementBase's properties, set as its own parent.
 */
package com.ixmevio.framework.galileo.components.toolbar;

public class PageHeaderImpl extends ToolbarElementBase
		implements PageHeader {

	public PageHeaderImpl() {
		super();
		setParent(this);
	}
}
