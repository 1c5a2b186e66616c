/*
 * Wraps a column header in a one-row, one-cell layout table and, for sortable columns, adds a sort
 * indicator image after the header content. makeRender writes the indented TABLE, TR and TD start
 * tags, then the content from the base class's makeRender, then the optional image, then the
 * closing tags in reverse order. getTableStartTag and getTDStartTag each collect HtmlProperty
 * entries in a list and render them in insertion order. Any failure is rethrown as a
 * RendererException.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class DefaultHeaderRenderer extends BaseHeaderRenderer
{ 

	public String makeRender() throws RendererException
	{
		int colIndex = getColumnIndex();
		Table table = getTable();

		StringBuffer sBuffer = new StringBuffer();
		try
		{                   
			// Indent levels 3, 4 and 5 nest table, row and cell, and the closing tags below reuse
			// the same levels in reverse.
			sBuffer.append(RendererFactory.indentString(3,getTableStartTag()));
			sBuffer.append(RendererFactory.indentString(4,"<TR>"));
			sBuffer.append(RendererFactory.indentString(5,getTDStartTag()));
			// The base header content goes inside the cell, ahead of any sort image.
			sBuffer.append(super.makeRender());
			if (table.isColumnSortSupported(colIndex) == true)
			{
				InterfaceManager iManager = table.getInterfaceManager(); 

				// The sort direction applies to the whole table, while bSelected tells the
				// interface manager whether this column is the current sort key.
				boolean bAsc =  table.isColumnSortedAsc();
				boolean bSelected = table.isColumnSortKey(colIndex);

				String image = iManager.getHeaderImage(bSelected,bAsc, colIndex);
				// When the manager has no image for this state, the generic unsorted image is used
				// instead.
				if (image == null)
				{
					image = iManager.getHeaderUnSortedImage();
				}
				// Two non-breaking spaces separate the header content from the image.
				sBuffer.append("&nbsp;&nbsp;");
				sBuffer.append("<IMG");
				sBuffer.append(' ');
				sBuffer.append(RendererFactory.createHtmlStylePropertyString("SRC", image));
				String alt = iManager.getHeaderAltText(bSelected,bAsc, colIndex);
				// ALT is written only when the manager supplies text for this state.
				if (alt != null)
				{
					sBuffer.append(' ');
					sBuffer.append(RendererFactory.createHtmlStylePropertyString("ALT", alt));
				}
				sBuffer.append('>');
			}
			sBuffer.append(RendererFactory.indentString(5,"</TD>"));
			sBuffer.append(RendererFactory.indentString(4,"</TR>"));
			sBuffer.append(RendererFactory.indentString(3,"</TABLE>"));
		}
		catch(Exception ex)
		{
			// Every exception is wrapped again with only its toString text as the message.
			throw new RendererException(ex.toString());
		}
		return sBuffer.toString();
	}	
	                         
	/**
	 * Builds the layout table's start tag with zero border, padding and spacing and full width and
	 * height, then appends a hand-cursor style as literal text after those properties.
	 */
	protected String getTableStartTag()	{

		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("<TABLE");
		// put Attributes 

		ArrayList<HtmlProperty> propertyList = new ArrayList<HtmlProperty>();
		propertyList.add(new HtmlProperty("BORDER",0));
		propertyList.add(new HtmlProperty("CELLPADDING", 0));
		propertyList.add(new HtmlProperty("CELLSPACING", 0));
		propertyList.add(new HtmlProperty("WIDTH",        "100%"));
		propertyList.add(new HtmlProperty("HEIGHT",        "100%"));
		Iterator i = propertyList.iterator(); 
		while(i.hasNext())
		{
			sBuffer.append(' ');
			HtmlProperty p = (HtmlProperty)i.next();
			sBuffer.append(RendererFactory.createHtmlStylePropertyString(p));
		}
		sBuffer.append(" STYLE=\"CURSOR:HAND\" ");
		sBuffer.append('>');
		return sBuffer.toString();
	}

	
	/**
	 * Builds the header cell's start tag: full width, then ALIGN and VALIGN from the interface
	 * manager's modes converted through TagFactory, then NOWRAP when the table's header no-wrap
	 * mode is on.
	 */
	protected String getTDStartTag()
	{
		Table table = getTable();
		int colIndex = getColumnIndex();
		 
		InterfaceManager iManager = table.getInterfaceManager();

		// A mode of -1 from either lookup leaves that attribute out.
		int align_mode = iManager.getHeaderAlignMode(colIndex);
		int valign_mode= iManager.getHeaderValignMode(colIndex);
		
		ArrayList<HtmlProperty> propertyList = new ArrayList<HtmlProperty>();
		propertyList.add(new HtmlProperty("WIDTH",        "100%"));
		if (align_mode != -1)
		{
			propertyList.add(new HtmlProperty("ALIGN",        TagFactory.getAlignValue(align_mode)));
		}
		if (valign_mode != -1)
		{
			propertyList.add(new HtmlProperty("VALIGN",        TagFactory.getValignValue(valign_mode)));
		}
		{
			if (table.isHeaderNoWrapMode())
			{
				propertyList.add(new HtmlProperty("NOWRAP", null));
			}
		}

		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("<TD");

		// put Attributes 
		Iterator i = propertyList.iterator(); 
		while(i.hasNext())
		{
			sBuffer.append(' ');
			HtmlProperty p = (HtmlProperty)i.next();
			sBuffer.append(RendererFactory.createHtmlStylePropertyString(p));
		}
		sBuffer.append('>');
		
		return sBuffer.toString();
	}

	
}
