package testingapplication.menu;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.components.menu.MenuItem;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import org.junit.Test;

/**
 * Menu page: the selection path of MenuSelectionModelBean finds its item in MenuDataModelBean,
 * and every step of the path is the index the item is rendered with.
 */
public class MenuModelTest {

    @Test
    public void selectionPathFindsItemAndMatchesItemIndexes() {
        MenuDataModelBean model = new MenuDataModelBean();
        String selection = new MenuSelectionModelBean().getCurrentSelection();

        assertEquals("Example7", ((MenuItem) model.getElementAt(selection)).getText());

        BaseTreeDataModel level = model;
        for (String step : selection.split(",")) {
            MenuItem item = (MenuItem) level.getElementAt(Integer.parseInt(step));
            assertEquals(step, item.getIndex());
            level = (BaseTreeDataModel) item;
        }
    }
}
