/*
 * Drives the tags of the tree page in the order a JSP would: the tree's start tag, then the nested
 * data model and selection model tags, then the tree's end tag. The nested tags reach the tree
 * through setParent and hand it the beans looked up by name in the given scope. The
 * RendererFactory settings are static and must be in place before the tags run; the end tag then
 * refuses with IllegalStateException and leaves the response empty.
 */
package testingapplication.tree;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.components.tree.TreeImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.tree.TreeDataModelTag;
import com.ixmevio.galileo.client.jsp.html.tree.TreeSelectionModelTag;
import com.ixmevio.galileo.client.jsp.html.tree.TreeTag;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Tree page: the tags of pages/tree/tree.jsp with the page's beans. The tree takes its
 * attributes and both beans, and is refused by the licence check at its end tag, before anything
 * is written.
 */
public class TreeTagTest {

    @Test
    public void treePageTagsBindTheBeansAndEndInTheLicenceRefusal() throws Exception {
        // The context reads resources from the project's src/main/webapp, relative to the working
        // directory.
        MockServletContext context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
        // What ComponentsInitializerServlet would have set from web.xml.
        RendererFactory.setServletContext(context);
        RendererFactory.setTreeDynamicDataModelProviderServletUrl("/TreeDynamicDataModelProviderServlet");
        MockPageContext page = new MockPageContext(context, new MockHttpServletRequest(context), new MockHttpServletResponse());
        TreeDataModelBean dataModel = new TreeDataModelBean();
        TreeSelectionModelBean selectionModel = new TreeSelectionModelBean();
        // The data model goes into session scope to match the "SESSION" scope its tag is given;
        // the selection model is set in page scope, and its tag is given no scope.
        page.setAttribute("treeDataModel", dataModel, PageContext.SESSION_SCOPE);
        page.setAttribute("treeSelectionModel", selectionModel);

        TreeTag tree = new TreeTag();
        tree.setPageContext(page);
        tree.setId("tree");
        tree.setVarName("tree");
        tree.setUseServerSideLazyLoad("true");
        // EVAL_BODY_BUFFERED means the body, and so the nested tags, is evaluated.
        assertEquals(BodyTag.EVAL_BODY_BUFFERED, tree.doStartTag());

        TreeDataModelTag dataModelTag = new TreeDataModelTag();
        dataModelTag.setPageContext(page);
        dataModelTag.setParent(tree);
        dataModelTag.setBeanName("treeDataModel");
        dataModelTag.setScope("SESSION");
        assertEquals(Tag.SKIP_BODY, dataModelTag.doStartTag());
        dataModelTag.doEndTag();

        TreeSelectionModelTag selectionModelTag = new TreeSelectionModelTag();
        selectionModelTag.setPageContext(page);
        selectionModelTag.setParent(tree);
        selectionModelTag.setBeanName("treeSelectionModel");
        assertEquals(Tag.SKIP_BODY, selectionModelTag.doStartTag());
        selectionModelTag.doEndTag();

        TreeImpl component = tree.getTreeViewComponent();
        assertEquals("tree", component.getJsVarName());
        assertSame(dataModel, component.getDataModel());
        assertSame(selectionModel, component.getSelectionModel());

        // The refusal carries no message, and the empty response shows nothing was written before
        // it.
        IllegalStateException e = assertThrows(IllegalStateException.class, tree::doEndTag);
        assertNull(e.getMessage());
        assertEquals("", ((MockHttpServletResponse) page.getResponse()).getContentAsString());
    }
}
