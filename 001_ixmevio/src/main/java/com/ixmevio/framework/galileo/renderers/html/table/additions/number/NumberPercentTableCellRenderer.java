/*
 * Keeps the numeric renderer's value check and formats values with the locale's percent format.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Renderer for percent values.
 * 
 * 
 */
public class NumberPercentTableCellRenderer extends NumberDefaultTableCellRenderer {
	protected Format getFormat() {
		return NumberFormat.getPercentInstance(this.getLocale());
	}
}
