package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Cursor;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent;
import com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponentImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public class DefaultNavigationBarRenderer extends ContextRendererImpl
{
	 
		public DefaultNavigationBarRenderer(){}
		public DefaultNavigationBarRenderer(ComponentBase component){setComponent(component);}



	private String renderPageSizeCombo(Table table)  throws RendererException{

		if (fPageContext == null) throw new RendererException("PageContext is NULL");

		// create List Component
		ListBoxComponent listBox = new ListBoxComponentImpl();
		listBox.setListBox(false);

		//set id to list Box
		listBox.setId(new StringBuffer(table.getId()).append("_pageSizeCombo").toString());
		listBox.setPageContextRendering(false);
		((ContextRenderer) listBox.getRenderer()).setPageContext(fPageContext);

		String jsListVar = RendererFactory.createJScriptVariableName(listBox);
		String jsTableVar = RendererFactory.createJScriptVariableName(table);

		String onChangeHandler =
		new StringBuffer(jsTableVar).append(".changePageSize(")
			.append(jsListVar).append(".dataModel.getValueAt(")
			.append(jsListVar).append(".selectionModel.getSelectionIntervals()[0]))")
		.toString();
		//add change event to List Box
		listBox.addPresentationEvent(18,onChangeHandler);

	 	listBox.setWidth("50px");

	 	// create List Data Model for List Box
		ListDataModel listDataModel = new ListDataModelImpl();
		listDataModel.addValue("10");
		listDataModel.addValue("20");
		listDataModel.addValue("50");
		listDataModel.addValue("100");
		// set List Data Model to List Box
		listBox.setListDataModel(listDataModel);
		
		//create List Selection Model for List Box
		ListSelectionModel selectionModel = new ListSelectionModelImpl();
		// get current table page size
		int currentPageSize = table.getCursorPageSize();
		// convert it to String
		String pageSizeValue = String.valueOf(currentPageSize);
		// get list data model 's index ,which contains table's page size
		int currentSelectionIndex = listDataModel.indexOf(pageSizeValue);
		// set current selection index to selection model
		selectionModel.select(currentSelectionIndex);
		// set list selection model
		listBox.setListSelectionModel(selectionModel);

		String content = "";
		try{
			//render List Box
			content = listBox.render();
		} catch(Exception e){throw new RendererException(e.getMessage());}

		return content;
	} // renderPageSizeCombo

		
		 
		public String doRender() throws RendererException {

			Table table = (Table)getComponent();
			if (table == null) throw new RendererException("TABLE COMPONENT MUSTN'T BE NULL");

			Cursor pageCursor = table.getCursor();
			if (pageCursor == null) throw new RendererException("PageCursor mustn't be NULL");

			StringBuffer generatedContent = new StringBuffer();

			// real page number
			int page = table.getCursorCurrentPage();
			//total row number in table
			int rowNumber = table.getRowCount();
			// rows per page
			int pageSize = table.getCursorPageSize();
			/*
				find how much pages we have on our table
					which is number of series in navigation panel
			*/
			int maxPage;

		if ((rowNumber % pageSize) > 0) maxPage= (rowNumber / pageSize) + 1;
			else maxPage = rowNumber / pageSize;

			// if current page is beyond the last page, start from the first one
			if ((page - maxPage) >= 0)
			{
   			page = 0;
			}

			long firstPage = 1;
			long previousPage = 0;
			long nextPage =  0;

			// interval of series,that we must render in navigation panel
			long startPage = 0;
			long endPage = maxPage;

			// string constants
			String firstPageText = "First";
			String previousPageText = "Previous";
			String nextPageText = "Next";
			String lastPageText = "Last";

			String font = "12px";
			String selectedFont = "15px";
			
			String pageSizeCombo = renderPageSizeCombo(table);
generatedContent.append(new StringBuffer("<table align=\"center\">\n")
.append(" <tr>\n")
.append("<td style=\"font-size:").append(font).append("\">\n")
.append("Rows per page :&nbsp;&nbsp;&nbsp;").append(pageSizeCombo)
.append("&nbsp;&nbsp;&nbsp;").
append("Total &nbsp;: &nbsp;<b style=\"font-size:").append(font).append(";\">").toString());


			generatedContent.append(rowNumber);

			generatedContent.append("</b></td></tr></table>\n");

			// number of pages, that must be shown in navigation panel
			int navSize = 10;

			// if page is not within the first interval, start the interval from it
			if ((page - navSize) >= 0) startPage = page;

			// set end of interval
			if ((startPage + navSize) < endPage) endPage = startPage + navSize;
				// or shift the interval back so it still holds navSize pages
				else if (endPage >= navSize) startPage = endPage - navSize;

			// get javascriptVariable , that used for calling methodes of table from javascript
			String vName = RendererFactory.createJScriptVariableName(table);

			// get colors from Table interface manager
			String backgroundPanelColor = ColorFactory.convertColorFromIntToHtml(
				table.getInterfaceManager().getHeaderBackground(false,false,false, 0));

			String backgroundColor = ColorFactory.convertColorFromIntToHtml(
				table.getInterfaceManager().getHeaderForeground(false,false, false,0));

			String selectedPageForeground = ColorFactory.convertColorFromIntToHtml(
				table.getInterfaceManager().getHeaderForeground(true,false,false,0));
			String selectedPageBackground = ColorFactory.convertColorFromIntToHtml(
				table.getInterfaceManager().getHeaderBackground(true,false,false,0));

			generatedContent.append(new StringBuffer("<table  align=\"center\" style=\"background:")
				.append(backgroundPanelColor)
				.append("\" >\n").append(" <tr>\n").toString());

			// first series
			generatedContent.append(new StringBuffer("<td><b>")
				.append("<a href=\"#\" onclick=\"").append(vName)
				.append(".pageStart() \" ")
				.append("><b><font style=\"font-size:").append(font).append(";color:")
				.append(backgroundColor).append("\" >").append(firstPageText).append("</font></b>")
				.append("</a>&nbsp;&nbsp;</b></td>")
				.toString());
			//if we need to show previous page link
			if ((page - navSize) >= 0)
			{
				previousPage = startPage - navSize;
				if (previousPage < 0) previousPage = 0;

				generatedContent.append(new StringBuffer("<td><b>")
					.append("<a href=\"#\" onclick=\"").append(vName)
					.append(".goToPage(").append(previousPage).append(") \" ")
					.append("><b><font style=\"font-size:").append(font).append(";color:")
					.append(backgroundColor).append("\" >").append(previousPageText).append("</font></b>")
					.append("</a>&nbsp;&nbsp;</b></td>")
					.toString());
			}
			for  (int counter = (int) startPage; counter < endPage; counter++)
			{
				generatedContent.append("<td>");
				if (counter == page)
				{
					generatedContent.append(new StringBuffer("<b><font style=\"color:")
					.append(selectedPageForeground)
					.append(";background : ")
					.append(selectedPageBackground)
					.append(";font-size:").append(selectedFont).append(";\">")
					.toString());
				} // if (counter == page)
				else
				{
					generatedContent.append(new StringBuffer("<a href=\"#\" onclick=\"")
					.append(vName).append(".goToPage(")
					.append(counter).append(") \" ")
					.append("><font style=\"color:").append(backgroundColor)
					.append(";font-size:").append(font).append(";\">")
					.toString());
				} // else

				generatedContent.append(new StringBuffer(String.valueOf(counter * pageSize + 1)).append("-").toString());


				if ((counter + 1) * pageSize > rowNumber) // if its last page
					generatedContent.append(rowNumber);
				else
					generatedContent.append((counter + 1) * pageSize);


				if (counter == page)
				{
					generatedContent.append("</font></b>");
				}
				else
				{
					generatedContent.append("</font></a>");
				}
				if (counter < endPage - 1) generatedContent.append("&nbsp;---");
				generatedContent.append("</td>\n");
			}  // loop

			if (endPage != maxPage)
			{
				nextPage = startPage + navSize;
				if (nextPage > (maxPage - 1))	 nextPage = maxPage - 1;
				generatedContent.append("<td>&nbsp;&nbsp;");

				generatedContent.append(new StringBuffer("<a href=\"#\" onclick=\"").
				append(vName).append(".goToPage(").append(nextPage).
				append(") \" ").append("><b><font style=\"font-size:")
				.append(font).append(";color:")
				.append(backgroundColor).append("\" >").append(nextPageText).
				append("</font></b>").append("</a></td>\n").toString());

			} // next page link
			generatedContent.append("<td>&nbsp;&nbsp;");

			generatedContent.append(new StringBuffer("<a href=\"#\" onclick=\"").
			append(vName).append(".pageEnd() \" ").append("><b><font style=\"font-size:")
			.append(font).append(";color:")
			.append(backgroundColor).append("\" >").append(lastPageText).
			append("</font></b>").append("</a></td></tr></table>\n").toString());
			return generatedContent.toString();
		} // doRender
		
}
