/*
 * Get and set contract through which a nested selection tag reads and replaces an enclosing tag's
 * selection model.
 */
package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

public interface ListSelectionModelSupported
{
    public ListSelectionModel getListSelectionModel();
    public void setListSelectionModel(ListSelectionModel aListSelectionModel);
}
