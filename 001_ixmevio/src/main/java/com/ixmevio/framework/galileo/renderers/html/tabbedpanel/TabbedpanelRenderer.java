/*
 * Renders a tabbed panel as an HTML table of tabs, together with the JScript that drives it, into
 * one string. doRender first adds the component script once per request, using a request-scope
 * flag. It then emits the list data script and a TabsetComponent variable built from a fixed-order
 * parameter list. Next it emits a table holding one cell per list item, each rendered by a single
 * shared Tab component that is reconfigured for that item, and ends with an init() call. The
 * output builds up in fGeneratedContent, is printed when page-context rendering is on, and is
 * always returned.
 */
package com.ixmevio.framework.galileo.renderers.html.tabbedpanel;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.ixmevio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class TabbedpanelRenderer extends ContextRendererImpl
	{
	/**
	 * The request attribute key; the same string is also stored as the value, so only its presence
	 * matters.
	 */
	private static final String TABSET_MODEL_SCRIPT_WAS_LOADED = "TABSET_MODEL_SCRIPT_WAS_LOADED";
	/**
	 * The JScript constructor name passed to createHtmlJScriptVariable together with the
	 * comma-joined parameter list.
	 */
	private static final String TABSET_SCRIPT_FUNCTION = "TabsetComponent";
	
	// Content of tabbedpanel tag rendering (Html with JScript)
	private StringBuffer fGeneratedContent = new StringBuffer();


	public String doRender() throws RendererException
		{
		JspWriter out = fPageContext.getOut();
		TabbedPanel tabset = (TabbedPanel)getComponent();
		try
			{
			// Include ListModel JScript code only once per request
			Object flag = fPageContext.getAttribute( TABSET_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE );
			// A null flag means no earlier tabbed panel in this request has emitted the script;
			// after it is set below, later panels skip this block.
			if( flag == null )
				{
				JavaScriptResource javaScriptResource = new JavaScriptProviderBase().getJavaScriptResource( (HttpServletRequest)fPageContext.getRequest() );
				
				fGeneratedContent.append( RendererFactory.createJScriptBeginTag( javaScriptResource.getComponentJavaScriptSource( tabset.getComponentTypeName() ), null ) );
				fGeneratedContent.append( RendererFactory.createJScriptEndTag() );
				fGeneratedContent.append("\n");
				
				fPageContext.setAttribute( TABSET_MODEL_SCRIPT_WAS_LOADED, TABSET_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
				}


			// The order of these entries is positional and forms the argument list of the
			// TabsetComponent call. It runs: orientation, last selection, required, item count,
			// image sizes, bracketed image names, tab image sizes, kind of images, then bracketed
			// styles and style classes.
			ArrayList propertyArray = new ArrayList();
			propertyArray.add(String.valueOf(tabset.getOrientation()));
			propertyArray.add(String.valueOf(tabset.getListSelectionModel().getLastSelection()));
			propertyArray.add(String.valueOf(tabset.isRequired()));
			propertyArray.add(String.valueOf(tabset.getListDataModel()
					.getSize()));

			propertyArray.add(String.valueOf(tabset.getImagesWidth()));
			propertyArray.add(String.valueOf(tabset.getImagesHeight()));
			// for create array of parametrs
			// fbecause using spec symbols !!!!
			propertyArray.add(RendererFactory.bracketString(tabset.getLeftActiveImage()));
			propertyArray.add(RendererFactory.bracketString(tabset.getCenterActiveImage()));
			propertyArray.add(RendererFactory.bracketString(tabset.getRightActiveImage()));
			propertyArray.add(RendererFactory.bracketString(tabset.getLeftInactiveImage()));
			propertyArray.add(RendererFactory.bracketString(tabset.getCenterInactiveImage()));
			propertyArray.add(RendererFactory.bracketString(tabset.getRightInactiveImage()));
			propertyArray.add(String.valueOf(tabset.getTabComponentImageWidth()));
			propertyArray.add(String.valueOf(tabset.getTabComponentImageHeight()));
			propertyArray.add(String.valueOf(tabset.getTabComponentSmallImageWidth()));
			propertyArray.add(String.valueOf(tabset.getTabComponentSmallImageHeight()));
			propertyArray.add(String.valueOf(tabset.getKindOfImagesUsedTabComponent()));
			// for create array of parametrs
			// fbecause using spec symbols !!!!
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentActiveStyle()));
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentStyle()));
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentHLightStyle()));
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentActiveStyleClass()));
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentStyleClass()));
			propertyArray.add(RendererFactory.bracketString(tabset.getTabComponentHLightStyleClass()));

			// Generate ListData script
			String listDataScript =	ListVariables.performListing( context );
			// The list data script is appended before the TabsetComponent variable is declared.
			fGeneratedContent.append( listDataScript );


			Iterator pIterator = propertyArray.iterator();
			StringBuffer params = new StringBuffer();
			// Joins entries with commas and no trailing comma; for example, entries a, b, c give
			// "a,b,c".
			while (pIterator.hasNext())
				{
				params.append((String) pIterator.next());
				if( pIterator.hasNext() ) params.append(',');
				}
			fGeneratedContent.append(
				RendererFactory.createHtmlJScriptVariable(tabset,
						TABSET_SCRIPT_FUNCTION, params.toString()));
			
			fGeneratedContent.append("<TABLE");
			fGeneratedContent.append(' ');
			// BORDER, CELLPADDING and CELLSPACING are all set to 0 ahead of any component HTML
			// properties.
			fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString("BORDER",0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString("CELLPADDING",0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString("CELLSPACING",0));
			Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(tabset);
			while (htmlProperties.hasNext())
				{
				fGeneratedContent.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
				fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
			}
			Iterator presentationEvents = tabset.getPresentationEvents();
			while (presentationEvents.hasNext())
				{
				fGeneratedContent.append(' ');
				PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
				String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
				String value = presentationEvent.getValue();
				fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString(type, value));
				}
			fGeneratedContent.append(">");
			StringBuffer sbStart = new StringBuffer("<TD");
			StringBuffer sbEnd = new StringBuffer("</TD>");
			// If orientation is false, each tab gets its own row, "<TR><TD ALIGN
			// right>...</TD></TR>", stacking tabs vertically. If it is true, a single row is
			// opened here and closed after the loop, and each cell gets an equal WIDTH.
			if (!tabset.getOrientation())
				{
				sbStart.insert(0, "<TR>");
				sbEnd.insert(0, "</TR>");
				sbStart.append(' ');
				sbStart.append(RendererFactory.createHtmlStylePropertyString("ALIGN","right"));
				}
			else
				{
				// Integer division sets the cell width: 3 tabs give 33%, 4 give 25%. An empty list
				// gives 100 and so avoids dividing by zero.
				String value = new StringBuffer().append(
								String.valueOf(tabset.getListDataModel().getSize() == 0 ? 100 : 100 / tabset.getListDataModel().getSize())).append("%")
						.toString();
				sbStart.append(' ');
				sbStart.append(RendererFactory.createHtmlStylePropertyString("WIDTH",value));
				fGeneratedContent.append("<TR>");
				}
			sbStart.append('>');
			// This name is used by every tab's selection handler to reach the tabset's selection
			// model.
			String tabsetJScriptVariable = RendererFactory.createJScriptVariableName(tabset);
			// One Tab instance serves every item, so each property it needs must be set again in
			// each iteration before it is rendered.
			Tab tabComponent = tabset.getTabComponent();
			tabComponent.setParentComponent( tabset );
			// Events of the tabbed panel are handled by its own JScript, so this
			// flag must be false, otherwise JScript code of the Tab component would be
			// included into the whole bunch of tabbed components.
			tabComponent.setPageContextRendering( false );
			
			ListDataModel listDataModel = tabset.getListDataModel();
			for (int i = 0; i < listDataModel.getSize(); i++)
				{
				// Each tab's id is the tabset id, an underscore and the index; for example, "tp"
				// gives "tp_0", "tp_1".
				fGeneratedContent.append(sbStart.toString());
				
				// *** Implementation of "presentation events specialization" approach ***//
				// Here we have supposition that tag library owner knows excactly how to generate
				// required data for JScript event handling.
				// So, we should call Tab component renderer directly.

				// set generic Tab component properties
				tabComponent.setId( new StringBuffer( String.valueOf( tabset.getId() ) ).append("_").append( String.valueOf( i ) ).toString() );
				// Every list item must be a LabelModel; any other type fails the cast and ends up
				// as a RendererException through the general handler.
				tabComponent.setLabelModel( (LabelModel) listDataModel.getValuetAt(i) );
				// A tab index of -1 leaves the tab index alone; otherwise the tabs count up from
				// the tabset's value, so a start of 10 gives 10, 11, 12.
				if( tabset.getTabIndex() != -1 ) 
					{
					// incriment start tab index to generate Html attribute with right value
					tabComponent.setTabIndex( tabset.getTabIndex() + i);
					}
				String tabJScriptVariable = RendererFactory.createJScriptVariableName( tabComponent );

				// set J Script presentation events
				tabComponent.setPresentationEvent( 5, new StringBuffer( String.valueOf( tabJScriptVariable ) ).append(".tfocus()").toString() );
				tabComponent.setPresentationEvent( 3, new StringBuffer( String.valueOf( tabJScriptVariable ) ).append(".tblur()").toString() );
				tabComponent.setPresentationEvent( 22, new StringBuffer( String.valueOf( tabsetJScriptVariable ) ).append(".selectionModel.setSelectionItem(").append( String.valueOf( i ) ).append(")").toString() );
				
				// The tab's markup comes back as a string and is placed inside the current cell.
				String tabContent = RendererFactory.componentRender( tabComponent, fPageContext );
				fGeneratedContent.append(tabContent);
				fGeneratedContent.append(sbEnd.toString());
				}
			// This closes the single row opened for the true orientation.
			if ( tabset.getOrientation() )
				{
				fGeneratedContent.append("</TR>");
				}
			fGeneratedContent.append("</TABLE>");
			// init() is emitted after the closing TABLE tag, so it follows all tab markup.
			fGeneratedContent.append(
				RendererFactory.createHtmlJScriptCommand(	new StringBuffer( String.valueOf( tabsetJScriptVariable ) )
																																						.append(".init();").toString()));

			String result = fGeneratedContent.toString();
			// The page writer receives the markup only when page-context rendering is on; the
			// caller always gets the string.
			if ( tabset.isPageContextRendering() )
				{
				out.println( result );
				}
			return result;
			}
		catch (ListException e)
			{
			// A ListException is caught ahead of the general handler and becomes an
			// IllegalStateException with no message; any other exception becomes a
			// RendererException carrying only its message.
			throw new IllegalStateException();
			}
		catch (Exception e)
			{
			throw new RendererException( e.getMessage() );
			}
		}

	}
