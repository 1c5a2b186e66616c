package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

/** <p>
  * Tag used to add property <b>HeaderRenderer</b> to any <b>TableColumn</b> based component.<br>
  * <b>SetColumnHeaderRendererTag</b> must be embedded into tag <b>TableColumnSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetColumnObject</b>
  */

public class SetColumnHeaderRendererTag extends SetColumnObject {

	/** Sets HeaderRenderer instance as class name as <b>aRendererClass</b> value. */
	public void setRendererClass(String aRendererClass) {
		// The renderer is instantiated as soon as this attribute is set.
		setObjectClass(aRendererClass);
	}

	/** Gets HeaderRenderer instance class name value. */
	public String getRendererClass() {
		// Returns null until a class has been set.
		return getObjectClass();
	}

	/** Sets <b>aObject</b> as <b>HeaderRenderer</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and reaches the column. Any other object that is not a
		// HeaderRenderer is rejected.
		if (!(aObject instanceof HeaderRenderer) && aObject != null) throw new IllegalArgumentException("SerColumnHeadRenderer: HeadRenderer has wrong type.");
		aTableColumn.setHeaderRenderer((HeaderRenderer) aObject);
	}

}
