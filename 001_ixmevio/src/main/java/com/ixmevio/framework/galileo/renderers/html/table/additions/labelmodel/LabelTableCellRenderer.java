/*
 * Renders a table cell that holds a LabelModel as a label: getValue fetches and type-checks the
 * cell, and makeRender passes the label's text, default image and hint to renderLabel.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.labelmodel;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractImageTableCellRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

public class LabelTableCellRenderer extends AbstractImageTableCellRenderer {
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// Null is accepted; any other value that is not a LabelModel goes to the type-mismatch
		// helper.
		if ((value != null) && !(value instanceof LabelModel)) {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
		} else {
			return value;
		}
	}

	/**
	 * Make render engine.
	 * 
	 * @exception RendererException
	 *                Exception if error in rendering.
	 * @return Renderer text.
	 */
	public String makeRender() throws RendererException {
		LabelModel value = (LabelModel) getValue();
		StringBuffer sBuffer = new StringBuffer();
		if (value == null) {
			// An empty cell still yields a label, holding a non-breaking space with no image or
			// hint.
			sBuffer.append(renderLabel("&nbsp;", null, null));
		} else {
			sBuffer.append(renderLabel(value.getText(), value.getDefaultImage(), value.getHintText()));
		}

		return sBuffer.toString();
	}
}
