/*
 * Supplies a table cell renderer for date values: it reads the cell at the current row and column
 * and formats it with a medium date format for the renderer's locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractFormatedTableCellRenderer;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

/**
 * Renderer for text Date.
 * 
 * 
 */
public class DateTableCellRenderer extends AbstractFormatedTableCellRenderer {
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// Unlike the date editor, this accepts null; only a non-null value that is neither Date
		// nor Long goes to the type-mismatch helper.
		if (!(value instanceof Date) && !(value instanceof Long) && (value != null)) {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
		} else
			return value;
	}

	protected Format getFormat() {
		return DateFormat.getDateInstance(DateFormat.MEDIUM, this.getLocale());
	}
}
