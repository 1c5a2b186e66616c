package com.ixmevio.framework.galileo.support.util.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list of elements bound to hooks: the elements live in a contained list, and removals made
 * through this class (remove, or remove on its iterator) first ask beforeRemoveElement and then
 * call fireRemoveElement. Subclasses that change the contained list themselves call fireAddElement
 * and fireRemoveElement to do the same.
 * <p>
 * This is not a java.util.List: equality stays identity, so a BoundList can be found in other
 * lists and maps by reference, whatever it contains.
 */
public class BoundList implements Iterable {

    private final List fContainedList;

    public BoundList(List aContainedList) {
        if (aContainedList == null)
            throw new IllegalArgumentException("BoundList: contained list can't be null.");
        fContainedList = aContainedList;
    }

    /**
     * The list that holds the elements. Changing it directly fires no events.
     */
    protected List getContainedList() {
        return fContainedList;
    }

    /**
     * Iterates over the elements in order. Its remove goes through beforeRemoveElement and
     * fireRemoveElement like remove(Object); an element whose removal is refused stays in place.
     */
    public Iterator iterator() {
        final Iterator contained = fContainedList.iterator();
        return new Iterator() {
            private Object fLast;
            private boolean fCanRemove = false;

            public boolean hasNext() {
                return contained.hasNext();
            }

            public Object next() {
                if (!contained.hasNext())
                    throw new NoSuchElementException();
                fLast = contained.next();
                fCanRemove = true;
                return fLast;
            }

            public void remove() {
                if (!fCanRemove)
                    throw new IllegalStateException();
                fCanRemove = false;
                if (beforeRemoveElement(fLast)) {
                    contained.remove();
                    fireRemoveElement(fLast);
                }
            }
        };
    }

    /**
     * Removes and returns the element at anIndex. Returns null and leaves the list unchanged when
     * beforeRemoveElement refuses. An index out of range throws IndexOutOfBoundsException.
     */
    public Object remove(int anIndex) {
        Object element = fContainedList.get(anIndex);
        if (!beforeRemoveElement(element))
            return null;
        fContainedList.remove(anIndex);
        fireRemoveElement(element);
        return element;
    }

    /**
     * Removes the first element equal to anElement. Returns false when there is none or when
     * beforeRemoveElement refuses.
     */
    public boolean remove(Object anElement) {
        int index = fContainedList.indexOf(anElement);
        if (index < 0)
            return false;
        Object element = fContainedList.get(index);
        if (!beforeRemoveElement(element))
            return false;
        fContainedList.remove(index);
        fireRemoveElement(element);
        return true;
    }

    /**
     * The elements in order, in a new array.
     */
    public Object[] toArray() {
        return fContainedList.toArray();
    }

    /**
     * Called before anElement is removed; returning false keeps it. Accepts every removal unless
     * overridden.
     */
    protected boolean beforeRemoveElement(Object anElement) {
        return true;
    }

    /**
     * Called after anElement was added to the contained list. Does nothing unless overridden.
     */
    protected void fireAddElement(Object anElement) {
    }

    /**
     * Called after anElement was removed from the contained list. Does nothing unless overridden.
     */
    protected void fireRemoveElement(Object anElement) {
    }
}
