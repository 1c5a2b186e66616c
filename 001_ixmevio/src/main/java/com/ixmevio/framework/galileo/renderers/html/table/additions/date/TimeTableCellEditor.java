/*
 * Keeps the date editor's value check and formats values as medium-length times for the editor's
 * locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import java.text.DateFormat;
import java.text.Format;

/**
 * Validator for Time values.
 * 
 * 
 */
public class TimeTableCellEditor extends DateTableCellEditor {
	protected Format getFormat() {
		return DateFormat.getTimeInstance(DateFormat.MEDIUM, this.getLocale());
	}
}
