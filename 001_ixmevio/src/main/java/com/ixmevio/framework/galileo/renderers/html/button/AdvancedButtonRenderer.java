/*
 * Renders a button component as a bordered one-cell table that wraps a DIV, followed by an inline
 * script that creates a client object for that DIV and passes it to createButton. doRender first
 * writes the component scripts straight to the page output, once per request, guarded by a
 * request-scoped flag. It then requires the client agent info in session scope and throws
 * IllegalStateException without it. Style, presentation events and image placement are appended in
 * order to the instance buffer fGeneratedContent, whose contents are returned and, when the button
 * asks for page-context rendering, also printed.
 */
package com.ixmevio.framework.galileo.renderers.html.button;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.button.Button;
import com.ixmevio.framework.galileo.support.components.button.CommonButton;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class AdvancedButtonRenderer extends ContextRendererImpl {

    /**
     * Markup is built up across doRender in a fixed order: the DIV's style attribute is left open
     * while the image background declarations are appended into it, so moving an append changes
     * the HTML.
     */
    StringBuffer fGeneratedContent = new StringBuffer(); // buffer for generated content

    /*
  Content for the button : 1 line :
  $BUTTON_VALUE
  or 2 lines :
  $BUTTON_IMAGE
  $BUTTON_VALUE
   **/
    // whether button script content was generated
    private static final String ADVANCED_BUTTON_SCRIPT_WAS_LOADED = "ADVANCED_BUTTON_SCRIPT_WAS_LOADED";
    /**
     * Inline style for the outer table that frames the button.
     */
    private static final String BUTTON_CONTAINER_BORDER_STYLE =
            "border:1px solid black";

    /**
     * Ends with a semicolon so that the "color:" declaration can be concatenated directly after it
     * in the DIV style.
     */
    private static final String BUTTON_BACKGROUND_STYLE = "background-color:silver;";

    public String doRender() throws RendererException {

        JspWriter out = fPageContext.getOut();
        Button button = (Button) getComponent();
        try {
            // Render script for button

            Object flag = fPageContext.getAttribute(ADVANCED_BUTTON_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            // The flag is request-scoped, so the scripts are emitted only by the first advanced
            // button rendered in a request, and later buttons rely on them. These tags go straight
            // to the JSP writer rather than into the returned string, so they are written even
            // when isPageContextRendering is false.
            if (flag == null) {
                JavaScriptProviderBase provider = new JavaScriptProviderBase();
                JavaScriptResource javaScript = provider.getJavaScriptResource((HttpServletRequest) fPageContext.getRequest());
                // The support script is loaded only for non-Explorer browsers
                boolean isExplorer = RendererFactory.isExplorerBrowser((ClientAgentInfo) fPageContext.getAttribute("USER_AGENT_INFO", PageContext.SESSION_SCOPE));
                if (!isExplorer) {
                    out.println(RendererFactory.createJScriptBeginTag(javaScript.getComponentJavaScriptSource("BUTTON_ADVANCED_SUPPORT"), null));
                    out.println(RendererFactory.createJScriptEndTag());
                }
                // The main BUTTON_ADVANCED script is always written, and for non-Explorer agents
                // it comes after the support script.
                out.println(RendererFactory.createJScriptBeginTag(javaScript.getComponentJavaScriptSource("BUTTON_ADVANCED"), null));
                out.println(RendererFactory.createJScriptEndTag());
                out.println();
                // Only a non-null test is made on this attribute, so storing the key itself as the
                // value is enough.
                fPageContext.setAttribute(ADVANCED_BUTTON_SCRIPT_WAS_LOADED, ADVANCED_BUTTON_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }
            Object userAgentInfo = null;

            userAgentInfo = fPageContext.getAttribute("USER_AGENT_INFO", PageContext.SESSION_SCOPE);

            boolean isExplorer = false;
            // Without USER_AGENT_INFO in the session, control goes to the else branch and throws,
            // so nothing after the script tags is generated.
            if (userAgentInfo != null) {
                isExplorer = RendererFactory.isExplorerBrowser((ClientAgentInfo) userAgentInfo);

                String buttonContainerStyleString = "STYLE=\"" + AdvancedButtonRenderer.BUTTON_CONTAINER_BORDER_STYLE + "\" ";

                // Styles for the button

                String buttonStyle = null;
                if (button.getStyle() == null) {
                    buttonStyle = "";
                } else {
                    buttonStyle = button.getStyle();
                }
                int colorValue = button.getTextColor();
                // A color of 0 counts as unset and yields an empty value, which gives "color:;" in
                // the style. Any other int is converted to HTML form by ColorFactory.
                String buttonTextColor = (colorValue == 0) ? "" : ColorFactory.convertColorFromIntToHtml(colorValue);

                String buttonFontSize = (button.getTextSize() == null) ? "" : button.getTextSize();

                // Worked example: with no style, color 0, size "12px", height 20 and width 80,
                // this gives
                // "background-color:silver;color:;font-size:12px;height:20;width:80;text-align:center;".
                String buttonStyleBase = buttonStyle + AdvancedButtonRenderer.BUTTON_BACKGROUND_STYLE +
                        "color:" + buttonTextColor + ";font-size:" + buttonFontSize + ";" +
                        "height:" + button.getHeight() + ";width:" + button.getWidth() + ";" + "text-align:center;";

                // The id is the lower-cased type name of a new CommonButton joined to the
                // component id with an underscore. The same id names the DIV, the table (with a
                // "_Container" suffix) and the script variable.
                String commonButtonTypeName = new CommonButton().getComponentTypeName().toLowerCase();
                String buttonId = commonButtonTypeName + "_" + button.getId();
                String tagName = "DIV";
                // Presentation Events of the button

                StringBuffer presentationEventsBuffer = new StringBuffer();

                String type = null;
                String value = null;

                String onClickUserHandler = null;
                // generate buffer of presentation events and the onClick user handler specifically

                Iterator presentationEvents = button.getPresentationEvents();

                while (presentationEvents.hasNext()) {
                    PresentationEvent presentationEvent =
                            (PresentationEvent) presentationEvents.next();


                    type = RendererFactory.getPresentationEventName(presentationEvent.getType());
                    value = presentationEvent.getValue();

                    // If several type-22 events exist, the last one's value wins. If there are
                    // none, onClickUserHandler stays null when it is passed to
                    // createHtmlStylePropertyString for onaction.
                    if (presentationEvent.getType() != 22) {
                        // Exclude action event because it should be virtual for Advanced button and apply onClick user handler to button functionality object instead
                        presentationEventsBuffer.append(RendererFactory.createHtmlStylePropertyString(type, value));
                        presentationEventsBuffer.append(' ');
                    } else {
                        onClickUserHandler = value;
                    }

                }

                fGeneratedContent.append("<table ID=\"" + buttonId + "_Container\" " + buttonContainerStyleString +
                        "cellpadding=0 cellspacing=0 >\n" +
                        "<tr><td valign=center>\n");
                // The style attribute is opened here and not closed. The non-Explorer image branch
                // appends background declarations into it, and buttonContent begins with the
                // closing quote and ">".
                fGeneratedContent.append("<" + tagName +
                        " ID=" + '"' + buttonId + '"' + ' ' +
                        presentationEventsBuffer.toString() +
                        RendererFactory.createHtmlStylePropertyString("onaction", onClickUserHandler) + " style=\"" +
                        buttonStyleBase);

                // Ok style buffer is created. Now create Button image tag
                String buttonImageSrc = (button.getButtonImage() == null) ? null : button.getButtonImage();

                String buttonImageTag = null;
                // The image position drives both the CSS background-position through
                // TagFactory.getAlignValue and, on Explorer, the order of the text and the IMG
                // tag.
                int imagePositionValue = button.getImagePosition();
                String buttonImagePositionString =
                        TagFactory.getAlignValue(imagePositionValue);
                if (buttonImageSrc == null) {
                    buttonImageTag = "";
                } else {
                    // On Explorer the image becomes a separate IMG tag inside the DIV body.
                    // Otherwise it becomes a non-repeating background of the DIV, placed in the
                    // style that is still open.
                    if (isExplorer) {
                        buttonImageTag = "<IMG " + "align=center" + " src=" + '"' + buttonImageSrc + '"' + " >\n";
                    } else {
                        fGeneratedContent.append("background-repeat:no-repeat;background-image:url" +
                                RendererFactory.parenthesizeString(buttonImageSrc) +
                                ";background-position:" + buttonImagePositionString);

                    }
                }

                String buttonValue = button.getValue() + "\n"; // Button Value

                // Assemble buffer

                StringBuffer buttonContent = new StringBuffer("\" >\n");
                if (isExplorer) {

                    // Case 1 puts the text before the image, and cases 2 and 3 put the image
                    // first. Any other position appends neither the text nor the image, leaving
                    // the DIV empty.
                    switch (imagePositionValue) {
                        case 1: {
                            buttonContent.append(buttonValue).append(buttonImageTag);
                            break;
                        }
                        case 2:
                        case 3: {
                            buttonContent.append(buttonImageTag).append(buttonValue);
                            break;
                        }
                        default: {
                            // Do nothing
                        }
                    }
                } else {
                    // Outside Explorer the image is already a background, so only the text goes
                    // into the body.
                    buttonContent.append(buttonValue);
                }

                fGeneratedContent.append(buttonContent.toString() + "</" +
                        tagName + ">\n" +
                        "</td></tr>\n" +
                        "</table>\n");

                // JScript part

                //Create button variable
                fGeneratedContent.append(RendererFactory.createJScriptBeginTag(null));

                // Declares a script variable named after buttonId, holding the result of calling
                // the client function with that id string. The next line hands that variable to
                // createButton.
                fGeneratedContent.
                        append("var " + buttonId + " = x0653090547866255818095811111('" + buttonId + "');\n");

                fGeneratedContent.append("createButton(" + buttonId + ");\n");

                fGeneratedContent.append(RendererFactory.createJScriptEndTag());

                String result = fGeneratedContent.toString();
                // The markup is always returned. Printing it to the page is optional.
                if (button.isPageContextRendering()) {
                    out.println(result);
                }

                return (result);
            } else {
                // Reached whenever USER_AGENT_INFO is absent from the session scope.
                throw new IllegalStateException(
                        "AdvancedButtonRenderer : UserAgentInfo must be put in Context "
                );
            }

        }
        catch (IOException e) {
            // IOException from the JSP writer is rethrown as RendererException, carrying only its
            // toString text.
            throw new RendererException(e.toString());
        }
    }
}
