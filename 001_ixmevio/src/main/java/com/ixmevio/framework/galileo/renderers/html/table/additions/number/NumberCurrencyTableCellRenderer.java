/*
 * Keeps the numeric renderer's value check and swaps the plain number format for the locale's
 * currency format.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Renderer for currency values.
 * 
 * 
 */
public class NumberCurrencyTableCellRenderer extends NumberDefaultTableCellRenderer {
	protected Format getFormat() {
		return NumberFormat.getCurrencyInstance(this.getLocale());
	}
}
