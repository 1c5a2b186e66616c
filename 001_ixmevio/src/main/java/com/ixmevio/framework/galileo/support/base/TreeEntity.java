/*
 * Contract for a tree node with a parent link, a child list and a leaf list; the constants name
 * those three properties.
 */
package com.ixmevio.framework.galileo.support.base;

import java.util.List;

public interface TreeEntity {
	public static final String PROPERTY_PARENT = "parent";
	public static final String PROPERTY_CHILDREN = "children";
	public static final String PROPERTY_LEAVES = "leaves";

	public TreeEntity getParent();

	public void setParent(TreeEntity anEntity);

	public List getChildren();

	public List getLeaves();
}
