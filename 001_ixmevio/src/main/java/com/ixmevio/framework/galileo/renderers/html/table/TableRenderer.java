/*
 * A Renderer that is handed its Table through setTable, exposes it through getTable, and accepts
 * script command strings.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.table.Table;

public interface TableRenderer extends Renderer {

    public void setTable(Table aTable);

    public Table getTable();

    public void addJScriptCommamd(String aCommand);
}
