/*
 * Drives RawDataModelTag as a body tag: start tag, body content set from a string, then
 * doAfterBody. The model takes its data from that body and either hands it to the enclosing
 * RawDataTag or, standing alone, saves it as a page bean. The end tag of RawDataTag then writes
 * the data into the page inside a DIV for HTML, or straight to the response with its own content
 * type for other data types. setUp shares one pageContext and response across the helper and the
 * first two tests.
 */
package com.ixmevio.galileo.client.jsp.html.rawdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModel;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * The raw data tag takes its data from the body of a nested model tag and renders it at
 * its end tag (its start tag, which runs the licence check, is left out).
 */
public class RawDataTagTest {

    private MockHttpServletResponse response;
    /** Recorded here: the mock's own setContentType needs a library the build does not have. */
    private String contentType;
    private MockPageContext pageContext;

    @Before
    public void setUp() {
        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        request.addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)");
        // The anonymous subclass stores the content type it receives in the test's field, so the
        // plain-text test can check it.
        response = new MockHttpServletResponse() {
            public void setContentType(String aContentType) {
                contentType = aContentType;
            }
        };
        pageContext = new MockPageContext(servletContext, request, response);
        RendererFactory.setServletContext(servletContext);
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
    }

    /**
     * Builds a RawDataTag with id "raw" and a nested model tag; a null data type keeps the model
     * tag's default, which the first test shows is written as HTML. setBodyContent comes after
     * doStartTag and before doAfterBody, in the order the container uses, because doAfterBody is
     * where the body is read.
     */
    private RawDataTag rawData(String aDataType, String aBody) throws Exception {
        RawDataTag tag = new RawDataTag();
        tag.setPageContext(pageContext);
        tag.setId("raw");
        RawDataModelTag model = new RawDataModelTag();
        model.setPageContext(pageContext);
        model.setParent(tag);
        if (aDataType != null) {
            model.setDataType(aDataType);
        }
        model.doStartTag();
        model.setBodyContent(new MockBodyContent(aBody, response));
        model.doAfterBody();
        return tag;
    }

    @Test
    public void htmlBodyIsWrittenIntoThePageInsideItsEnvelope() throws Exception {
        // The leading spaces and the trailing newline are dropped, so the DIV holds <b>Hello</b>
        // alone.
        RawDataTag tag = rawData(null, "  <b>Hello</b>\n");
        // With the envelope on, the data is wrapped in a DIV carrying the tag's id as ID and NAME
        // and the style class as CLASS.
        tag.setEnvelope("true");
        tag.setStyleClass("note");
        tag.doEndTag();
        pageContext.getOut().flush();
        assertTrue(response.getContentAsString(),
                response.getContentAsString().contains("<DIV ID=\"raw\" NAME=\"raw\" CLASS=\"note\"><b>Hello</b></DIV>"));
    }

    @Test
    public void otherDataTypesGoStraightToTheResponse() throws Exception {
        RawDataTag tag = rawData("text/plain", "plain data");
        tag.doEndTag();
        // For a non-HTML type the declared type reaches setContentType, and the data is written
        // with no DIV around it.
        assertEquals("text/plain", contentType);
        assertTrue(response.getContentAsString(), response.getContentAsString().contains("plain data"));
        assertTrue(response.getContentAsString(), !response.getContentAsString().contains("<DIV"));
    }

    @Test
    public void aReusedModelTagSavesANewModelOnEachPage() throws Exception {
        // The container reuses one handler, without release(), for the tag on a later request.
        RawDataModelTag pooled = new RawDataModelTag();
        // Two passes, each with a fresh page context, stand for two requests.
        String[] bodies = {"first", "second"};
        RawDataModel[] saved = new RawDataModel[bodies.length];
        for (int i = 0; i < bodies.length; i++) {
            MockPageContext page = new MockPageContext(new MockServletContext(), new MockHttpServletRequest(), response);
            pooled.setPageContext(page);
            pooled.setBeanName("note");
            pooled.doStartTag();
            pooled.setBodyContent(new MockBodyContent(bodies[i], response));
            pooled.doAfterBody();
            pooled.doEndTag();
            // After the end tag, the model sits on that pass's page under the bean name.
            saved[i] = (RawDataModel) page.getAttribute("note");
        }
        assertNotSame(saved[0], saved[1]);
        assertEquals("first", new String(saved[0].getData()));
        assertEquals("second", new String(saved[1].getData()));
    }
}
