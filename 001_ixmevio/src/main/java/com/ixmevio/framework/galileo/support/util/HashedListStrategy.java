package com.ixmevio.framework.galileo.support.util;

/**
 * Tells a HashedArrayList under which key each element is indexed. The key must stay the same
 * while the element is in the list, and elements that are equal must have equal keys.
 */
public interface HashedListStrategy {

    /**
     * Returns the key of anObject; keys are compared with equals and hashCode.
     */
    public Object getKeyForObject(Object anObject);
}
