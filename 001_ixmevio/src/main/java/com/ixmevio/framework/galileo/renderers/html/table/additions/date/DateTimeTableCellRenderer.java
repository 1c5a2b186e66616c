/*
 * Keeps the date renderer's value check and replaces its format with a medium date-and-time format
 * for the renderer's locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import java.text.DateFormat;
import java.text.Format;

/**
 * Renderer for Date-Time inline Date.
 * 
 * 
 */
public class DateTimeTableCellRenderer extends DateTableCellRenderer {
	protected Format getFormat() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.getLocale());
	}
}
