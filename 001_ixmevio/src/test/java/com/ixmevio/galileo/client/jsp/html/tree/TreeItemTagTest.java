/*
 * Checks that one TreeItemTag handler, reused without release, adds a fresh item at each use under
 * whichever parent it is handed, either the TreeDataModelTag itself or an open folder item tag.
 * The expected result is first and second at the top, then folder, whose only child is child.
 */
package com.ixmevio.galileo.client.jsp.html.tree;

import static org.junit.Assert.assertEquals;

import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * Item tags as the container runs them: one pooled handler serves every item tag of a page that
 * has the same attributes, without release() between uses.
 */
public class TreeItemTagTest {

    /**
     * One page context per test instance, shared by the model tag and every item tag.
     */
    private final MockPageContext page = new MockPageContext();

    /**
     * Plays one whole item tag, setting type document and the given description, then running the
     * start and end tags back to back.
     */
    private void item(TreeItemTag aTag, Tag aParent, String aDescription) throws Exception {
        aTag.setPageContext(page);
        aTag.setParent(aParent);
        aTag.setType("document");
        aTag.setDescription(aDescription);
        aTag.doStartTag();
        aTag.doEndTag();
    }

    @Test
    public void aReusedItemTagAddsANewItemEachTimeWhereverItSits() throws Exception {
        TreeDataModelTag dataModelTag = new TreeDataModelTag();
        dataModelTag.setPageContext(page);
        dataModelTag.setBeanName("tree");
        dataModelTag.doStartTag();
        BaseTreeDataModel model = dataModelTag.getDataModel();

        TreeItemTag pooled = new TreeItemTag();
        item(pooled, dataModelTag, "first");
        item(pooled, dataModelTag, "second");

        TreeItemTag folder = new TreeItemTag();
        folder.setPageContext(page);
        folder.setParent(dataModelTag);
        folder.setType("folder");
        folder.setDescription("folder");
        // The folder's start tag runs before the child and its end tag after it, so the child is
        // placed inside the folder item.
        folder.doStartTag();
        item(pooled, folder, "child");
        folder.doEndTag();

        // Three top-level elements, since the child counts only inside the folder.
        assertEquals(3, model.getSize());
        assertEquals("first", ((TreeItemImpl) model.getElementAt(0)).getDescription());
        assertEquals("second", ((TreeItemImpl) model.getElementAt(1)).getDescription());
        TreeItemImpl folderItem = (TreeItemImpl) model.getElementAt(2);
        assertEquals(1, folderItem.getSize());
        assertEquals("child", ((TreeItemImpl) folderItem.getElementAt(0)).getDescription());
    }
}
