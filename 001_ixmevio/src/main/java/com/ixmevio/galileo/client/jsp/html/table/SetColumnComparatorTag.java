package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;

import java.util.Comparator;

/** <p>
  * Tag used to add property <b>DataComparator</b> to any <b>TableColumn</b> based component.<br>
  * <b>SetColumnComparatorTag</b> must be embedded into tag <b>TableColumnTag</b>.
  * Behaviour of this tag is manipulated throw <b>SetColumnObject</b>
  */

public class SetColumnComparatorTag extends SetColumnObject {

	/** Sets Comparator instance as class name as <b>aComparatorClass</b> value. */
	public void setComparatorClass(String aComparatorClass) {
		// The comparator is instantiated as soon as this attribute is set.
		setObjectClass(aComparatorClass);
	}

	/** Gets Comparator instance class name value. */
	public String getComparatorClass() {
		// Returns null until a class has been set.
		return getObjectClass();
	}

	/** Sets <b>aObject</b> as <b>Comparator</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and reaches the column. Any other object that is not a Comparator
		// is rejected.
		if (!(aObject instanceof Comparator) && aObject != null) throw new IllegalArgumentException("SerColumnComparator: Comparator has wrong type.");
		aTableColumn.setDataComparator((Comparator) aObject);
	}

}
