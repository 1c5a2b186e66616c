/*
 * Holds the description of one table column: its ID, model index, header value, renderers, editor,
 * changer, comparator, value class and display options such as width, hint, wrapping, alignment,
 * sorting, visibility, maximum text length and highlighting. The constructors apply only arguments
 * that pass their checks and leave field defaults otherwise, while setID, setTableColumnModelIndex
 * and setMaxLength reject null or negative input through validateValue, and the align setters
 * accept only fixed ranges. getHeaderValue falls back to the ID when no header value is set.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.table.CellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Comparator;

public class ColumnImpl implements Column {
    // Column ID.
    protected Object fID = null;
    // Header value.
    protected Object fHeaderValue = null;
    // Table column model index.
    protected int fTableColumnModelIndex = -1;
    // Modes.
    protected boolean fSortSupported = true;
    protected boolean fVisible = true;
    protected boolean fNoWrapMode = true;
    //Highlight
    protected boolean fHighLightAllowed = true;
    // Values.
    protected String fPrefferedWidth = null;
    protected String fHintText = null;
    /**
     * Default of 16 applies until setMaxLength is called; setMaxLength accepts zero but rejects
     * negatives.
     */
    protected int fMaxLength = 16;
    // -1 means undefined.
    protected int fAlignMode = -1;
    protected int fValignMode = -1;
    // Renderers.
    protected CellRenderer fTableCellRenderer = null;
    protected CellRenderer fTableCellEditor = null;
    protected HeaderRenderer fTableHeaderRenderer = null;
    protected CellChanger fTableCellChanger = null;
    // Data comparator.
    protected Comparator fDataComparator = null;
    // Column class.
    protected Class fColumnClass = Object.class;

    /**
     * A null ID or header and a negative index are skipped rather than rejected, so new
     * ColumnImpl(null, null, -1) keeps fID null and the index at -1.
     */
    public ColumnImpl(Object aID, Object aHeaderValue, int aModelIndex){
        super();
        if(aID != null){
            setID(aID);
        }
        if(aHeaderValue != null){
            setHeaderValue(aHeaderValue);
        }
        if(aModelIndex >= 0){
            setTableColumnModelIndex(aModelIndex);
        }
    }

    /**
     * With no header value, getHeaderValue returns the ID, e.g. new ColumnImpl("price", 2) shows
     * "price" as its header.
     */
    public ColumnImpl(Object aID, int aModelIndex){
        this(aID, null, aModelIndex);
    }

    /**
     * Leaves the ID null, so setID must be called before the column is added to a ColumnModelImpl,
     * which rejects null IDs.
     */
    public ColumnImpl() {
        super();
    }

    public void setID(Object aID) {
        validateValue(aID, "ID");
        fID = aID;
    }

    public Object getID() {
        return fID;
    }

    public void setSortSupported(boolean aSortSupported) {
        fSortSupported = aSortSupported;
    }

    public boolean isSortSupported() {
        return fSortSupported;
    }

    public void setVisible(boolean aVisible) {
        fVisible = aVisible;
    }

    public boolean isVisible() {
        return fVisible;
    }

    /**
     * Only 1, 2 or 3 are accepted; 0 or 4 throws, and the -1 undefined default cannot be set back
     * through this method.
     */
    public void setAlignMode(int aAlign) {
        if(aAlign < 1 || aAlign > 3){
            throw new IllegalArgumentException("Table column: Align has wrong value.");
        }
        fAlignMode = aAlign;
    }

    public int getAlignMode() {
        return fAlignMode;
    }

    /**
     * Accepts 1 to 5 inclusive; any other value throws and leaves the previous mode in place.
     */
    public void setValignMode(int aValign) {
        if(aValign < 1 || aValign > 5){
            throw new IllegalArgumentException("Table column: Valign has wrong value.");
        }
        fValignMode = aValign;
    }

    public int getValignMode() {
        return fValignMode;
    }

    /**
     * Zero is a valid index; a negative value throws, so the -1 initial value only exists before
     * the first successful call.
     */
    public void setTableColumnModelIndex(int aColumnIndex) {
        validateValue(aColumnIndex, "Column index");
        fTableColumnModelIndex = aColumnIndex;
    }

    public int getTableColumnModelIndex() {
        return fTableColumnModelIndex;
    }

    public void setPrefferedWidth(String aPrefferedWidth) {
        fPrefferedWidth = aPrefferedWidth;
    }

    public String getPrefferedWidth() {
        return fPrefferedWidth;
    }

    public void setHintText(String aHintText) {
        fHintText = aHintText;
    }

    public String getHintText() {
        return fHintText;
    }

    public void setNoWrapMode(boolean aNoWrapMode) {
        fNoWrapMode = aNoWrapMode;
    }

    public boolean isNoWrapMode() {
        return fNoWrapMode;
    }

    public void setHeaderValue(Object aHeaderValue) {
        fHeaderValue = aHeaderValue;
    }

    public Object getHeaderValue() {
        return fHeaderValue == null ? getID() : fHeaderValue;
    }

    public void setMaxLength(int aMaxLength) {
        validateValue(aMaxLength, "Max length");
        fMaxLength = aMaxLength;
    }

    public int getMaxLength() {
        return fMaxLength;
    }

    public void setCellRenderer(CellRenderer aTableCellRenderer) {
        fTableCellRenderer = aTableCellRenderer;
    }

    public CellRenderer getCellRenderer() {
        return fTableCellRenderer;
    }

    public void setCellEditor(CellRenderer aTableCellEditor) {
        fTableCellEditor = aTableCellEditor;
    }

    public CellRenderer getCellEditor() {
        return fTableCellEditor;
    }

    public void setHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
        fTableHeaderRenderer = aTableHeaderRenderer;
    }

    public HeaderRenderer getHeaderRenderer() {
        return fTableHeaderRenderer;
    }

    /**
     * No null check here, so null replaces the Object.class default.
     */
    public void setColumnClass(Class aColumnClass) {
        fColumnClass = aColumnClass;
    }

    public Class getColumnClass() {
        return fColumnClass;
    }

    public void setDataComparator(Comparator aDataComparator) {
        fDataComparator = aDataComparator;
    }

    public Comparator getDataComparator() {
        return fDataComparator;
    }

    public void setCellChanger(CellChanger aTableCellChanger) {
        fTableCellChanger = aTableCellChanger;
    }

    public CellChanger getCellChanger() {
        return fTableCellChanger;
    }

    public void setHighLightAllowed(boolean aHighLightAllowed){
        fHighLightAllowed = aHighLightAllowed;

    }
    public boolean isHighLightAllowed(){
        return fHighLightAllowed;
    }

    // Helper methods.
    protected static void validateValue(Object aValue, String aName){
        if(aValue == null){
            throw new IllegalArgumentException("TableColumn: " + aName + " can't be null.");
        }
    }
    protected static void validateValue(int aValue, String aName){
        if(aValue < 0){
            throw new IllegalArgumentException("TableColumn: " + aName + " can't be negative.");
        }
    }
}
