package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import java.text.DecimalFormat;

public class NumberFileSizeTableRenderer extends NumberDefaultTableCellRenderer {
	private static DecimalFormat BYTE_FORMAT = new DecimalFormat("#,##0.###");
	private static DecimalFormat KBYTE_FORMAT = new DecimalFormat("#,##0.###' Kb'");
	private static DecimalFormat MBYTE_FORMAT = new DecimalFormat("#,##0.###' Mb'");

	/**
	 * Values below 2^20 bytes print as bytes. Values from 2^20 up to below 2^30 print as Kb, and
	 * 2^30 and above print as Mb.
	 */
	private final static long BOUNDARY_KB_VALUE = (long) Math.pow(2, 20);
	private final static long BOUNDARY_MB_VALUE = (long) Math.pow(2, 30);

	private final static long DIVIZOR_KB_VALUE = (long) Math.pow(2, 10);
	private final static long DIVIZOR_MB_VALUE = (long) Math.pow(2, 20);

	/**
	 * Get value from renderer.
	 * 
	 * @return Value.
	 * @exception IllegalStateException
	 *                Throws, when can't validat type of data in column check
	 *                table model. This exception intendent for inform developers
	 *                at development stage, user shouldn't see it.
	 */
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		if (value == null) {
			return null;
		} else if (value instanceof Number) {
			return value;
		} else {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
		}
	}

	protected String getTextValue() {
		Object object = getValue();
		if (object == null) {
			// Null becomes a non-breaking space so the HTML cell does not collapse.
			return "&nbsp;";
		} else {
			// longValue drops any fraction before scaling.
			long value = ((Number) object).longValue();
			if (value >= BOUNDARY_MB_VALUE) {
				// Long division truncates: 3,000,000,000 / 1,048,576 gives 2861, shown as "2,861
				// Mb".
				return MBYTE_FORMAT.format(value / DIVIZOR_MB_VALUE);
			} else if (value >= BOUNDARY_KB_VALUE) {
				// For example, 1,500,000 / 1024 gives 1464, shown as "1,464 Kb".
				return KBYTE_FORMAT.format(value / DIVIZOR_KB_VALUE);
			} else {
				return BYTE_FORMAT.format(value);
			}
		}
	}
}
