package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.CellChanger;
import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;

/** <p>
  * Tag used to set table default <b>CellChanger</b> by class.<br>
  * <b>SetTableChangerTag</b> must be embedded into tag <b>TableSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetTableObject</b>
  */

public class SetTableChangerTag extends SetTableObject {

	/** Sets <b>CellChanger</b> instance as class as <b>aChangerClass</b>. */
	public void setChangerClass(String aChangerClass) {
		// Only the class is loaded here. An instance is created in doStartTag, and only when a
		// column index is used.
		setObjectClass(aChangerClass);
	}

	/** Gets <b>CellChanger</b> instance class value. */
	public String getChangerClass() {
		// Uses String.valueOf on the Class, giving "class a.B" form, or "null" when unset.
		return getObjectClass();
	}

	/** Sets <b>aChangerClass</b> as <b>CellChanger</b> to <b>aColumnClass</b> column of <b>aTable</b>. */
	protected void operation(Table aTable, Class aColumnClass, Class aChangerClass) {
		// Registers the class itself, not an instance, as the table default for cells of
		// aColumnClass.
		aTable.setDefaultCellChangerByClass(aColumnClass, aChangerClass);
	}

	/** Sets <b>aObject</b> as <b>CellChanger</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and clears the column's changer. Any other object that is not a
		// CellChanger is rejected.
		if (!(aObject instanceof CellChanger) && aObject != null) throw new IllegalArgumentException("SerColumnDataChanger: DataChanger has wrong type.");
		aTableColumn.setCellChanger((CellChanger) aObject);
	}

}
