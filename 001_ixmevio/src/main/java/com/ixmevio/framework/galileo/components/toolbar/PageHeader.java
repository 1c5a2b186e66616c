/*
 * Header contract: CommonItem's text and images on a tree node, with no members of its own.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

public interface PageHeader extends CommonItem, BaseTreeDataModel, TreeEntity {
}
