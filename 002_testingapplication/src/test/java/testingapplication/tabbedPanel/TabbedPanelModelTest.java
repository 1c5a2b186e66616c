package testingapplication.tabbedPanel;

import static org.junit.Assert.*;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

import org.junit.Test;

/**
 * Tabbed panel page: the selection bean picks the "Buy" tab, and only it (a single-selection
 * model starts at 0, so select(4) must replace that).
 */
public class TabbedPanelModelTest {

    @Test
    public void selectionPicksTheBuyTabAlone() {
        TabbedPanelDataModelBean model = new TabbedPanelDataModelBean();
        TabbedPanelSelectionModelBean selection = new TabbedPanelSelectionModelBean();

        assertEquals(5, model.getSize());
        assertEquals(4, selection.getLastSelection());
        assertArrayEquals(new int[] {4}, selection.getSelectionIndexes());
        assertEquals("Buy", ((LabelModel) model.getValuetAt(selection.getLastSelection())).getText());
    }
}
