/*
 * Drives ListSelectionModelImpl through each of its three selection types and checks the indexes,
 * intervals and flags after each call. Every test builds its own model, mostly through model,
 * which sets the type right after construction, so no state is shared between tests.
 * assertSelected compares both the index array and the count, so a model whose count disagrees
 * with its indexes fails as well. The cases cover narrowing a selection to fit its type, cutting
 * intervals, clearing twice, and refusing a negative index or an unknown type with
 * IllegalArgumentException.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixmevio.framework.galileo.components.base.Interval;

import org.junit.Test;

/**
 * The selection rules the list box and the table rely on: type 1 keeps one index, type 2 one
 * interval, type 3 several intervals.
 */
public class ListSelectionModelImplTest {

    /**
     * The model is built with its default type and only then switched; the default is single
     * selection with index 0 selected, as singleSelectionKeepsOneIndex shows.
     */
    private static ListSelectionModelImpl model(int aType) {
        ListSelectionModelImpl model = new ListSelectionModelImpl();
        model.setSelectionType(aType);
        return model;
    }

    /**
     * The expected indexes go in ascending order, and the length of the same array is the expected
     * count.
     */
    private static void assertSelected(ListSelectionModel aModel, int... anIndexes) {
        assertArrayEquals(anIndexes, aModel.getSelectionIndexes());
        assertEquals(anIndexes.length, aModel.getSelectionCount());
    }

    @Test
    public void singleSelectionKeepsOneIndex() {
        ListSelectionModelImpl single = new ListSelectionModelImpl();
        assertSelected(single, 0);
        // In single mode only the end of an interval survives: setting 2..5 leaves 5, and adding
        // 1..3 then leaves 3.
        single.setSelectionInterval(new Interval(2, 5));
        assertSelected(single, 5);
        single.addSelectionInterval(new Interval(1, 3));
        assertSelected(single, 3);
        // Removing the one selected index empties the model, after which the intervals come back
        // as null rather than an empty array, and the last selection is -1.
        single.removeSelectionInterval(new Interval(3));
        assertTrue(single.isEmpty());
        assertNull(single.getSelectionIntervals());
        assertEquals(-1, single.getLastSelection());
    }

    @Test
    public void singleIntervalStaysOneInterval() {
        ListSelectionModelImpl interval = model(2);
        // Bounds given high to low are accepted and put in order, so 8..2 selects 2 through 8.
        interval.setSelectionInterval(new Interval(8, 2));
        assertSelected(interval, 2, 3, 4, 5, 6, 7, 8);
        // A cut inside the interval also drops what follows it.
        interval.removeSelectionInterval(new Interval(4, 5));
        assertSelected(interval, 2, 3);
        // In single-interval mode a disjoint added interval replaces the old one instead of
        // joining it.
        interval.addSelectionInterval(new Interval(10, 11));
        assertSelected(interval, 10, 11);
    }

    @Test
    public void multipleIntervalsAreAddedAndCut() {
        ListSelectionModelImpl multiple = model(3);
        multiple.setSelectionInterval(new Interval(1, 2));
        multiple.addSelectionInterval(new Interval(5, 7));
        assertEquals("Interval:[1-2]Interval:[5-7]", join(multiple.getSelectionIntervals()));
        // Cutting 2..5 out of 1-2 and 5-7 trims both: 1 stays from the first, 6 and 7 from the
        // second, and the last selection is the highest index left.
        multiple.removeSelectionInterval(new Interval(2, 5));
        assertSelected(multiple, 1, 6, 7);
        assertEquals(7, multiple.getLastSelection());
        assertTrue(multiple.isSelectionChanged());
    }

    /**
     * Concatenates each interval's toString with no separator; a null array would throw
     * NullPointerException in the loop.
     */
    private static String join(Interval[] anIntervals) {
        StringBuilder text = new StringBuilder();
        for (Interval interval : anIntervals) {
            text.append(interval);
        }
        return text.toString();
    }

    @Test
    public void emptiedModelClearsAgainAndStartsAfresh() {
        // The single selection model starts with index 0 selected.
        ListSelectionModelImpl single = new ListSelectionModelImpl();
        // The second clear runs on an already empty model and must not fail.
        single.clear();
        single.clear();
        assertTrue(single.isEmpty());
        ListSelectionModelImpl multiple = model(3);
        // deselect comes before any select, so whatever the type switch left selected, 8 ends up
        // as the first and only index.
        multiple.deselect(0);
        multiple.select(8);
        assertEquals(8, multiple.getFirstSelection());
        assertSelected(multiple, 8);
    }

    @Test
    public void clearEmptiesAnyModelAndWrongValuesAreRefused() {
        // The table clears its selection models whether or not anything is selected.
        ListSelectionModelImpl multiple = model(3);
        multiple.select(4);
        multiple.clear();
        assertTrue(multiple.isEmpty());
        multiple.clear();
        assertTrue(multiple.isEmpty());

        // Each lambda must throw IllegalArgumentException; one that returns normally reaches fail,
        // whose AssertionError is not caught because only IllegalArgumentException is.
        Runnable[] refused = {
            () -> multiple.setSelectionType(4),
            () -> multiple.setSelectionInterval(new Interval(-1, 2)),
            () -> multiple.addSelectionInterval(new Interval(-3)),
            () -> multiple.removeSelectionInterval(new Interval(1, -1)) };
        for (Runnable call : refused) {
            try {
                call.run();
                fail("must be refused");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
