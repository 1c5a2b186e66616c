/*
 * Renders a number cell as a label with a count: the table's InterfaceManager supplies a renderer
 * data model for the cell, and its first entry supplies the label. The cell value's magnitude, as
 * an int, goes to renderLabel as that count. A String entry renders as plain text, and a
 * LabelModel supplies text, image and hint. Any other entry, a missing model, or a label with
 * neither text nor image raises RendererException.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions.number;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.renderers.html.table.additions.AbstractImageTableCellRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

public class NumberDiagramTableCellRenderer extends AbstractImageTableCellRenderer {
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

	protected boolean isImageFirst() {
		return false;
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
		ListDataModel rendererData = interfaceManager.getRendererDataModel(rowIndex, columnIndex);
		StringBuffer sBuffer = new StringBuffer();
		// rendererException throws in every case, so a missing data model stops rendering before
		// getValuetAt is reached.
		if (rendererData == null)
			rendererException("Can't render without renderer data model.");
		int value = ((Number) getValue()).intValue();
		// Negative values count like positive ones; for example, -3 gives a count of 3.
		int countOfImages = (value < 0) ? -value : value;
		// Only the first entry of the model is read, whatever the cell's value.
		Object object = rendererData.getValuetAt(0);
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
				// A hint is set only when there is an image; if the label has no hint text of its
				// own, the raw value is used, so 5 becomes "5".
				hintText = (label.getHintText() != null) ? label.getHintText() : String.valueOf(value);
			}
			sBuffer.append(renderLabel(text, image, hintText, countOfImages));
		} else {
			rendererException("Can't recognize type of renderer data model.");
		}

		return sBuffer.toString();
	}

	protected void rendererException(String aText) throws RendererException {
		throw new RendererException("Number as Label Renderer: " + aText);
	}
}
