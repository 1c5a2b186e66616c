/*
 * Toolbar item contract: the common text and image properties plus an image href, as a tree node.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

public interface PageItem extends CommonItem, BaseTreeDataModel, TreeEntity {
	void setImageHref(String anImageHref);
	String getImageHref();
}
