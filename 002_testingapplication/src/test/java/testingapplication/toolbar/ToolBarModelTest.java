package testingapplication.toolbar;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * Toolbar page: walking the pages as the layout renderer does, the selection bean's id selects
 * page3 alone, and that page holds its header and items (the model accepts fresh headers and
 * items).
 */
public class ToolBarModelTest {

    @Test
    public void selectionIdSelectsThirdPageWithItsHeaderAndItems() {
        ToolBarSelectionModelBean selection = new ToolBarSelectionModelBean();
        List<PageImpl> selected = new ArrayList<>();
        for (Iterator pages = new ToolBarDataModelBean().elements(); pages.hasNext();) {
            PageImpl page = (PageImpl) pages.next();
            if (selection.isSelected(page.getPageId()))
                selected.add(page);
        }

        assertEquals(1, selected.size());
        PageImpl page = selected.get(0);
        assertEquals("page3", page.getPageId());
        assertEquals("Group3", page.getHeaderElement().getText());
        List items = page.getItemElements();
        assertEquals(3, items.size());
        assertEquals("Work", ((PageItem) items.get(2)).getText());
    }

    @Test
    public void onlyWholePageIdsAreSelected() {
        ToolBarSelectionModelBean selection = new ToolBarSelectionModelBean();
        selection.setCurrentSelection("page13");
        assertTrue(selection.isSelected("Page13"));
        assertFalse(selection.isSelected("page1"));

        // the MULTIPLE selection type keeps every page selected
        selection.setSelectionType((short) 2);
        selection.setCurrentSelection("page2");
        assertTrue(selection.isSelected("page13"));
        assertTrue(selection.isSelected("page2"));
        assertFalse(selection.isSelected("page"));
    }
}
