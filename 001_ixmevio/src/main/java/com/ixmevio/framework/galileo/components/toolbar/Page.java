/*
 * Contract for a toolbar page in a tree: one header element, a list of item elements, a page id,
 * and border and background colors as strings.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

import java.util.List;

public interface Page extends BaseTreeDataModel, TreeEntity {
	public PageHeader getHeaderElement();
	public List getItemElements();
	void setPageId(String aPageId);
	String getPageId();
	void setBorderColor(String aBorderColor);
	String getBorderColor();
	void setBgColor(String aBgColor);
	String getBgColor();
}
