/*
 * Keeps the date renderer's value check and formats values as medium-length times for the
 * renderer's locale.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.date;

import java.text.DateFormat;
import java.text.Format;

/**
 * Renderer for Time inline Date.
 * 
 * 
 */
public class TimeTableCellRenderer extends DateTableCellRenderer {
	protected Format getFormat() {
		return DateFormat.getTimeInstance(DateFormat.MEDIUM, this.getLocale());
	}
}
