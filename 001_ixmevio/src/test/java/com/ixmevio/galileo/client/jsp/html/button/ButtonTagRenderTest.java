/*
 * Renders the components built by the button tags through RendererFactory.componentRender into a
 * mock page and checks the HTML text. setUp builds a fresh request whose User-Agent names MSIE 6.0
 * and sets the static servlet context and script path on RendererFactory that rendering then uses.
 * render returns the whole response each time, so several renders in one test accumulate, which
 * lets the first test count script includes across three buttons. The model tests also drive
 * ButtonModelTag through doStartTag and doEndTag to see where a button takes its model from and
 * where a stand-alone model is stored.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import javax.servlet.jsp.JspException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * The button tags build their component, and the end tag hands it to
 * RendererFactory.componentRender on the page (the licence check before it is left out).
 */
public class ButtonTagRenderTest {

    /**
     * Both are rebuilt by setUp for every test, so output never carries over between tests.
     */
    private MockHttpServletResponse response;
    private MockPageContext pageContext;

    @Before
    public void setUp() {
        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        // The script tags asserted later carry the /js/ path set below through
        // setPathToJavaScriptsExplorer for this MSIE header.
        request.addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)");
        response = new MockHttpServletResponse();
        pageContext = new MockPageContext(servletContext, request, response);
        // RendererFactory keeps these statically, so each test sets them again before it renders.
        RendererFactory.setServletContext(servletContext);
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
    }

    /**
     * The page writer is flushed before reading so that text still buffered in it is part of the
     * response string.
     */
    private String render(ButtonTag aTag) throws Exception {
        RendererFactory.componentRender(aTag.getComponent(), pageContext);
        pageContext.getOut().flush();
        return response.getContentAsString();
    }

    /**
     * Pattern.quote makes the part literal, quotes and slashes included; split with limit -1 keeps
     * trailing empty pieces, so a part at the very end still counts, and pieces minus one is the
     * number of occurrences.
     */
    private static int count(String aText, String aPart) {
        return aText.split(java.util.regex.Pattern.quote(aPart), -1).length - 1;
    }

    @Test
    public void buttonSubmitAndResetTagsRenderInputsWithScriptsOncePerRequest() throws Exception {
        ButtonTag[] tags = { new CommonButtonTag(), new SubmitButtonTag(), new ResetButtonTag() };
        String[] types = { "BUTTON", "SUBMIT", "RESET" };
        String page = null;
        // All three buttons render into one response, so after the loop page holds the text of all
        // of them.
        for (int i = 0; i < tags.length; i++) {
            tags[i].setId("b" + i);
            tags[i].setValue("Go" + i);
            page = render(tags[i]);
            assertTrue(page, page.contains("<INPUT TYPE=\"" + types[i] + "\" ID=\"b" + i + "\" NAME=\"b" + i
                    + "\" VALUE=\"Go" + i + "\">"));
        }
        // The last button, b2, also gets its client-side ButtonComponent object, with both flags
        // false.
        assertTrue(page.contains("new ButtonComponent(\"b2\",false,false);"));
        // Each script include appears once in the accumulated page although three buttons were
        // rendered.
        assertEquals(1, count(page, "SRC=\"/js/commons.js\""));
        assertEquals(1, count(page, "SRC=\"/js/button.js\""));
    }

    @Test
    public void imageButtonWritesSourceAltAndHighlightSwap() throws Exception {
        ImageButtonTag tag = new ImageButtonTag();
        tag.setId("img");
        tag.setImageSrc("a.gif");
        tag.setHightLightSrc("hi.gif");
        tag.setAltText("Send");
        String page = render(tag);
        assertTrue(page, page.contains("<INPUT TYPE=\"IMAGE\" ID=\"img\" NAME=\"img\" SRC=\"a.gif\" ALT=\"Send\""));
        assertTrue(page.contains("onMouseOver='this.src=\"hi.gif\"'"));
        assertTrue(page.contains("onMouseOut='this.src=\"a.gif\"'"));
    }

    @Test
    public void textColourAndBackgroundImageBecomeStyleAndWrongValuesAreRefused() throws Exception {
        CommonButtonTag tag = new CommonButtonTag();
        tag.setId("b");
        tag.setTextColor("red");
        // An unreadable colour word does not replace the red set before it; the STYLE below still
        // says COLOR:RED.
        tag.setTextColor("no such colour");
        tag.setImage("bg.gif");
        tag.setImagePosition("left");
        try {
            // The refused position leaves the earlier left in place, as the STYLE shows.
            tag.setImagePosition("middle");
            fail("an unknown position must be refused");
        } catch (IllegalArgumentException expected) {
        }
        String page = render(tag);
        assertTrue(page, page.contains("STYLE=\"COLOR:RED; BACKGROUND-POSITION:LEFT; BACKGROUND-IMAGE:url(bg.gif);"
                + " BACKGROUND-REPEAT:no-repeat;\""));
    }

    @Test
    public void pressedButtonModelChecksOnlyCheckBoxAndRadio() throws Exception {
        // A stand-alone model tag keeps its model as a bean; a nested one with that bean name
        // hands it to its button, a nested one without a name uses the button's own model.
        ButtonModelTag shared = new ButtonModelTag();
        // Run on its own with a bean name, this tag stores its model as the page attribute model.
        shared.setPageContext(pageContext);
        shared.setBeanName("model");
        shared.doStartTag();

        CheckBoxButtonTag check = new CheckBoxButtonTag();
        RadioButtonTag radio = new RadioButtonTag();
        CommonButtonTag common = new CommonButtonTag();
        ButtonTag[] tags = { check, radio, common };
        for (int i = 0; i < tags.length; i++) {
            tags[i].setId("b" + i);
            ButtonModelTag model = new ButtonModelTag();
            model.setPageContext(pageContext);
            // Each model tag is nested in its button and marks the model pressed; only the
            // checkbox's tag names the shared bean.
            model.setParent(tags[i]);
            model.setPressed("true");
            if (tags[i] == check) {
                model.setBeanName("model");
            }
            model.doStartTag();
        }
        // Identity, not equality: the checkbox must hold the very object the stand-alone tag
        // stored.
        assertTrue(check.getButtonComponent().getButtonModel() == pageContext.getAttribute("model"));

        String page = render(check);
        assertTrue(page, page.contains("<INPUT TYPE=\"CHECKBOX\" ID=\"b0\" NAME=\"b0\" CHECKED>"));
        page = render(radio);
        assertTrue(page, page.contains("<INPUT TYPE=\"RADIO\" ID=\"b1\" NAME=\"b1\" CHECKED>"));
        page = render(common);
        assertTrue(page, page.contains("<INPUT TYPE=\"BUTTON\" ID=\"b2\" NAME=\"b2\">"));
        // Searching from the b2 id onward keeps the CHECKED of the two earlier inputs in the same
        // response out of this check.
        assertFalse(page.substring(page.indexOf("ID=\"b2\"")).contains("CHECKED"));

        // With neither a parent button nor a bean name, doStartTag has nowhere to put a model and
        // throws JspException.
        ButtonModelTag orphan = new ButtonModelTag();
        orphan.setPageContext(pageContext);
        try {
            orphan.doStartTag();
            fail("a model tag with neither a button nor a bean name must fail");
        } catch (JspException expected) {
        }
    }

    @Test
    public void reusedStandAloneModelTagSavesANewModelForTheNextSession() throws Exception {
        // The container reuses the handler, without release(), on a later request of another
        // session.
        ButtonModelTag model = new ButtonModelTag();
        model.setPageContext(pageContext);
        model.setBeanName("model");
        model.doStartTag();
        model.doEndTag();
        Object first = pageContext.getAttribute("model");

        // A new page context with its own empty attributes; if the handler kept its first model,
        // that same object would turn up here, which assertNotSame rules out.
        MockPageContext next = new MockPageContext();
        model.setPageContext(next);
        // The bean name is set again, as the container does before each use of the handler.
        model.setBeanName("model");
        model.doStartTag();
        assertNotSame(first, next.getAttribute("model"));
    }
}
