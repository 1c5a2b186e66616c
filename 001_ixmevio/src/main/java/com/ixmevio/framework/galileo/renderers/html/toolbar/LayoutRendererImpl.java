package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.toolbar.PageHeader;
import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.toolbar.ToolbarImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p><b>Description:</b><br>
 * This class is the concrete class which contains all the rendering code required for a ToolBarLayout component.
 * It is also an impl of LayoutRenderer
 * </p>
 */
public class LayoutRendererImpl
		extends ContextRendererImpl
		implements Renderer, LayoutRenderer {

	//flag to check if the toolbar component script was loaded or not
	private static final String TOOLBAR_MODEL_SCRIPT_WAS_LOADED = "TOOLBAR_MODEL_SCRIPT_WAS_LOADED";

	//this prefix ismainly used in javascript code
	private static final String TOOLBAR_VARIABLE_PREFIX = "toolbar";

	//THIS IS THE TOOLBAR JAVASCRIPT FUNCTION NAME
	private static final String TOOLBAR_JS_COMPONENT = "ToolBarComponent";

	/**
	 * Constructor name emitted instead of TOOLBAR_JS_COMPONENT when the toolbar is scrambled. It
	 * goes with the short client method names (pBC, aTP, pN, i, sP) used in doRender, so both sets
	 * must stay in step with the loaded script.
	 */
	private static final String TOOLBAR_JS_COMPONENT_SCRAMBLED = "x824147908801695";

	/**
	 * These fields are overwritten by each doRender call, so one instance should render only one
	 * toolbar at a time.
	 */
	BaseTreeDataModelImpl fToolBarDataModel = null;
	BaseTreeSelectionModelImpl fToolBarSelectionModel = null;

	//renders the page headers
	HeaderRenderer fHeaderRenderer = null;

	//renders the page items
	ItemRenderer fItemRenderer = null;

	/**
	 * Set from getComponent() at the start of doRender.
	 */
	ToolbarImpl fToolBar = null;


	/**
	 * Default Constructor
	 */
	public LayoutRendererImpl() {
		super();
	}


	/**
	 * Sets the header renderer
	 * @param aHeaderRenderer
	 */
	public void setToolBarHeaderRenderer(HeaderRenderer aHeaderRenderer) {
		fHeaderRenderer = aHeaderRenderer;
	}


	/**
	 * Gets the header renderer
	 * @return the HeaderRenderer
	 */
	public HeaderRenderer getToolBarHeaderRenderer() {
		return fHeaderRenderer;
	}


	/**
	 * Sets the Item Renderer
	 * @param anItemRenderer
	 */
	public void setToolBarItemRenderer(ItemRenderer anItemRenderer) {
		fItemRenderer = anItemRenderer;
	}

	public ItemRenderer getToolBarItemRenderer() {
		return fItemRenderer;
	}

	/**
	 * Renders all presentation events of the toolbar except the on click event
	 * @param aToolBar
	 * @return the html attributes of the events
	 */
	private String presentationEventsExceptOnClickToString(ToolbarImpl aToolBar) {
		StringBuffer sBuffer = new StringBuffer();

		//Render additional properties
		Iterator presentationEvents = aToolBar.getPresentationEvents();
		while (presentationEvents.hasNext()) {

			PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
			//22 is the on click event type
			if (presentationEvent.getType() == 22) {
				continue;
			}

			String type =  RendererFactory.getPresentationEventName(presentationEvent.getType());
			String value = presentationEvent.getValue();

			sBuffer.append(RendererFactory.createHtmlStylePropertyString(type, value));
			sBuffer.append(' ');
		}
		return sBuffer.toString();
	}


	/**
	 * @see com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl#doRender
	 */
	public String doRender() throws RendererException
			, IllegalStateException {
		try {
			//get the context
			JspWriter out = fPageContext.getOut();
			//get the ToolbarImpl from the base class
			fToolBar = (ToolbarImpl) getComponent();

			//first let's perform basic validation :
			//The Toolbar must be selected
			if(fToolBar.getSelectionModel().getCurrentSelection() == null)
				throw new IllegalStateException("ToolBarLayoutRendererImpl : selection must be set.");



			//This StringBuffer is the output
			StringBuffer sBuffer = new StringBuffer();

			//main variables definition
			String toolBarName = fToolBar.getName();
			String toolBarId = fToolBar.getId();
			String toolBarVerticalSize = fToolBar.getVerticalSize();
			fToolBarDataModel = (BaseTreeDataModelImpl) fToolBar.getDataModel();
			fToolBarSelectionModel = (BaseTreeSelectionModelImpl) fToolBar.getSelectionModel();

			//the component javascript source is emitted only once per request
			Object flag = fPageContext.getAttribute(TOOLBAR_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
			// The flag lives in request scope, so the component source is written only by the
			// first toolbar rendered in a request. Later toolbars rely on that earlier output
			// defining the constructor.
			if(flag == null) {
				//get the javascript code
				JavaScriptProviderBase jsProviderBase = new JavaScriptProviderBase();
				JavaScriptResource javaScriptResource = jsProviderBase
						.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());

				//insert set of beans vars
				sBuffer.append(RendererFactory.createJScriptBeginTag(
					javaScriptResource.getComponentJavaScriptSource(fToolBar.getComponentTypeName())
					, null));

				sBuffer.append(RendererFactory.createJScriptEndTag());
				sBuffer.append("\n");

				fPageContext.setAttribute(TOOLBAR_MODEL_SCRIPT_WAS_LOADED,
						TOOLBAR_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
			}


			Object userAgentInfo = null;
			//get UAI from context
				userAgentInfo = fPageContext.getAttribute("USER_AGENT_INFO",
					PageContext.SESSION_SCOPE);

			boolean isExplorer = false;
			// USER_AGENT_INFO must be in session scope before rendering. Without it, rendering
			// stops.
			if(userAgentInfo!= null) {
				isExplorer = RendererFactory.isExplorerBrowser((ClientAgentInfo)userAgentInfo);
			} else
				throw new IllegalStateException("ToolBarLayoutRendererImpl : UserAgentInfo must be put in Context ");


			//from here on, document generation
			//define appropriate variables and generate according javascript code
			String jsComponentVariable = new StringBuffer(TOOLBAR_VARIABLE_PREFIX)
			.append('_')
			.append(toolBarId).toString();

			//necessary for aknowledging the component browser side
			sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">var ")
								.append(toolBarId)
							.append(" = new Array();</SCRIPT>").toString());

			//this performs the listing of all list vars/args pair made anytime before rendering
			sBuffer.append(ListVariables.performListing(context));

			//the html properties of the component, we render them now for simplicity
			StringBuffer propBuffer = new StringBuffer();
			Iterator htmlProperties = RendererFactory
					.componentHtmlPropertiesIterator(fToolBar);
			while(htmlProperties.hasNext()) {
				HtmlProperty htmlProperty  = (HtmlProperty) htmlProperties.next();
				propBuffer.append(RendererFactory
						.createHtmlStylePropertyString(htmlProperty));
				propBuffer.append(' ');
			}
			String divStyle = "";
			String divProps = propBuffer.toString();
			// For Explorer, the wrapper DIV starts hidden.
			if(isExplorer)
				divStyle = "display:none";

			sBuffer.append(new StringBuffer("<div ")
					.append(divProps)
					.append(" style=\"height:100%;width:100%;")
					.append(divStyle)
					.append("\" >\n").toString());
			sBuffer.append("<TABLE CELLSPACING=\"0\" CELLPADDING=\"0\" width=\"100%\" >\n");



			//generate javascript
			boolean scrambled = fToolBar.getScrambled();
			// String arguments are wrapped in single quotes, so names, colours and handler code
			// must not contain a single quote. The vertical size and frame mode are inserted
			// unquoted and must be valid JavaScript expressions.
			sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">var ")
					.append(jsComponentVariable)
					.append("= new ")
					.append(scrambled?TOOLBAR_JS_COMPONENT_SCRAMBLED:TOOLBAR_JS_COMPONENT)
					.append("('")
					.append(toolBarId)
					.append("','")
					.append(toolBarName)
					.append("','")
					.append("false")
					.append("',")
					.append(toolBarVerticalSize)
					.append(",'")
					.append(fToolBar.getUserOnHeaderSelect())
					.append("','")
					.append(fToolBar.getUserOnItemSelect())
					.append("','")
					.append(fToolBar.getPageBgColor())
					.append("','")
					.append(fToolBar.getFontColor())
					.append("','")
					.append(fToolBar.getSelectedFontColor())
					.append("',")
					.append(fToolBar.getFrameMode())
					.append(");</SCRIPT>\n").toString());

			//variables for the PAGES AND THE ITEMS
			int pageCounter = 0;
			String selectedPage = "";
			StringBuffer numberOfItems = new StringBuffer();
			String displayMode = null;
			String hiddenDisplayMode = null;
			short selectedItemTextOrientation = 0;
			short hiddenItemTextOrientation = 0;

			// With an empty model, pageCounter stays 0, selectedPage stays "", displayMode stays
			// null and no setPages calls are written.
			if (!fToolBarDataModel.isEmpty()) {

				//the on click event (type 22) and its type name
				String userOnClick =
					fToolBar.getPresentationEventValue(22);
				String onClickType =
					RendererFactory.getPresentationEventName(22);

				//variables for the pages
				String onClickValue = null;
				String htmlEventsExceptOnClick =
					presentationEventsExceptOnClickToString(fToolBar);
				String classValue = null;
				String pageHeaderId = "";
				PageImpl pageImpl = null;
				String pageId = null;
				PageHeader pageHeader = null;
				boolean isPageSelected = false;


				//gets the right display mode for the pages
				switch (fToolBar.getItemTextOrientation()) {
					case 1:
						displayMode = "_smallIcons";
						hiddenDisplayMode = "_largeIcons";
						break;

					case 2:
						displayMode = "_largeIcons";
						hiddenDisplayMode = "_smallIcons";
						break;
				}

				//from here on, we perform the pages rendering
				Iterator pagesIterator = fToolBarDataModel.elements();
				while (pagesIterator.hasNext()) {
					pageCounter++;

					//get the page on onto its headerElement
					pageImpl = (PageImpl) pagesIterator.next();
					pageId = pageImpl.getPageId();
					// Selection is looked up by page id, so page ids must be unique within the
					// toolbar.
					isPageSelected = fToolBarSelectionModel
							.isSelected(pageId);

					//gets the header
					pageHeader = pageImpl.getHeaderElement();
					// Row id is pageId + "_page_" + position, for example "p1_page_2".
					// selectedPage is built the same way so that init names an existing row.
					pageHeaderId = new StringBuffer(String.valueOf(pageId))
							.append("_page_")
							.append(pageCounter).toString();

					// The user's click code is appended after the clicker call, so it runs second.
					// In the scrambled form pBC replaces toolBarClicker.
					onClickValue =
							new StringBuffer(String.valueOf(jsComponentVariable)).append(
							scrambled?".pBC('":".toolBarClicker('")
							.append(toolBarId)
							.append("','")
							.append(pageId)
							.append("','")
							.append(pageHeaderId)
							.append("','")
							.append(pageHeader.getDefaultImage())
							.append("','")
							.append(pageHeader.getActiveImage())
							.append("');")
							.append(userOnClick).toString();

					sBuffer.append(new StringBuffer("<TR ID=\"")
							.append(pageHeaderId)
							.append("\" ")
							.append(htmlEventsExceptOnClick)
							.append(RendererFactory.createHtmlStylePropertyString(onClickType, onClickValue))
							.append(">\n<TD >\n").toString());

					//the pageHeader onto its renderer
					String headerGeneratedContent = null;
					// The check runs only when at least one page exists.
					if (fHeaderRenderer == null) {
						throw new RendererException(
								"ToolBarLayoutRendererImpl : HeaderRenderer hasn't been set");
					} else {
						// The header renderer is shared across pages and keeps state. Every setter
						// is called before each render so that no page inherits the previous
						// page's values.
						fHeaderRenderer.setToolBar(fToolBar);
						fHeaderRenderer.setPageHeader(pageHeader);
						if (isPageSelected) {
							// If several pages report selected, the last one wins. If none does,
							// init receives an empty string.
							selectedPage = new StringBuffer(String.valueOf(pageId))
									.append("_page_")
									.append(new Integer(pageCounter).toString()).toString();
							fHeaderRenderer.setSelected(true);
						} else
							fHeaderRenderer.setSelected(false);

						fHeaderRenderer.setPageContext(fPageContext);
						fHeaderRenderer.setToolBarId(toolBarId);
						fHeaderRenderer.setPageId(pageId);
						fHeaderRenderer.setPageHeaderId(pageHeaderId);
						fHeaderRenderer.setHeaderAlign(fToolBar.getHeaderAlign());
						fHeaderRenderer.setIsExplorer(isExplorer);

						((HeaderRendererImpl) fHeaderRenderer).setScrambled(scrambled);

						headerGeneratedContent = fHeaderRenderer.render();
						sBuffer.append(headerGeneratedContent);
					}
					sBuffer.append("</TD></TR>\n");

					//open the row holding the items
					sBuffer.append(new StringBuffer("<TR id=\"")
								.append(pageId)
								.append("_tr")
								.append("\" >\n")
								.append("<TD >\n").toString());



					//open the DIV with the item generated content
					if (isPageSelected)
						classValue =
							";display:block;overflow:auto;\" >\n";
					else
						classValue =
							";display:none;overflow:auto;\" >\n";
					sBuffer.append(new StringBuffer("<DIV ID=\"")
							.append(pageId)
							.append(displayMode)
							.append("\" style=\"")
							.append("margin-left:2px;margin-top:1px;border-left:1px solid black;")
							.append("border-top:1px solid black;border-right:1px solid white;border-bottom:1px solid white;")
							.append("background:")
							.append(fToolBar.getBgColor())
							.append(classValue).toString());

					//from here, we perform "normal" items rendering
					//the pageItem onto its renderer
					List pageItemList = pageImpl.getItemElements();
					// Builds "n;" per page in page order. For pages with 3, 0 and 5 items this is
					// "3;0;5;", which the loop after init turns into setPages(0,'3'),
					// setPages(1,'0') and setPages(2,'5'). The index is the page's position minus
					// one.
					numberOfItems.append(new StringBuffer(String.valueOf(new Integer(pageItemList.size()).toString())).append(";").toString());

					// Each page's items are rendered twice: once with the toolbar orientation into
					// the visible pageId+displayMode DIV, and once with the opposite orientation
					// into the hidden pageId+hiddenDisplayMode DIV. For orientation 1,
					// "p_smallIcons" gets orientation 1 and "p_largeIcons" gets 2. A value of 2
					// maps to 1, and every other value maps to 2.
					selectedItemTextOrientation = fToolBar
					.getItemTextOrientation();

					//the text orientation for the hidden items must be the oppposite
					//of the one fetched just before
					if (selectedItemTextOrientation
					== 2) {
						hiddenItemTextOrientation = 1;
					} else
						hiddenItemTextOrientation = 2;

					sBuffer.append(prepareAndLaunchItemRenderer(
							pageItemList
							, fToolBar
							, selectedItemTextOrientation
							, toolBarId
							, pageId
							, isExplorer
							, scrambled));

					//here we close the DIV content
					sBuffer.append("</DIV>\n");

					//then build hidden Items div
					sBuffer.append(new StringBuffer("<DIV ID=\"")
							.append(pageId)
							.append(hiddenDisplayMode)
							.append("\" style=\"")
							.append("margin-left:2px;margin-top:1px;border-left:1px solid black;")
							.append("border-top:1px solid black;border-right:1px solid white;border-bottom:1px solid white;")
							.append("background:")
							.append(fToolBar.getBgColor())
							.append(";display:none;overflow:auto\" >\n").toString());

					sBuffer.append(prepareAndLaunchItemRenderer(
							pageItemList
							, fToolBar
							, hiddenItemTextOrientation
							, toolBarId
							, pageId
							, isExplorer
							, scrambled));
					//here we close the DIV content
					sBuffer.append("</DIV>\n");

					//here we initialize for each page its "inner" variables
					sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">")
							.append(jsComponentVariable)
							.append(scrambled?".aTP('":".addToPages('")
							.append(toolBarId)
							.append("','")
							.append(pageId)
							.append("');</SCRIPT>\n").toString());

					//close the TD and the TR
					sBuffer.append("</TD></TR>\n");

			}


			} else {
				sBuffer.append("<TR><TD>Content is empty</TD></TR>\n");
			}



			sBuffer.append("</TABLE>\n");
			sBuffer.append("</div>\n");

			//page number
			sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">")
					.append(jsComponentVariable)
					.append(scrambled?".pN ":".pageNumber ")
					.append("= 0;</SCRIPT>\n").toString());

			//into the init call we pass the page activated and the page number
			sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">")
					.append(jsComponentVariable)
					.append(scrambled?".i('":".init('")
					.append(selectedPage)
					.append("',")
					.append(new Integer(pageCounter).toString())
					.append(",'")
					.append(displayMode)
					.append("');")
					.append("</SCRIPT>\n").toString());


			//this tokenizer generates an array each element is the # of items
			StringTokenizer numberOfItemsTokenizer = new StringTokenizer(numberOfItems.toString(), ";");
			sBuffer.append("<SCRIPT language=\"JAVASCRIPT\">");
			int itemCounter = 0;
			while(numberOfItemsTokenizer.hasMoreTokens()) {
				// The prefix and id rebuild jsComponentVariable.
				sBuffer.append(new StringBuffer(TOOLBAR_VARIABLE_PREFIX)
									.append('_')
									.append(toolBarId)
									.append(scrambled?".sP(":".setPages(")
									.append(new Integer(itemCounter).toString())
									.append(",'")
									.append(numberOfItemsTokenizer.nextToken())
									.append("');").toString());
				itemCounter++;
			}

			//sets the item quantities of the data and selection models
			sBuffer.append(new StringBuffer(String.valueOf(jsComponentVariable)).append(scrambled?".dM.iQ = ":".dataModel.itemQuantity = ")
					.append(jsComponentVariable).append(scrambled?".pgs;\n":".pages;\n")
					.append(jsComponentVariable)
					.append(scrambled?".sM.iQ = ":".selectionModel.itemQuan = ").append(jsComponentVariable).append(scrambled?".pgs;\n":".pages;\n")
					.append("</SCRIPT>\n").toString());

			// varName equals jsComponentVariable.
			String varName = new StringBuffer(TOOLBAR_VARIABLE_PREFIX).append("_").append(toolBarId).toString();
			// Assigning window.onresize replaces any earlier handler, so the last toolbar rendered
			// on a page owns it. In scrambled mode every toolbar declares the same function name,
			// and the last declaration wins. The resize routine is also called once immediately.
			sBuffer.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">\nfunction ")
                      .append(scrambled?"x9664517964080133415() \n":new StringBuffer(String.valueOf(varName)).append("_onResize() \n").toString())
                      .append("{\n ")
                      .append(scrambled?"x18176967202987471066":"toolbar_processResize")
                      .append("(")
                      .append(varName)
                      .append(");\n")
                      .append("} \n ")
					  .append("window")
                      .append(".onresize=")
                      .append(scrambled?"x9664517964080133415;\n":new StringBuffer(String.valueOf(varName)).append("_onResize;\n").toString())
					  .append(scrambled?"x18176967202987471066":"toolbar_processResize")
                      .append("(")
					  .append(varName)
					  .append(");\n")
					  .append("\n ").append("</SCRIPT>").toString());

			//return the generated content in a String
			String result = sBuffer.toString();
			// Output goes to the JspWriter only when page-context rendering is on, but it is
			// always returned.
			if (fToolBar.isPageContextRendering()) {
				out.println(result);
			}
			return result;
		}

		catch (ListException listException) {
			// The ListException's message is not carried into the rethrown IllegalStateException.
			throw new IllegalStateException();
		}
		catch (Exception exception) {
			// Every other failure, including RendererException, is printed to System.out and
			// rethrown as IllegalStateException with the same message.
			exception.printStackTrace(System.out);
			throw new IllegalStateException(exception.getMessage());
		}

	}


	/**
	 * <b>Description</b><br>
	 * This method launches the Rendering of an List item.
	 * @param pageItemList
	 * @param fToolBar
	 * @param itemTextOrientation
	 * @param toolBarId
	 * @param pageId
	 * @param isExplorer
	 * @param aScrambled
	 * @return The generated HTML Content
	 */
	private String prepareAndLaunchItemRenderer(List pageItemList, ToolbarImpl fToolBar,
	short itemTextOrientation, String toolBarId, String pageId, boolean isExplorer, boolean aScrambled)
	throws RendererException, IllegalStateException {
		// This check runs before the empty-list test, so a missing item renderer fails even for
		// pages without items.
		if (fItemRenderer == null) {
			throw new RendererException("ItemRenderer hasn't been set");
		}
		StringBuffer sBuffer = new StringBuffer();
		// An empty item list yields plain text and leaves the item renderer untouched.
		if (pageItemList.isEmpty()) {
			sBuffer.append("There are no Items");
		} else {
			fItemRenderer.setToolBar(fToolBar);
			fItemRenderer.setItemTextOrientation(itemTextOrientation);
			fItemRenderer.setItemList(pageItemList);
			fItemRenderer.setToolBarId(toolBarId);
			fItemRenderer.setPageId(pageId);
			fItemRenderer.setPageContext(fPageContext);
			fItemRenderer.setIsExplorer(isExplorer);
			((ItemRendererImpl)fItemRenderer).setScrambled(aScrambled);
			sBuffer.append(fItemRenderer.render());
		}
		return sBuffer.toString();
	}

}
//EOF
