/*
 * Supplies a table cell editor for date values: getValue reads the cell at the current row and
 * column, and getFormat supplies a medium date format for the editor's locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractFormatedTableCellEditor;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

/**
 * Validator for Date values.
 * 
 * 
 */
public class DateTableCellEditor extends AbstractFormatedTableCellEditor {
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// Only a non-null Date or Long passes; null or any other type throws IllegalStateException
		// here.
		if ((value != null) && ((value instanceof Date) || (value instanceof Long)))
			return value;
		else
			throw new IllegalStateException("Date Cell Editor: " + "Type of renderer don't compartable with data type.");
	}

	protected Format getFormat() {
		return DateFormat.getDateInstance(DateFormat.MEDIUM, this.getLocale());
	}
}
