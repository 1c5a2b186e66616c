package com.ixmevio.framework.galileo.support.util;

import java.util.HashMap;

/**
 * A hash map whose values can be registered as classes and created on demand.
 * <p>
 * putLazyValue stores a class; the first get of that key creates an instance with the class's
 * public no-argument constructor, stores it in place of the class and returns it, so later gets
 * return the same instance. Values stored with put are returned as they are. When the instance
 * cannot be created, get returns null (the cause is printed to System.err) and the class stays
 * registered, so containsKey is still true and the next get tries again.
 * <p>
 * Creation happens at most once per registration even when several threads call get at the same
 * time; other changes to the map are not synchronized, as in HashMap.
 */
public class LazyHashMap extends HashMap {

    public LazyHashMap() {
        super();
    }

    public LazyHashMap(int anInitialCapacity) {
        super(anInitialCapacity);
    }

    /**
     * Registers aValueClass to be instantiated on the first get of aKey. Returns the value aKey
     * had before if it was already created, otherwise null.
     */
    public Object putLazyValue(Object aKey, Class aValueClass) {
        if (aValueClass == null)
            throw new IllegalArgumentException("LazyHashMap.putLazyValue: value class can't be null.");
        Object previous = super.put(aKey, new LazyValue(aValueClass));
        return previous instanceof LazyValue ? null : previous;
    }

    /**
     * Returns the value of aKey, creating it first if it was registered with putLazyValue.
     */
    public Object get(Object aKey) {
        Object value = super.get(aKey);
        if (!(value instanceof LazyValue))
            return value;
        LazyValue lazy = (LazyValue) value;
        Object instance = lazy.getInstance();
        if (instance != null) {
            synchronized (this) {
                // Replace the placeholder only if the key still holds it.
                if (super.get(aKey) == lazy)
                    super.put(aKey, instance);
            }
        }
        return instance;
    }

    /** Placeholder for a value that is not created yet. */
    private static final class LazyValue {
        private final Class fClass;
        private Object fInstance;

        LazyValue(Class aClass) {
            fClass = aClass;
        }

        synchronized Object getInstance() {
            if (fInstance == null) {
                try {
                    fInstance = fClass.getConstructor().newInstance();
                } catch (Exception e) {
                    Throwable cause = e instanceof java.lang.reflect.InvocationTargetException
                            ? e.getCause() : e;
                    System.err.println("LazyHashMap: can't create an instance of "
                            + fClass.getName() + ": " + cause);
                }
            }
            return fInstance;
        }
    }
}
