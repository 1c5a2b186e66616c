package com.ixmevio.framework.galileo.renderers.html.table;

import static org.junit.Assert.assertEquals;

import com.ixmevio.framework.galileo.components.table.DataModelImpl;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * The navigation bar shows a series of ten page links; its Next and Previous links lead to the
 * first page of the following and the preceding series.
 */
public class DefaultNavigationBarRendererTest {

    /** The page that the link with the given text goes to. */
    private static int link(TableImpl aTable, String aText) throws Exception {
        DefaultNavigationBarRenderer bar = new DefaultNavigationBarRenderer(aTable);
        bar.setPageContext(new MockPageContext());
        String html = bar.doRender();
        Matcher m = Pattern.compile("goToPage\\((\\d+)\\)[^>]*><b><font[^>]*>" + aText + "<").matcher(html);
        if (!m.find()) throw new AssertionError(aText + " link missing: " + html);
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void nextAndPreviousGoToTheStartOfTheNeighbouringSeries() throws Exception {
        RendererFactory.setServletContext(new MockServletContext());
        RendererFactory.setPathToJavaScriptsExplorer("/js/");
        RendererFactory.setPathToImages("/repository/images/");
        // 400 rows, 10 a page: pages 0 to 39
        TableImpl table = new TableImpl(new DataModelImpl(new Object[400][1]));
        table.setId("table");
        assertEquals(10, link(table, "Next"));
        table.cursorGoToPage(10);    // series 10 to 19
        assertEquals(20, link(table, "Next"));
        assertEquals(0, link(table, "Previous"));
        table.cursorGoToPage(20);    // series 20 to 29
        assertEquals(10, link(table, "Previous"));
    }
}
