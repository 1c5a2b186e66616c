package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;

/** Interface <b>TableColumnSupported</b> must be implemented by objects that have TableColumn. */
public interface TableColumnSupported {
	/**
	 * SetColumnObject subclasses find the nearest tag of this type and modify the column it
	 * returns.
	 */
	Column getTableColumn();
}
