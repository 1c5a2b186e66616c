/*
 * Declares the configuration a toolbar item renderer takes: its toolbar, explorer mode, page and
 * toolbar ids, the item list as a raw List, and the item text orientation.
 */
package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.Toolbar;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;

import java.util.List;

public interface ItemRenderer
        extends ContextRenderer {

    public void setToolBar(Toolbar aToolBar);

    public void setIsExplorer(boolean anIndicator);

    public boolean getIsExplorer();

    public void setPageId(String aPageId);

    public void setToolBarId(String aToolBarId);

    public void setItemList(List aItemList);

    public void setItemTextOrientation(short aItemTextOrientation);
}
