package com.ixmevio.framework.galileo.renderers.html.table;

/**
 * Interface of Cell-Renderer in galileo's tag library.
 *
 * This object used for custom renders that implements 
 *     cells of table.
 */
public interface CellRenderer extends HeaderRenderer {
    
    /**
     * Sets row index for renderered table cell.
     *
     * @param aRowIndex table cell row index
     */
    void setRowIndex(int aRowIndex);
    
    /**
     * Returns value that contains row index of renderered table cell.
     *
     * @return table cell row index
     */    
    int getRowIndex();
    
}
