/*
 * Renders a table component into one HTML string. It first runs the interface manager's own
 * renderer and applies the current request's changes to the table. It then builds the TABLE markup
 * (caption, header row and the page of rows the table's cursor selects), a navigation bar, a GET
 * form of hidden fields, and script that creates and initialises the client-side table object. TD
 * tags for headers and cells are built by getHeaderStartTDtag and getCellStartTDtag from
 * interface-manager and table settings, while header and cell content comes from renderer objects
 * run through RendererFactory. Output collects in the generatedContent buffer, which doRender
 * replaces on each call, and the script include is written straight to the page writer once per
 * request.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renders a table component as HTML
 */
public class TableRendererImpl extends AbstractTableRenderer implements MainTableRenderer
{
    /**
     * Request-scope attribute key whose presence means the table script include was already
     * written during this request; the same string is stored as its value.
     */
    protected final static String TABLE_SCRIPT_WAS_LOADED= "TABLE_SCRIPT_WAS_LOADED";
    /**
     * Name passed to createHtmlJScriptVariable when the client-side table object is emitted,
     * together with the ordered parameter list built in doRender.
     */
    protected final static String TABLE_SCRIPT_FUNCTION = "TableComponent";
    /**
     * HTTP method written on the generated form, so its hidden fields are sent as query
     * parameters.
     */
    protected final static String REQUEST_METHOD = "get";
    /**
     * This and the next three names are the script functions handed to initVariables to emit
     * initialisation calls for row selection, column selection, visible columns and editable
     * cells.
     */
    protected final static String INIT_COLUMNMODEL= "columnSelectionModel.initSelection";
    protected final static String INIT_ROWMODEL= "rowSelectionModel.initSelection";
    protected final static String INIT_COLUMNS= "initVisisbleColumns";
    protected final static String INIT_EDITED= "initEditModeCells";

    /**
     * Output buffer for one doRender call; doRender creates a new one at the start of every call
     * and returns its contents as a string.
     */
    private StringBuffer generatedContent= null;

    /**
     * Renderer that produces the navigation bar after the table; both constructors install a
     * DefaultNavigationBarRenderer, and setNavigationBarRenderer replaces it.
     */
    protected Renderer navigationBarRenderer= null;

/**
 * Constructors
 */
    public TableRendererImpl()
    {
        //Set default renderers
        setNavigationBarRenderer(new DefaultNavigationBarRenderer());
    }

    /**
     * The component is set before the default navigation bar renderer is built from it, so the
     * table renderer and the navigation bar refer to the same component.
     */
    public TableRendererImpl(ComponentBase component)
    {
        setComponent(component);
        //Set default renderers
        setNavigationBarRenderer(new DefaultNavigationBarRenderer(component));
    }

    /**
     * Function makes all nessesary work to paint table
     */
    public String doRender() throws RendererException
    {
        //Make paint
        JspWriter out= fPageContext.getOut();
        // doRender works in a fixed order: interface-manager renderer, request changes, script
        // include, TABLE tag and rows, navigation bar, form, then the constructor and
        // initialisation script; the whole string is returned.
        Table table= getTable();

        InterfaceManager tableUIManager= table.getInterfaceManager();
        // The interface manager's page-context rendering flag is switched off before any output is
        // produced.
        tableUIManager.setPageContextRendering(false);

        int editorMode= table.getEditorMode();
        generatedContent= new StringBuffer();

        //Render the interface manager's renderer first, before the request changes the table
        if (tableUIManager != null)
        {
            // The manager's renderer receives the table, and its output goes ahead of the TABLE
            // tag. It runs before the request is applied, so it sees the table as it was before
            // this request's changes.
            TableRenderer tableRenderer= tableUIManager.getRenderer();
            if (tableRenderer != null)
            {
                tableRenderer.setTable(table);
                generatedContent.append(RendererFactory.componentRender(tableRenderer, fPageContext));
            }
        }

        //Apply request changes to the table before drawing it
        table.clearAllChangeResponseMeassages();
        // Old change response messages are cleared, then the request is stored and applied, so all
        // markup below reflects the paging, sorting, selection or other changes the request
        // carries.
        table.setChangeRequest(fPageContext.getRequest());
        table.changeTableByRequest();

        try
        {
            //Draw script part(if not loaded)
            Object flag= fPageContext.getAttribute(TABLE_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            // Only the first table rendered in a request writes the script include; later tables
            // find the attribute and skip it. The include goes straight to the JspWriter, not into
            // the returned string, so it is written even when the result is not printed.
            if (flag == null)
            {
                JavaScriptResource javaScriptResource= new JavaScriptProviderBase().getJavaScriptResource((HttpServletRequest)fPageContext.getRequest());
                fPageContext.getOut().println(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(table.getComponentTypeName()), null));
                fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
                fPageContext.setAttribute(TABLE_SCRIPT_WAS_LOADED, TABLE_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }

            // The opening tag's attributes come in four groups, in this order: the ListVariables
            // listing, generic HTML properties, table-only properties, then presentation event
            // handlers; each attribute is preceded by a space.
            generatedContent.append("<TABLE");
            //listing attributes of the component
            generatedContent.append(ListVariables.performListing(context));

            Iterator htmlProperties= RendererFactory.componentHtmlPropertiesIterator(table);
            while (htmlProperties.hasNext())
            {
                generatedContent.append(' ');
                HtmlProperty htmlProperty= (HtmlProperty)htmlProperties.next();
                generatedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
            }

            Iterator uniqHtmlProperty= getTableUniqPropertiesList(table).iterator();
            while (uniqHtmlProperty.hasNext())
            {
                generatedContent.append(' ');
                HtmlProperty htmlProperty= (HtmlProperty)uniqHtmlProperty.next();
                generatedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
            }

            //table event list method
            Iterator presentationEvents= table.getPresentationEvents();
            while (presentationEvents.hasNext())
            {
                generatedContent.append(' ');
                PresentationEvent presentationEvent= (PresentationEvent)presentationEvents.next();
                // The event type is translated to its HTML attribute name and written together
                // with the event's value.
                String type= RendererFactory.getPresentationEventName(presentationEvent.getType());
                String value= presentationEvent.getValue();
                generatedContent.append(RendererFactory.createHtmlStylePropertyString(type, value));
            }

            generatedContent.append('>');


            //Drawing caption
            if (table.getCaption() != null)
            {
                generatedContent.append("<CAPTION");
                // A caption alignment of -1 means none is set, so the ALIGN attribute is left out.
                if (table.getCaptionAlign() != -1)
                {
                    generatedContent.append(' ');
                    String align= RendererUtils.getCaptionAlignValue(table.getCaptionAlign());
                    generatedContent.append(RendererFactory.createHtmlStylePropertyString("ALIGN", align));
                }
                generatedContent.append('>');
                // The caption text is indented two levels and its closing tag one level.
                generatedContent.append(RendererFactory.indentString(2, table.getCaption()));

                generatedContent.append( RendererFactory.indentString(1, "</CAPTION>") );
            }

            //Drawing top header
            if (table.isShowHeader())
            {
                // The header row gets one TD per visible column; hidden columns are skipped here
                // and in every body row, so header and body cells line up.
                generatedContent.append( RendererFactory.indentString(1, "<TR>") );

                //drawing headers
                for (int i= 0; i < table.getColumnCount(); i++)
                {
                    //Draw only visible columns
                    if (table.isColumnVisible(i))
                    {
                        String tdStart= getHeaderStartTDtag(table, i);
                        generatedContent.append( RendererFactory.indentString(1, tdStart) );
                        // The header's content comes from the column's header renderer and sits
                        // between the start tag built above and the closing TD.
                        generatedContent.append(renderHeader(table, i));
                        generatedContent.append( RendererFactory.indentString(1, "</TD>") );
                    }
                }

                generatedContent.append( RendererFactory.indentString(1, "</TR>") );
            }

            //drawing rows and columns
            int rowCount= table.getRowCountByCursor();
            // rowCount is the number of rows on the current cursor page, and the loop index j
            // counts from the top of that page.
            int columnCount= table.getColumnCount();

            for (int j= 0; j < rowCount; j++)
            {
                generatedContent.append( RendererFactory.indentString(1, "<TR>") );

                for (int i= 0; i < columnCount; ++i)
                {
                    //Draw only visible columns
                    if (table.isColumnVisible(i))
                    {
                        //looking into indx offset
                        int row= table.getFirstRowIndexByCursor() + j;
                        // The row index passed on is absolute: with a first row index of 20 and j
                        // = 3, row 23 is rendered, so cell IDs and renderer lookups use model
                        // rows, not page positions.
                        String tdStart= getCellStartTDtag(table, row, i);
                        generatedContent.append( RendererFactory.indentString(1, tdStart) );

                        boolean editable= table.isCellEditable(row, i);
                        // With a non-zero editor mode, an editable cell gets two DIVs built from
                        // one cell ID: a shown _view DIV holding the normal renderer and a hidden
                        // _hide DIV holding the editor. With editor mode 0 the editable flag goes
                        // straight to renderCell, so an editable cell shows only its editor.
                        if (editorMode != 0 && editable)
                        {
                            String cellId= RendererUtils.getTableCellId(table, row, i);

                            generatedContent.append(RendererFactory.indentString(2, getDIVstartTag(cellId, true)));
                            generatedContent.append(renderCell(table, row, i, false));
                            generatedContent.append(RendererFactory.indentString(2, "</DIV>"));

                            generatedContent.append(RendererFactory.indentString(2, getDIVstartTag(cellId, false)));
                            generatedContent.append(renderCell(table, row, i, true));
                            generatedContent.append(RendererFactory.indentString(2, "</DIV>"));
                        }
                        else
                        {
                            generatedContent.append(renderCell(table, row, i, editable));
                        }

                        generatedContent.append( RendererFactory.indentString(1, "</TD>") );
                    }
                }

                generatedContent.append( RendererFactory.indentString(1, "</TR>") );
            }

            //end painting main table
            generatedContent.append("</TABLE>");

            //navigation part
            generatedContent.append("<!-- Navigation Bar -->\n");
            // A navigation renderer that implements ContextRenderer is given the page context
            // before render is called; other renderers are called without it.
            Renderer navigationBarRenderer= getNavigationBarRenderer();
            //pass the page context to navigation renderer if it needs it
            if (navigationBarRenderer instanceof ContextRenderer)
            {
                ((ContextRenderer)navigationBarRenderer).setPageContext(fPageContext);
            }
            String navigationBarContent= navigationBarRenderer.render();
            generatedContent.append(navigationBarContent);
            generatedContent.append("\n");

            //form drawing
            String formID= new StringBuffer(String.valueOf(table.getId())).append("_form").toString();
            // The form ID is the table ID followed by "_form", so a table ID of "orders" gives
            // "orders_form". The same string is the first script parameter, so the client object
            // can locate this form.
            generatedContent.append("<FORM");
            generatedContent.append(' ').append(RendererFactory.createHtmlStylePropertyString("ID", formID));
            generatedContent.append(' ').append(RendererFactory.createHtmlStylePropertyString("METHOD", REQUEST_METHOD));
            //if user set traget frame - set it
            if (table.getTarget() != null)
            {
                generatedContent.append(' ').append(RendererFactory.createHtmlStylePropertyString("TARGET", table.getTarget()));
            }
            generatedContent.append(' ');
            // The action is the current JSP path passed through URL encoding with the page
            // context, so the form is sent back to the page that rendered the table.
            String jspPath= RendererFactory.getJSPPath(fPageContext);
            jspPath= RendererFactory.getEncodedURL(jspPath, fPageContext);
            generatedContent.append( RendererFactory.createHtmlStylePropertyString("ACTION", jspPath));
            generatedContent.append('>');

            //drawing hidden fields
            String paramName;
            // One hidden field with no VALUE attribute is written for each parameter the change
            // request supports, named in lowercase. A final tableID field carries the table ID so
            // a request can be matched to this table.
            Iterator params= table.getTableChangeRequest().getSupportedParams();
            while (params.hasNext())
            {
                paramName= (String)params.next();
                //hidden field names are written in lowercase
                generatedContent.append(RendererFactory.indentString(2, getHiddenFiled(paramName.toLowerCase())));
            }
            //table id tells which table the request belongs to
            generatedContent.append(RendererFactory.indentString(2, getHiddenFiled("tableID", table.getId())));

            generatedContent.append("</FORM>");

            //script part
            //Creating param list. Order matters
            ArrayList jScriptParamList= new ArrayList();
            // Each entry's position is its argument position in the generated client call, so
            // adding, removing or reordering entries must be matched on the script side.
            jScriptParamList.add(formID);
            jScriptParamList.add(String.valueOf(table.getVisibleColumnsCount()));            //1. number of visible columns
            jScriptParamList.add(String.valueOf(table.getFirstRowIndexByCursor()));        //2. first row index of the page
            jScriptParamList.add(String.valueOf(table.getLastRowIndexByCursor()));     //3. last row index of the page
            jScriptParamList.add(String.valueOf(table.getColumnSortedKey()));             //4. column that sorted by
            jScriptParamList.add(String.valueOf(table.isColumnSortedAsc()));             //5. is column sorted by ACSENDING order
            jScriptParamList.add(String.valueOf(table.isRowSelectionAllowed()));            //6. is row selection allowed
            jScriptParamList.add(String.valueOf(table.isColumnSelectionAllowed()));             //7. is column selection allowed
            jScriptParamList.add(String.valueOf(table.getRowSelectionType()));              //8. type of row selection
            jScriptParamList.add(String.valueOf(table.getColumnSelectionType()));           //9. type of column selection
            jScriptParamList.add(String.valueOf(table.getCursorPagesCount()));        //10. how many pages are in the table
            jScriptParamList.add(String.valueOf(table.getCursorCurrentPage()));       //11. Number of current page
            // A data-changed function from the interface manager takes precedence. Otherwise a
            // default refresh event function for this table is used, and either one is bracketed
            // before it is added.
            String funcOnDataChanged= tableUIManager.getJScriptFunctionOnDataModelChanged();
            if (funcOnDataChanged == null)
            {
                funcOnDataChanged= TableRendererImpl.createEventFunction(table, "refresh");
            }
            jScriptParamList.add(RendererFactory.bracketString(funcOnDataChanged));  //12. javascript function that is called any time, when table data is changed
            jScriptParamList.add(String.valueOf(table.isShowHeader()));                 //13. is Js Header Enable
            jScriptParamList.add(String.valueOf(table.getEditorMode() == 1));   //14. is edit mode
            jScriptParamList.add(String.valueOf(table.isSimpleViewMode()));                 //15. is simple view mode

            // The constructor call for the client-side table object is emitted from the table, the
            // function name and the ordered parameters.
            generatedContent.append(RendererFactory.createHtmlJScriptVariable(table, TABLE_SCRIPT_FUNCTION, jScriptParamList.iterator()));

            //drawing init javascript functions
            generatedContent.append("<SCRIPT LANGUAGE=\"JavaScript\">");

            //Add selection calls
            if (table.isRowSelectionAllowed())
            {
                // Selection initialisation is emitted only when that kind of selection is allowed
                // and at least one index is selected; a null or empty index array emits nothing.
                int[] selectedRows= table.getRowSelectionModel().getSelectionIndexes();
                if (selectedRows != null && selectedRows.length > 0)
                {
                    String function= initVariables(table, selectedRows, INIT_ROWMODEL);
                    generatedContent.append(RendererFactory.indentString(1, function));
                }
            }
            if (table.isColumnSelectionAllowed())
            {
                int[] selectedColumns= table.getColumnSelectionModel().getSelectionIndexes();
                if (selectedColumns != null && selectedColumns.length > 0)
                {
                    String function= initVariables(table, selectedColumns, INIT_COLUMNMODEL);
                    generatedContent.append(RendererFactory.indentString(1, function));
                }
            }

            //init visible columns
            int[] visibleColumns= table.getVisibleColumns() ;
            // Visible columns are initialised only when the table reports at least one; a null or
            // empty array emits no call.
            if (visibleColumns != null && visibleColumns.length > 0)
            {
                String function= initVariables(table, visibleColumns, INIT_COLUMNS);
                generatedContent.append(RendererFactory.indentString(1, function));
            }


            //init edited cells
            if (editorMode == 0)
            {
                // Editable cells are flattened into one comma-separated list of row,column pairs,
                // so cells (2,1) and (5,3) give "2,1,5,3". The separator depends on hasNext, so no
                // trailing comma appears, and this list is built only when editor mode is 0.
                StringBuffer sBuffer= new StringBuffer();
                Iterator editableCells= table.getEditableCells();
                while (editableCells.hasNext())
                {
                    int [] cell= (int [])editableCells.next();
                    sBuffer.append(cell[0]);
                    sBuffer.append(',');
                    sBuffer.append(cell[1]);
                    if (editableCells.hasNext())
                    {
                        sBuffer.append(',');
                    }
                }

                if (sBuffer.length() > 0)
                {
                    String function= initVariables(table, sBuffer.toString(), INIT_EDITED);
                    // Unlike the other initialisation calls, this one is appended without
                    // indentation.
                    generatedContent.append(function);
                }
            }

            //just init command if it is not simple View Mode
            if (!table.isSimpleViewMode())
            {
                // Queued script commands are written only outside simple view mode; in simple view
                // mode they are left out of the output.
                for (Iterator commands= fJsCommandArrayList.iterator(); commands.hasNext();)
                {
                    String command= (String)commands.next();
                    generatedContent.append(RendererFactory.indentString(1, command));
                }
            }
            generatedContent.append("</SCRIPT>");

            //then draw it
            String result= generatedContent.toString();
            //print directly only when page context rendering is on
            if (table.isPageContextRendering())
            {
                // The string is returned either way, but it is written to the page here only when
                // the table asks for page-context rendering; otherwise the caller has to emit it.
                out.println(result);
            }

            return result;

        }
        catch (ListException e)
        {
            // A listing failure becomes an IllegalStateException with no message, so the
            // ListException's details are not passed on.
            throw new IllegalStateException();
        }
        catch (Exception e)
        {
            // Every other exception is rewrapped with only its message kept. This includes a
            // RendererException from a header, cell or navigation renderer and I/O errors from the
            // writer.
            throw new RendererException(e.getMessage());
        }
    }

/**
 * creates tag to start header definition
 * @param aTable table - component
 * @param aColumnIndex index of the column need to draw
 * @return returns head tag as string
 */
    protected String getHeaderStartTDtag(Table aTable, int aColumnIndex)
    {
        // Header TD tags list their attributes first (ID, optional ALIGN, VALIGN, TITLE, NOWRAP
        // and STYLE), then mouse-over, mouse-out, click and double-click handlers; an alignment of
        // -1 means unset.
        InterfaceManager interfaceManager= aTable.getInterfaceManager();
        String headerId= RendererUtils.getTableHeaderId(aTable, aColumnIndex);

        ArrayList propertyList= new ArrayList();
        propertyList.add(new HtmlProperty("ID", headerId));
        int align= interfaceManager.getHeaderAlignMode(aColumnIndex);
        if (align != -1)
        {
            propertyList.add(new HtmlProperty("ALIGN", TagFactory.getAlignValue(align)));
        }
        int valign= interfaceManager.getHeaderValignMode(aColumnIndex);
        if (valign != -1)
        {
            propertyList.add(new HtmlProperty("VALIGN", TagFactory.getValignValue(valign)));
        }

        String hintText= interfaceManager.getHeaderHintText(aColumnIndex);
        if (hintText != null)
        {
            propertyList.add(new HtmlProperty("TITLE", hintText));
        }
        if (aTable.isHeaderNoWrapMode())
        {
            propertyList.add(new HtmlProperty("NOWRAP", null));
        }

        //styles
        StringBuffer style= new StringBuffer();
        // WIDTH and HEIGHT go into the STYLE attribute only when the table supplies them, and the
        // one header height applies to every header cell.
        String width= aTable.getColumnPrefferedWidth(aColumnIndex);
        if (width != null)
            style.append(RendererFactory.createHtmlStyleString("WIDTH", width));

        String height= aTable.getHeaderHeight();
        if (height != null)
            style.append(RendererFactory.createHtmlStyleString("HEIGHT", height));

        boolean selected= aTable.isColumnSelected(aColumnIndex);
        boolean sorted= aTable.isColumnSortKey(aColumnIndex);
        boolean focused= false;
        // focused is always false here, so the colour depends only on selection and sort state; a
        // returned 0 means no background is written.
        int background= interfaceManager.getHeaderBackground(selected, sorted, focused, aColumnIndex);
        if (background != 0)
        {
            String color= ColorFactory.convertColorFromIntToHtml(background);
            style.append(RendererFactory.createHtmlStyleString("BACKGROUND", color));
        }
        //set vertical lines
        String verticalBorderStyle= aTable.getVerticalBorderStyle();
        // The right border is added only when the column index is below the visible count minus
        // one. With 4 visible columns, columns 0 to 2 get it and column 3 does not; the index
        // compared is the model column index.
        if (verticalBorderStyle != null && (aColumnIndex < aTable.getVisibleColumnsCount()-1) )
        {
            style.append(RendererFactory.createHtmlStyleString("BORDER-RIGHT", verticalBorderStyle));
        }
        //set horizontal lines
        String horizontalBorderStyle= aTable.getHorizontalBorderStyle();
        if (horizontalBorderStyle != null)
        {
            style.append(RendererFactory.createHtmlStyleString("BORDER-BOTTOM", horizontalBorderStyle));
        }

        if (style.length() > 0)
        {
            propertyList.add(new HtmlProperty("STYLE", style.toString()));
        }

        StringBuffer sBuffer= new StringBuffer("<TD");
        for (Iterator htmlProperties=propertyList.iterator(); htmlProperties.hasNext();)
        {
            sBuffer.append(' ');
            HtmlProperty htmlProperty= (HtmlProperty)htmlProperties.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
        }

        //event methods
        String funcOnMouseOver= createEventFunction(interfaceManager.getHeaderJScriptFunctionOnMouseOver(aColumnIndex), aColumnIndex);
        // Each handler first takes the interface manager's function for this column. When that
        // yields null, a built-in table function is used if the table permits it: header_focus and
        // header_blur for highlighting, columnSelection for clicks, and changeSortColumn for
        // double clicks on sortable columns.
        if ((funcOnMouseOver == null) && aTable.isHeaderHighLightAllowed())
        {
            funcOnMouseOver= createEventFunction(aTable, "header_focus", aColumnIndex);
        }
        if (funcOnMouseOver != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(5, funcOnMouseOver));
        }

        String funcOnMouseOut= createEventFunction(interfaceManager.getHeaderJScriptFunctionOnMouseOut(aColumnIndex), aColumnIndex);
        if ((funcOnMouseOut == null) && aTable.isHeaderHighLightAllowed())
        {
            funcOnMouseOut= createEventFunction(aTable, "header_blur", aColumnIndex);
        }
        if (funcOnMouseOut != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(3, funcOnMouseOut));
        }

        String funcOnClick= createEventFunction(interfaceManager.getHeaderJScriptFunctionOnClick(aColumnIndex), aColumnIndex);
        if ((funcOnClick == null) && aTable.isColumnSelectionAllowed())
        {
            funcOnClick= createEventFunction(aTable, "columnSelection", aColumnIndex);
        }
        if (funcOnClick != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(22, funcOnClick));
        }

        String funcOnDblClick= createEventFunction(interfaceManager.getHeaderJScriptFunctionOnDblClick(aColumnIndex), aColumnIndex);
        if ((funcOnDblClick == null) && aTable.isColumnSortSupported(aColumnIndex))
        {
            funcOnDblClick= createEventFunction(aTable, "changeSortColumn", aColumnIndex);
        }
        if (funcOnDblClick != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(1, funcOnDblClick));
        }

        sBuffer.append('>');
        return sBuffer.toString();
    }

    /**
     * creates tag to start cell definition
     * @param aTable table - component
     * @param aRowIndex index of the row need to draw
     * @param aColumnIndex index of the column need to draw
     * @return returns cell tag as string
     */
    protected String getCellStartTDtag(Table aTable, int aRowIndex, int aColumnIndex)
    {
        // Body cell TD tags are built in the same order as header tags, with settings looked up by
        // row and column and the same event codes for each kind of handler.
        InterfaceManager interfaceManager= aTable.getInterfaceManager();

        String cellId= RendererUtils.getTableCellId(aTable, aRowIndex, aColumnIndex);
        ArrayList propertyList= new ArrayList();
        propertyList.add(new HtmlProperty("ID", cellId));

        int align= interfaceManager.getCellAlignMode(aRowIndex, aColumnIndex);
        if (align != -1)
        {
            propertyList.add(new HtmlProperty("ALIGN", TagFactory.getAlignValue(align)));
        }
        int valign= interfaceManager.getCellValignMode(aRowIndex, aColumnIndex);
        if (valign != -1)
        {
            propertyList.add(new HtmlProperty("VALIGN", TagFactory.getValignValue(valign)));
        }

        String hintText= interfaceManager.getCellHintText(aRowIndex, aColumnIndex);
        if (hintText != null)
        {
            propertyList.add(new HtmlProperty("TITLE", hintText));
        }

        //styles
        StringBuffer style= new StringBuffer();

        //Use column widths on the first row when there is no table header
        if ((aRowIndex == aTable.getFirstRowIndexByCursor()) && !aTable.isShowHeader())
        {
            // When no header row is shown, the first row on the page carries the column widths and
            // takes the header no-wrap setting. All other rows use each column's own no-wrap
            // setting.
            String width= aTable.getColumnPrefferedWidth(aColumnIndex);
            if (width != null)
                style.append(RendererFactory.createHtmlStyleString("WIDTH", width));

            if (aTable.isHeaderNoWrapMode())
            {
                propertyList.add(new HtmlProperty("NOWRAP", null));
            }
        }
        else
        {
            if (aTable.isColumnNoWrapMode(aColumnIndex))
            {
                propertyList.add(new HtmlProperty("NOWRAP", null));
            }
        }

        String height= interfaceManager.getRowHeight(aRowIndex);
        if (height != null)
            style.append(RendererFactory.createHtmlStyleString("HEIGHT", height));

        boolean selected= aTable.isCellSelected(aRowIndex, aColumnIndex);
        boolean focused= false;
        // Only the selection state varies the background colour, because the other two flags are
        // passed as false; 0 means no background.
        int background= interfaceManager.getCellBackground(selected, focused, false, aRowIndex, aColumnIndex);
        if (background != 0)
        {
            String color= ColorFactory.convertColorFromIntToHtml(background);
            style.append(RendererFactory.createHtmlStyleString("BACKGROUND", color));
        }

        //set vertical lines
        String verticalBorderStyle= aTable.getVerticalBorderStyle();
        if (verticalBorderStyle != null && (aColumnIndex < aTable.getVisibleColumnsCount()-1) )
        {
            style.append(RendererFactory.createHtmlStyleString("BORDER-RIGHT", verticalBorderStyle));
        }
        //set horizontal lines
        String horizontalBorderStyle= aTable.getHorizontalBorderStyle();
        // The bottom border is left off the page's last row: with rows 10 to 19 shown, rows 10 to
        // 18 get it and row 19 does not.
        if ((horizontalBorderStyle != null) && (aRowIndex < aTable.getLastRowIndexByCursor()))  //if last row - no border
        {
            style.append(RendererFactory.createHtmlStyleString("BORDER-BOTTOM", horizontalBorderStyle));
        }

        if (style.length() > 0)
        {
            propertyList.add(new HtmlProperty("STYLE", style.toString()));
        }

        StringBuffer sBuffer= new StringBuffer("<TD");
        for (Iterator htmlProperties=propertyList.iterator(); htmlProperties.hasNext();)
        {
            sBuffer.append(' ');
            HtmlProperty htmlProperty= (HtmlProperty)htmlProperties.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
        }

        //event methods
        String funcOnMouseOver= createEventFunction(interfaceManager.getCellJScriptFunctionOnMouseOver(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
        // Cell highlighting depends on the column's own highlight setting, not a table-wide flag
        // as in the header.
        if (funcOnMouseOver == null && aTable.isColumnHighLightAllowed(aColumnIndex))
        {
            funcOnMouseOver= createEventFunction(aTable, "cell_focus", aRowIndex, aColumnIndex);
        }
        if (funcOnMouseOver != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(5, funcOnMouseOver));
        }

        String funcOnMouseOut= createEventFunction(interfaceManager.getCellJScriptFunctionOnMouseOut(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
        if ((funcOnMouseOut == null) && aTable.isColumnHighLightAllowed(aColumnIndex))
        {
            funcOnMouseOut= createEventFunction(aTable, "cell_blur", aRowIndex, aColumnIndex);
        }
        if (funcOnMouseOut != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(3, funcOnMouseOut));
        }

        String funcOnClick= createEventFunction(interfaceManager.getCellJScriptFunctionOnClick(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
        // With no custom click function, a click can trigger row selection (column passed as -1),
        // column selection, or both. When both are allowed the two calls are concatenated, with
        // row selection first.
        if (funcOnClick == null)
        {
            if (aTable.isRowSelectionAllowed())
            {
                funcOnClick= createEventFunction(aTable, "rowSelection", aRowIndex, -1);
            }
            if (aTable.isColumnSelectionAllowed())
            {
                String columnSelectionFunc= createEventFunction(aTable, "columnSelection", aColumnIndex);
                funcOnClick= (funcOnClick == null) ? columnSelectionFunc : funcOnClick + columnSelectionFunc;
            }
        }
        if (funcOnClick != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(22, funcOnClick));
        }

        String funcOnDblClick= createEventFunction(interfaceManager.getCellJScriptFunctionOnDblClick(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
        // The default double click that switches a cell into edit mode is added only for editable
        // cells when editor mode is 1.
        if ((funcOnDblClick == null) && aTable.isCellEditable(aRowIndex, aColumnIndex) && (aTable.getEditorMode() == 1))
        {
            funcOnDblClick= createEventFunction(aTable, "setEditMode", aRowIndex, aColumnIndex);
        }
        if (funcOnDblClick != null)
        {
            sBuffer.append(' ').append(RendererUtils.createHtmlEvent(1, funcOnDblClick));
        }

        sBuffer.append('>');
        return sBuffer.toString();
    }

    protected ArrayList getTableUniqPropertiesList(Table aTable)
    {
        // Collects the attributes only a TABLE tag takes. -1 marks an unset integer setting, 0 an
        // unset border colour and null an unset background, and any unset value is left out.
        ArrayList uniqProperies= new ArrayList();
        if (aTable.getBorder() != -1)
        {
            uniqProperies.add(new HtmlProperty("BORDER", aTable.getBorder()));
        }
        if (aTable.getCellPadding() != -1)
        {
            uniqProperies.add(new HtmlProperty("CELLPADDING", aTable.getCellPadding()));
        }
        if (aTable.getCellSpacing() != -1)
        {
            uniqProperies.add(new HtmlProperty("CELLSPACING", aTable.getCellSpacing()));
        }
        if (aTable.getBorderColor() != 0)
        {
            String color= ColorFactory.convertColorFromIntToHtml(aTable.getBorderColor());
            uniqProperies.add(new HtmlProperty("BORDERCOLOR", color));
        }
        if (aTable.getFrame() != -1)
        {
            String frame= RendererUtils.getFramesValue(aTable.getFrame());
            uniqProperies.add(new HtmlProperty("FRAME", frame));
        }
        if (aTable.getRules() != -1)
        {
            String rules= RendererUtils.getRulesValue(aTable.getRules());
            uniqProperies.add(new HtmlProperty("RULES", rules));
        }

        if (aTable.getBackGround() != null)
        {
            uniqProperies.add(new HtmlProperty("BACKGROUND", aTable.getBackGround()));
        }

        return uniqProperies;
    }

    protected static String getHiddenFiled(String aName, String aValue)
    {
        // Builds a hidden INPUT tag, leaving out the VALUE attribute when aValue is null.
        StringBuffer sBuffer= new StringBuffer("<INPUT");
        sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("NAME", aName));
        sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("TYPE", "HIDDEN"));
        if (aValue != null)
        {
            sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("VALUE", aValue));
        }
        sBuffer.append('>') ;

        return sBuffer.toString();
    }

    protected static String getHiddenFiled(String aName)
    {
        // Gives a hidden field with a name but no VALUE attribute.
        return getHiddenFiled(aName, null);
    }

    /**
     * Return cell data
     * @param aTable table that supplies the cell renderer or editor
     */
    protected String renderCell(Table aTable, int aRow, int aColumn, boolean aEditMode) throws RendererException
    {
        // Edit mode picks the cell editor, otherwise the cell renderer; either one gets the table
        // and the cell's row and column before it renders through the page context.
        CellRenderer tableCellRenderer= aEditMode ? aTable.getCellEditor(aRow, aColumn) : aTable.getCellRenderer(aRow, aColumn);
        tableCellRenderer.setTable(aTable);
        tableCellRenderer.setColumnIndex(aColumn);
        tableCellRenderer.setRowIndex(aRow);

        return RendererFactory.componentRender(tableCellRenderer, fPageContext);
    }

    /**
     * Return header data
     */
    protected String renderHeader(Table aTable, int aColumn) throws RendererException
    {
        // The column's header renderer gets its table and column index before it renders through
        // the page context.
        HeaderRenderer headerRenderer= aTable.getColumnHeaderRenderer(aColumn);
        headerRenderer.setTable(aTable);
        headerRenderer.setColumnIndex(aColumn);

        return RendererFactory.componentRender(headerRenderer, fPageContext);
    }

    protected String getDIVstartTag(String aCellId, boolean aVisible)
    {
        StringBuffer sBuffer= new StringBuffer("<DIV");
        // The ID suffix is _view for the shown DIV and _hide for the hidden one, so cell ID X
        // gives X_view with DISPLAY:block and X_hide with DISPLAY:none, both with overflow hidden.
        sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("ID", aCellId + ( (aVisible) ? "_view" : "_hide")));
        sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("STYLE", "OVERFLOW:hidden; DISPLAY:" + ((aVisible) ? "block" : "none")));
        sBuffer.append('>');

        return sBuffer.toString();
    }

    public Renderer getNavigationBarRenderer()
    {
        return navigationBarRenderer;
    }

    public void setNavigationBarRenderer(Renderer navigationBarRenderer)
    {
        // A renderer set here is used by the next doRender, which reads it through
        // getNavigationBarRenderer and passes it the page context if it is a ContextRenderer.
        this.navigationBarRenderer= navigationBarRenderer;
    }
}
