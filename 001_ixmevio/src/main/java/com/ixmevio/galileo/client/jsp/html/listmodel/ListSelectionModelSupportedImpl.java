/*
 * Tag base that finds or creates a ListSelectionModel and shares it with an enclosing tag of the
 * configured ancestor class. doStartTag takes one of three paths: with no ancestor the model is
 * saved as a named bean; with an ancestor and a beanName the stored bean is loaded and pushed to
 * the ancestor; with an ancestor and no beanName the ancestor's model is adopted. A selection type
 * set earlier is then applied to the model, and doEndTag drops the model.
 */
package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ListSelectionModelSupportedImpl extends TagBeanManagerImpl implements ListSelectionModelSupported {
  private Class fAncestorClass;
  private ListSelectionModel fListSelectionModel = null;

  /**
   * The class must be non-null; doStartTag looks up an ancestor of this class and casts it to
   * ListSelectionModelSupported, so it has to implement that interface.
   */
  public ListSelectionModelSupportedImpl(Class aAncestorClass) {
    validateValue("ListSelectionModel", aAncestorClass, "Ancestor class");
    fAncestorClass = aAncestorClass;
  }

  public ListSelectionModel getListSelectionModel() {
    // Lazily creates a default model, so this getter never returns null and the standalone path
    // always has a model to save.
    if (fListSelectionModel == null) {
      fListSelectionModel = new ListSelectionModelImpl();
    }
    return fListSelectionModel;
  }

  public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
    validateValue("ListSelectionModel", aListSelectionModel, "Selection model");
    fListSelectionModel = aListSelectionModel;
  }

  /**
   * -1 means no selection type was given; doStartTag then leaves the model's own type untouched.
   */
  private int fType = -1;

  public void setSelectionType(String aType) {
    validateValue("ListSelectionModel", aType, "Selection type");

    int code = TagFactory.getSelectionCode(aType);
    // only selection codes 1..3 are accepted
    if ((code < 1) || (code > 3)) {
      throw new IllegalArgumentException(
              "ListSelectionModel: Type of selection not supported.");
    }
    fType = code;
  }

  public String getSelectionType() {
    return TagFactory.getSelectionValue(fType);
  }

  public int getSelectionTypeValue() {
    return fType;
  }

  public int doStartTag() throws JspException {
    String beanName = getBeanName();
    validateBeanAttribute("ListSelectionTag");
    ListSelectionModelSupported parentTag = null;
    parentTag = (ListSelectionModelSupported)TagSupport.findAncestorWithClass(this, fAncestorClass);

    if (parentTag == null) {
      validateBeanName("ListSelectionModel", "Component");
      // The model kept is the object saveBean returns, after checking that it is a
      // ListSelectionModel.
      Object bean = saveBean(getListSelectionModel());
      if ((bean == null) || (!(bean instanceof ListSelectionModel))) {
        throw new JspException("ListSelectionModel: Illegal bean type.");
      }
      setListSelectionModel((ListSelectionModel)bean);
    } else if (beanName != null) {
      Object bean = loadBean();
      if ((bean == null) || (!(bean instanceof ListSelectionModel))) {
        throw new JspException("ListSelectionModel: " + ((bean == null) ? "Bean not found." : "Illegal bean type."));
      }
      setListSelectionModel((ListSelectionModel)bean);
      // A loaded bean replaces the ancestor's model, so the bean rather than the ancestor's
      // previous model is what the page uses.
      parentTag.setListSelectionModel(getListSelectionModel());
    } else {
      setListSelectionModel(parentTag.getListSelectionModel());
    }

    if (getSelectionTypeValue() != -1) {
      getListSelectionModel().setSelectionType(getSelectionTypeValue());
    }

    if (parentTag != null) {
      parentTag.setListSelectionModel(getListSelectionModel());
    }
    return getReturnCode();
  }

  /**
   * Drops the selection model of this use, so a reused tag instance starts with a new one.
   */
  public int doEndTag() throws JspException {
    fListSelectionModel = null;
    return super.doEndTag();
  }

  public void release() {
    super.release();
    // Resets the type marker so a pooled instance does not carry over a previous selection type.
    fType = -1;
  }

}
