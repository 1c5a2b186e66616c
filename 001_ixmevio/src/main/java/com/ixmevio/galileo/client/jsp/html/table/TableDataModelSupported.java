package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.DataModel;

/**
 * Title: GalileoTable Component<br>
 * Interface for all table tags that has a TableDataModel object instance
 */
public interface TableDataModelSupported {

	/**
	 * Returns the data model held by the implementing tag.
	 */
	public DataModel getTableDataModel();
}

// end interface TableDataModelSupported
