/*
 * Builds the HTML markup for an input component as one string and returns it. On the first input
 * rendered in a request, it prepends the component's script block. Then it appends the subclass's
 * opening INPUT tag, the component's HTML properties, and the READONLY, SIZE, VALUE and event
 * attributes, closes the tag, and adds a script variable. doRender stores the component in
 * fInputComponent before calling doSpecificRender, which reads that field. A request-scope
 * attribute carries the script-loaded flag across inputs.
 */
package com.ixmevio.framework.galileo.renderers.html.input;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRenderer;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.input.InputImpl;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * InputRendererWorker is common ancestor for input components renders.
 */
public abstract class InputRendererWorker extends ContextRendererImpl implements ContextRenderer {
    /**
     * Request-scope attribute key; its presence marks that the input script block has already been
     * emitted during this request.
     */
    private static final String INPUT_MODEL_SCRIPT_WAS_LOADED = "INPUT_MODEL_SCRIPT_WAS_LOADED";
    /**
     * Name passed to createHtmlJScriptVariable for the script variable that follows the closed
     * tag.
     */
    private static final String JS_INPUT_COMPONENT = "InputComponent";
    /**
     * Set by doRender on each call and read by subclasses in doSpecificRender, so it must be
     * assigned before doSpecificRender runs.
     */
    InputImpl fInputComponent = null;

    public String doRender() throws RendererException {
        JspWriter out = fPageContext.getOut();
        fInputComponent = (InputImpl) getComponent();
        try {
            StringBuffer sBuffer = new StringBuffer();
            // A null flag means no earlier input in this request emitted the script; after
            // emitting it the flag is stored so later inputs in the same request skip this block.
            Object flag = fPageContext.getAttribute(INPUT_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            if (flag == null) {
                JavaScriptResource javaScriptResource = new JavaScriptProviderBase().getJavaScriptResource(
                        (HttpServletRequest) fPageContext.getRequest());
                sBuffer.append(RendererFactory.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource(fInputComponent.getComponentTypeName()), null));
                sBuffer.append(RendererFactory.createJScriptEndTag());
                sBuffer.append("\n");
                fPageContext.setAttribute(INPUT_MODEL_SCRIPT_WAS_LOADED, INPUT_MODEL_SCRIPT_WAS_LOADED,
                                          PageContext.REQUEST_SCOPE);
            }
            // Subclass output opens the tag, such as "<INPUT TYPE=... MAXLENGTH=... "; every
            // attribute appended after it is followed by a space so the next one stays separate.
            String specificRenderResult = doSpecificRender();
            sBuffer.append(specificRenderResult);

            Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(fInputComponent);
            while (htmlProperties.hasNext()) {
                HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
                sBuffer.append(' ');
            }
            // Non-editable inputs get a READONLY attribute built with a null value.
            if (!fInputComponent.isEditable()) {
                HtmlProperty htmlPropertyOne = new HtmlProperty("READONLY", null);
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlPropertyOne));
                sBuffer.append(' ');
            }
            HtmlProperty htmlPropertyTwo = new HtmlProperty("SIZE", fInputComponent.getSize());
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlPropertyTwo));
            sBuffer.append(' ');
            HtmlProperty htmlPropertyThree = new HtmlProperty("VALUE", fInputComponent.getDataModel().getValue());
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlPropertyThree));
            sBuffer.append(' ');

            Iterator presentationEvents = fInputComponent.getPresentationEvents();
            while (presentationEvents.hasNext()) {
                PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
                String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
                String value = presentationEvent.getValue();
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(type, value));
                sBuffer.append(' ');
            }
            sBuffer.append(">");

            // isFocused becomes the literal text "true" or "false", which is passed as the
            // parameter string of the script variable.
            String params = String.valueOf(fInputComponent.isFocused());
            sBuffer.append(RendererFactory.createHtmlJScriptVariable(fInputComponent, JS_INPUT_COMPONENT, params));

            String result = sBuffer.toString();
            // Writing to the page is conditional; the markup is returned either way, so callers
            // can place it themselves.
            if (fInputComponent.isPageContextRendering()) {
                out.println(result);
            }
            return result;

        } catch (IOException e) {
            // An IOException, for example from out.println, is rethrown as a RendererException
            // carrying only the exception's text.
            throw new RendererException(e.toString());
        }
    }

    /**
     * Renders the type-specific opening part of the INPUT tag.
     *
     * @return String
     */
    abstract String doSpecificRender();
}
