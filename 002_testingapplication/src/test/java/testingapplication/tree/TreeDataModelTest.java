/*
 * Exercises the tree model through the testing application's beans: path lookup from the root,
 * index checks, adding, replacing and removing elements, and the split of an element's entries
 * into children and leaves. The helper root() builds a new TreeDataModelBean on each call, so a
 * test that changes the root starts from the bean's unmodified contents, and data() reads an
 * entry's data after casting it to TreeItem.
 */
package testingapplication.tree;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.components.tree.TreeItem;
import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

import java.util.Arrays;

import org.junit.Test;

import testingapplication.menu.MenuDataModelBean;

/**
 * The tree model (BaseTreeDataModelImpl) through the testing application's beans.
 */
public class TreeDataModelTest {

    private static String data(Object anEntity) {
        return ((TreeItem) anEntity).getData();
    }

    /**
     * The root is element 0 of the bean and is itself a BaseTreeDataModel, which is why its own
     * entries can be read by index and path.
     */
    private static BaseTreeDataModel root() {
        return (BaseTreeDataModel) new TreeDataModelBean().getElementAt(0);
    }

    /** Tree page: the selection bean's path, read below Root, reaches the item it names. */
    @Test
    public void selectionPathFindsItemBelowRoot() {
        BaseTreeDataModel root = root();

        assertEquals("Root", data(root));
        // The selection bean's path is resolved relative to Root, not relative to the bean.
        assertEquals("Example5", data(root.getElementAt(new TreeSelectionModelBean().getCurrentSelection())));
    }

    @Test
    public void refusesBadIndexesAndPaths() {
        BaseTreeDataModel model = new TreeDataModelBean();

        // Passing the path as the assertion message names the input that failed; even a bare "0"
        // is refused here.
        for (String path : Arrays.asList(null, "", "0", "0,-1"))
            assertThrows(path, IllegalArgumentException.class, () -> model.getElementAt(path));
        // A non-numeric part surfaces as NumberFormatException, and 5 is past the root's five
        // entries (indexes 0 to 4).
        assertThrows(NumberFormatException.class, () -> model.getElementAt("0,x"));
        assertThrows(IndexOutOfBoundsException.class, () -> model.getElementAt("0,5"));

        BaseTreeDataModel root = root();
        TreeItem item = new TreeItemImpl();
        assertThrows(IllegalArgumentException.class, () -> root.getElementAt(-1));
        assertThrows(IllegalArgumentException.class, () -> root.addElementAt(-1, item));
        assertThrows(IllegalArgumentException.class, () -> root.setElement(-1, item));
        // addElementAt accepts an index up to the size, 5, to append, so 6 is out, while
        // setElement stops at 4.
        assertThrows(IndexOutOfBoundsException.class, () -> root.addElementAt(6, item));
        assertThrows(IndexOutOfBoundsException.class, () -> root.setElement(5, item));
        // The refused calls leave the root unchanged: still five entries, and the item was never
        // stored.
        assertEquals(5, root.getSize());
        assertFalse(root.contains(item));
    }

    @Test
    public void addsSetsAndRemovesElements() {
        BaseTreeDataModel root = root();
        TreeEntity first = root.getElementAt(0);
        TreeItem added = new TreeItemImpl();
        TreeItem inserted = new TreeItemImpl();
        TreeItem replacement = new TreeItemImpl();

        // With five entries, addElement appends at index 5; inserting at 0 then shifts every entry
        // up one, putting first at 1 and added at 6.
        assertTrue(root.addElement(added));
        assertSame(added, root.getElementAt(5));
        root.addElementAt(0, inserted);
        assertSame(inserted, root.getElementAt(0));
        assertSame(first, root.getElementAt(1));
        assertSame(added, root.getElementAt(6));

        // added, inserted and replacement are alike (empty, no data): elements are told apart by
        // identity, so each operation reaches the very element it names.
        assertSame(inserted, root.setElement(0, replacement));
        assertFalse(root.contains(inserted));
        assertEquals(6, root.indexOf(added));
        // removeElement(Object) reports true only while the element is present, so a second call
        // gives false.
        assertTrue(root.removeElement(added));
        assertFalse(root.removeElement(added));
        assertSame(replacement, root.getElementAt(0));
        // removeElement(int) returns the removed element; afterwards first is back at 0 and the
        // size returns to 5.
        assertSame(replacement, root.removeElement(0));
        assertSame(first, root.getElementAt(0));
        assertEquals(5, root.getSize());
    }

    /**
     * The menu and tree renderers tell a submenu/folder from a plain item by getChildren() and
     * getLeaves() both being null.
     */
    @Test
    public void splitsElementsIntoChildrenAndLeaves() {
        BaseTreeDataModel example1 = (BaseTreeDataModel) new MenuDataModelBean().getElementAt(0);
        TreeEntity example2 = example1.getElementAt(0);
        TreeEntity example3 = example1.getElementAt(1);

        // Example3 holds entries, so it is listed as a child, while Example2, a plain item, is
        // listed as a leaf.
        assertEquals(Arrays.asList(example3), ((TreeEntity) example1).getChildren());
        assertEquals(Arrays.asList(example2), ((TreeEntity) example1).getLeaves());
        assertEquals(2, example3.getChildren().size());
        assertTrue(example3.getLeaves().isEmpty());
        // A plain item answers null for both lists, which is the test the renderers rely on.
        assertNull(example2.getChildren());
        assertNull(example2.getLeaves());
    }
}
