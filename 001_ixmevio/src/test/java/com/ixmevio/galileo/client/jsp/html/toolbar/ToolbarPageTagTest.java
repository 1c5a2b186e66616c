package com.ixmevio.galileo.client.jsp.html.toolbar;

import static org.junit.Assert.assertEquals;

import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * Page tags fill the model of a stand-alone toolbar data model tag. The container may reuse one
 * page handler, without release(), for every page with the same attributes.
 */
public class ToolbarPageTagTest {

    @Test
    public void reusedPageTagAddsANewPageAtEachUseAndLeavesTheEarlierOneAlone() throws Exception {
        MockPageContext pageContext = new MockPageContext();
        ToolbarDataModelTag model = new ToolbarDataModelTag();
        model.setPageContext(pageContext);
        model.setBeanName("toolbar");
        model.doStartTag();

        ToolbarPageTag pooled = new ToolbarPageTag();
        for (String id : new String[] {"first", "second"}) {
            pooled.setPageContext(pageContext);
            pooled.setParent(model);
            pooled.setPageId(id);
            pooled.setBgColor(id.equals("first") ? "red" : "blue");
            pooled.doStartTag();
            pooled.doEndTag();
        }

        BaseTreeDataModel toolbar = model.getDataModel();
        assertEquals(2, toolbar.getSize());
        assertEquals("first", ((PageImpl) toolbar.getElementAt(0)).getPageId());
        assertEquals("red", ((PageImpl) toolbar.getElementAt(0)).getBgColor());
        assertEquals("second", ((PageImpl) toolbar.getElementAt(1)).getPageId());
    }
}
