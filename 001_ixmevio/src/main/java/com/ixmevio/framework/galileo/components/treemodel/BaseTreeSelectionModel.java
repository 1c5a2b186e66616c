/*
 * Declares a selection model that holds the current selection as a string, switches between
 * selection types, tests single items and reports whether the selection changed.
 */
package com.ixmevio.framework.galileo.components.treemodel;

import com.ixmevio.framework.galileo.components.base.SelectionModel;

public interface BaseTreeSelectionModel extends SelectionModel
{
        public void setSelectionType(short aSelectionType);
        public short getSelectionType();

        public void setCurrentSelection(String aCurrentSelection);
        public String getCurrentSelection();

        public boolean isSelected(String anItem);

        public boolean isSelectionChanged();
}
