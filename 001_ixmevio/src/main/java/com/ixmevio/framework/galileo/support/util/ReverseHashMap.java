package com.ixmevio.framework.galileo.support.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A hash map that can be read both ways: by key with getValue and by value with getKey.
 * <p>
 * Each key has one value, but several keys may share a value (for example several component types
 * that use the same script file). getKey then returns the key most recently put with that value,
 * and removeByValue removes every key that has it. Putting a key again replaces its value in both
 * directions. Keys and values are compared with equals and hashCode, and null is allowed for both.
 * Not synchronized.
 */
public class ReverseHashMap {

    private final HashMap fKeyToValue = new HashMap();

    /** value -> the keys that map to it, in the order they were put */
    private final HashMap fValueToKeys = new HashMap();

    public ReverseHashMap() {
    }

    /**
     * Maps aKey to aValue and returns the value aKey had before, or null.
     */
    public Object put(Object aKey, Object aValue) {
        Object previous = null;
        if (fKeyToValue.containsKey(aKey)) {
            previous = fKeyToValue.get(aKey);
            unlink(aKey, previous);
        }
        fKeyToValue.put(aKey, aValue);
        LinkedHashSet keys = (LinkedHashSet) fValueToKeys.get(aValue);
        if (keys == null) {
            keys = new LinkedHashSet();
            fValueToKeys.put(aValue, keys);
        }
        keys.add(aKey);
        return previous;
    }

    /**
     * Returns the value mapped to aKey, or null when there is none.
     */
    public Object getValue(Object aKey) {
        return fKeyToValue.get(aKey);
    }

    /**
     * Returns the key mapped to aValue, or null when no key has it. When several keys share the
     * value, the one put most recently is returned.
     */
    public Object getKey(Object aValue) {
        LinkedHashSet keys = (LinkedHashSet) fValueToKeys.get(aValue);
        return keys == null ? null : last(keys);
    }

    /**
     * Removes every key mapped to aValue and returns the one getKey would have returned, or null
     * when no key had the value.
     */
    public Object removeByValue(Object aValue) {
        LinkedHashSet keys = (LinkedHashSet) fValueToKeys.remove(aValue);
        if (keys == null)
            return null;
        for (Iterator it = keys.iterator(); it.hasNext();)
            fKeyToValue.remove(it.next());
        return last(keys);
    }

    public void clear() {
        fKeyToValue.clear();
        fValueToKeys.clear();
    }

    private void unlink(Object aKey, Object aValue) {
        LinkedHashSet keys = (LinkedHashSet) fValueToKeys.get(aValue);
        if (keys != null) {
            keys.remove(aKey);
            if (keys.isEmpty())
                fValueToKeys.remove(aValue);
        }
    }

    private static Object last(LinkedHashSet aKeys) {
        Object result = null;
        for (Iterator it = aKeys.iterator(); it.hasNext();)
            result = it.next();
        return result;
    }
}
