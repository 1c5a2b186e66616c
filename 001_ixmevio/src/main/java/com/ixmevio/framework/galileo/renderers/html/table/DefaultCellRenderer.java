/*
 * Renders one table cell as a paragraph element holding the cell's text, HTML-escaped, or a
 * non-breaking space when the text is empty. makeRender writes the opening P tag with an id from
 * RendererUtils and an optional foreground color, appends the text, and indents the result two
 * levels through RendererFactory. Any exception while building is rethrown as a RendererException.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public class DefaultCellRenderer extends AbstractCellRenderer
{ 

	public Object getValue()  {
		int rowIndex = getRowIndex();
		int colIndex = getColumnIndex();
		
		Object o = getTable().getValueAt(rowIndex,colIndex);
		// Unlike the editor, a null value stays null here, so getTextValue can substitute the
		// placeholder.
		return o == null ? (String)null : o.toString();
	}	
	protected String getTextValue() throws RendererException {
		String s = (String)getValue();
		// if it is null or empty put "&nbsp;" that avoid cell resizing
		return (s != null)&&(s.length() > 0) ? escapeHtml(s) : "&nbsp;";
	}	

	/**
	 * Replaces the five HTML-special characters with entities and copies every other character
	 * unchanged; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
	 */
	private static String escapeHtml(String s) {
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	

	public String makeRender() throws RendererException
	{
		Table table = getTable();
		int rowIndex = getRowIndex();
		int colIndex = getColumnIndex();
		String cellId =  RendererUtils.getTableCellComponentId(table, rowIndex, colIndex);

		StringBuffer sBuffer = new StringBuffer();
		try
		{
		sBuffer.append("<P"); sBuffer.append(' ');
		sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", cellId));
		InterfaceManager iManager = table.getInterfaceManager(); 
		{
			boolean selected = table.isCellSelected(rowIndex,colIndex);
			boolean hot = false;
			boolean focus = false;
			int foreground = iManager.getCellForeground(selected , hot , focus , rowIndex,colIndex);
			// Zero is read as no color, and then no STYLE attribute is written.
			if (foreground != 0)
			{
				String color = ColorFactory.convertColorFromIntToHtml(foreground);
				sBuffer.append(' ');
				String style = RendererFactory.createHtmlStyleString("COLOR", color);
				sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style));
			}
		}
		
		sBuffer.append('>');
		sBuffer.append(getTextValue());
		// indent
		return RendererFactory.indentString(2,sBuffer.toString());
		}
		catch(Exception ex)
		{
			// Every exception, including a RendererException from getTextValue, is wrapped again
			// with only its toString text as the message.
			throw new RendererException(ex.toString());
		}
	}	
	
	
	
	
	
	
} // class
