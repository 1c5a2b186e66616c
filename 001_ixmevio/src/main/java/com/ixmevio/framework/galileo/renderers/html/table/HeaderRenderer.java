/*
 * Table renderer contract for a column header, with a settable column index and a value getter.
 */
package com.ixmevio.framework.galileo.renderers.html.table;

public interface HeaderRenderer extends TableRenderer
{
	public void        setColumnIndex(int index);
	public int         getColumnIndex();
	public Object      getValue();
	
}
