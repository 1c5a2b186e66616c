/*
 * Extends the table renderer contract with a navigation bar renderer that can be set and read.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.Renderer;

public interface MainTableRenderer extends TableRenderer {

    public Renderer getNavigationBarRenderer();

    public void setNavigationBarRenderer(Renderer anInInterfaceRenderer);
}
