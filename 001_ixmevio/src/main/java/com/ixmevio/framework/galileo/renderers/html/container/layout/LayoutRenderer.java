/*
 * Renders a container as a DIV element whose children come from a subclass. The layout manager
 * runs first. A script block is emitted the first time a container renders in a request, guarded
 * by a request-scope attribute. Padding, overflow and absolute-position style properties are then
 * added to the container, and its HTML properties and presentation events become DIV attributes.
 * The DIV body holds the header decorators, the markup from componentsRender and the footer
 * decorators, and a script variable follows the closing tag. The container's original style is
 * restored in a finally block.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.Inset;
import com.ixmevio.framework.galileo.support.components.container.decorator.Decorator;
import com.ixmevio.framework.galileo.support.components.container.layout.AbsoluteLayoutManager;
import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManager;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public abstract class LayoutRenderer extends ContextRendererImpl {

    /**
     * Request-scope attribute name, also stored as its own value: any non-null value means the
     * container script was already written in this request.
     */
    private static final String CONTAINER_SCRIPT_WAS_LOADED = "CONTAINER_SCRIPT_WAS_LOADED";
    /**
     * Passed with the container and the header decorator list when the script variable is created
     * after the closing DIV.
     */
    private static final String CONTAINER_SCRIPT_FUNCTION = "Container";

    /**
     * Subclasses return the child markup that doRender places between the header and footer
     * decorators.
     */
    public abstract String componentsRender(Container aContainer) throws RendererException;

    public String doRender() throws RendererException {
        // The writer is used only when the container asks for page-context rendering; the markup
        // is returned in either case.
        JspWriter out = fPageContext.getOut();
        String result = null;
        Container container = (Container) getComponent();
        LayoutManager layoutManager = container.getLayoutManager();
        // The layout runs before any overflow or position values are read from the layout manager
        // below.
        layoutManager.doLayout(container);
        StringBuffer sBuffer = new StringBuffer();
        // Saved before the addStyleProperty calls below change the style, so the finally block can
        // undo them and later renders start from the same style.
        String containerStyle = container.getStyle();

        try {
            // A null attribute means no container in this request has emitted the script yet; it
            // is set right after the script is appended, so later containers skip this block.
            Object scriptWasLoaded = fPageContext.getAttribute(CONTAINER_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            // the container script is emitted only once per request
            if (scriptWasLoaded == null) {
                JavaScriptProviderBase jsFactory = new JavaScriptProviderBase();
                JavaScriptResource jsResource = jsFactory.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());

                String containerScript = jsResource.getComponentJavaScriptSource("CONTAINER");
                sBuffer.append(RendererFactory.createJScriptBeginTag(containerScript, null));
                sBuffer.append(RendererFactory.createJScriptEndTag());
                sBuffer.append("\n");
                fPageContext.setAttribute(
                    CONTAINER_SCRIPT_WAS_LOADED,
                    CONTAINER_SCRIPT_WAS_LOADED,
                    PageContext.REQUEST_SCOPE);
            }

            sBuffer.append("<DIV");
            Inset inset = container.getInset();
            if (inset != null) {
                // Padding is written only when at least one side is set, using the CSS shorthand
                // order top, right, bottom, left, and an unset side defaults to 0px. For example,
                // only left = "5px" gives "0px 0px 0px 5px;".
                if (inset.getPaddingLeft() != null
                    || inset.getPaddingRight() != null
                    || inset.getPaddingTop() != null
                    || inset.getPaddingBottom() != null) {
                    // Using the PADDING SHORTHAND Property
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(inset.getPaddingTop() != null ? inset.getPaddingTop() : "0px");
                    buffer.append(' ');
                    buffer.append(inset.getPaddingRight() != null ? inset.getPaddingRight() : "0px");
                    buffer.append(' ');
                    buffer.append(inset.getPaddingBottom() != null ? inset.getPaddingBottom() : "0px");
                    buffer.append(' ');
                    buffer.append(inset.getPaddingLeft() != null ? inset.getPaddingLeft() : "0px");
                    buffer.append(';');
                    container.addStyleProperty("PADDING", buffer.toString());
                }
            }

            // Overflow is added on every render, whatever the layout manager type.
            int overflow = container.getLayoutManager().getOverflow();
            container.addStyleProperty("OVERFLOW", TagFactory.getOverflowValue(overflow));
            if (layoutManager instanceof AbsoluteLayoutManager) {
                AbsoluteLayoutManager absoluteLayout = (AbsoluteLayoutManager) layoutManager;
                // When the parent is not a container, or its container uses another layout
                // manager, POSITION is left out, but LEFT, TOP, WIDTH and HEIGHT are still added
                // when set.
                ComponentBase comp = container.getParentComponent();

                // POSITION absolute is added only when there is no parent component, or the parent
                // is a container that uses an AbsoluteLayoutManager.
                if (comp == null
                    || (comp instanceof Container
                        && ((Container) comp).getLayoutManager() instanceof AbsoluteLayoutManager)) {
                    container.addStyleProperty("POSITION", "absolute");
                }
                // Each of the four geometry values is added only when it is non-null.
                if (absoluteLayout.getLeft() != null) {
                    container.addStyleProperty("LEFT", absoluteLayout.getLeft());
                }
                if (absoluteLayout.getTop() != null) {
                    container.addStyleProperty("TOP", absoluteLayout.getTop());
                }
                if (absoluteLayout.getWidth() != null) {
                    container.addStyleProperty("WIDTH", absoluteLayout.getWidth());
                }
                if (absoluteLayout.getHeight() != null) {
                    container.addStyleProperty("HEIGHT", absoluteLayout.getHeight());
                }
            }

            // Each attribute is preceded by a space so that attributes stay separated inside the
            // opening tag.
            Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(container);
            while (htmlProperties.hasNext()) {
                sBuffer.append(' ');
                HtmlProperty prop = (HtmlProperty) htmlProperties.next();
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(prop));
            }
            Iterator presentationEvents = container.getPresentationEvents();
            while (presentationEvents.hasNext()) {
                sBuffer.append(' ');
                PresentationEvent event = (PresentationEvent) presentationEvents.next();
                // The event type is mapped to an attribute name, and the event value becomes the
                // attribute value.
                String name = RendererFactory.getPresentationEventName(event.getType());
                String value = event.getValue();
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(name, value));
            }
            sBuffer.append('>');

            // Collects the script variable name of each header decorator, each followed by a
            // comma; two decorators give "a,b,", with the trailing comma kept. Footer decorators
            // are not listed.
            StringBuffer decoratorsList = new StringBuffer();
            Iterator headerIterator = container.getHeaderDecorators();
            while (headerIterator.hasNext()) {
                Decorator headerDecorator = (Decorator) headerIterator.next();
                sBuffer.append(RendererFactory.componentRender(headerDecorator, fPageContext));
                decoratorsList.append(RendererFactory.createJScriptVariableName(headerDecorator));
                decoratorsList.append(',');
            }

            // The container is handed to the subclass after the headers have been appended, so the
            // child markup lands between the headers and the footers.
            String subComps = componentsRender(container);
            sBuffer.append(subComps);

            Iterator footerIterator = container.getFooterDecorators();
            while (footerIterator.hasNext()) {
                Decorator footerDecorator = (Decorator) footerIterator.next();
                sBuffer.append(RendererFactory.componentRender(footerDecorator, fPageContext));
            }

            sBuffer.append("</DIV>");

            // The variable is appended after the closing DIV and receives the function name and
            // the header decorator list built above.
            sBuffer.append(
                RendererFactory.createHtmlJScriptVariable(
                    container,
                    LayoutRenderer.CONTAINER_SCRIPT_FUNCTION,
                    decoratorsList.toString()));

            result = sBuffer.toString();

            // When this is false, nothing is written to the page and only the returned string
            // carries the markup.
            if (container.isPageContextRendering()) {
                out.println(result);
            }
        } catch (java.io.IOException e) {
            // Only the text of the IOException is kept in the RendererException.
            throw new RendererException(e.toString());
        } finally {
            // Runs on success and on failure, removing the padding, overflow and position
            // properties added during this render.
            container.setStyle(containerStyle);
        }
        return result;
    }
}
