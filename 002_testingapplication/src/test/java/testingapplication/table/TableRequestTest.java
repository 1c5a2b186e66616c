package testingapplication.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.ColumnImpl;
import com.ixmevio.framework.galileo.components.table.ColumnModel;
import com.ixmevio.framework.galileo.components.table.ColumnModelImpl;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * The table page's request handling: the table is built as table.jsp builds it through its tags,
 * and each request carries the fields of the form the table renders (lower-case change names and
 * tableID), applied as TableRendererImpl applies them.
 */
public class TableRequestTest {

    private static final String CLASSES = "com.ixmevio.framework.galileo.components.table.ColumnsClass$";
    // columnClass attributes of the page's nine tableColumn tags, A to I
    private static final String[] PAGE_COLUMN_CLASSES = {
        "java.lang.Integer", "java.lang.String", CLASSES + "Percent", CLASSES + "Currency",
        "java.lang.String", CLASSES + "Date", CLASSES + "Date", "java.lang.Boolean", "java.lang.Double"};

    @BeforeClass
    public static void initialiseLikeWebXml() {
        // the pathToImages init parameter of ComponentsInitializerServlet in web.xml
        RendererFactory.setPathToImages("/repository/images/");
    }

    /** TableTag, TableDataModelTag (the session bean) and TableColumnModelTag with its columns. */
    private static TableImpl tablePage() throws ClassNotFoundException {
        TableImpl table = new TableImpl();
        table.setId("table");
        table.setTableDataModel(new TableDataModelBean());
        ColumnModel columns = new ColumnModelImpl();
        table.setTableColumnModel(columns);
        for (int i = 0; i < PAGE_COLUMN_CLASSES.length; i++) {
            Column column = new ColumnImpl();
            String id = String.valueOf((char) ('A' + i));
            column.setID(id);
            column.setHeaderValue(id);
            column.setTableColumnModelIndex(i);
            column.setColumnClass(Class.forName(PAGE_COLUMN_CLASSES[i]));
            columns.addColumn(column);
        }
        return table;
    }

    private static void submit(TableImpl table, String tableId, String... fields) {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/pages/table/table.jsp");
        request.addParameter("tableID", tableId);
        for (int i = 0; i < fields.length; i += 2)
            request.addParameter(fields[i], fields[i + 1]);
        table.clearAllChangeResponseMeassages();
        table.setChangeRequest(request);
        table.changeTableByRequest();
    }

    private static String firstExceptionMessage(TableImpl table) {
        Iterator messages = table.getChangeExceptionsMessages();
        return messages.hasNext() ? (String) messages.next() : "";
    }

    @Test
    public void tableWithoutColumnModelCreatesLetteredColumnsFromTheData() {
        TableImpl table = new TableImpl(new TableDataModelBean());
        assertEquals(9, table.getColumnCount());
        assertEquals("A", table.getColumnID(0));
        assertEquals("I", table.getColumnID(8));
    }

    @Test
    public void tablePageAppliesEditSelectionSortAndPagingOfOneRequest() throws Exception {
        TableImpl table = tablePage();

        submit(table, "table", "change", "2^1^Edited", "rselect", "15", "sort", "-0", "page", "forward");

        assertEquals(0, table.getCountChangeExceptions());
        assertEquals(4, table.getCountSuccessChanges());
        // the edit ran before the descending sort of column A, so it travelled with its row
        assertEquals(199, table.getValueAt(0, 0));
        assertEquals(2, table.getValueAt(197, 0));
        assertEquals("Edited", table.getValueAt(197, 1));
        assertTrue(table.isColumnSortKey(0));
        assertFalse(table.isColumnSortedAsc());
        assertEquals(1, table.getCursorCurrentPage());
        assertEquals(10, table.getFirstRowIndexByCursor());
        assertArrayEquals(new int[]{15}, table.getSelectedRows());
    }

    @Test
    public void requestForAnotherTableChangesNothing() throws Exception {
        TableImpl table = tablePage();

        submit(table, "otherTable", "sort", "-0", "page", "end");

        assertEquals(0, table.getValueAt(0, 0));
        assertEquals(-1, table.getColumnSortedKey());
        assertEquals(0, table.getCursorCurrentPage());
        assertEquals(0, table.getCountSuccessChanges() + table.getCountChangeExceptions());
    }

    @Test
    public void selectionModelChangesBeforeRowsAreSelectedAndColumnsStayUnselectable() throws Exception {
        TableImpl table = tablePage();

        // several values share one field, separated by ';' (empty ones skipped); "-5" deselects
        submit(table, "table", "rmodel", "MULTIPLE", "rselect", "3;;5;9;-5", "cselect", "2");

        // row 0 is selected from the start; the rows are added to it once the model is MULTIPLE
        assertArrayEquals(new int[]{0, 3, 9}, table.getSelectedRows());
        // the page does not allow column selection
        assertFalse(table.getColumnSelectionModel().isSelected(2));
        assertEquals(1, table.getCountChangeExceptions());
        assertTrue(firstExceptionMessage(table).contains("Column selection not allowed."));
    }

    @Test
    public void pageFieldMovesTheCursorResizesThePageAndRejectsText() throws Exception {
        TableImpl table = tablePage();

        // END: page 19 of 20; a page size of 25 gives 8 pages, so page 19 falls back to 0; then page 3
        submit(table, "table", "page", "END;PAGE_SIZE:25;3;later");

        assertEquals(25, table.getCursorPageSize());
        assertEquals(3, table.getCursorCurrentPage());
        assertEquals(75, table.getFirstRowIndexByCursor());
        assertEquals(99, table.getLastRowIndexByCursor());
        // selection follows the cursor to the first row of the page
        assertArrayEquals(new int[]{75}, table.getSelectedRows());
        assertEquals(3, table.getCountSuccessChanges());
        assertEquals(1, table.getCountChangeExceptions());
        assertTrue(firstExceptionMessage(table).contains("NumberFormatException"));
    }

    @Test
    public void sortUsesTheComparatorOfTheColumnClass() throws Exception {
        TableImpl table = tablePage();
        // a columnClass of java.sql.Time reaches DateComparator through java.util.Date
        table.setColumnClass(6, java.sql.Time.class);

        submit(table, "table", "sort", "7");
        for (int row = 1; row < table.getRowCount(); row++)
            assertFalse("true sorts before false",
                    table.getValueAt(row - 1, 7).equals(Boolean.FALSE) && table.getValueAt(row, 7).equals(Boolean.TRUE));

        submit(table, "table", "sort", "-6");
        for (int row = 1; row < table.getRowCount(); row++)
            assertTrue(((Long) table.getValueAt(row - 1, 6)) >= ((Long) table.getValueAt(row, 6)));
        assertEquals(0, table.getCountChangeExceptions());

        // a new table on the sorted column model sorts its data by the recorded key
        TableImpl again = new TableImpl(new TableDataModelBean(), table.getTableColumnModel());
        for (int row = 1; row < again.getRowCount(); row++)
            assertTrue(((Long) again.getValueAt(row - 1, 6)) >= ((Long) again.getValueAt(row, 6)));
    }

    @Test
    public void sortIsRefusedForAColumnWithoutSortOrMissing() throws Exception {
        TableImpl table = tablePage();
        // the sortSupported="false" attribute of a tableColumn tag
        table.setColumnSortSupported(0, false);

        submit(table, "table", "sort", "-0;9");

        assertEquals(0, table.getValueAt(0, 0));
        assertEquals(-1, table.getColumnSortedKey());
        assertEquals(2, table.getCountChangeExceptions());
        assertTrue(firstExceptionMessage(table).contains("Column sort not supported."));
    }

    @Test
    public void cellEditsGoThroughTheChangerOfTheColumnClass() throws Exception {
        TableImpl table = tablePage();
        table.setColumnClass(6, java.sql.Time.class);
        Date when = new Date(1589000000000L);
        String dateText = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(when);
        String timeText = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.US).format(when);
        Object currencyOfRow2 = table.getValueAt(2, 3);
        Object textOfRow0 = table.getValueAt(0, 1);

        submit(table, "table", "change",
                "1^0^1,234;1^2^15;1^3^12.50;2^3^abc;1^5^" + dateText + ";1^6^" + timeText
                        + ";3^1;0^1^Locked");

        assertEquals(1234, table.getValueAt(1, 0));                   // NumberChanger, Integer kept
        assertEquals(0.15, (Double) table.getValueAt(1, 2), 1e-9);    // PercentChanger adds the '%'
        assertEquals(12.5, (Double) table.getValueAt(1, 3), 1e-9);    // CurrencyChanger adds the '$'
        assertEquals(dateText, DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US)
                .format(new Date((Long) table.getValueAt(1, 5))));     // DateChanger, Long kept
        assertEquals(timeText, DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.US)
                .format(new Date((Long) table.getValueAt(1, 6))));     // TimeChanger, Long kept
        // rejected: a currency that does not parse, and an edit without a value
        assertEquals(currencyOfRow2, table.getValueAt(2, 3));
        assertEquals(2, table.getCountChangeExceptions());
        assertTrue(firstExceptionMessage(table).contains("ParseException"));
        // row 0 is not editable in TableDataModelBean
        assertEquals(textOfRow0, table.getValueAt(0, 1));
    }

    @Test
    public void deletedRowTakesItsEditabilityAlong() throws Exception {
        TableImpl table = tablePage();
        Object textOfRow4 = table.getValueAt(4, 1);

        submit(table, "table", "rdelete", "0");
        // rows 1 to 3 of TableDataModelBean are editable; they are rows 0 to 2 now
        submit(table, "table", "change", "0^1^Edited;3^1^Locked");

        assertEquals("Edited", table.getValueAt(0, 1));
        assertEquals(textOfRow4, table.getValueAt(3, 1));
    }

    @Test
    public void deletingTheRowsOfTheLastPageMovesTheCursorToTheNewLastPage() throws Exception {
        TableImpl table = tablePage();
        submit(table, "table", "page", "end");

        submit(table, "table", "rdelete", "190;190;190;190;190;190;190;190;190;190");

        assertEquals(18, table.getCursorCurrentPage());
        assertEquals(180, table.getFirstRowIndexByCursor());
        assertEquals(189, table.getLastRowIndexByCursor());
        assertTrue(table.isCursorLastPage());
    }
}
