/*
 * Renders numeric table cells: getValue reads the cell at the current row and column, and
 * getFormat supplies a plain number format for the renderer's locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractFormatedTableCellRenderer;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Renderer for numeric values.
 * 
 * 
 */
public class NumberDefaultTableCellRenderer extends AbstractFormatedTableCellRenderer {
	/**
	 * Get renderer value.
	 * 
	 * @return Value.
	 */
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// This accepts null; only a non-null value that is not a Number goes to the type-mismatch
		// helper.
		if (!(value instanceof Number) && (value != null)) {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
		} else {
			return value;
		}
	}

	protected Format getFormat() {
		return NumberFormat.getNumberInstance(this.getLocale());
	}
}
