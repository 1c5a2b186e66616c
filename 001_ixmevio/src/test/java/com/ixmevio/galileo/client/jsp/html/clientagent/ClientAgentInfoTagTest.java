/*
 * Drives ClientAgentInfoTag through doEndTag on mock requests that share one session and checks
 * what it stores and what it renders. setUp replaces getResourceAsStream so each /js/ path reads
 * back as a one-line comment naming that path, and newRequest builds a fresh GET to /app/info.jsp
 * with a Netscape 6 User-Agent in the same session. Calling newRequest between two doEndTag calls
 * plays the browser's second visit after the collecting page. RendererFactory's static servlet
 * context and script path are set again before every test.
 */
package com.ixmevio.galileo.client.jsp.html.clientagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.NetscapeJavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentExtraInfo;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfoComponent;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenFormImpl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * The client agent info tag keeps what it learns of the browser in the session, and with
 * extraInfo renders the collecting page first and reads the posted fields on the next request.
 */
public class ClientAgentInfoTagTest {

    /**
     * Parsed as browser name Netscape6, which the first two tests expect and which leads to the
     * Netscape script resource.
     */
    private static final String NETSCAPE_6 =
            "Mozilla/5.0 (Windows; U; Windows NT 5.0; en-US; rv:0.9.4) Gecko/20011128 Netscape6/6.2.1";

    private MockServletContext servletContext;
    private MockHttpSession session;
    private MockHttpServletRequest request;
    private MockHttpServletResponse response;
    private MockPageContext pageContext;

    @Before
    public void setUp() {
        // The collecting page copies two scripts from the script folder, which this project does
        // not ship; here each reads back as a comment naming it.
        servletContext = new MockServletContext() {
            public InputStream getResourceAsStream(String aPath) {
                // Paths outside /js/ return null, as a missing resource would.
                return aPath.startsWith("/js/") ? new ByteArrayInputStream(("// " + aPath).getBytes()) : null;
            }
        };
        // One session serves every request of a test, so what one doEndTag stores is seen by the
        // next request.
        session = new MockHttpSession(servletContext);
        RendererFactory.setServletContext(servletContext);
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
        newRequest();
    }

    private void newRequest() {
        // This request URI becomes the collecting form's ACTION, as the second test checks.
        request = new MockHttpServletRequest(servletContext, "GET", "/app/info.jsp");
        request.setSession(session);
        request.addHeader("User-Agent", NETSCAPE_6);
        response = new MockHttpServletResponse();
        pageContext = new MockPageContext(servletContext, request, response);
    }

    private ClientAgentInfoTag tag() {
        ClientAgentInfoTag tag = new ClientAgentInfoTag();
        // A new tag for each call, bound to whatever pageContext newRequest last built.
        tag.setPageContext(pageContext);
        return tag;
    }

    @Test
    public void browserInfoIsKeptInTheSessionAndChoosesTheScripts() throws Exception {
        ClientAgentInfoTag tag = tag();
        tag.setVariable("agent");
        // Without extraInfo the tag records the browser and lets the page go on, so SKIP_BODY
        // rather than SKIP_PAGE.
        assertEquals(Tag.SKIP_BODY, tag.doEndTag());

        // The info sits in the session under USER_AGENT_INFO and, because of setVariable, also as
        // page attribute agent.
        ClientAgentInfo info = (ClientAgentInfo) session.getAttribute("USER_AGENT_INFO");
        assertEquals("Netscape6", info.getBrowserName());
        assertSame(info, pageContext.getAttribute("agent"));
        // JavaScriptProviderBase picks its script resource from the same request, so the browser
        // recorded above decides it.
        assertTrue(new JavaScriptProviderBase().getJavaScriptResource(request) instanceof NetscapeJavaScriptResource);
    }

    @Test
    public void extraInfoRendersTheCollectingPageThenReadsThePostedFields() throws Exception {
        ClientAgentInfoTag tag = tag();
        tag.setExtraInfo("true");
        tag.setRefreshRate("5");
        // SKIP_PAGE ends the page after the collecting HTML has been written.
        assertEquals(Tag.SKIP_PAGE, tag.doEndTag());
        pageContext.getOut().flush();
        String page = response.getContentAsString();
        // The Refresh header carries the refresh rate unchanged.
        assertEquals("5", response.getHeader("Refresh"));
        assertTrue(page, page.contains("<FORM ID=\"USERINFO_FORM\" NAME=\"USERINFO_FORM\" METHOD=\"GET\" ACTION=\"/app/info.jsp\">"));
        assertTrue(page, page.contains("<INPUT NAME=\"SCREEN_WIDTH\" TYPE=\"HIDDEN\">"));
        // Each script is copied into the page, so the comment line the mocked context returned
        // appears inline.
        assertTrue(page, page.contains("// /js/hformcomponent.js"));
        assertTrue(page, page.contains("// /js/useragentinfo.js"));
        assertTrue(page, page.contains("hForm= new HFormComponent(\"USERINFO_FORM\");\n\ngetUserAgentInfo(hForm);"));
        assertTrue(page, page.endsWith("</BODY></HTML>\n"));
        // Nothing is stored in the session until the posted fields come back.
        assertNull(session.getAttribute("USER_AGENT_INFO"));

        // Second visit: same session, new request carrying the field the collecting page would
        // send.
        newRequest();
        request.addParameter("SCREEN_WIDTH", "1024");
        tag = tag();
        tag.setExtraInfo("true");
        // Now the tag reads SCREEN_WIDTH, stores a ClientAgentExtraInfo that still carries the
        // browser name, and lets the page continue.
        assertEquals(Tag.SKIP_BODY, tag.doEndTag());
        ClientAgentExtraInfo info = (ClientAgentExtraInfo) session.getAttribute("USER_AGENT_INFO");
        assertEquals(1024, info.getScreenWidth());
        assertEquals("Netscape6", info.getBrowserName());
    }

    @Test
    public void formEventsAreSeparateAttributes() throws Exception {
        ClientAgentInfoComponent collecting = new ClientAgentInfoComponent();
        // Event code 7 must become onSubmit on both forms, written as its own attribute before
        // METHOD.
        collecting.getHiddenForm().addPresentationEvent(7, "sent()");
        RendererFactory.componentRender(collecting, pageContext);
        HiddenFormImpl form = new HiddenFormImpl();
        form.setId("F");
        form.addPresentationEvent(7, "sent()");
        RendererFactory.componentRender(form, pageContext);
        pageContext.getOut().flush();
        String page = response.getContentAsString();
        assertTrue(page, page.contains("NAME=\"USERINFO_FORM\" onSubmit=\"sent()\" METHOD=\"GET\""));
        assertTrue(page, page.contains("NAME=\"F\" onSubmit=\"sent()\" METHOD="));
    }

    @Test
    public void anExistingBeanIsKeptAndANestedTagMayNotCollect() throws Exception {
        ClientAgentInfoTag first = tag();
        first.setBeanName("info");
        // The word request puts the bean into the request attributes, read back here so identity
        // can be checked later.
        first.setScope("request");
        first.doEndTag();
        Object kept = request.getAttribute("info");

        // With the bean present nothing is collected, so a nested tag passes; with rewriteBean it
        // would collect, and a nested tag then fails.
        ClientAgentInfoTag nested = tag();
        // A plain TagSupport parent is enough to make the tag nested.
        nested.setParent(new TagSupport());
        nested.setBeanName("info");
        nested.setScope("request");
        nested.doEndTag();
        assertSame(kept, pageContext.getAttribute("info", PageContext.REQUEST_SCOPE));
        // rewriteBean makes the tag collect again although the bean exists, which a nested tag
        // refuses with IllegalStateException.
        nested.setRewriteBean("true");
        try {
            nested.doEndTag();
            fail("a nested tag must not collect");
        } catch (IllegalStateException expected) {
        }

        // Without the scripts the collecting page cannot be rendered.
        pageContext = new MockPageContext(new MockServletContext(), request, response);
        ClientAgentInfoTag extra = tag();
        extra.setExtraInfo("true");
        try {
            extra.doEndTag();
            fail("a missing script must fail the tag");
        } catch (JspException expected) {
        }
    }
}
