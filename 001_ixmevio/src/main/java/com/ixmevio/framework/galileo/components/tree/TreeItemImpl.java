package com.ixmevio.framework.galileo.components.tree;

/**
 * <p> TreeItemImpl base realization for item aware of parent
 * @see TreeItemBase
 */

public class TreeItemImpl extends TreeItemBase implements TreeItem {

    /**
     * Each new item passes itself to setParent before being used.
     */
    public TreeItemImpl() {
        setParent(this);
    }
}
