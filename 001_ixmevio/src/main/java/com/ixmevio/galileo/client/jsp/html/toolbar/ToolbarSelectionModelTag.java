/*
 * Provides the tree selection model of a toolbar, with the selection attribute as its current
 * selection, to an enclosing ToolbarSupportTag or, standalone, as a named bean. All three paths of
 * doStartTag skip the body, so the work is done there and no end processing is needed.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ToolbarSelectionModelTag extends TagBeanManagerImpl
{
  private BaseTreeSelectionModel fToolBarSelectionModel = null;
  private ToolbarSupportTag fToolBarSupportTag = null;
  /**
   * May stay null, in which case null is passed to setCurrentSelection.
   */
  private String fCurrentSelection = null;

  public ToolbarSelectionModelTag()
  {
  }

  public void setSelection( String aSelection )
  {
    fCurrentSelection = aSelection;
  }

  public BaseTreeSelectionModel getSelectionModel()
  {
    return fToolBarSelectionModel;
  }

  public void setSelectionModel( BaseTreeSelectionModel aToolBarSelectionModel )
  {
    fToolBarSelectionModel = aToolBarSelectionModel;
  }

  //////////////////////////////////////////////////////////////////////

  public int doStartTag() throws JspException
  {
    getScopeIntValue();

    Class ancestor = ToolbarSupportTag.class;
    Object bean = null;

    fToolBarSupportTag = ( ToolbarSupportTag ) TagSupport.findAncestorWithClass( this, ancestor );

    if( fToolBarSupportTag == null )
    {
      if( getBeanName() == null )
      {
        throw new JspException(" 'beanName' parameter is mandatory in separate SelectionModel Tag ");
      }
      setSelectionModel( new BaseTreeSelectionModelImpl() );
			fToolBarSelectionModel.setCurrentSelection( fCurrentSelection );
      // Saved right away, unlike the data model tag, because the body is skipped and nothing else
      // fills the model.
      saveBean( fToolBarSelectionModel );
      return SKIP_BODY;
    }

    if( getBeanName()!= null)
    {
      bean = loadBean();
      // A loaded bean is installed as it is; the selection attribute is not applied to it.
      if( bean != null && bean instanceof BaseTreeSelectionModelImpl )
      {
        setSelectionModel( (BaseTreeSelectionModelImpl) bean );
        fToolBarSupportTag.getToolBarComponent().setSelectionModel( fToolBarSelectionModel );
        return SKIP_BODY;
      }
      throw new JspException(
              bean == null ? "ToolBarSelectionModel bean not found." : "Illegal SelectionModel type :" + bean.getClass().getName() );
    }

    // Without a bean the component's own model is reused, given the new current selection and set
    // back on the component.
    setSelectionModel( fToolBarSupportTag.getToolBarComponent().getSelectionModel() );
    fToolBarSelectionModel.setCurrentSelection( fCurrentSelection );
    fToolBarSupportTag.getToolBarComponent().setSelectionModel( fToolBarSelectionModel );
    return SKIP_BODY;
  }

}
