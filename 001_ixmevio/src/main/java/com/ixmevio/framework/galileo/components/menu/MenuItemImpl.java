/*
 * Concrete menu item that passes itself to setParent when constructed.
 */
package com.ixmevio.framework.galileo.components.menu;

public class MenuItemImpl extends MenuItemBase implements MenuItem
{
	public MenuItemImpl()
	{
		super();
		setParent(this);
	}
}
