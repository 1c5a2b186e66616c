/*
 * Extends the ComponentBase holder with a second accessor pair for a Component held alongside it.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.Component;

public interface ComponentHolder extends ComponentBaseHolder {
//-------------OBJECT  MANIPULATION ------------------------------------------------    
    public void setComponent(Component aComponent);
    public Component getComponent();
}
