package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;

/** <p>
  * Tag used to set table default <b>CellEditor</b> by class.<br>
  * <b>SetTableEditorTag</b> must be embedded into tag <b>TableSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetTableObject</b>
  */

public class SetTableEditorTag extends SetTableObject {

	/** Sets <b>CellRenderer</b> instance as class as <b>aEditorClass</b>. */
	public void setEditorClass(String aEditorClass) {
		// Only the class is loaded here. An instance is created in doStartTag, and only when a
		// column index is used.
		setObjectClass(aEditorClass);
	}

	/** Gets <b>CellRenderer</b> instance class value. */
	public String getEditorClass() {
		// Uses String.valueOf on the Class, giving "class a.B" form, or "null" when unset.
		return getObjectClass();
	}

	/** Sets <b>aEditorClass</b> as <b>CellEditor</b> to <b>aColumnClass</b> column of <b>aTable</b>. */
	protected void operation(Table aTable, Class aColumnClass, Class aEditorClass) {
		// Registers the class itself, not an instance, as the table default editor for
		// aColumnClass.
		aTable.setDefaultEditorByClass(aColumnClass, aEditorClass);
	}

	/** Sets <b>aObject</b> as <b>CellEditor</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and clears the editor. Any other object that is not a
		// CellRenderer is rejected.
		if (!(aObject instanceof CellRenderer) && aObject != null) throw new IllegalArgumentException("SetColumnEditor: Column Editor has wrong type.");
		aTableColumn.setCellEditor((CellRenderer) aObject);
	}

}
