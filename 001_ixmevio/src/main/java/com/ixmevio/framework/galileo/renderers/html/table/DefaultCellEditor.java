/*
 * Builds the HTML text input that edits one table cell, filled with the cell's current value as
 * text. makeRender looks up the cell at getRowIndex and getColumnIndex in the table and its
 * interface manager, then appends attributes in a fixed order: id, type and value, an optional max
 * length, a style string, focus and blur handlers, and an optional change handler. Row and column
 * must be set before rendering, since every lookup uses them.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public class DefaultCellEditor extends AbstractCellEditor
{

	/**
	 * A null cell value becomes the empty string and any other value goes through toString, so
	 * this override always returns a String.
	 */
	public Object getValue()  {
		Object v = getTable().getValueAt(getRowIndex(),getColumnIndex());
		return v == null ? "" : v.toString();
	}	

	protected String getTextValue()  {
		// The cast depends on getValue returning a String; an override returning anything else
		// would throw ClassCastException here.
		return (String)getValue();
	}	

	public String makeRender() throws RendererException
	{
		Table table = getTable();
		InterfaceManager iManager = table.getInterfaceManager(); 
		StringBuffer sBuffer = new StringBuffer();
		int rowIndex = getRowIndex();
		int colIndex = getColumnIndex();
		// The same id is written as the ID attribute and handed to getFunctionOnChange, so the
		// change handler is built for this input.
		String editId = RendererUtils.getTableCellEditorId(table, rowIndex, colIndex);


		sBuffer.append("<INPUT");
		sBuffer.append(' ');
	
		sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", editId));
		sBuffer.append(' ');
		sBuffer.append(RendererFactory.createHtmlStylePropertyString("TYPE", "TEXT"));
		sBuffer.append(' ');
		sBuffer.append(RendererFactory.createHtmlStylePropertyString("VALUE", getTextValue()));
  
  	// A value of -1 leaves MAXLENGTH out; any other value, for example 20, is written as MAXLENGTH
  	// 20.
  	int maxLength = table.getColumnMaxLength(colIndex);
		if (maxLength != -1)
		{
			sBuffer.append(' ');
			sBuffer.append(RendererFactory.createHtmlStylePropertyString("MAXLENGTH", maxLength));
		}
	
		StringBuffer style = new StringBuffer();
		// The transparent background is always the first style entry, and the width, height and
		// color entries follow it.
		style.append(RendererFactory.createHtmlStyleString("BACKGROUND", "TRANSPARENT"));
		// editor mode 1 stretches the editor over the whole cell
		if ((table.getColumnPrefferedWidth(colIndex) != null)||(table.getEditorMode() == 1))
		{
			style.append(RendererFactory.createHtmlStyleString("WIDTH","100%"));
		}
		if ((table.getRowHeight() != null)||(table.getEditorMode() == 1))
		{
			style.append(RendererFactory.createHtmlStyleString("HEIGHT","100%"));
		}
		{
			// Hot and focus are fixed to false, so only the selection state varies the foreground
			// the interface manager picks.
			boolean selected = table.isCellSelected(rowIndex,colIndex);
			boolean hot = false;
			boolean focus = false;
			int foreground = iManager.getCellForeground(selected , hot , focus , rowIndex,colIndex);
			// Zero is read as no color, which leaves COLOR out of the style.
			if (foreground != 0)
			{
				String color = ColorFactory.convertColorFromIntToHtml(foreground);
				style.append(RendererFactory.createHtmlStyleString("COLOR", color)); 
			}
		}		
		
		sBuffer.append(' ');
		sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style.toString()));
		String function = null;
		{
			// The column's own focus function is tried first; if that gives null, the table's
			// generic edit_focus handler is used, and if both are null no focus attribute is
			// written.
			String functionName = iManager.getJScriptFunctionOnEditFocus(rowIndex, colIndex);
			function = AbstractTableRenderer.createEventFunction(functionName,rowIndex,colIndex);
			if (function == null)
			{
				function =   AbstractTableRenderer.createEventFunction(table, "edit_focus", rowIndex,colIndex);
			}
			if (function != null)
			{
				sBuffer.append(' ');
				sBuffer.append(RendererUtils.createHtmlEvent(13, function));
			}
		}
		{
			// Blur uses the same two-step lookup, falling back to edit_blur.
			String functionName = iManager.getJScriptFunctionOnEditBlur(rowIndex, colIndex);
			function = AbstractTableRenderer.createEventFunction(functionName,rowIndex,colIndex);
			if (function == null)
			{
				function =   AbstractTableRenderer.createEventFunction(table, "edit_blur", rowIndex,colIndex);
			}
			if (function != null)
			{
				sBuffer.append(' ');
				sBuffer.append(RendererUtils.createHtmlEvent(8, function));
			}
		}
		                                                           
		
		{
			// A null result from the inherited getFunctionOnChange leaves onChange out.
			String functionName = getFunctionOnChange(editId, rowIndex, colIndex);

			if (functionName != null)
			{
				sBuffer.append(' ');
				sBuffer.append(RendererFactory.createHtmlStylePropertyString("onChange", functionName)); 
			}
		}
		 
		sBuffer.append('>');
		
		return sBuffer.toString();
	}	
	
	

} // class
