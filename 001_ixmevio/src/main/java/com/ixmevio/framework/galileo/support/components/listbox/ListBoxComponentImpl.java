/*
 * Provides the default list component. The constructor creates a ListDataModelImpl and a
 * ListSelectionModelImpl and passes a ListBoxRenderer built on this component to setRenderer.
 * Either model can be replaced only by a non-null one, so the getters always return a model. The
 * list-box flag picks both the type name and the wording of validation errors.
 */
package com.ixmevio.framework.galileo.support.components.listbox;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.listbox.ListBoxRenderer;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;

public class ListBoxComponentImpl extends ComponentImpl implements ListBoxComponent
{
    private ListDataModel fListDataModel;
    private ListSelectionModel fListSelectionModel;
    private boolean fListBox = true;
    private int fSize = 1;

    public String getComponentTypeName()
    {
        // Follows the current flag, so after setListBox(false) the reported name is COMBOBOX.
        return isListBox() ? "LISTBOX" : "COMBOBOX";
    }

    public boolean isListBox()
    {
        return fListBox;
    }

    public void setListBox(boolean aListBox)
    {
        fListBox = aListBox;
    }

    public int getSize()
    {
        return fSize;
    }

    public void setSize(int aSize)
    {
        ComponentBaseImpl.validateValue(aSize, "Size");
        // Assigned only after ComponentBaseImpl.validateValue returns, so if that check throws,
        // the old size stays.
        fSize = aSize;
    }

    public ListBoxComponentImpl()
    {
        fListDataModel = new ListDataModelImpl();
        fListSelectionModel = new ListSelectionModelImpl();

        setRenderer(new ListBoxRenderer(this));
    }


    public ListSelectionModel getListSelectionModel()
    {
        return fListSelectionModel;
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel)
    {   
        validateValue(aListSelectionModel, "Selection model");
        fListSelectionModel = aListSelectionModel;
    }

    public ListDataModel getListDataModel()
    {
        return fListDataModel;
    }

    public void setListDataModel(ListDataModel aListDataModel)
    {
        validateValue(aListDataModel, "Data model");
        fListDataModel = aListDataModel;
    }


    public boolean hasRequiredValue()
    {
        // Not required gives true; required gives true only when the selection is non-empty. The
        // default selection model selects index 0 when it is built, so with that model a fresh
        // component passes even before any value is added.
        return (isRequired() == false) ? true : (getListSelectionModel().isEmpty() == false);
    }

    private void validateValue(Object aObject, String aName)
    {
        if( aObject == null )
        {
            String component = isListBox() ? "ListBox" : "ComboBox";
            // Example: with the flag false and a null data model, the message reads 'ComboBox :
            // Data model can't be null.'
            throw new IllegalArgumentException(new StringBuffer(component).append(" : ").append(aName).append(" can't be null.").toString());
        }
    }
}
