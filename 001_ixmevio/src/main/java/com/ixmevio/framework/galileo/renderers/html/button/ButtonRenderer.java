/*
 * Renders a button component as a single HTML INPUT element, followed by a script variable that
 * RendererFactory builds with the ButtonComponent function. doRender writes, in order: the
 * component script on first use in the request, the TYPE attribute, the component's HTML
 * properties, type-specific attributes such as VALUE, SRC, ALT and CHECKED, then the presentation
 * events. The one-time script is placed at the front of the returned string rather than written
 * directly. Color, font size, background image style and, for image buttons, src-swapping events
 * are added to the component itself before its properties and events are read back.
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
import com.ixmevio.framework.galileo.support.components.button.Image;
import com.ixmevio.framework.galileo.support.components.button.model.Model;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renders a button as an HTML INPUT element.
 */

public class ButtonRenderer extends ContextRendererImpl {

    /**
     * HiButtonRenderer uses the same key string, so whichever of the two renders first in a
     * request loads a script, chosen by that first button's component type name. The other
     * renderer then skips loading.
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
            // Render script for button

            Object flag = fPageContext.getAttribute(ButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);


            StringBuffer sBuffer = new StringBuffer();
            // The script tag is placed at the start of sBuffer, so it reaches the page only
            // through the printed or returned result.
            if (flag == null) {

                JavaScriptProviderBase provider = new JavaScriptProviderBase();
                JavaScriptResource javaScript = provider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                sBuffer.append(RendererFactory.createJScriptBeginTag(javaScript.getComponentJavaScriptSource(button.getComponentTypeName()), null));
                sBuffer.append(RendererFactory.createJScriptEndTag());
                sBuffer.append("\n");
                fPageContext.setAttribute(ButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, ButtonRenderer.BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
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

            String buttonImage = button.getButtonImage();
            // A button image is expressed as CSS on the component: a non-repeating background at
            // the position from TagFactory.getAlignValue. The url value is "url" followed by the
            // path as parenthesized by RendererFactory.
            if (buttonImage != null) {
                String align = TagFactory.getAlignValue(button.getImagePosition());
                button.addStyleProperty("BACKGROUND-POSITION", align);
                String imageString = new StringBuffer("url").append(RendererFactory.parenthesizeString(buttonImage)).toString();
                button.addStyleProperty("BACKGROUND-IMAGE", imageString);
                button.addStyleProperty("BACKGROUND-REPEAT", "no-repeat");
            }

            sBuffer.append("<INPUT");
            // Button type

            String sType = ButtonRendererUtil.getButtonTypeName(button.getType());


            sBuffer.append(' ');

            // ButtonRendererUtil maps type codes 1 SUBMIT, 2 RESET, 3 IMAGE, 4 CHECKBOX, 5 RADIO
            // and 6 BUTTON. Any other code yields a null type name.
            sBuffer.
                    append(RendererFactory.createHtmlStylePropertyString("TYPE", sType));

            // Render HTML Properties
            // ======================
            Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(button);
            while (htmlProperties.hasNext()) {
                sBuffer.append(' ');

                HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
                sBuffer.
                        append(RendererFactory.createHtmlStylePropertyString(htmlProperty));

            }

            // Uniq html properties : Must be always written no matter what
            // ============================================================
            ArrayList aList = new ArrayList();
            // These properties are collected in a list and written after the component's own HTML
            // properties. Each is added only when its value is non-null.
            if (button.getValue() != null) {
                aList.add(new HtmlProperty("VALUE", button.getValue()));
            }
            // Set src and alt attributes for image button
            if (button.getType() == 3) {
                // Type 3 is the IMAGE type, and the cast requires every button of that type to be
                // an Image instance.
                Image imageButton = (Image) button;
                if (imageButton.getImageSrc() != null) {
                    aList.add(new HtmlProperty("SRC", imageButton.getImageSrc()));
                }
                if (imageButton.getAltText() != null) {
                    aList.add(new HtmlProperty("ALT", imageButton.getAltText()));
                }
                if (imageButton.getHightLightSrc() != null) {

                    // With a highlight image, event 5 sets this.src to the highlight and event 3
                    // sets it back to the normal source. Because they are added to the component,
                    // they are written out by the presentation-event loop below.
                    imageButton.addPresentationEvent(5,
                            RendererFactory.createHtmlStylePropertyString("this.src", imageButton.getHightLightSrc()));

                    imageButton.addPresentationEvent(3,
                            RendererFactory.createHtmlStylePropertyString("this.src", imageButton.getImageSrc()));
                }

            }
            // Set radiobutton on if it is neessary
            Model buttonModel = button.getButtonModel();
            // CHECKED is written only when the model is pressed and the type is 4 or 5 (CHECKBOX
            // or RADIO). It is passed with a null value.
            if (buttonModel.isPressed()) {
                if ((button.getType() == 4) || (button.getType() == 5)) {
                    aList.add(new HtmlProperty("CHECKED", null));
                }
            }
            Iterator uniqHtmlProperty = aList.iterator();
            while (uniqHtmlProperty.hasNext()) {
                sBuffer.append(' ');
                HtmlProperty htmlProperty = (HtmlProperty) uniqHtmlProperty.next();
                sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
            }

            // Render Presentation events
            // ==========================
            Iterator presentationEvents = button.getPresentationEvents();
            // Each event type code is turned into its attribute name by RendererFactory and
            // written with its value. This includes any src-swapping events added above for image
            // buttons.
            while (presentationEvents.hasNext()) {
                sBuffer.append(' ');

                PresentationEvent presentationEvent =
                        (PresentationEvent) presentationEvents.next();

                String type = RendererFactory.getPresentationEventName(presentationEvent.getType());

                String value = presentationEvent.getValue();

                sBuffer.
                        append(RendererFactory.createHtmlStylePropertyString(type, value));
            }

            // The INPUT tag is closed with ">" only, and no end tag is written.
            sBuffer.
                    append('>');

            // Create script variable for button
            StringBuffer params = new StringBuffer();
            // The parameters are the focused and required flags as a comma-separated pair, for
            // example "true,false", passed with the ButtonComponent function name.
            params.append(button.isFocused());
            params.append(',');
            params.append(button.isRequired());
            sBuffer.append(RendererFactory.createHtmlJScriptVariable(button, BUTTON_JSCRIPT_FUNCTION, params.toString()));

            String result = sBuffer.toString();
            // The result is always returned, and is printed only when the button asks for
            // page-context rendering.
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
