/*
 * Declares the accessor pair through which a tag handler is given, and later hands back, the
 * ComponentBase it configures.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.ComponentBase;

public interface ComponentBaseHolder {
//-------------OBJECT  MANIPULATION ------------------------------------------------    
    public void setComponentBase(ComponentBase aComponentBase);
    public ComponentBase getComponentBase();        
}
