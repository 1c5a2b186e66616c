package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

/**
 * This interface should be implemented by tags that hold a ListDataModel.
 **/
public interface ListDataModelSupported {
    /**
     * Nested data model tags find implementations of this interface as ancestors and cast them to
     * it.
     */
    public ListDataModel getListDataModel();

    public void setListDataModel(ListDataModel aListDataModel);
}
