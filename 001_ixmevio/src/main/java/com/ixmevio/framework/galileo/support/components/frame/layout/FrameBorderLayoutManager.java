/*
 * Sorts frames into five border lists (center, west, south, east and north) by each frame's
 * constraint, and derives row and column counts for a north-south or east-west arrangement.
 * doLayout keeps these lists in step with a frame container and rewrites the container's frame
 * list into border order. Both count methods call doLayout before counting, so they need a
 * non-null container. The renderer is set to a BorderFrameLayoutRenderer at construction.
 * LayoutManagerPolicy switches decide whether null or non-border constraints throw.
 */
package com.ixmevio.framework.galileo.support.components.frame.layout;

import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.renderers.html.frame.layout.BorderFrameLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManagerPolicy;
import com.ixmevio.framework.galileo.support.components.frame.Frame;
import com.ixmevio.framework.galileo.support.components.frame.FrameContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class FrameBorderLayoutManager extends FrameLayoutManagerImpl implements FrameLayoutManager {
    /**
     * Indices 0 to 4 follow the BORDER_*_VALUE constants; north has the highest value, so north
     * plus one gives 5 slots.
     */
    private static final int MAX_COUNT = BORDER_NORTH_VALUE + 1;

    private int fType = BORDER_LAYOUT_NORTH_SOUTH;

    /**
     * The constructor fills every slot, so no list is ever null; within a list, frames keep
     * insertion order.
     */
    private ArrayList[] fFramesArray = new ArrayList[MAX_COUNT];


    public FrameBorderLayoutManager() {
        for (int i = 0; i < MAX_COUNT; i++) {
            fFramesArray[i] = new ArrayList();
        }

        setRenderer(new BorderFrameLayoutRenderer());
    }

    /**
     * Only the two BORDER_LAYOUT_* values are accepted; any other value throws and the current
     * type stays.
     */
    public void setType(int aType) {
        if (aType == BORDER_LAYOUT_EAST_WEST || aType == BORDER_LAYOUT_NORTH_SOUTH) {
            fType = aType;
        } else throw new IllegalArgumentException("FrameBorderLayoutManager: type not supported.");
    }

    public int getType() {
        return fType;
    }

    public Iterator getLayoutFrames(int aBorder) {
        validateBorder(aBorder);
        return fFramesArray[aBorder].iterator();
    }

    public Iterator getLayoutFrames(Constraint aConstraint) {
        return getLayoutFrames(getBorderValue(aConstraint));
    }

    public int getCountLayoutFrames(int aBorder) {
        validateBorder(aBorder);
        return fFramesArray[aBorder].size();
    }

    public int getCountLayoutFrames(Constraint aConstraint) {
        return getCountLayoutFrames(getBorderValue(aConstraint));
    }

    public void addLayoutFrame(Frame aFrame) {
        if (aFrame != null) {
            // A null or non-border constraint maps to center unless LayoutManagerPolicy makes it
            // throw.
            int border = getBorderValue(aFrame.getConstraint());
            fFramesArray[border].add(aFrame);
        }
    }

    public void removeLayoutFrame(Frame aFrame) {
        if (aFrame != null) {
            // The list is picked from the frame's constraint as it is now, so the frame is removed
            // only from that border's list.
            int border = getBorderValue(aFrame.getConstraint());
            fFramesArray[border].remove(aFrame);
        }
    }

    public void removeAllLayoutFrames() {
        for (int i = 0; i < MAX_COUNT; i++) {
            fFramesArray[i].clear();
        }
    }

    public int getCountRows(FrameContainer aFrameContainer) {
        doLayout(aFrameContainer);

        int result = 0;
        // North-south stacks a north row, a middle row for center, west or east, and a south row.
        // North plus center gives 2, west alone gives 1, and all five gives 3. East-west always
        // gives 1.
        if (getType() == BORDER_LAYOUT_NORTH_SOUTH) {
            if (!fFramesArray[BORDER_NORTH_VALUE].isEmpty()) {
                result++;
            }
            if (!fFramesArray[BORDER_SOUTH_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_CENTER_VALUE].isEmpty() || !fFramesArray[BORDER_WEST_VALUE].isEmpty() || !fFramesArray[BORDER_EAST_VALUE].isEmpty()) {
                result++;
            }

        } else {
            result = 1;
        }
        return result;
    }


    /**
     * Mirrors getCountRows. East-west counts west, east and a shared middle column, so west
     * plus center gives 2. North-south always gives 1.
     */
    public int getCountColumns(FrameContainer aFrameContainer) {
        doLayout(aFrameContainer);

        int result = 0;
        if (getType() == BORDER_LAYOUT_NORTH_SOUTH) {
            result = 1;
        } else {
            if (!fFramesArray[BORDER_WEST_VALUE].isEmpty()) {
                result++;
            }
            if (!fFramesArray[BORDER_EAST_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_CENTER_VALUE].isEmpty() || !fFramesArray[BORDER_NORTH_VALUE].isEmpty() || !fFramesArray[BORDER_SOUTH_VALUE].isEmpty()) {
                result++;
            }

        }


        return result;
    }

    public void doLayout(FrameContainer aFrameContainer) {
        validateFrameContainer(aFrameContainer);

        // Joins the lists in index order (center, west, south, east, north) and compares them with
        // the container by element equality and position. Example: with empty lists and a
        // container of [N, C] the two differ, so the lists become center [C] and north [N], and
        // the container becomes [C, N]. A second call then finds equal arrays and changes nothing.
        ArrayList layoutFramesList = new ArrayList();
        for (int i = 0; i < MAX_COUNT; i++)
            layoutFramesList.addAll(fFramesArray[i]);

        if (!Arrays.equals(layoutFramesList.toArray(), aFrameContainer.getFramesArray())) {
            removeAllLayoutFrames();
            for (Iterator componentsIterator = aFrameContainer.getFrames(); componentsIterator.hasNext();)
                addLayoutFrame((Frame)componentsIterator.next());

            // Refills the list returned by getFramesList in border order; frames that share a
            // border keep the container's order.
            aFrameContainer.getFramesList().clear();
            for (int i = 0; i < MAX_COUNT; i++)
                aFrameContainer.getFramesList().addAll(fFramesArray[i]);
        }
    }

    private void validateBorder(int aBorder) {
        if (!(aBorder >= BORDER_MIN_VALUE && aBorder <= BORDER_MAX_VALUE))
            throw new IllegalArgumentException("FrameBorderLayoutManager: border value is not supported.");
    }
    /**
     * Null throws IllegalArgumentException, and a non-border constraint throws
     * IllegalStateException, only when their policy switch says so; otherwise both fall back to
     * center. A BorderConstraint's border is returned as is.
     */
    private int getBorderValue(Constraint aConstraint) {
        int border = BORDER_CENTER_VALUE;
        if (aConstraint == null) {
            if (LayoutManagerPolicy.generateExceptionIfConstraintIsNull())
                throw new IllegalArgumentException("FrameBorderLayoutManager: constraint is null.");
        } else if (aConstraint instanceof BorderConstraint)
            border = ((BorderConstraint)aConstraint).getBorder();
        else if (LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint())
            throw new IllegalStateException("FrameBorderLayoutManager: type of constraint is not supported.");

        return border;
    }
}
