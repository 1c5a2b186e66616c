/*
 * Builds combo box and list box components the way a JSP page would, calling setPageContext,
 * setParent and doStartTag on each nested tag handler in document order, then renders the finished
 * component to a mock response and checks the HTML and script text. setUp gives each test one
 * shared pageContext over a mock request and response, and points RendererFactory's static
 * configuration at that servlet context and script path. The helpers nest, items and render carry
 * that shared pageContext into every tag and read back the whole response body. The last two tests
 * drive the model tags directly to check bean sharing, refused placements and reuse of one handler
 * across pages.
 */
package com.ixmevio.galileo.client.jsp.html.listmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Combo box and list box tags filled by the data model, item and selection tags nested in
 * them, then handed to RendererFactory.componentRender as the end tag does (the licence check
 * before it is left out).
 */
public class ListBoxTagRenderTest {

    /**
     * Kept so render can read back everything written to the page, since pageContext writes into
     * this same response.
     */
    private MockHttpServletResponse response;
    private MockPageContext pageContext;

    @Before
    public void setUp() {
        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        request.addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)");
        response = new MockHttpServletResponse();
        pageContext = new MockPageContext(servletContext, request, response);
        // These are static setters on RendererFactory, so the configuration applies to every test
        // in the run, not only to this instance.
        RendererFactory.setServletContext(servletContext);
        // The path is put in front of script file names: with "/js/" the combo box test expects
        // SRC="/js/list.js" in the page.
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
    }

    /**
     * Does what the container does before a start tag, handing the shared pageContext and the
     * enclosing tag to the handler. It returns the same handler with its own type so callers can
     * go on setting attributes; a null parent makes the tag stand alone.
     */
    private <T extends Tag> T nest(T aTag, Tag aParent) {
        aTag.setPageContext(pageContext);
        aTag.setParent(aParent);
        return aTag;
    }

    /**
     * Adds one item per text to the data model tag, in argument order; only doStartTag is called,
     * so the item is expected to be added by the start tag alone.
     */
    private void items(Tag aDataModelTag, String... aTexts) throws Exception {
        for (String text : aTexts) {
            ListItemTag item = nest(new ListItemTag(), aDataModelTag);
            item.setText(text);
            item.doStartTag();
        }
    }

    /**
     * Calls the renderer directly rather than the component tag's end tag. The page writer is
     * flushed before reading, so output still buffered in the JspWriter reaches the response.
     */
    private String render(ComboBoxTag aTag) throws Exception {
        RendererFactory.componentRender(aTag.getComponent(), pageContext);
        pageContext.getOut().flush();
        return response.getContentAsString();
    }

    @Test
    public void comboBoxRendersItemsWithSetSelection() throws Exception {
        ComboBoxTag combo = new ComboBoxTag();
        combo.setId("city");
        ListDataModelTag data = nest(new ListDataModelTag(), combo);
        data.doStartTag();
        items(data, "Rome", "A&B <x>", "Oslo");
        ListSelectionModelTag selection = nest(new ListSelectionModelTag(), combo);
        selection.doStartTag();
        ListSetSelectionTag set = nest(new ListSetSelectionTag(), selection);
        set.setTop("2");
        // Top 2 is the third item, so SELECTED lands on Oslo.
        set.doStartTag();

        String page = render(combo);
        assertTrue(page, page.contains("SRC=\"/js/list.js\""));
        // Item text is escaped on output: & becomes &amp;, and < and > become &lt; and &gt;.
        assertTrue(page, page.contains("<SELECT ID=\"city\" NAME=\"city\"><OPTION>Rome</OPTION>"
                + "<OPTION>A&amp;B &lt;x&gt;</OPTION><OPTION SELECTED>Oslo</OPTION></SELECT>"));
        // The single-selection combo box gets false,false here, while the multiple list box below
        // gets true,false.
        assertTrue(page.contains("var combobox_city= new ListComponent(\"city\",false,false);"));
    }

    @Test
    public void multipleListBoxAddsAndRemovesSelection() throws Exception {
        ListBoxTag list = new ListBoxTag();
        list.setId("l");
        list.setSize("3");
        ListDataModelTag data = nest(new ListDataModelTag(), list);
        data.doStartTag();
        items(data, "a", "b", "c", "d");
        ListSelectionModelTag selection = nest(new ListSelectionModelTag(), list);
        // The "multiple" type lets the add selection below cover a range of rows.
        selection.setSelectionType("multiple");
        selection.doStartTag();
        ListAddSelectionTag add = nest(new ListAddSelectionTag(), selection);
        add.setTop("2");
        add.setBottom("3");
        // Selects indexes 2 to 3, that is c and d.
        add.doStartTag();
        ListRemoveSelectionTag remove = nest(new ListRemoveSelectionTag(), selection);
        remove.setTop("0");
        // With only top set, the removal covers index 0 alone, and the expected markup shows a
        // unselected.
        remove.doStartTag();

        String page = render(list);
        assertTrue(page, page.contains("<SELECT ID=\"l\" NAME=\"l\" SIZE=\"3\" MULTIPLE><OPTION>a</OPTION>"
                + "<OPTION>b</OPTION><OPTION SELECTED>c</OPTION><OPTION SELECTED>d</OPTION></SELECT>"));
        assertTrue(page.contains("new ListComponent(\"l\",true,false);"));
    }

    @Test
    public void modelBeansAreSharedAndMisplacedTagsFail() throws Exception {
        // A data model tag standing alone keeps its model under the bean name; a nested one with
        // that name hands the bean to the combo box.
        ListDataModelTag alone = nest(new ListDataModelTag(), null);
        alone.setBeanName("towns");
        alone.doStartTag();
        items(alone, "x", "y");
        ComboBoxTag combo = new ComboBoxTag();
        // With the same bean name, this nested tag picks up the stand-alone model, so the combo
        // box sees x and y although this tag added none.
        ListDataModelTag byName = nest(new ListDataModelTag(), combo);
        byName.setBeanName("towns");
        byName.doStartTag();
        assertEquals(2, combo.getListDataModel().getSize());

        ListSelectionModelTag selection = nest(new ListSelectionModelTag(), combo);
        selection.setSelectionType("single_interval");
        selection.doStartTag();
        // The name single_interval maps to selection type 2.
        assertEquals(2, combo.getListSelectionModel().getSelectionType());
        try {
            // An unknown name is refused in the setter itself, before any start tag runs.
            selection.setSelectionType("several");
            fail("an unknown selection type must be refused");
        } catch (IllegalArgumentException expected) {
        }

        // Three misplaced tags: an add tag with no top, an add tag placed directly in the combo
        // box instead of a selection model tag, and an item outside a data model tag. Each must
        // make doStartTag throw JspException.
        ListAddSelectionTag noTop = nest(new ListAddSelectionTag(), selection);
        ListAddSelectionTag noModel = nest(new ListAddSelectionTag(), combo);
        noModel.setTop("1");
        ListItemTag noData = nest(new ListItemTag(), combo);
        noData.setText("z");
        for (Tag tag : new Tag[] { noTop, noModel, noData }) {
            try {
                tag.doStartTag();
                fail("must fail: " + tag.getClass().getName());
            } catch (JspException expected) {
            }
        }
    }

    @Test
    public void reusedModelTagsEvaluateTheirBodyAndStartFreshOnTheNextPage() throws Exception {
        // The container reuses one handler of each tag, without release(): first where the bean
        // exists, then inside a combo box, then on another page where no bean exists yet.
        ListDataModelTag data = nest(new ListDataModelTag(), null);
        ListSelectionModelTag selection = nest(new ListSelectionModelTag(), null);
        // Models taken from fresh tags are stored on the page beforehand, so they act as beans
        // that already exist.
        Object towns = new ListDataModelTag().getListDataModel();
        Object picked = new ListSelectionModelTag().getListSelectionModel();
        pageContext.setAttribute("towns", towns);
        pageContext.setAttribute("picked", picked);
        data.setBeanName("towns");
        selection.setBeanName("picked");
        // With the bean already on the page and no parent, the start tag returns SKIP_BODY, so the
        // nested items are not evaluated.
        assertEquals(Tag.SKIP_BODY, data.doStartTag());
        data.doEndTag();
        selection.doStartTag();
        selection.doEndTag();

        ComboBoxTag combo = new ComboBoxTag();
        data.setParent(combo);
        data.setBeanName("towns");
        // Inside a combo box the body is evaluated even though the bean exists.
        assertEquals(BodyTag.EVAL_BODY_BUFFERED, data.doStartTag());
        data.doEndTag();

        // A new page context with no attributes stands for the next page.
        MockPageContext next = new MockPageContext();
        data.setPageContext(next);
        data.setParent(null);
        data.setBeanName("towns");
        selection.setPageContext(next);
        selection.setBeanName("picked");
        assertEquals(BodyTag.EVAL_BODY_BUFFERED, data.doStartTag());
        selection.doStartTag();
        // The reused handlers must not put the earlier page's objects on the new page.
        assertNotSame(towns, next.getAttribute("towns"));
        assertNotSame(picked, next.getAttribute("picked"));
    }
}
