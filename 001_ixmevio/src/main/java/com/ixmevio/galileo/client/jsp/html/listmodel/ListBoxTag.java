package com.ixmevio.galileo.client.jsp.html.listmodel;

/**
 * Tag that renders as ListBoxComponent in the ListBox style.
 * See ListBoxComponent information for full description of supported attributes.
 *
 * @ return com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent component
 * @ name List-Box
 * @ body JSP
 * @ display-name <br>&lt;b&gt;ListBox:&lt;/b&gt;&nbsp;&nbsp; Contains list of items in the List-Box style.
 * @ color #ce7b00
 * @ bgcolor #ffffff
 * @ icon \graphics\renderedHTML\listBoxTag.gif
 **/

public class ListBoxTag extends ComboBoxTag {

  /**
   * Instantiate tag as ListBox
   **/

  public ListBoxTag() {
    super();
    // Runs after ComboBoxTag's constructor has set false, so the list-box style takes effect.
    getListBoxComponent().setListBox(true);
  }

    /**
   * Sets size ListBoxComponent attribute
   * @name size
   * @type Int
   * @display-name <br>&lt;b&gt;size:&lt;/b&gt;&nbsp;&nbsp; Size attribute of the list-box.
   * @runtime PageExpression
   * @response No
   * @ ignore Attribute of the component (proprieta')
   **/

  public void setSize(String aSize) {
    try {
      // A null or non-numeric size throws NumberFormatException, which is rethrown as
      // IllegalArgumentException. Zero is accepted and negatives are rejected.
      int size = Integer.parseInt(aSize);
      if(size < 0) {
        throw new IllegalArgumentException("ListBox: size can't be negative.");
      }
      getListBoxComponent().setSize(size);
    }
   catch(NumberFormatException e) {
    throw new IllegalArgumentException(e.toString());
   }
  }

   /**
    * Getter for size
    **/

  public String getSize() {
    return String.valueOf(getListBoxComponent().getSize());
  }
}
