package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Table;

/**
 * Title: GalileoTable Component<br>
 * Interface for all table tags that has a Table object instance
 */
public interface TableSupported {

	/**
	 * Returns the table that nested model and header tags attach to.
	 */
	public Table getTableComponent();
}

// end interface TableSupported
