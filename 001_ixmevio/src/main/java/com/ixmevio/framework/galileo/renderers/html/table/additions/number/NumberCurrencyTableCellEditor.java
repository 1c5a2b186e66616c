/*
 * Keeps the numeric editor's value check but uses the locale's currency format instead of the
 * plain number format.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Validator for Currency values.
 * 
 * 
 */
public class NumberCurrencyTableCellEditor extends NumberDefaultTableCellEditor {
	protected Format getFormat() {
		return NumberFormat.getCurrencyInstance(this.getLocale());
	}
}
