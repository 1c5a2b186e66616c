/*
 * Covers building and rendering toolbar pages. The first test reuses one ToolbarPageTag handler
 * and one ToolbarPageItemTag handler for two pages under a stand-alone ToolbarDataModelTag. It
 * checks that the second use adds a second page with its own id, colour and item rather than
 * changing the first. The second test renders a page header directly through HeaderRendererImpl,
 * given a toolbar, ids and the header, and checks that the header text is HTML-escaped.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageItem;
import com.ixmevio.framework.galileo.components.toolbar.ToolbarImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.renderers.html.toolbar.HeaderRendererImpl;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * Page tags fill the model of a stand-alone toolbar data model tag. The container may reuse one
 * page or item handler, without release(), for every tag with the same attributes.
 */
public class ToolbarPageTagTest {

    @Test
    public void reusedPageTagAddsANewPageAtEachUseAndLeavesTheEarlierOneAlone() throws Exception {
        MockPageContext pageContext = new MockPageContext();
        ToolbarDataModelTag model = new ToolbarDataModelTag();
        model.setPageContext(pageContext);
        model.setBeanName("toolbar");
        model.doStartTag();

        // Both handlers are created once, outside the loop, and reused without release.
        ToolbarPageTag pooled = new ToolbarPageTag();
        ToolbarPageItemTag pooledItem = new ToolbarPageItemTag();
        for (String id : new String[] {"first", "second"}) {
            pooled.setPageContext(pageContext);
            pooled.setParent(model);
            pooled.setPageId(id);
            // The first page gets red and the second blue; only red is checked, to show the first
            // page kept its colour after the second use.
            pooled.setBgColor(id.equals("first") ? "red" : "blue");
            pooled.doStartTag();
            pooledItem.setPageContext(pageContext);
            // The item's parent is the page tag still open in this pass, so each item goes into
            // that pass's page.
            pooledItem.setParent(pooled);
            pooledItem.setText(id + " item");
            pooledItem.doStartTag();
            pooledItem.doEndTag();
            // The page's end tag follows its item's end tag, matching the nesting.
            pooled.doEndTag();
        }

        BaseTreeDataModel toolbar = model.getDataModel();
        assertEquals(2, toolbar.getSize());
        assertEquals("first", ((PageImpl) toolbar.getElementAt(0)).getPageId());
        assertEquals("red", ((PageImpl) toolbar.getElementAt(0)).getBgColor());
        assertEquals("second", ((PageImpl) toolbar.getElementAt(1)).getPageId());
        for (int i = 0; i < 2; i++) {
            // getItemElements returns a raw List, so each element is cast to PageItem to read its
            // text.
            List items = ((PageImpl) toolbar.getElementAt(i)).getItemElements();
            assertEquals(1, items.size());
            assertEquals(i == 0 ? "first item" : "second item", ((PageItem) items.get(0)).getText());
        }
    }

    @Test
    public void headerTextIsWrittenAsTextLikeItsHint() throws Exception {
        PageHeaderImpl header = new PageHeaderImpl();
        header.setText("Tom & Jerry <3");
        HeaderRendererImpl renderer = new HeaderRendererImpl();
        renderer.setPageContext(new MockPageContext());
        renderer.setToolBar(new ToolbarImpl());
        renderer.setToolBarId("toolbar");
        renderer.setPageId("page");
        renderer.setPageHeader(header);
        String html = renderer.render();
        // In the header cell, & becomes &amp; and < becomes &lt;.
        assertTrue(html, html.contains(">Tom &amp; Jerry &lt;3</TD>"));
    }
}
