/*
 * Declares one hook, customize, which receives an object of any type to act on.
 */
package com.ixmevio.framework.galileo.support.base;

public interface Customizeable {
	public void customize(Object anObject);
}
