/*
 * Contract for components that expose a tree data model and a tree selection model through paired
 * getters and setters; AbstractHierarchicalComponent implements it by holding one of each in
 * fields.
 */
package com.ixmevio.framework.galileo.support.components;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModel;

/*
    - ---This Interface must serve as base Interface for all hierarchical
    - components like trees
*/

public       interface       HierarchicalComponent
                             extends
                                          Component
{
    public BaseTreeDataModel         getDataModel();
    public void                      setDataModel(BaseTreeDataModel atreeModel);
    public BaseTreeSelectionModel    getSelectionModel();
    public void                      setSelectionModel(final BaseTreeSelectionModel aselectionModel);
}
