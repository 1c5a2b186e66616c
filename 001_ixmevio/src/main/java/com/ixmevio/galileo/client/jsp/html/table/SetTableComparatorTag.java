package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;

import java.util.Comparator;

/** <p>
  * Tag used to set table default <b>Comparator</b> by class.<br>
  * <b>SetTableComparatorTag</b> must be embedded into tag <b>TableSupported</b>.
  * Behaviour of this tag is manipulated throw <b>SetTableObject</b>
  */

public class SetTableComparatorTag extends SetTableObject {

	/** Sets Comparator instance as class name as <b>aComparatorClass</b> value. */
	public void setComparatorClass(String aComparatorClass) {
		// Only the class is loaded here. An instance is created in doStartTag, and only when a
		// column index is used.
		setObjectClass(aComparatorClass);
	}

	/** Gets Comparator instance class name value. */
	public String getComparatorClass() {
		// Uses String.valueOf on the Class, giving "class a.B" form, or "null" when unset.
		return getObjectClass();
	}

	/** Sets <b>aComparatorClass</b> as <b>Comparator</b> to <b>aColumnClass</b> column of <b>aTable</b>. */
	protected void operation(Table aTable, Class aColumnClass, Class aComparatorClass) {
		// Registers the class itself, not an instance, as the table default comparator for
		// aColumnClass.
		aTable.setDefaultComparatorByClass(aColumnClass, aComparatorClass);
	}

	/** Sets <b>aObject</b> as <b>Comparator</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and clears the comparator. Any other object that is not a
		// Comparator is rejected.
		if (!(aObject instanceof Comparator) && aObject != null) throw new IllegalArgumentException("SerColumnComparator: Comparator has wrong type.");
		aTableColumn.setDataComparator((Comparator) aObject);
	}

}
