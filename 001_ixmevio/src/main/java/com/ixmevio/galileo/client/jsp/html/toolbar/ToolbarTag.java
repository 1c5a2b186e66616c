/*
 * Default toolbar tag that creates its own new ToolbarImpl.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.ToolbarImpl;

public class ToolbarTag extends ToolbarSupportTag {

    public ToolbarTag() {
        super(new ToolbarImpl());
    }

}
