package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.DataModel;

import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Title: GalileoTable Component<br>
 * a TEI class for TableDataModelTag JSP Tag. <br>
 */
public class TableDataModelTei extends TagExtraInfo{

	private static final Class TAG_CLASS = DataModel.class;
	private static final String TAG_ATTRIBUTE = "variable";

	public TableDataModelTei() {
	} //end Constructor

	/**
	 * A DataModel scripting variable is declared only when the variable attribute is given; null
	 * declares none. AT_BEGIN makes it usable from the start tag on, matching doStartTag.
	 */
	public javax.servlet.jsp.tagext.VariableInfo[] getVariableInfo(javax.servlet.jsp.tagext.TagData data) {
		if(data.getAttributeString(TAG_ATTRIBUTE) != null)
			return new VariableInfo[] {
				new VariableInfo(data.getAttributeString(TAG_ATTRIBUTE),
				TAG_CLASS.getName(), true, VariableInfo.AT_BEGIN)
			};
		else
			return null;
	} //end GetVariableInfo

} //end TableDataModelTei
