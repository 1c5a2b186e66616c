package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;

/** <p>
  * Tag used to set table default <b>CellRenderer</b> by class.<br>
  * <b>SetTableRendererTag</b> must be embedded into tag <b>TableSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetTableObject</b>
  */

public class SetTableRendererTag extends SetTableObject {

	/** Sets <b>CellRenderer</b> instance as class as <b>aRendererClass</b>. */
	public void setRendererClass(String aRendererClass) {
		setObjectClass(aRendererClass);
	}

	/** Gets <b>CellRenderer</b> instance class value. */
	public String getRendererClass() {
		return getObjectClass();
	}

	/** Sets <b>aRendererClass</b> as <b>CellRenderer</b> to <b>aColumnClass</b> column of <b>aTable</b>. */
	protected void operation(Table aTable, Class aColumnClass, Class aRendererClass) {
		aTable.setDefaultRendererByClass(aColumnClass, aRendererClass);
	}

	/** Sets <b>aObject</b> as <b>CellRenderer</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		if (!(aObject instanceof CellRenderer) && aObject != null) throw new IllegalArgumentException("SetColumnRenderer: Column Renderer has wrong type.");
		aTableColumn.setCellRenderer((CellRenderer) aObject);
	}

}
