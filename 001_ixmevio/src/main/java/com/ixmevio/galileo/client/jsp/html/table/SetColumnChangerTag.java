package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.CellChanger;
import com.ixmevio.framework.galileo.components.table.Column;

/** <p>
  * Tag used to add property <b>CellChanger</b> to any <b>TableColumn</b> based component.<br>
  * <b>SetColumnChangerTag</b> must be embedded into tag <b>TableColumnTag</b>.
  * Behaviour of this tag is manipulated throw <b>SetColumnObject</b>
  */

public class SetColumnChangerTag extends SetColumnObject {

	/** Sets CellChanger instance as class name as <b>aDataChangerClass</b> value. */
	public void setDataChangerClass(String aDataChangerClass) {
		// The class is loaded and instantiated at once; see SetColumnObject.setObjectClass.
		setObjectClass(aDataChangerClass);
	}

	/** Gets CellChanger instance class name value. */
	public String getDataChangerClass() {
		// Returns null until a class has been set.
		return getObjectClass();
	}

	/** Sets <b>aObject</b> as <b>CellChanger</b> to <b>aTableColumn</b>. */
	protected void operation(Column aTableColumn, Object aObject) {
		// Null passes this check and reaches the column. Any other object that is not a
		// CellChanger is rejected.
		if (!(aObject instanceof CellChanger) && aObject != null) throw new IllegalArgumentException("SerColumnDataChanger: DataChanger has wrong type.");
		aTableColumn.setCellChanger((CellChanger) aObject);
	}

}
