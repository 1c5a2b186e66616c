/*
 * Renders a button component as an HTML BUTTON element whose body is a borderless table, with an
 * optional image row above a text row, followed by a ButtonComponent script variable. doRender
 * loads the component script once per request into the result, adds color and font size to the
 * component's style properties, and writes the component's HTML properties and presentation events
 * as attributes. It then builds the table in a separate buffer, indents it, and nests it inside
 * the BUTTON before the closing tag. The result is returned and, when the button asks for
 * page-context rendering, printed.
 */
package com.ixmevio.framework.galileo.renderers.html.button;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.button.Button;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class HiButtonRenderer extends ContextRendererImpl {
    /**
     * The value is identical to ButtonRenderer's key, so a script loaded by either renderer in the
     * same request stops the other from loading its own.
     */
    private static final String BUTTON_MODEL_SCRIPT_WAS_LOADED = "BUTTON_MODEL_SCRIPT_WAS_LOADED";
    /**
     * name of the function that will create javascript object based on the button instance
     */
    private static final String BUTTON_JSCRIPT_FUNCTION = "ButtonComponent";


    /**
     * generates HTML with button. Simple text is used as button value.
     */
    public String doRender() throws RendererException {
        JspWriter out = fPageContext.getOut();
        Button button = (Button) getComponent();
        try {
            Object flag = fPageContext.getAttribute(HiButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);


            StringBuffer sBuffer = new StringBuffer();
            // The script tag goes into sBuffer ahead of the BUTTON markup, so it is part of the
            // returned string.
            if (flag == null) {

                JavaScriptProviderBase provider = new JavaScriptProviderBase();
                JavaScriptResource javaScript = provider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                sBuffer.append(RendererFactory.createJScriptBeginTag(javaScript.getComponentJavaScriptSource(button.getComponentTypeName()), null));
                sBuffer.append(RendererFactory.createJScriptEndTag());
                sBuffer.append("\n");
                fPageContext.setAttribute(HiButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, HiButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }



            // Add style properties
            // =====================

            // Text color
            if ((button.getTextColor() != 0)) {
                // A text color of 0 is treated as unset and adds no COLOR property.
                String color = ColorFactory.convertColorFromIntToHtml(button.getTextColor());
                button.addStyleProperty("COLOR", color);
            }
            // Text size
            String textSize = button.getTextSize();
            if (textSize != null) {
                button.addStyleProperty("FONT-SIZE", textSize);
            }


            // Unlike the INPUT renderer, no TYPE or VALUE attribute and no background image style
            // is written. The value and the image go into the body table instead.
            sBuffer.append("<BUTTON");

            // Render HTML Properties
            // ======================
            Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(button);
            while (htmlProperties.hasNext()) {
                sBuffer.append(' ');

                HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
                sBuffer.
                        append(RendererFactory.createHtmlStylePropertyString(htmlProperty));

            }

            // Render Presentation events
            // ==========================
            Iterator presentationEvents = button.getPresentationEvents();
            // Each event type code is converted to its attribute name by RendererFactory and
            // written after the HTML properties.
            while (presentationEvents.hasNext()) {
                PresentationEvent presentationEvent =
                        (PresentationEvent) presentationEvents.next();

                String type = RendererFactory.getPresentationEventName(presentationEvent.getType());

                String value = presentationEvent.getValue();
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(type, value));

            }

            sBuffer.append('>');

            //TABLE settings
            StringBuffer buttonBuffer = sBuffer;
            // buttonBuffer keeps the opening BUTTON markup while sBuffer is reassigned to build
            // the inner table. The two are joined again after the table is complete.
            sBuffer = new StringBuffer("<TABLE");
            sBuffer.
                    append(' ').append(RendererFactory.createHtmlStylePropertyString("BORDER", 0)).append(' ').
                    append(RendererFactory.createHtmlStylePropertyString("CELLPADDING", 0)).append(' ').
                    append(RendererFactory.createHtmlStylePropertyString("CELLSPACING", 0)).append('>');

            // Render image row for button if any
            String buttonImage = button.getButtonImage();
            // The image row exists only when a button image is set. It is a centered cell above
            // the text, so the image position value is not used here.
            if (buttonImage != null) {
                sBuffer.append("<TR>").append("<TD ");
                sBuffer.append(' ').append(RendererFactory.createHtmlStylePropertyString("ALIGN", "CENTER")).append('>');
                sBuffer.append("<IMG ").append(RendererFactory.createHtmlStylePropertyString("SRC", buttonImage));
                sBuffer.append('>');

                sBuffer.append("</TD>").append("</TR>");
            }


            // NOWRAP keeps the label on one line, and getValue is appended without escaping.
            sBuffer.append("<TR>").append("<TD NOWRAP>");
            sBuffer.append(button.getValue());
            sBuffer.append("</TD>").append("</TR>");
            sBuffer.append("</TABLE>");
            // The finished table is indented by 2 through RendererFactory.indentString and
            // appended to the BUTTON buffer. sBuffer is then pointed back at that buffer so the
            // closing tag and the script follow the table.
            buttonBuffer.append(RendererFactory.indentString(2, sBuffer.toString()));
            sBuffer = buttonBuffer;
            sBuffer.append("</BUTTON>");

            // Create button JavaScript object and put it in the script part
            StringBuffer params = new StringBuffer();
            // The focused and required flags form a comma-separated pair, for example
            // "false,true", that is passed with the ButtonComponent function name.
            params.append(button.isFocused());
            params.append(',');
            params.append(button.isRequired());

            sBuffer.append(RendererFactory.createHtmlJScriptVariable(button, BUTTON_JSCRIPT_FUNCTION, params.toString()));

            String result = sBuffer.toString();
            // The result is always returned, and is printed only when page-context rendering is
            // requested.
            if (button.isPageContextRendering()) {
                out.println(result);
            }
            return (result);

        }
        catch (IOException e) {
            // IOException from the JSP writer is rethrown as RendererException with its toString
            // text.
            throw new RendererException(e.toString());
        }
    }

}
