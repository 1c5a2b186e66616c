/*
 * Minimal tree node with a settable parent and a child list handed directly to callers.
 */
package com.ixmevio.framework.galileo.support.base;

import java.util.ArrayList;
import java.util.List;

public class TreeEntityBase implements TreeEntity {
	protected ArrayList fChildren = new ArrayList();
	protected TreeEntity fParent = null;
	
	public TreeEntity getParent() {
		return fParent;
	}
	
	public void setParent(TreeEntity anEntity) {
		fParent = anEntity;
	}
	
	public List getChildren() {
		return fChildren;
	}
	
	/**
	 * Always returns null, so callers get no leaf list.
	 */
	public List getLeaves() {
		return null;
	}
}
