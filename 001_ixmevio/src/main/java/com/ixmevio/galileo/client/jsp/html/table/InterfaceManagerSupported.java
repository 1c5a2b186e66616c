package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;

/**
* Interface of table user interface manager.
*/
public interface InterfaceManagerSupported 
{
    /**
    * Return the table user interface manager.
    *
    * @return Table user interface manager.
    */
    public InterfaceManager getInterfaceManager ();
}
