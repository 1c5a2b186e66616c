/*
 * Contract for a list-style component that holds a data model of values and a separate selection
 * model, plus a flag choosing list box over combo box and a size value.
 */
package com.ixmevio.framework.galileo.support.components.listbox;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

public interface ListBoxComponent extends Component
{
    public ListSelectionModel getListSelectionModel();
    public void setListSelectionModel(ListSelectionModel aListSelectionModel);
    
    public ListDataModel getListDataModel();
    public void setListDataModel(ListDataModel aListDataModel);

    public boolean isListBox();
    public void setListBox(boolean aListBox);
    
    public int getSize();
    public void setSize(int aSize);
}
