package com.ixmevio.galileo.client.jsp.html.menu;

/**
 * MenuBarItem Tag.
 */
public class MenuItemTag extends MenuItemSupportTag
{

}
