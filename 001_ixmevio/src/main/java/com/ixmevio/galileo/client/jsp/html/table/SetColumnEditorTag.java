package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;

/** <p>
  * Tag used to add property <b>CellEditor</b> to any <b>TableColumn</b> based component.<br>
  * <b>SetColumnEditorTag</b> must be embedded into tag <b>TableColumnTag</b>.
  * Behaviour of this tag is manipulated throw <b>SetColumnObject</b>
  */

public class SetColumnEditorTag extends SetColumnObject {


	/** Sets <b>CellRenderer</b> instance as class name as <b>aEditorClass</b> value. */
	public void setEditorClass(String aEditorClass) {
		// The editor is instantiated as soon as this attribute is set.
		setObjectClass(aEditorClass);
	}

	/** Gets <b>CellRenderer</b> instance class name value. */
	public String getEditorClass() {
		// Returns null until a class has been set.
		return getObjectClass();
	}

	/** Sets <b>aObject</b> as <b>CellEditor</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Editors are typed as CellRenderer. Null passes this check, and any other object that is
		// not a CellRenderer is rejected.
		if (!(aObject instanceof CellRenderer) && aObject != null) throw new IllegalArgumentException("SetColumnEditor: Column Editor has wrong type.");
		aTableColumn.setCellEditor((CellRenderer) aObject);
	}

}
