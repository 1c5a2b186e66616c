/*
 * Reuses the date editor's value check but swaps in a medium date-and-time format for the editor's
 * locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import java.text.DateFormat;
import java.text.Format;

/**
 * Validator for Date and Time values.
 * 
 * 
 */
public class DateTimeTableCellEditor extends DateTableCellEditor {
	protected Format getFormat() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.getLocale());
	}
}
