package com.ixmevio.galileo.client.jsp.html.tree;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <pre>
 * This Tag represents a SelectionModel separated from the TreeView.
 *             if this Tag is not inside the TreeViewTag then the 'beanName' is mandatory
 *
 *                                Another situation if this tag is inside the TreeViewTag. then the 'beanName'
 *                is optional.
 *
 *             if this Tag is inside the TreeViewTag and it's parameter 'beanName' specified this means that
 *             we must use allready defined as the bean named SelectionModel.
 * </pre>
 */
public class TreeSelectionModelTag extends TagBeanManagerImpl {

    private BaseTreeSelectionModel fTreeViewSelectionModel = null;
    private TreeSupportTag fTreeViewSupportTag = null;
    private String fCurrentSelection = null;


    public TreeSelectionModelTag() {
    }

    /**
     * The selection is applied to the model only in doStartTag, and only when the model is new or
     * taken from the tree view.
     */
    public void setSelection(String aSelection) {
        fCurrentSelection = aSelection;
    }

    public BaseTreeSelectionModel getSelectionModel() {
        return fTreeViewSelectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel aTreeViewSelectionModel) {
        fTreeViewSelectionModel = aTreeViewSelectionModel;
    }

    public int doStartTag() throws JspException {

        getScopeIntValue();
        Object lBean = null;

        // The modes match the data model tag. With no enclosing tree view the model stands alone;
        // otherwise it belongs to that tree view.
        fTreeViewSupportTag = (TreeSupportTag) TagSupport.findAncestorWithClass(this, TreeSupportTag.class);

        if (fTreeViewSupportTag == null) {
            // this means that the Tag is not inside the TreeViewTag so a new SelectionModel is created
            // and saved as a bean.

            if (getBeanName() == null)
                throw new JspException(" 'beanName' parameter is mandatory in separate SelectionModel Tag ");

            setSelectionModel(new BaseTreeSelectionModelImpl());
            fTreeViewSelectionModel.setCurrentSelection(fCurrentSelection);
            // The standalone model is saved here, in doStartTag, because the tag never evaluates a
            // body that could fill it.
            saveBean(fTreeViewSelectionModel);


            return (SKIP_BODY);
        }

        // this means that the TreeViewSelectionModel Tag is inside the TreeViewTag

        if (getBeanName() != null) {
            // This means that we have an object SelectionModel , so we must not create again the SelectionModel Object.
            lBean = loadBean();
            // The bean must be a BaseTreeSelectionModelImpl. The selection attribute is not
            // applied to a loaded bean, so the bean keeps its own selection.
            if ((lBean != null) && (lBean instanceof BaseTreeSelectionModelImpl)) {
                setSelectionModel((BaseTreeSelectionModelImpl) lBean);
                fTreeViewSupportTag.getTreeViewComponent().setSelectionModel(fTreeViewSelectionModel);
            } else {
                String lStrException;
                lStrException = (lBean == null) ? "TreeViewSelectionModel bean not found." : "Illegal SelectionModel type :" + lBean.getClass().getName();
                throw new JspException(lStrException);
            }

        } else {
            // this means that there is no involved a bean from outside so we must
            // get the original TreeView SelectionModel from the TreeView Component.

            setSelectionModel(fTreeViewSupportTag.getTreeViewComponent().getSelectionModel());
            fTreeViewSelectionModel.setCurrentSelection(fCurrentSelection);
            // The model is set back on the component after its selection has changed.
            fTreeViewSupportTag.getTreeViewComponent().setSelectionModel(fTreeViewSelectionModel);
        }

        // The body is skipped in every mode.
        return (SKIP_BODY);


    }


}
