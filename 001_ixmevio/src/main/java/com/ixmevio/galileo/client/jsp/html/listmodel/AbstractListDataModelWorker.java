package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.galileo.client.jsp.html.base.LabelModelHolderImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Class is base class constructor for all tags that works with listDataModel.
 **/

public abstract class AbstractListDataModelWorker extends LabelModelHolderImpl {

  /**
   * Ancestor class instance.
   **/
  private Class fAncestorClass;

  /**
   * Constructor for AbstractListDataModelWorker.
   * @param aAncestorClass ancestor class, mustn't be null.
   **/

  public AbstractListDataModelWorker(Class aAncestorClass) {
    // Null is rejected at construction, so doStartTag can call getName on this class without a
    // check.
    if(aAncestorClass == null) {
      throw new IllegalArgumentException("ListDataModel: Ancestor class can't be null.");
    }
    fAncestorClass = aAncestorClass;
  }

  /**
   * Do some specific operation.
   * @param aModel list data model instance to test
   * @param aText text label model to process
   **/

  protected abstract void operation(ListDataModel aModel, LabelModel aText);

  /**
   * Validate Label Model.
   **/

  protected void validateLabelModel() {
    // getLabelModel must not return null. Only a null text fails; an empty text passes.
    if(getLabelModel().getText() == null)
      throw new IllegalStateException("ListDataModel: The field 'text' is required.");
  }

  /**
   * Applies the operation to the data model of the ancestor tag.
   * @return SKIP_BODY
   **/
  public int doStartTag() throws JspException {
    validateLabelModel();
    // Uses the nearest enclosing tag of fAncestorClass. That class must implement
    // ListDataModelSupported, or the cast fails.
    ListDataModelSupported ancestor = (ListDataModelSupported) TagSupport.findAncestorWithClass(this, fAncestorClass);
    if(ancestor == null)
      throw new JspException("ListDataModel: Can't find ancestor tag " + fAncestorClass.getName() + " .");
    operation(ancestor.getListDataModel(), getLabelModel());
    // A reused tag instance fills a new label model for its next item.
    fLabelModel = new LabelModelImpl();
    return SKIP_BODY;
  }
}
