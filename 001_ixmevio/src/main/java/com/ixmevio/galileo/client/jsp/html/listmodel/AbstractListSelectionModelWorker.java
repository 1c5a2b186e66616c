package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Abstract class for all tags that work with ListSelectionModel.
 **/

public abstract class AbstractListSelectionModelWorker extends TagSupport {

  /**
   * Selection top row
   **/
  private int fTop = -1;

  /**
   * Selection bottom row
   **/
  private int fBottom = -1;

  /**
   * Ancestor instance to test.
   **/
  private Class fAncestorClass;

  /**
   * Constructor for AbstractListSelectionModelWorker.
   * @param aAncestorClass ancestor instance, mustn't be null.
   **/

  public AbstractListSelectionModelWorker(Class aAncestorClass) {
    if(aAncestorClass == null) {
      throw new IllegalArgumentException("Ancestor class can't be null.");
    }
    fAncestorClass = aAncestorClass;
  }

  /**
   * Setter for fTop
   * @param aTop - table selection top row
   **/

  public void setTop(String aTop) {
    validateValue(aTop, "Top");
    try {
        // Any int is accepted, including negatives other than -1.
        fTop = Integer.parseInt(aTop);
    }
    catch(NumberFormatException e) {
        // Parse errors are rethrown as IllegalArgumentException carrying the original exception
        // text.
        throw new IllegalArgumentException(e.toString());
    }
  }

  /**
   * Getter for fTop
   * @return top attribute value
   **/

  public String getTop() {
    return String.valueOf(fTop);
  }

  /**
   * Setter for fBottom
   * @param aBottom - table bottom row
   **/

  public void setBottom(String aBottom) {
    validateValue(aBottom, "Bottom");
    try {
        fBottom = Integer.parseInt(aBottom);
    }
    catch(NumberFormatException e) {
        throw new IllegalArgumentException(e.toString());
    }
  }

  /**
   * Getter for fBottom
   * @return bottom attribute value
   **/

  public String getBottom() {
    return String.valueOf(fBottom);
  }

  /**
   * Do some specific operation.
   * @param aModel list selection model instance to test
   * @param aInterval interval selection
   **/

  protected abstract void operation(ListSelectionModel aModel, Interval aInterval);

  /**
   * Applies the operation to the selection model of the ancestor tag.
   * @return SKIP_BODY
   * @throws JspException if 'top' isn't set or the ancestor tag isn't found.
   **/

  public int doStartTag() throws JspException {
    // -1 is the unset marker, so top="-1" cannot be told apart from a missing top and is rejected.
    if(fTop == -1) {
      throw new JspException("Must specify 'top' value.");
    }
    //if fBottom is not set, use top value
    int bottom = fBottom;
    if(bottom == -1) {
      // For example, top=3 with no bottom gives Interval(3, 3).
      bottom = fTop;
    }
    // Uses the nearest enclosing tag of fAncestorClass. That class must implement
    // ListSelectionModelSupported.
    ListSelectionModelSupported ancestor = (ListSelectionModelSupported)
                                       TagSupport.findAncestorWithClass(this, fAncestorClass);
    if(ancestor == null) {
      throw new JspException("Can't find ancestor tag " + fAncestorClass.getName() + ".");
    }
    Interval interval = null;
    if(bottom != -1) {
      interval = new Interval(fTop, bottom);
    } else {
      interval = new Interval(fTop);
    }
    operation(ancestor.getListSelectionModel(), interval);

    return SKIP_BODY;
  }

  /**
   * Resets actual state of worker.
   **/

  public void release() {
    // Puts both rows back to the unset marker -1, so a reused handler requires 'top' again.
    fTop = -1;
    fBottom = -1;
  }

  /**
   * Validate value.
   * @param aValue value
   * @param aName parameter name
   **/

  protected static void validateValue(String aValue, String aName) {
    // An empty string counts as missing, just like null.
    if(aValue == null || aValue.length() == 0) {
        throw new IllegalArgumentException("ListSelectionModel: " + aName + "can't be null.");
    }
  }
}
