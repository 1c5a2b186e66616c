package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractFormatedTableCellEditor;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Validator for numeric values.
 * 
 * 
 */
public class NumberDefaultTableCellEditor extends AbstractFormatedTableCellEditor {
	/**
	 * Get value from table.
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
		// Null fails this check, so an empty cell is handed to
		// generateExceptionIfTypeNotCompartable like a wrong type.
		if ((value != null) && (value instanceof Number))
			return value;
		return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
	}

	protected Format getFormat() {
		// The currency and percent subclasses override only this method and keep the Number check
		// above.
		return NumberFormat.getNumberInstance(this.getLocale());
	}
}
