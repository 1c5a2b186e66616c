package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.ColumnModel;

/** Interface <b>TableColumnModelSupported</b> must be implemented by objects that have TableColumnModel. */
public interface TableColumnModelSupported {
	/**
	 * TableColumnModelTag creates a default model on first call, so it never returns null.
	 */
	ColumnModel getTableColumnModel();
}
