package testingapplication.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.InterfaceManagerRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.interfaceManager.CustomInterfaceManagerRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.interfaceManager.VerticalLinesInterfaceManagerRenderer;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * The colour script the table renderer emits first comes from the interface manager's renderer,
 * chosen by the cell alternation type. Rendered with doRender, which the table renderer reaches
 * through render(); that path's licence listing is not involved here.
 */
public class TableInterfaceManagerRendererTest {

    @Test
    public void alternationTypeChoosesTheColourScriptRenderer() throws Exception {
        RendererFactory.setPathToImages("/repository/images/");
        // as TableTag and TableDataModelTag build it
        TableImpl table = new TableImpl();
        table.setId("table");
        table.setTableDataModel(new TableDataModelBean());
        InterfaceManager manager = table.getInterfaceManager();

        assertEquals(InterfaceManagerRenderer.class, manager.getRenderer().getClass());
        manager.setCellAltType(1);
        assertEquals(VerticalLinesInterfaceManagerRenderer.class, manager.getRenderer().getClass());
        manager.setCellAltType(2);
        InterfaceManagerRenderer renderer = (InterfaceManagerRenderer) manager.getRenderer();
        assertEquals(CustomInterfaceManagerRenderer.class, renderer.getClass());

        renderer.setTable(table);
        renderer.setPageContext(new MockPageContext());
        String script = renderer.doRender();
        String cellBackground = script.substring(script.indexOf("function table_interfaceManager_getCellBackground"),
                script.indexOf("function table_interfaceManager_getCellForeground"));
        // checker style: the alternate colour where exactly one of the row and column bands is odd
        assertTrue(cellBackground.contains("(Math.floor(aRowIndex) % 2 == 1 && Math.floor(aColumnIndex) % 2 != 1)"
                + " || (Math.floor(aRowIndex) % 2 != 1 && Math.floor(aColumnIndex) % 2 == 1)"));
        // the server-side colour follows the same rule
        int alternate = manager.getCellAltBackground();
        assertEquals(alternate, manager.getCellBackground(false, false, false, 0, 1));
        assertEquals(alternate, manager.getCellBackground(false, false, false, 1, 0));
        assertFalse(alternate == manager.getCellBackground(false, false, false, 1, 1));
    }
}
