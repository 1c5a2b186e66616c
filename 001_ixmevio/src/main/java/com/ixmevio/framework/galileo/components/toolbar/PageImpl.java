/*
 * A page node in a toolbar tree that keeps an id and two colors, both defaulting to #808080. It
 * finds its header and items by scanning the leaves from the inherited getLeaves and filtering
 * them by implementation class.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PageImpl extends BaseTreeDataModelImpl implements Page {

	/**
	 * Holds the leaves from the latest getHeaderElement or getItemElements call; each of those
	 * calls overwrites it.
	 */
	private List fLeavesList = null;
	private String fPageId = null;
	private String fBgColor = "#808080";
	private String fBorderColor = "#808080";

	public PageImpl() {
		super();
		setParent(this);
	}

	/**
	 * Returns the first leaf that is a PageHeaderImpl, or null when there are no leaves or none of
	 * them is one.
	 */
	public PageHeader getHeaderElement() {
		PageHeaderImpl result = null;
		fLeavesList = getLeaves();
		if( !fLeavesList.isEmpty()) {
			Iterator leavesIterator = fLeavesList.iterator();
			Object node = null;
			while(leavesIterator.hasNext() ) {
				node = leavesIterator.next();
				if( node instanceof PageHeaderImpl) {
					result = (PageHeaderImpl)node;
					return result;
				}
			}
		}
		return(result);
	}

	/**
	 * Keeps only PageItemImpl leaves, in leaf order. With no leaves at all it returns null, but
	 * with leaves and no items it returns an empty list.
	 */
	public List getItemElements() {
		ArrayList itemElements = null;
		fLeavesList = getLeaves();
		Object node;
		if( !fLeavesList.isEmpty()) {
			itemElements = new ArrayList();
			Iterator leavesIterator = fLeavesList.iterator();
			while(leavesIterator.hasNext() ) {
				node = leavesIterator.next();
				if( node instanceof PageItemImpl ) {
					itemElements.add(node);
				}
			}
			return(itemElements);
		}
		return(itemElements);
	}

	public void setPageId(String aPageId) {
		fPageId = aPageId;
	}

	public String getPageId() {
		return (fPageId);
	}

	public String getBorderColor(){return(fBorderColor);}
	public void setBorderColor(String aBorderColor){fBorderColor = aBorderColor;}

	public String getBgColor(){return(fBgColor);}
	public void setBgColor(String aBgColor){fBgColor = aBgColor;}

}
