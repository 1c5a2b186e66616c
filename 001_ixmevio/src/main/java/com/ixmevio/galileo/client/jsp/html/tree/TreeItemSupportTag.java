/*
 * Builds one tree item per tag use and attaches it, when the tag closes, to the directly enclosing
 * data model tag or item tag, so nested item tags form a nested tree. Type, description and data
 * go into the item as soon as they are set. Image and status attributes wait in fields and are
 * copied in doStartTag, but only where non-null. The scrambled flag is always taken from the
 * parent at start. doEndTag hands the finished item to the parent and then replaces it with a
 * fresh one.
 */
package com.ixmevio.galileo.client.jsp.html.tree;

import com.ixmevio.framework.galileo.components.tree.TreeItemBase;
import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class TreeItemSupportTag extends BodyTagSupport {


    private TreeItemImpl fItem = null;
    private BaseTreeDataModel fTreeViewDataModel = null;
    private Tag fParentTag = null;
    /**
     * Both parent flags are set in doStartTag and read in doEndTag to choose where the item is
     * attached.
     */
    private boolean fParentTagIsDataModel = false;
    private boolean fParentTagIsItem = false;

    /**
     * The image and status attributes are kept here and only reach the item in doStartTag, after
     * the item's scrambled flag has been set.
     */
    private String fItemImage = null;
    private String fItemRollOverImage = null;
    private String fItemStatusText = null;

    private String fFolderClosedImage = null;
    private String fFolderOpenedImage = null;
    private String fFolderClosedRollOverImage = null;
    private String fFolderOpenedRollOverImage = null;


    /**
     * The attribute value set through setScrambled is always replaced in doStartTag by the
     * parent's value, because the container calls setters before doStartTag.
     */
    private boolean fScrambled = true;


    public boolean getScrambled() {
        return fScrambled;
    }

    public void setScrambled(boolean scrambled) {
        fScrambled = scrambled;
    }

    public String getFolderOpenedRollOverImage() {
        return fFolderOpenedRollOverImage;
    }

    public void setFolderOpenedRollOverImage(String folderOpenedRollOverImage) {
        fFolderOpenedRollOverImage = folderOpenedRollOverImage;
    }

    public String getFolderClosedRollOverImage() {
        return fFolderClosedRollOverImage;
    }

    public void setFolderClosedRollOverImage(String folderClosedRollOverImage) {
        fFolderClosedRollOverImage = folderClosedRollOverImage;
    }

    public String getFolderOpenedImage() {
        return fFolderOpenedImage;
    }

    public void setFolderOpenedImage(String folderOpenedImage) {
        fFolderOpenedImage = folderOpenedImage;
    }

    public String getFolderClosedImage() {
        return fFolderClosedImage;
    }

    public void setFolderClosedImage(String folderClosedImage) {
        fFolderClosedImage = folderClosedImage;
    }

    public String getItemStatusText() {
        return fItemStatusText;
    }

    public void setItemStatusText(String itemStatusText) {
        fItemStatusText = itemStatusText;
    }

    public String getItemRollOverImage() {
        return fItemRollOverImage;
    }

    public void setItemRollOverImage(String itemRollOverImage) {
        fItemRollOverImage = itemRollOverImage;
    }

    public String getItemImage() {
        return fItemImage;
    }

    public void setItemImage(String itemImage) {
        fItemImage = itemImage;
    }

    public TreeItemSupportTag() {
        super();
        // A fresh item is created for each use of the tag. Type, description and data are written
        // straight into it as the attributes are set.
        fItem = new TreeItemImpl();
    }

    public TreeItemImpl getItem() {
        return fItem;
    }

    public void setType(String aType) {
        // Only a type accepted by ItemTypeIsValid is stored, lowercased (if accepted, "Folder" is
        // stored as "folder"). Anything else throws IllegalStateException rather than
        // JspException.
        if (TreeItemBase.ItemTypeIsValid(aType))
            fItem.setType(aType.toLowerCase());
        else
            throw new IllegalStateException(" TreeViewItemSupportTag : type parameter must be \"doc\" or \"folder\" ignore case.");
    }

    public void setDescription(String aDescription) {
        fItem.setDescription(aDescription);
    }

    public void setData(String aData) {
        fItem.setData(aData);
    }

    /**
     * Copying only non-null values means an attribute that was never set leaves the item's own
     * value in place instead of overwriting it with null.
     */
    private void setItemModifiedProperties() {
        if (getItemImage() != null)
            getItem().setItemImage(getItemImage());
        if (getItemRollOverImage() != null)
            getItem().setItemRollOverImage(getItemRollOverImage());
        if (getItemStatusText() != null)
            getItem().setItemStatusText(getItemStatusText());

        if (getFolderClosedImage() != null)
            getItem().setFolderClosedImage(getFolderClosedImage());
        if (getFolderOpenedImage() != null)
            getItem().setFolderOpenedImage(getFolderOpenedImage());
        if (getFolderClosedRollOverImage() != null)
            getItem().setFolderClosedRollOverImage(getFolderClosedRollOverImage());
        if (getFolderOpenedRollOverImage() != null)
            getItem().setFolderOpenedRollOverImage(getFolderOpenedRollOverImage());

    }

    public int doStartTag() throws JspException {
        // getParent returns only the direct parent, so an item wrapped in some other tag inside a
        // data model tag is rejected below.
        fParentTag = getParent();
        // Flags are cleared first so a reused tag instance does not keep the previous placement.
        fParentTagIsDataModel = false;
        fParentTagIsItem = false;

        // TreeItemTag is a subclass, so a nested TreeItemTag also counts as an item parent.
        if (fParentTag instanceof TreeDataModelTag) {
            fParentTagIsDataModel = true;
        } else if (fParentTag instanceof TreeItemSupportTag) {
            fParentTagIsItem = true;
        }

        if ((!fParentTagIsDataModel) && (!fParentTagIsItem)) {
            throw new JspException("TreeViewItemSupportTag : Item Tag must be inside TreeViewDataModel or TreeViewItemSupport Tag ");
        }

        if (fParentTagIsDataModel) {
            // The model comes from the parent at start and is what doEndTag later adds this item
            // to.
            fTreeViewDataModel = ((TreeDataModelTag) fParentTag).getDataModel();
            setScrambled(fTreeViewDataModel.getScrambled());
        } else
            setScrambled(((TreeItemSupportTag) fParentTag).getScrambled());

        getItem().setScrambled(getScrambled());
        setItemModifiedProperties();

        // The body is evaluated, so nested item tags run before this doEndTag. While they do, this
        // tag's getItem still returns the item under construction, and they attach to it.
        return (EVAL_BODY_BUFFERED);
    }

    public int doEndTag() throws JspException {
        if (fParentTagIsDataModel) {
            // The item is added only now, after all of its child items are already inside it.
            fTreeViewDataModel.addElement(getItem());
        } else {
            ((TreeItemSupportTag) fParentTag).getItem().addElement(getItem());
        }

        // A fresh item ensures that later attribute calls on a reused instance cannot change the
        // item already handed to the parent.
        fItem = new TreeItemImpl();

        return (EVAL_PAGE);
    }
}
