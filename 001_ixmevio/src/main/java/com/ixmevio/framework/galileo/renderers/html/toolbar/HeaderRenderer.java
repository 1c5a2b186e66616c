/*
 * Declares the setters a page-header renderer takes before rendering: the header model, its
 * toolbar and their ids, explorer mode, alignment and selection state.
 */
package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.PageHeader;
import com.ixmevio.framework.galileo.components.toolbar.Toolbar;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;

public interface HeaderRenderer
        extends ContextRenderer {

    public void setIsExplorer(boolean anIndicator);

    public boolean getIsExplorer();

    public void setPageHeader(PageHeader aPageHeader);

    public void setToolBar(Toolbar aToolBar);

    public void setToolBarId(String aToolBarId);

    public void setPageId(String aPageId);

    public void setPageHeaderId(String aPageHeaderId);

    /**
     * HeaderRendererImpl maps 1 to a 2% icon cell and 2 to 50%; other values set no width.
     */
    public void setHeaderAlign(short aHeaderAlign);

    public void setSelected(boolean aSelected);
}
