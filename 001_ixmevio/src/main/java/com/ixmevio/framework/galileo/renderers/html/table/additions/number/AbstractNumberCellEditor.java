package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.renderers.html.table.AbstractCellEditor;

/**
 * Base for editors of Number cells. An empty cell is treated like a wrong type.
 */
public abstract class AbstractNumberCellEditor extends AbstractCellEditor {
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
		// Null fails this check and goes to generateExceptionIfTypeNotCompartable, unlike the
		// number renderers, which return null as is.
		if ((value != null) && (value instanceof Number))
			return value;
		return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
	}
}
