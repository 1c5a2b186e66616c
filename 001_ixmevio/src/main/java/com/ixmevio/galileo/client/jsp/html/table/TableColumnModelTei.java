package com.ixmevio.galileo.client.jsp.html.table;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/** This class use is to validate the scripting variables defined by <b>TableColumnModelTag</b>. */

public class TableColumnModelTei extends TagExtraInfo {

	private static final String TAG_ATTRIBUTE = "variable";
	/**
	 * Resolved by name once when the class loads. If ColumnModel is missing, loading fails with
	 * NoClassDefFoundError.
	 */
	private static final Class<?> TAG_CLASS;
	static {
		Class<?> cache = null;
		try { cache = Class.forName("com.ixmevio.framework.galileo.components.table.ColumnModel"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		TAG_CLASS = cache;
	}

	/** Returns information about the scripting variable that would be created by this tag.
	  * @param aTagData the <b>TagData</b> instance for this tag
	  * @return <b>VariableInfo[1]</b> with <b>variable</b> name, <b>ColumnModel</b> class, that is declared and AT_BEGIN scope.
	  */
	public VariableInfo[] getVariableInfo(TagData aTagData) {
		// Without a variable attribute, null is returned and no scripting variable is declared.
		if (aTagData.getAttributeString(TAG_ATTRIBUTE)!=null) {
			// Declares a new ColumnModel variable with AT_BEGIN scope, visible from the start tag
			// to the end of the page. TableColumnModelTag puts the value in page scope.
			return new VariableInfo[]{ new VariableInfo(aTagData.getAttributeString(TAG_ATTRIBUTE), TAG_CLASS.getName(), true, VariableInfo.AT_BEGIN) };
		} else {
			return null;
		}
	}

}
