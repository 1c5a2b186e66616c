/*
 * Declares the contract of an indexed list of TreeEntity elements that a component uses as its
 * data model. It covers replacement, insertion and removal by position or by element, lookup by
 * one index or by a comma-separated path, containment and position queries, array and iterator
 * views, and a link back to the owning Component.
 */
package com.ixmevio.framework.galileo.components.treemodel;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.DataModel;
import com.ixmevio.framework.galileo.support.base.TreeEntity;

import java.util.Iterator;

public interface BaseTreeDataModel extends DataModel
{

    //////////////////////////////////////////////////////////////
        public int getSize();
        public TreeEntity setElement(int anIndex, TreeEntity aToolBarPage);

        public boolean addElement(TreeEntity aToolBarPage);
        public abstract void addElementAt(int anIndex, TreeEntity aToolBarPage);
        public TreeEntity removeElement(int anIndex);
        public boolean removeElement(TreeEntity aToolBarPage);
        public TreeEntity getElementAt(int anIndex);
        /**
         * Takes a comma-separated path of indexes that descends through nested models, as
         * BaseTreeDataModelImpl implements it.
         */
        public TreeEntity getElementAt(String anIndex);
        public boolean contains(TreeEntity aToolBarPage);
        public int indexOf(TreeEntity aToolBarPage);

        public Object[] toArray();
        public Iterator elements();

        public void setParentComponent(Component aParentComponent);
        public Component getParentComponent();

        public boolean getScrambled();
    //////////////////////////////////////////////////////////////

}
