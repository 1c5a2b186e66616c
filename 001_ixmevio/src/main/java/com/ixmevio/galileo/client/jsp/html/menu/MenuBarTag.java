/*
 * Menu tag whose component is a new MenuImpl created for each tag instance.
 */
package com.ixmevio.galileo.client.jsp.html.menu;

import com.ixmevio.framework.galileo.components.menu.MenuImpl;

public class MenuBarTag extends MenuSupportTag
{
     public MenuBarTag()
     {
        super(new MenuImpl());
     }
}
