package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.renderers.html.table.AbstractCellRenderer;

/**
 * Base class for all number renderers for table.
 * 
 * 
 */
public abstract class AbstractNumberCellRenderer extends AbstractCellRenderer {
	/**
	 * Get cell renderer value.
	 * 
	 * @return Value.
	 */
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// Null is returned as is. Only non-null values that are not Numbers go to
		// generateExceptionIfTypeNotCompartable.
		if (!(value instanceof Number) && (value != null)) {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
		} else {
			return value;
		}
	}
}
