package com.ixmevio.framework.galileo.renderers.html.table.additions.booleans;

import com.ixmevio.framework.galileo.renderers.html.table.AbstractCellRenderer;

/**
 * Base class for Boolean renderers for table. An empty cell is treated like a wrong type.
 */
public abstract class AbstractBooleanCellRenderer extends AbstractCellRenderer {
	/**
	 * Get cell renderer value.
	 *
	 * @return Value, a non-null Boolean.
	 * @exception IllegalStateException
	 *                Throws, when the cell value is null or not a Boolean.
	 */
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		if ((value != null) && (value instanceof Boolean))
			return value;
		return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
	}
}
