package com.ixmevio.framework.galileo.support.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.RandomAccess;

/**
 * An array list that also indexes its elements by a key, which its HashedListStrategy derives
 * from each element, so get(Object) finds an element by key and contains is a hash lookup.
 * <p>
 * Every change, including remove through an iterator, keeps the index up to date. When several
 * elements have the same key, get(Object) returns one of them. Note that get(int) reads by
 * position while get(Object), also for an Integer, looks up by key. Not synchronized.
 */
public class HashedArrayList extends AbstractList implements RandomAccess {

    private final HashedListStrategy fStrategy;
    private final ArrayList fList = new ArrayList();
    /** key -> an element with that key */
    private final HashMap fIndex = new HashMap();

    public HashedArrayList(HashedListStrategy aStrategy) {
        if (aStrategy == null)
            throw new IllegalArgumentException("HashedArrayList: strategy can't be null.");
        fStrategy = aStrategy;
    }

    /**
     * Returns the element whose key is aKey, or null when there is none.
     */
    public Object get(Object aKey) {
        return fIndex.get(aKey);
    }

    public Object get(int anIndex) {
        return fList.get(anIndex);
    }

    public int size() {
        return fList.size();
    }

    /**
     * Looks anObject's key up in the index, so anObject must be of a kind the strategy accepts.
     */
    public boolean contains(Object anObject) {
        Object key = fStrategy.getKeyForObject(anObject);
        if (!fIndex.containsKey(key))
            return false;
        Object indexed = fIndex.get(key);
        if (indexed == null ? anObject == null : indexed.equals(anObject))
            return true;
        // another element shares the key; fall back to a scan
        return fList.contains(anObject);
    }

    public void add(int anIndex, Object anElement) {
        Object key = fStrategy.getKeyForObject(anElement);
        fList.add(anIndex, anElement);
        if (!fIndex.containsKey(key))
            fIndex.put(key, anElement);
        modCount++;
    }

    public Object set(int anIndex, Object anElement) {
        Object key = fStrategy.getKeyForObject(anElement);
        Object previous = fList.set(anIndex, anElement);
        unindex(previous);
        if (!fIndex.containsKey(key))
            fIndex.put(key, anElement);
        return previous;
    }

    public Object remove(int anIndex) {
        Object removed = fList.remove(anIndex);
        unindex(removed);
        modCount++;
        return removed;
    }

    public void clear() {
        fList.clear();
        fIndex.clear();
        modCount++;
    }

    /**
     * Drops aRemoved from the index; if another element in the list has its key, that one is
     * indexed instead.
     */
    private void unindex(Object aRemoved) {
        Object key = fStrategy.getKeyForObject(aRemoved);
        if (fIndex.get(key) != aRemoved)
            return;
        fIndex.remove(key);
        for (int i = 0; i < fList.size(); i++) {
            Object element = fList.get(i);
            Object elementKey = fStrategy.getKeyForObject(element);
            if (key == null ? elementKey == null : key.equals(elementKey)) {
                fIndex.put(key, element);
                return;
            }
        }
    }
}
