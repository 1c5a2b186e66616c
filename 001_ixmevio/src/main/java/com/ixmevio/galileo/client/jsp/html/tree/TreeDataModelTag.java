package com.ixmevio.galileo.client.jsp.html.tree;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <pre>
 * This Tag represents a DataModel separated from the TreeView.
 *             if this Tag is not inside the TreeViewTag then the 'beanName' is mandatory
 *
 *                                Another situation if this tag is inside the TreeViewTag. then the 'beanName'
 *                is optional.
 *
 *             if this Tag is inside the TreeViewTag and it's parameter 'beanName' specified this means that
 *             we must use allready defined as the bean named DataModel.
 * </pre>
 */
public class TreeDataModelTag extends TagBeanManagerImpl {

    private BaseTreeDataModel fTreeViewDataModel = null;
    private TreeSupportTag fTreeViewSupportTag = null;

    public TreeDataModelTag() {
    }

    public BaseTreeDataModel getDataModel() {
        return fTreeViewDataModel;
    }

    public void setDataModel(BaseTreeDataModel aTreeViewDataModel) {
        fTreeViewDataModel = aTreeViewDataModel;
    }


    public int doStartTag() throws JspException {
        getScopeIntValue();
        Object lBean = null;

        // The nearest enclosing TreeSupportTag picks the mode. With no tree view, the model stands
        // alone and is saved as a bean. Otherwise the model belongs to that tree view.
        fTreeViewSupportTag = (TreeSupportTag) TagSupport.findAncestorWithClass(this, TreeSupportTag.class);

        if (fTreeViewSupportTag == null) {
            // this means that the Tag is not inside the TreeViewTag so a new DataModel is created
            // and saved as a bean in doEndTag.

            if (getBeanName() == null)
                throw new JspException(" 'beanName' parameter is mandatory in separate DataModel Tag ");

            setDataModel(new BaseTreeDataModelImpl());

            // The body is evaluated so nested item tags can add their items to the new model
            // before doEndTag saves it.
            return (BodyTag.EVAL_BODY_BUFFERED);
        }

        // this means that the TreeViewDataModel Tag is inside the TreeViewTag

        if (getBeanName() != null)
        {
            // This means that we have an object DataModel , so we must not create again the DataModel Object.
            lBean = loadBean();
            // A loaded bean is used only if it is a BaseTreeDataModelImpl, which the tree renderer
            // needs. Otherwise the tag fails with a message that says whether the bean was missing
            // or had the wrong class.
            if ((lBean != null) && (lBean instanceof BaseTreeDataModelImpl))
            {
                setDataModel((BaseTreeDataModel) lBean);
                fTreeViewSupportTag.getTreeViewComponent().setDataModel(getDataModel());
            } else
            {
                String lStrException;
                lStrException = (lBean == null) ? "DataModel bean not found." : "Illegal DataModel type :" + lBean.getClass().getName();
                throw new JspException(lStrException);
            }
            // A model loaded from a bean is used as it is. The body is skipped, so no items are
            // added to it.
            return (SKIP_BODY);

        } else
        {
            // this means that there is no involved a bean from outside so we must
            // get the original TreeView DataModel from the TreeView Component.

            setDataModel(fTreeViewSupportTag.getTreeViewComponent().getDataModel());
            // Items in the body go into the tree view's own model, which doEndTag then sets back
            // on the component.
            return (BodyTag.EVAL_BODY_BUFFERED);
        }

    }

    public int doEndTag() throws JspException {
        if (fTreeViewSupportTag == null)
        {
            // In this mode beanName is never null here, because doStartTag throws when it is
            // missing.
            if (getBeanName() != null)
            {
                saveBean(getDataModel());
            }
        } else
        {
            if (getBeanName() == null)
                // the data model is the TreeView's own DataModel, filled with the items of the body,
                // so it is set back on the TreeView component.
                fTreeViewSupportTag.getTreeViewComponent().setDataModel(getDataModel());
        }
        return (EVAL_PAGE);
    }

    /**
     * Both references are cleared so a reused tag instance keeps no model or tree view between
     * uses.
     */
    public void release() {
        fTreeViewDataModel = null;
        fTreeViewSupportTag = null;
    }


}
