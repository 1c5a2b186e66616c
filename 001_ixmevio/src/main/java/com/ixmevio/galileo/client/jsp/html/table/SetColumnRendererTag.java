package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;

/** <p>
  * Tag used to add property <b>CellRenderer</b> to any <b>TableColumn</b> based component.<br>
  * <b>SetColumnRendererTag</b> must be embedded into tag <b>TableColumnSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetColumnObject</b>
  */

public class SetColumnRendererTag extends SetColumnObject {

	/** Sets <b>CellRenderer</b> instance as class name as <b>aRendererClass</b> value. */
	public void setRendererClass(String aRendererClass) {
		// The renderer is instantiated as soon as this attribute is set.
		setObjectClass(aRendererClass);
	}

	/** Gets <b>CellRenderer</b> instance class name value. */
	public String getRendererClass() {
		// Returns null until a class has been set.
		return getObjectClass();
	}

	/** Sets <b>aObject</b> as <b>CellRenderer</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and reaches the column. Any other object that is not a
		// CellRenderer is rejected.
		if (!(aObject instanceof CellRenderer) && aObject != null) throw new IllegalArgumentException("SetColumnRenderer: Column Renderer has wrong type.");
		aTableColumn.setCellRenderer((CellRenderer) aObject);
	}

}
