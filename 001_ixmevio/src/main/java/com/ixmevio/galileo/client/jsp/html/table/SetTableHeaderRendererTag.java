package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

/** <p>
  * Tag used to set <b>HeaderRenderer</b> of a table column.<br>
  * <b>SetTableHeaderRenderer</b> must be embedded into tag <b>TableSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetTableObject</b>
  */

public class SetTableHeaderRendererTag extends SetTableObject {

	/** Sets <b>HeaderRenderer</b> instance as class as <b>aRendererClass</b>. */
	public void setRendererClass(String aRendererClass) {
		// Only the class is loaded here. An instance is created in doStartTag, and only when a
		// column index is used.
		setObjectClass(aRendererClass);
	}

	/** Gets <b>HeaderRenderer</b> instance class value. */
	public String getRendererClass() {
		// Uses String.valueOf on the Class, giving "class a.B" form, or "null" when unset.
		return getObjectClass();
	}

	/** Default header renderers by column class are not supported; does nothing. */
	protected void operation(Table aTable, Class aColumnClass, Class aChangerClass) {
	}

	/** Sets <b>aObject</b> as <b>HeaderRenderer</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// This is the only effective path for this tag, so a column index must be given. Null
		// clears the header renderer.
		if (!(aObject instanceof HeaderRenderer) && aObject != null) throw new IllegalArgumentException("SerColumnHeaderRenderer: Header renderer has wrong type.");
		aTableColumn.setHeaderRenderer((HeaderRenderer) aObject);
	}

}
