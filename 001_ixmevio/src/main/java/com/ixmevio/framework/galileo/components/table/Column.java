package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Comparator;

// Table columns description interface.
// Column ID -> Index -> ( Header, Cell renderer, Cell editor )
public interface Column {

    // ID.
    void setID(Object aID);
    Object getID();

    // Table column model index.
    void setTableColumnModelIndex(int aColumnIndex);
    /**
     * Links this column to its data column. In the default implementation, -1 means not set and
     * negatives are rejected.
     */
    int getTableColumnModelIndex();

    // Renderers.
    void setCellRenderer(CellRenderer aTableCellRenderer);
    CellRenderer getCellRenderer();

    void setCellEditor(CellRenderer aTableCellEditor);
    /**
     * The editor has the same CellRenderer type as the cell renderer, so the two can share an
     * instance.
     */
    CellRenderer getCellEditor();

    void setCellChanger(CellChanger aTableCellChanger);
    CellChanger getCellChanger();

    void setHeaderRenderer(HeaderRenderer aTableHeaderRenderer);
    HeaderRenderer getHeaderRenderer();

    /**
     Data comparator used for sorting by this column.
     */
    void setDataComparator(Comparator aDataComparator);
    Comparator getDataComparator();

    // Column class.
    // For examle: String.class, Date.class, etc...  You can user classes from ColumnsClass inner.
    void setColumnClass(Class aColumnClass);
    Class getColumnClass();

    // OPTIONAL params.
    // Width ( string parameter:"NN%", "NN" ).
    void setPrefferedWidth(String aPrefferedWidth);
    String getPrefferedWidth();
    // Header value.
    void setHeaderValue(Object aHeaderValue);
    /**
     * The default implementation falls back to the ID when no header value is set.
     */
    Object getHeaderValue();
    // Hint text.
    void setHintText(String aHintText);
    String getHintText();
    // NoWrapMode.
    void setNoWrapMode(boolean aNoWrapMode);
    boolean isNoWrapMode();
    // Align mode.
    void setAlignMode(int aAlignMode);
    /**
     * The default implementation accepts only 1 to 3. Until it is set, the value is -1.
     */
    int getAlignMode();
    // Valign mode.
    void setValignMode(int aValignMode);
    /**
     * The default implementation accepts only 1 to 5. Until it is set, the value is -1.
     */
    int getValignMode();
    // Column is sortable.
    boolean isSortSupported();
    void setSortSupported(boolean aSortSupported);
    // Column is Visible
    boolean isVisible();
    void setVisible(boolean aVisible);
    // Max length of data converting to string to display.
    void setMaxLength(int aMaxLength);
    /**
     * The default implementation starts at 16. Zero is allowed and negatives are rejected.
     */
    int getMaxLength();
    //Highlight
    void setHighLightAllowed(boolean aHighLightAllowed);
    boolean isHighLightAllowed();
}
