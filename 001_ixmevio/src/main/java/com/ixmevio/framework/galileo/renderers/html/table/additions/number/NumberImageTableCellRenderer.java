/*
 * Renders a number cell as one entry chosen from a renderer data model. The table's
 * InterfaceManager supplies the model for the cell, and the value's magnitude modulo the model
 * size picks an entry. A String entry becomes a plain-text label, and a LabelModel entry becomes a
 * label with text, image and hint. Any other entry, a missing model, or a LabelModel with neither
 * text nor image raises RendererException.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractImageTableCellRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

public class NumberImageTableCellRenderer extends AbstractImageTableCellRenderer {
	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);
		if ((value != null) && (value instanceof Number)) {
			return value;
		} else {
			return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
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
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		InterfaceManager interfaceManager = getTable().getInterfaceManager();
		StringBuffer sBuffer = new StringBuffer();
		ListDataModel rendererData = interfaceManager.getRendererDataModel(rowIndex, columnIndex);
		if (rendererData == null)
			rendererException("Can't render without renderer data model.");
		int value = ((Number) getValue()).intValue();
		// Меняем число в определенном диапазоне
		int ind = (value > 0) ? value : -value;
		// Wraps the value into the model's index range; for example, -7 with 3 entries picks index
		// 1. An empty model makes the remainder divide by zero and throw ArithmeticException.
		ind = ind % rendererData.getSize();
		Object object = rendererData.getValuetAt(ind);
		if (object instanceof String) {
			sBuffer.append(renderLabel((String) object, null, null));
		} else if (object instanceof LabelModel) {
			LabelModel label = (LabelModel) object;
			String image = label.getDefaultImage();
			String text = label.getText();
			if (text == null && image == null) {
				rendererException("Can't render label without image and text.");
			}
			String hintText = null;
			if (image != null) {
				// Without its own hint text, the label falls back to the original value, sign
				// included.
				hintText = (label.getHintText() != null) ? label.getHintText() : String.valueOf(value);
			}
			sBuffer.append(renderLabel(text, image, hintText));
		} else {
			rendererException("Can't recognize type of renderer data model.");
		}

		return sBuffer.toString();
	}

	protected void rendererException(String aText) throws RendererException {
		throw new RendererException("Number as Label Renderer: " + aText);
	}
}
