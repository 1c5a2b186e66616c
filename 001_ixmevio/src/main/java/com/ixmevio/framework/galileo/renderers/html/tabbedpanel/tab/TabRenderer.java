/*
 * Builds the HTML for one tab of a tabbed panel as a string, writes it to the page when the tab
 * asks for that, and always returns it. The single method first emits the tab component script at
 * most once per request, guarded by a request-scoped attribute that every tab rendered in that
 * request reads and sets. It then builds an outer one-row table with left, center and right cells,
 * where the center cell holds a nested table with an optional image, the label text and a small
 * focus div. It ends with a JavaScript variable whose arguments are the parent panel's or the
 * tab's variable name, the label images and the selected text color.
 */
package com.ixmevio.framework.galileo.renderers.html.tabbedpanel.tab;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.ixmevio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renders a Tab component using the page context inherited from ContextRendererImpl, whose
 * fPageContext supplies the writer, the request and request-scoped attributes.
 */
public class TabRenderer extends ContextRendererImpl {

    /**
     * Request attribute key used as a once-per-request flag; its presence means the tab script tag
     * was already written, so later tabs in the same request skip it. The stored value is this
     * same string, and only null versus non-null is checked.
     */
    private static final String TAB_SCRIPT_WAS_LOADED = "TAB_SCRIPT_WAS_LOADED";
    /**
     * Function name passed to createHtmlJScriptVariable, which builds the client-side object for
     * this tab from it and the assembled parameter string.
     */
    private static final String TAB_SCRIPT_FUNCTION = "TabComponent";

    /**
     * Markup buffer for the render in progress; it is replaced with a new buffer at the start of
     * every doRender call, so nothing carries over between calls.
     */
    private StringBuffer fGeneratedContent = null;

    /**
     * Returns the complete tab markup plus its script variable, writing it to the JspWriter only
     * when isPageContextRendering is true. getComponent is cast to Tab, so any other component
     * type throws ClassCastException. An IOException from the writer is rethrown as
     * RendererException.
     */
    public String doRender() throws RendererException {

        Tab tabComponent = (Tab) getComponent();
        LabelModel tabLabelModel = tabComponent.getLabelModel();
        String tabId = tabComponent.getId();

        JspWriter out = fPageContext.getOut();
        fGeneratedContent = new StringBuffer();

        ComponentBase parent = tabComponent.getParentComponent();
        // Decides which variable name becomes the first argument of the client-side tab object:
        // the enclosing TabbedPanel's when there is one, otherwise the tab's own.
        boolean isJScriptPanentComponentConteintsDataForTabComponent = false;

        // If parent's components is TabbedPanel I'm using parent var to render
        // JavaScript Data
        if ((parent != null) && (parent instanceof TabbedPanel)) {
            isJScriptPanentComponentConteintsDataForTabComponent = true;
        }

        try {

            // Request scope makes the flag shared by every tab rendered during the same request,
            // so a page with several tabs gets the script tag only from the first one.
            Object flag = fPageContext.getAttribute(TAB_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);

            if (flag == null) {
                JavaScriptProviderBase javaScriptProvider = new JavaScriptProviderBase();

                // The resource is resolved from the current request and then asked for the script
                // source matching the tab's component type name.
                JavaScriptResource javaScriptResource = javaScriptProvider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());

                // An opening and a closing script tag are written with nothing between them, so
                // the script is loaded from the source given to the opening tag.
                fGeneratedContent.append( RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(tabComponent.getComponentTypeName()), null)
);
                fGeneratedContent.append( RendererFactory.createJScriptEndTag() );
                fGeneratedContent.append('\n');

                // Set only after the script tag has been appended, so if getting the resource
                // throws, no flag is stored and a later tab will try again.
                fPageContext.setAttribute(TAB_SCRIPT_WAS_LOADED, TAB_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }

            // Outer table whose ID is the tab id; every inner element gets an ID made of the tab
            // id plus a suffix, e.g. tab id "tab1" gives "tab1_row", "tab1_left", "tab1_center",
            // "tab1_labeltab", "tab1_right" and so on.
            fGeneratedContent.append( "<TABLE style=\"cursor:default\" " );
            fGeneratedContent.append( " backgroundColor=\"");
			fGeneratedContent.append( tabLabelModel.getBackgroundColor() );
            fGeneratedContent.append( "\"");
			fGeneratedContent.append( ' ' );
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", tabId) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("BORDER", 0) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("CELLPADDING", 0) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("CELLSPACING", 0) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", "100%") );

            // HINT
            if (tabLabelModel.getHintText() != null) {
                fGeneratedContent.append(' ');
                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("TITLE", tabLabelModel.getHintText()) );
            }

            // Each presentation event becomes one attribute on the outer table, with the name
            // mapped from the event type by getPresentationEventName and the event value as the
            // attribute value, in iterator order.
            Iterator presentationEvents = tabComponent.getPresentationEvents();

            while (presentationEvents.hasNext()) {

                fGeneratedContent.append(' ');

                PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();

                String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
                String value = presentationEvent.getValue();

                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString(type, value) );
            }

            // TAB
            fGeneratedContent.append(">");
            fGeneratedContent.append("<TR");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_row").toString()));
            fGeneratedContent.append(">");

            // Left and right cells share these dimensions; both hold only a non-breaking space and
            // a no-repeat background style, and no background image is set in this markup.
            int imgWidth = tabComponent.getImagesWidth();
            int imgHeight = tabComponent.getImagesHeight();

            // LEFT GIF
            fGeneratedContent.append("<TD");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_left").toString()));
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ALIGN", "right") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("VALIGN", "bottom") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", imgWidth) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("HEIGHT", imgHeight) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("STYLE", "BACKGROUND-REPEAT:no-repeat;") );
            fGeneratedContent.append(">&nbsp;");
            fGeneratedContent.append("</TD>");

            // MIDDLE GIF
            fGeneratedContent.append("<TD");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_center").toString()));
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ALIGN", "center") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("VALIGN", "middle") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("STYLE", "BACKGROUND-REPEAT:repeat-x;") );
            fGeneratedContent.append('>');

            fGeneratedContent.append("<TABLE");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_labeltab").toString()));
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("BORDER", 0) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("CELLPADDING", 1) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("CELLSPACING", 0) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", "100%") );
            fGeneratedContent.append('>');

            fGeneratedContent.append("<TR");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_labelrow").toString()));
            fGeneratedContent.append(">");

            // The image cell and IMG element exist only when the label model reports images;
            // otherwise the label row starts directly with the text cell.
            if (tabLabelModel.hasImages()) {

                int width;
                int height;

                // Chooses which label-model size pair to use based on
                // getKindOfImagesUsedLabelModel; a value of -1 in either dimension means that
                // attribute is left out.
                if (tabComponent.getKindOfImagesUsedLabelModel() == false) {
                    width = tabComponent.getLabelModelImageWidth();
                    height = tabComponent.getLabelModelImageHeight();
                } else {
                    // if we firstly using image width for label model small
                    // images.
                    width = tabComponent.getLabelModelSmallImageWidth();
                    height = tabComponent.getLabelModelSmallImageWidth();
                }

                fGeneratedContent.append("<TD");
                fGeneratedContent.append(' ');
                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_labeltab_image").toString()));
                fGeneratedContent.append(' ');
                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("VALIGN", "middle"));
                // With width -1 neither the image cell nor the IMG gets a WIDTH attribute, leaving
                // the size to the browser.
                if (width != -1) {
                    fGeneratedContent.append(' ');
                    fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", width) );
                }
                fGeneratedContent.append('>');

                // Create Image for Label
                fGeneratedContent.append("<IMG");
                fGeneratedContent.append(' ');
                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_image").toString()) );

                if (width != -1) {
                    fGeneratedContent.append(' ');
                    fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", width) );
                }
                if (height != -1) {
                    fGeneratedContent.append(' ');
                    fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("HEIGHT", height) );
                }
                fGeneratedContent.append('>');
                fGeneratedContent.append("</TD>");
            }

            // Label text cell
            fGeneratedContent.append("<TD");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_labeltab_font").toString()) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ALIGN", "center") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("VALIGN", "middle") );
            fGeneratedContent.append('>');

            fGeneratedContent.append("<FONT");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_data").toString()) );

            fGeneratedContent.append('>');
            // The label text is appended to the FONT element as it stands, so any markup inside
            // the text becomes part of the page.
            fGeneratedContent.append(tabLabelModel.getText());
            fGeneratedContent.append("</FONT>");
            fGeneratedContent.append("</TD>");

            // Focusable object cell
            fGeneratedContent.append("<TD");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", 1) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_labeltab_obj").toString()) );
            fGeneratedContent.append('>');
            fGeneratedContent.append("<DIV");

            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_obj").toString()) );

            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", 1) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("HEIGHT", 1) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("STYLE", "POSITION:absolute; TOP:0; LEFT:0;") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append(RendererFactory.createHtmlStylePropertyString("DATA", "&nbsp;"));
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("onFocus", new StringBuffer().append(tabId).append(".click()").toString() ));
            fGeneratedContent.append(' ');

            // TABINDEX is written only when the tab index is not -1, so -1 means keep the
            // browser's default tab order.
            if (tabComponent.getTabIndex() != -1) {
                fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("TABINDEX", tabComponent.getTabIndex()) );
            }

            // The first upper-case letter of the label becomes the access key
            char arr[] = tabComponent.getLabelModel().getText().toCharArray();
            char accessKey[] = new char[1];

            for (int i = 0; i < arr.length; i++) {
                if (Character.isUpperCase(arr[i])) {

                    accessKey[0] = arr[i];

                    fGeneratedContent.append(' ');
                    fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ACCESSKEY", arr[i]));
                    break;
                }
            }

            fGeneratedContent.append('>');
            fGeneratedContent.append("</DIV>");
            fGeneratedContent.append("</TD>");

            // Close Label Prepare HTML Table
            fGeneratedContent.append("</TR>");
            fGeneratedContent.append("</TABLE>");

            // Closes the center cell opened before the nested label table, with indentString
            // adding one level of indentation.
            fGeneratedContent.append(RendererFactory.indentString(1,"</TD>"));

            // RIGHT GIF
            fGeneratedContent.append("<TD");
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ID", new StringBuffer().append(tabId).append("_right").toString()) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("ALIGN", "left") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("VALIGN", "bottom") );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("WIDTH", imgWidth) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("HEIGHT", imgHeight) );
            fGeneratedContent.append(' ');
            fGeneratedContent.append( RendererFactory.createHtmlStylePropertyString("STYLE", "BACKGROUND-REPEAT:no-repeat;") );
            fGeneratedContent.append(">&nbsp;");
            fGeneratedContent.append("</TD>");

            // Close TAB
            fGeneratedContent.append("</TR>");
            fGeneratedContent.append("</TABLE>");

            // JavaScript
            StringBuffer params = new StringBuffer();

            if (isJScriptPanentComponentConteintsDataForTabComponent) {
                params.append( RendererFactory.createJScriptVariableName(parent) );
            } else {
                params.append( RendererFactory.createJScriptVariableName(tabComponent) );
            }

            // Iterate all images
            for (Iterator imagesIterator = tabLabelModel.imagesIterator(); imagesIterator.hasNext(); ) {
                params.append(',');
                params.append( RendererFactory.bracketString( (String)imagesIterator.next())  );
            }

            // Selected Text Color param
            params.append( "," ).append('\'').append(tabLabelModel.getSelectedTextColor()).append('\'');

            // The variable is always created for the tab component itself, even when the first
            // parameter names the parent panel.
            fGeneratedContent.append( RendererFactory.createHtmlJScriptVariable(tabComponent, TAB_SCRIPT_FUNCTION, params.toString()) );

            String result = fGeneratedContent.toString();

            // Writes the markup to the page only in page-context rendering; otherwise the caller
            // is expected to place the returned string.
            if (tabComponent.isPageContextRendering()) {
                out.println( result );
            }

            return result;

        } catch (IOException ioe) {
            // Only the exception's toString text is carried into the RendererException.
            throw new RendererException( ioe.toString() );
        }
    }
}
