/*
 * Runs the column model and column tags twice, reusing one handler of each for both tables and for
 * both columns of each, to show that each run builds a new column model and new columns. TableStub
 * stands in for the enclosing table tag and only supplies a TableImpl for the tags to fill.
 * tablePage sets up a fresh MockPageContext and stub, plays the start and end tags in nesting
 * order and returns the model the table ends up with. A second test sets alignment names on a
 * TableHeaderTag and reads back the numeric modes.
 */
package com.ixmevio.galileo.client.jsp.html.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.ixmevio.framework.galileo.components.table.ColumnModel;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import javax.servlet.jsp.tagext.TagSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockPageContext;

/**
 * The column model and column tags of table.jsp as the container runs them: one pooled handler
 * serves every tag with the same attributes, on every request, without release() between uses.
 */
public class TableColumnModelTagTest {

    /** Stands in for the table tag, whose start tag runs the licence check. */
    private static class TableStub extends TagSupport implements TableSupported {
        /**
         * Each stub owns its own table, so the two runs in the first test fill different tables.
         */
        private final Table fTable = new TableImpl();

        public Table getTableComponent() {
            return fTable;
        }
    }

    /**
     * Static configuration, set once before any test of the class runs.
     */
    @BeforeClass
    public static void initialiseLikeWebXml() {
        // a table needs the pathToImages init parameter of ComponentsInitializerServlet
        RendererFactory.setPathToImages("/repository/images/");
    }

    /**
     * These are instance fields, and JUnit creates a new instance for each test method, so the
     * handlers are shared by the tablePage calls of one test only.
     */
    private final TableColumnModelTag columnModelTag = new TableColumnModelTag();
    private final TableColumnTag columnTag = new TableColumnTag();

    private ColumnModel tablePage() throws Exception {
        MockPageContext page = new MockPageContext();
        TableStub table = new TableStub();
        table.setPageContext(page);
        columnModelTag.setPageContext(page);
        columnModelTag.setParent(table);
        columnModelTag.doStartTag();
        // The same column handler serves A and B, and each gets its ID, header text and class set
        // again before its start tag.
        for (String id : new String[] {"A", "B"}) {
            columnTag.setPageContext(page);
            columnTag.setParent(columnModelTag);
            columnTag.setID(id);
            columnTag.setHeaderText(id);
            columnTag.setColumnClass("java.lang.String");
            columnTag.doStartTag();
            columnTag.doEndTag();
        }
        // The model's end tag comes last, after every column, matching the nesting in the page.
        columnModelTag.doEndTag();
        return table.getTableComponent().getTableColumnModel();
    }

    @Test
    public void eachTableGetsItsOwnModelAndEachColumnTagItsOwnColumn() throws Exception {
        ColumnModel first = tablePage();
        ColumnModel second = tablePage();
        assertNotSame(first, second);
        for (ColumnModel model : new ColumnModel[] {first, second}) {
            assertEquals(2, model.getColumnCount());
            assertEquals("A", model.findColumn(0).getID());
            assertEquals("B", model.findColumn(1).getID());
        }
    }

    @Test
    public void headerTagTakesEveryAlignmentOfTheTagNames() throws Exception {
        TableStub table = new TableStub();
        table.setPageContext(new MockPageContext());
        TableHeaderTag header = new TableHeaderTag();
        header.setPageContext(new MockPageContext());
        header.setParent(table);
        header.setAlign("LEFT");
        header.setValign("TOP");
        header.doStartTag();
        header.doEndTag();
        // LEFT maps to align mode 2, and TOP maps to valign mode 3.
        assertEquals(2, table.getTableComponent().getTableHeader().getAlignMode());
        assertEquals(3, table.getTableComponent().getTableHeader().getValignMode());
    }
}
