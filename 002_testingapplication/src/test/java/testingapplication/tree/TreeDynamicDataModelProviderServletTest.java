package testingapplication.tree;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.components.tree.TreeItem;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.base.TreeDynamicDataModelProviderServlet;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

/**
 * Tree page, lazy load: the servlet answers a folder's children as script, reading the model
 * the tree page keeps in the session under "treeDataModel" (varName "tree" + "DataModel").
 */
public class TreeDynamicDataModelProviderServletTest {

    private MockServletContext context;
    private MockHttpServletRequest request;
    private final MockHttpServletResponse response = new MockHttpServletResponse();

    @Before
    public void setUp() {
        context = new MockServletContext();
        RendererFactory.setServletContext(context);
        request = new MockHttpServletRequest(context, "GET", "/TreeDynamicDataModelProviderServlet");
        request.addParameter("componentVarName", "tree");
        request.getSession().setAttribute("treeDataModel", new TreeDataModelBean());
    }

    private String get(String aFolder, String aPath) throws Exception {
        request.setParameter("folder", aFolder);
        request.setParameter("path", aPath);
        new TreeDynamicDataModelProviderServlet().service(request, response);
        return response.getContentAsString();
    }

    @Test
    public void answersFolderChildrenAsScript() throws Exception {
        // Example0 (path 0,1) holds the folders Example1 and Example4.
        String script = get("tree.f1", "0,1");

        assertTrue(script, script.startsWith("<script>\nif(parent.tree.f1."));
        assertTrue(script, script.contains("parent.tree.f10 = new parent."));
        assertTrue(script, script.contains("('tree.f10',false,'Example1','Example1');"));
        assertTrue(script, script.contains("parent.tree.f1.aC(parent.tree.f10);"));
        assertTrue(script, script.contains("('tree.f11',false,'Example4','Example4');"));
        assertTrue(script, script.contains("parent.tree.f1.aC(parent.tree.f11);"));
        assertFalse(script, script.contains("tree.f12"));
        assertTrue(script, script.trim().endsWith("(parent.tree.f1);\n</script>"));
    }

    @Test
    public void answersDocumentChildrenWithoutTheFolderFlag() throws Exception {
        // Example1 (path 0,1,0) holds the documents Example2 and Example3.
        String script = get("f2", "0,1,0");

        assertTrue(script, script.contains("('f20','Example2','Example2');"));
        assertTrue(script, script.contains("('f21','Example3','Example3');"));
        assertFalse(script, script.contains(",false,"));
    }

    @Test
    public void writesAnyDescriptionAsAValidScriptString() throws Exception {
        // Example2, the first document of Example1 (path 0,1,0), gets a plain description with an
        // apostrophe and a euro sign.
        TreeDataModelBean model = new TreeDataModelBean();
        request.getSession().setAttribute("treeDataModel", model);
        BaseTreeDataModel folder = (BaseTreeDataModel) model.getElementAt("0,1,0");
        ((TreeItem) folder.getElementAt(0)).setDescription("Bob's \u20ac price");

        String script = get("f2", "0,1,0");

        assertTrue(script, script.contains("('f20','Bob\\u0027s \\u20ac price','Example2');"));
    }

    @Test
    public void refusesBadFolderNameAndMissingModel() throws Exception {
        for (String folder : new String[] {"", "f1');alert(1);//", "1f", "tree.", ".f1"})
            assertThrows(folder, IllegalArgumentException.class, () -> get(folder, "0,1"));
        assertEquals("", response.getContentAsString());

        request.getSession().removeAttribute("treeDataModel");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> get("f1", "0,1"));
        assertTrue(e.getMessage(), e.getMessage().contains("treeDataModel"));
        assertEquals("", response.getContentAsString());
    }
}
