package com.ixmevio.galileo.client.jsp.html.listmodel;

/**
 * Adds ListData model to the com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel.
 *
 * @ return com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel Object contains data to show.
 * @ body JSP
 * @ name DataSource
 * @ display-name <br>&lt;b&gt;DataSource:&lt;/b&gt;&nbsp;&nbsp; Source of data shown in this tag.
 * @ color #ce7b00
 * @ bgcolor #ffffff
 * @ icon \graphics\renderedHTML\dataSourceTag.gif
 **/

public class ListDataModelTag extends ListDataModelSupportedImpl {

  static Class cachedComboBoxTagClass;

    /**
     * Constructor for ListDataModelTag.
     *
     * @throws ClassNotFoundException if one of class hasn't loaded
     **/

    public ListDataModelTag() throws ClassNotFoundException {
        // Binds to the nearest enclosing ComboBoxTag. ListBoxTag also matches, because it is a
        // subclass.
        super(loadComboBoxTagClass());
    }

  /**
   * Loads ComboBoxTag Class.
   **/

  private static Class loadComboBoxTagClass(){
    // The cache is filled on first use. A missing class becomes NoClassDefFoundError, even though
    // the constructor declares ClassNotFoundException.
    Class aClass = cachedComboBoxTagClass;
    if(aClass == null)
    try {
      aClass = Class.forName("com.ixmevio.galileo.client.jsp.html.listmodel.ComboBoxTag");
    } catch (ClassNotFoundException e){
      throw new NoClassDefFoundError(e.getMessage());
    }
    return cachedComboBoxTagClass = aClass;
  }

}
