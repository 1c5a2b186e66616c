/*
 * Base for tree-like components that pairs a tree data model with a tree selection model and
 * exposes both through the getters and setters declared by HierarchicalComponent. The constructor
 * fills each slot with a fresh default implementation, so a new component starts with both models
 * present. After that, only the setters replace them, and they store the argument as given.
 */
package com.ixmevio.framework.galileo.support.components;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

/*
    - ---This class must serve as base class for all hierarchical
    - components like trees
*/

public abstract class        AbstractHierarchicalComponent
                             extends
                                          ComponentImpl
                             implements
                                 HierarchicalComponent
{
    private BaseTreeDataModel       dataModel = null;
    private BaseTreeSelectionModel  selectionModel = null;
    public  AbstractHierarchicalComponent()
    {
        // Each instance builds its own default models, so two components share data or selection
        // state only if a caller passes the same model object to both.
        this.dataModel = new BaseTreeDataModelImpl();
        this.selectionModel = new BaseTreeSelectionModelImpl();
    }
    public BaseTreeDataModel getDataModel()
    {
        return this.dataModel;
    }
    public void setDataModel(BaseTreeDataModel atreeModel)
    {
        this.dataModel = atreeModel;
    }
    public BaseTreeSelectionModel
                     getSelectionModel()
    {
        return this.selectionModel;
    }
    public void setSelectionModel(final BaseTreeSelectionModel aselectionModel)
    {
        this.selectionModel = aselectionModel;
    }
}
