/*
 * Minimal selection contract: report whether anything is selected, and clear it.
 */
package com.ixmevio.framework.galileo.components.base;

public interface SelectionModel
{
	public boolean isEmpty();
	public void clear();
}
