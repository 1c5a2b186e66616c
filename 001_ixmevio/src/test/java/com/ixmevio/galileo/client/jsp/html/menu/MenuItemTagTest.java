/*
 * Checks that one MenuItemTag handler, reused without release, adds a new item at each use and
 * attaches it under whatever parent it is given. A stand-alone MenuDataModelTag holds the model. A
 * second item tag, Edit, stays open while the pooled handler nests Copy under it, so Copy must
 * become Edit's child while File stays at the top level.
 */
package com.ixmevio.galileo.client.jsp.html.menu;

import static org.junit.Assert.assertEquals;

import com.ixmevio.framework.galileo.components.menu.MenuItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * Menu item tags fill the model of a stand-alone data model tag. The container may reuse one item
 * handler, without release(), for later items anywhere in the menu.
 */
public class MenuItemTagTest {

    /**
     * Reads the text of the child at anIndex of one menu level, casting the element to
     * MenuItemImpl to reach getText.
     */
    private static String text(BaseTreeDataModel aModel, int anIndex) {
        return ((MenuItemImpl) aModel.getElementAt(anIndex)).getText();
    }

    @Test
    public void reusedItemTagAddsANewItemAtEachUse() throws Exception {
        MockPageContext pageContext = new MockPageContext();
        MenuDataModelTag model = new MenuDataModelTag();
        model.setPageContext(pageContext);
        model.setBeanName("menu");
        model.doStartTag();

        MenuItemTag pooled = new MenuItemTag();
        pooled.setPageContext(pageContext);
        pooled.setParent(model);
        pooled.setText("File");
        pooled.doStartTag();
        pooled.doEndTag();

        MenuItemTag edit = new MenuItemTag();
        edit.setPageContext(pageContext);
        edit.setParent(model);
        edit.setText("Edit");
        edit.doStartTag();
        // Giving the pooled handler the still-open Edit tag as its parent is what places Copy one
        // level down.
        pooled.setParent(edit);
        pooled.setText("Copy");
        pooled.doStartTag();
        pooled.doEndTag();
        edit.doEndTag();

        BaseTreeDataModel menu = model.getDataModel();
        assertEquals(2, menu.getSize());
        assertEquals("File", text(menu, 0));
        assertEquals("Edit", text(menu, 1));
        // A menu item is also a tree model, so Edit's children are read through the same interface
        // as the menu itself.
        BaseTreeDataModel editItem = (BaseTreeDataModel) menu.getElementAt(1);
        assertEquals(1, editItem.getSize());
        assertEquals("Copy", text(editItem, 0));
    }
}
