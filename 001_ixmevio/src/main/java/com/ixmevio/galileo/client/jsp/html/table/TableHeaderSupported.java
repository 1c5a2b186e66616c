package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Header;

/**
 * Title: GalileoTable Component<br>
 * Interface for all table tags that has a TableHeader object instance
 */
public interface TableHeaderSupported {

	/**
	 * Returns the header held by the implementing tag.
	 */
	public Header getTableHeader();
}

// end interface TableHeaderSupported
