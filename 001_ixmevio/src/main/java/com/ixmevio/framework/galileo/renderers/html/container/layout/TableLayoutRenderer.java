/*
 * Fills the table from LayoutRenderer's subclasses row by row using a TableLayoutManager. Each
 * grid position is either empty, which gives a placeholder cell, or a Bag of components. A bag
 * that spans several positions is written once, at the first position reached in row-major order,
 * with its column and row spans. A flag set on the bag makes every later position it covers emit
 * nothing.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.layout.Bag;
import com.ixmevio.framework.galileo.support.components.container.layout.TableLayoutManager;

import java.util.Iterator;

public class TableLayoutRenderer extends TableBasedLayoutRenderer {

    public String intoTableComponensRender(Container aContainer) throws RendererException {
        TableLayoutManager layoutManager = (TableLayoutManager) aContainer.getLayoutManager();
        StringBuffer sBuffer = new StringBuffer();
        // The row and column counts come from the manager for this container and bound the two
        // loops below.
        int iCountRows = layoutManager.getCountRows(aContainer);
        int iCountCols = layoutManager.getCountColumns(aContainer);

        try {
            for (int y = 0; y < iCountRows; y++) {

                sBuffer.append(RendererFactory.indentString(1, "<TR>"));
                for (int x = 0; x < iCountCols; x++) {
                    // x is the column index and y the row index.
                    Bag bagOfComponents = layoutManager.getBagOfComponents(x, y);

                    // An empty position still gets a cell with free-space content, which keeps the
                    // columns aligned.
                    if (bagOfComponents == null) {
                        sBuffer.append(RendererFactory.indentString(2, "<TD>"));
                        sBuffer.append(RendererFactory.freeSpaceRender(fPageContext));
                        sBuffer.append(RendererFactory.indentString(2, "</TD>"));
                    } else {
                        // a spanning bag covers several cells but is rendered only once
                        if (!bagOfComponents.isBagWasRendered()) {

                            boolean bFirstCompoent = true;
                            Iterator it = bagOfComponents.getComponents();
                            while (it.hasNext()) {
                                Component comp = (Component) it.next();
                                // The cell start tag is built from the first component with the
                                // bag's spans and the manager's default alignment, and all
                                // components in the bag render inside that one cell.
                                if (bFirstCompoent) {
                                    String tdCell =
                                        RendererFactory.createHtmlStartTagForTableCell(
                                            comp,
                                            bagOfComponents.getColSpan(),
                                            bagOfComponents.getRowSpan(),
                                            layoutManager.getDefaultAlign(),
                                            layoutManager.getDefaultValign());
                                    sBuffer.append(RendererFactory.indentString(2, tdCell));
                                    bFirstCompoent = false;
                                }
                                sBuffer.append(renderComponent(comp));
                            }
                            sBuffer.append(RendererFactory.indentString(2, "</TD>"));
                            // The flag stays set on the bag, and nothing in this method clears it.
                            bagOfComponents.setBagWasRendered(true);
                        }
                    }
                }
                sBuffer.append(RendererFactory.indentString(1, "</TR>"));
            }
        } catch (Exception e) {
            // Any exception from the cell loop is rethrown as a RendererException carrying only
            // its text.
            throw new RendererException(e.toString());
        }
        return sBuffer.toString();
    }
}
