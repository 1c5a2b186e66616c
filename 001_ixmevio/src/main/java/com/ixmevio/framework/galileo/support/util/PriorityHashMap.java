package com.ixmevio.framework.galileo.support.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A hash map whose keys each carry a priority, used as an ordered list of operations.
 * getKeyIterator visits the keys from the highest priority to the lowest; keys of equal priority
 * come in the order they were first put. A key put without a priority (plain put) has priority 0,
 * or keeps the priority it already had.
 */
public class PriorityHashMap extends HashMap {

    /** key -> Integer priority, in the order keys were first put */
    private final LinkedHashMap fPriorities = new LinkedHashMap();

    public PriorityHashMap() {
        super();
    }

    /**
     * Maps aKey to aValue with aPriority and returns the value aKey had before, or null. Putting a
     * key again changes its priority but not its place among keys of equal priority.
     */
    public Object put(Object aKey, Object aValue, int aPriority) {
        fPriorities.put(aKey, Integer.valueOf(aPriority));
        return super.put(aKey, aValue);
    }

    public Object put(Object aKey, Object aValue) {
        if (!fPriorities.containsKey(aKey))
            fPriorities.put(aKey, Integer.valueOf(0));
        return super.put(aKey, aValue);
    }

    public Object remove(Object aKey) {
        fPriorities.remove(aKey);
        return super.remove(aKey);
    }

    public void clear() {
        fPriorities.clear();
        super.clear();
    }

    /**
     * Iterates over a snapshot of the keys, highest priority first. The iterator does not support
     * remove, and later changes to the map do not affect it.
     */
    public Iterator getKeyIterator() {
        // Keys that reached the map another way (putAll, the key set) are brought in line first.
        fPriorities.keySet().retainAll(keySet());
        for (Iterator it = keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if (!fPriorities.containsKey(key))
                fPriorities.put(key, Integer.valueOf(0));
        }
        List entries = new ArrayList(fPriorities.entrySet());
        // List.sort is stable, so equal priorities keep their insertion order.
        Collections.sort(entries, new Comparator() {
            public int compare(Object o1, Object o2) {
                int p1 = ((Integer) ((Map.Entry) o1).getValue()).intValue();
                int p2 = ((Integer) ((Map.Entry) o2).getValue()).intValue();
                return Integer.compare(p2, p1);
            }
        });
        List keys = new ArrayList(entries.size());
        for (Iterator it = entries.iterator(); it.hasNext();)
            keys.add(((Map.Entry) it.next()).getKey());
        return Collections.unmodifiableList(keys).iterator();
    }
}
