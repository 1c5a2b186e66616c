/*
 * Checks how JavaScriptProviderBase picks script paths for a request. The User-Agent header
 * decides a browser type, which is stored in the session under USER_AGENT_INFO and read back
 * through RendererFactory.getBrowserType. That type then selects the Explorer or Netscape path set
 * in setUp for component scripts. A later request in the same session reuses the stored result.
 */
package com.ixmevio.framework.galileo.renderers.html.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/**
 * The renderers ask JavaScriptProviderBase for the script resource of the request: the
 * User-Agent header names the browser, and the browser picks the Explorer or Netscape scripts.
 */
public class JavaScriptProviderBaseTest {

    private static final String EXPLORER = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)";
    private static final String NETSCAPE = "Mozilla/5.0 (Windows; U; Windows NT 5.0; en-US; rv:0.9.4) Gecko/20011128 Netscape6/6.2.1";
    private static final String MOZILLA = "Mozilla/5.0 (X11; Linux x86_64; rv:109.0) Gecko/20100101 Firefox/115.0";
    /**
     * This header also contains the Explorer token, yet the tables below expect its own type, 4,
     * served with the Explorer scripts.
     */
    private static final String OPERA = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; en) Opera 8.50";

    @Before
    public void setUp() {
        // RendererFactory holds these paths statically, so each test sets them again; the expected
        // paths below rely on these prefixes.
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
        RendererFactory.setPathToJavaScriptsNetscape("/ns/");
    }

    private static MockHttpServletRequest request(String aUserAgent) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (aUserAgent != null) {
            request.addHeader("User-Agent", aUserAgent);
        }
        return request;
    }

    @Test
    public void userAgentChoosesExplorerOrNetscapeScripts() {
        String[] agents = { EXPLORER, NETSCAPE, MOZILLA, OPERA, null };
        // The arrays are parallel: MOZILLA expects type 3 and /ns/tree.js, while a request with no
        // header expects type 0 and /js/tree.js.
        int[] types = { 1, 2, 3, 4, 0 };
        String[] trees = { "/js/tree.js", "/ns/tree.js", "/ns/tree.js", "/js/tree.js", "/js/tree.js" };
        for (int i = 0; i < agents.length; i++) {
            MockHttpServletRequest request = request(agents[i]);
            JavaScriptResource resource = new JavaScriptProviderBase().getJavaScriptResource(request);
            assertEquals(agents[i], types[i],
                    RendererFactory.getBrowserType((ClientAgentInfo) request.getSession().getAttribute("USER_AGENT_INFO")));
            assertEquals(agents[i], trees[i], resource.getComponentJavaScriptSource("TREEVIEW"));
            // The simple components keep the common scripts whatever the browser.
            assertEquals(agents[i], "/js/list.js", resource.getComponentJavaScriptSource("listbox"));
        }
        try {
            new JavaScriptProviderBase().getJavaScriptResource(request(NETSCAPE)).getComponentJavaScriptSource("NO_SUCH");
            fail("an unknown component type must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void browserIsDetectedOncePerSession() {
        MockHttpSession session = new MockHttpSession();
        MockHttpServletRequest first = request(EXPLORER);
        // Both requests share this session, so the second sees what the first stored.
        first.setSession(session);
        new JavaScriptProviderBase().getJavaScriptResource(first);
        ClientAgentInfo info = (ClientAgentInfo) session.getAttribute("USER_AGENT_INFO");
        assertEquals(RendererFactory.BROWSER_TYPE_EXPLORER, RendererFactory.getBrowserType(info));

        MockHttpServletRequest later = request(NETSCAPE);
        later.setSession(session);
        // The result is still Explorer's path although the header now names Netscape, because the
        // browser stored in the session wins.
        assertEquals("/js/tree.js",
                new JavaScriptProviderBase().getJavaScriptResource(later).getComponentJavaScriptSource("TREEVIEW"));
    }
}
