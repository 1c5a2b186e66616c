package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tags that implement <code>ListDataModelSupported</code> delegate implementation of
 * appropriate methods to this class.
 * The data model is a <code>com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel</code>.
 **/

public class ListDataModelSupportedImpl extends TagBeanManagerImpl implements ListDataModelSupported {

    /**
     * Ancestor class that must contains the data model.
     **/
    private Class fAncestorClass;

    /**
     * List data model.
     **/
    private ListDataModel fListDataModel = null;

    /**
     * Constructor for ListDataModelSupportedImpl.
     *
     * @param aAncestorClass class contained in ancestor tag
     * @throws IllegalArgumentException if one of arguments is null value
     **/

    public ListDataModelSupportedImpl(Class aAncestorClass) {
        super();
        validateValue("ListDataModel", aAncestorClass, "Ancestor class");
        fAncestorClass = aAncestorClass;
    }

    /**
     * Getter for fListDataModel
     *
     * @return ListDataModel instance
     **/

    public ListDataModel getListDataModel() {
        // The model is created on first use, so the getter never returns null and an ancestor
        // asking for it always gets one.
        if (fListDataModel == null) {
            fListDataModel = new ListDataModelImpl();
        }
        return fListDataModel;
    }

    /**
     * Setter for fListDataModel
     *
     * @param aListDataModel ListDataModel instance to set
     **/

    public void setListDataModel(ListDataModel aListDataModel) {
        validateValue("ListDataModel", aListDataModel, "Data model");
        fListDataModel = aListDataModel;
    }

    /**
     * Binds the data model to the ancestor tag or to the bean.
     *
     * @return value of getReturnCode()
     * @throws javax.servlet.jsp.JspException if the bean isn't found or isn't a ListDataModel
     **/
    public int doStartTag() throws JspException {
        String beanName = getBeanName();
        Object bean = null;
        validateBeanAttribute("ListDataModel");

        ListDataModelSupported ancestor = (ListDataModelSupported) TagSupport.findAncestorWithClass(this, fAncestorClass);
        // There are three cases. With no ancestor, this tag's own model is stored as a bean. With
        // an ancestor and a bean name, the loaded bean is pushed into the ancestor. With an
        // ancestor and no bean name, this tag shares the ancestor's model.
        if (ancestor == null) {
            //no ancestor: save own data model as bean
            validateBeanName("ListDataModel", "Component");
            // saveBean's result, not the passed model, is type-checked and adopted as this tag's
            // model.
            bean = saveBean(getListDataModel());
            if (bean == null || !(bean instanceof ListDataModel)) {
                throw new JspException("ListDataModel: Illegal bean type.");
            }
            setListDataModel((ListDataModel) bean);
        } else {
            if (beanName != null) {
                //bean name set: load bean and pass it to the ancestor
                bean = loadBean();
                if (bean == null || !(bean instanceof ListDataModel)) {
                    throw new JspException("ListDataModel:" + (bean == null ? "Bean not found." : "Illegal bean type."));
                }
                setListDataModel((ListDataModel) bean);
                // getListDataModel returns the bean just set, so the ancestor and this tag share
                // one instance.
                ancestor.setListDataModel(getListDataModel());
            } else {
                //no bean name: use data model of the ancestor
                setListDataModel(ancestor.getListDataModel());
            }
        }
        return getReturnCode();
    }

    /**
     * Drops the data model of this use, so a reused tag instance starts with a new one.
     **/
    public int doEndTag() throws JspException {
        fListDataModel = null;
        return super.doEndTag();
    }

    /**
     * Restore all parameters.
     **/
    public void release() {
        super.release();
    }

}
