/*
 * Declares the list selection contract on top of SelectionModel. It covers the selection type,
 * changes by interval, selecting one index, and queries for the selected intervals, indexes, count
 * and last selection.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.components.base.SelectionModel;

/**
 * Selection of zero-based list indexes. Type 1 keeps one index, type 2 one interval, type 3
 * several intervals.
 */
public interface ListSelectionModel extends SelectionModel
{
    public void setSelectionType(int aType);
    public int getSelectionType();

    public void setSelectionInterval(Interval aInterval);
    public void addSelectionInterval(Interval aInterval);
    public void removeSelectionInterval(Interval aInterval);

    public void select(int aIndex);

    public Interval[] getSelectionIntervals();
    public int getSelectionCount();
    public int[] getSelectionIndexes();

    public int getLastSelection();

    public boolean isSelected(int aIndex);
}
