/*
 * Tests TableLayoutManager. Components added with overlapping column ranges merge into one bag
 * that holds all of them and spans their union. Row and column counts set on the manager act as
 * minimums and grow when a component lies beyond them.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.ContainerImpl;
import com.ixmevio.framework.galileo.support.components.container.constraint.TableConstraint;

import org.junit.Test;

/**
 * Components whose cells overlap share one bag, which the table renderer writes as one cell.
 */
public class TableLayoutManagerTest {

    private static Component cell(int aColumn, int aColSpan) {
        Component component = new ComponentImpl() {
            public String getComponentTypeName() {
                return "CELL";
            }
        };
        component.setConstraint(new TableConstraint(0, aColumn, 0, aColSpan));
        return component;
    }

    @Test
    public void overlappingCellsEndInOneBagWithAllTheirComponents() {
        TableLayoutManager layout = new TableLayoutManager();
        Component a = cell(0, 0);
        Component b = cell(5, 0);
        Component c = cell(3, 3);
        Component x = cell(0, 4);
        layout.addLayoutComponent(a);
        layout.addLayoutComponent(b);
        // c covers columns 3..5 and joins b; x covers columns 0..3 and joins both bags.
        layout.addLayoutComponent(c);
        layout.addLayoutComponent(x);

        Bag bag = layout.getBagOfComponents(0, 0);
        // Lookups at a's and b's positions give the same bag, so x's range joined the two earlier
        // bags.
        assertSame(bag, layout.getBagOfComponents(5, 0));
        assertEquals(4, bag.getComponentsList().size());
        assertTrue(bag.getComponentsList().contains(b));
        // Span 6 covers columns 0 to 5: x reaches column 3 from a's column 0, and c carries on to
        // b's column 5.
        assertEquals(6, bag.getColSpan());
    }

    @Test
    public void setCountsAreTheSmallestCountsOfRowsAndColumns() {
        TableLayoutManager layout = new TableLayoutManager();
        Container container = new ContainerImpl();
        layout.setRows(3);
        layout.setColumns(3);
        assertEquals(3, layout.getCountRows(container));
        layout.addLayoutComponent(cell(0, 1));
        assertEquals(3, layout.getCountColumns(container));
        layout.addLayoutComponent(cell(4, 1));
        // Column 4, counted from 0, needs five columns, more than the three set; the cell at
        // column 0 fit within three.
        assertEquals(5, layout.getCountColumns(container));
    }
}
