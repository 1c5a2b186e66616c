/*
 * Contract for a model that reports emptiness and can be cleared.
 */
package com.ixmevio.framework.galileo.components.base;

public interface DataModel
{
	
	boolean isEmpty();
	
	void clear();
	
}
