/*
 * Provides the tree data model of a toolbar, either to the toolbar component of an enclosing
 * ToolbarSupportTag or, standalone, as a named bean. doStartTag picks one of three cases, and
 * doEndTag finishes the two that evaluate the body, in which nested page tags add pages to
 * getDataModel.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

public class ToolbarDataModelTag extends TagBeanManagerImpl
{
  private BaseTreeDataModel fToolBarDataModel = null;
  /**
   * Set by each doStartTag and read in doEndTag to tell the standalone case from the nested one.
   */
  private ToolbarSupportTag fToolBarSupportTag = null;

  public ToolbarDataModelTag()
  {
  }

  public BaseTreeDataModel getDataModel()
  {
    return fToolBarDataModel;
  }

  public void setDataModel( BaseTreeDataModel aToolBarDataModel )
  {
    fToolBarDataModel = aToolBarDataModel;
  }

  //////////////////////////////////////////////////////////////////////

  public int doStartTag() throws JspException
  {

    // Any exception in this block, including the JspExceptions thrown below, is printed and
    // rethrown as IllegalStateException carrying only the message.
    try
    {
      getScopeIntValue();

      Class ancestor = ToolbarSupportTag.class;
      Object bean = null;

      fToolBarSupportTag = ( ToolbarSupportTag ) TagSupport.findAncestorWithClass( this, ancestor );

      if( fToolBarSupportTag == null )
      {
         if (getBeanName() == null)
         {
             throw new JspException(" 'beanName' parameter is mandatory in separate DataModel Tag ");
         }

        // Standalone: an empty model is filled by the body and saved under beanName in doEndTag.
        setDataModel( new BaseTreeDataModelImpl() );
        return BodyTag.EVAL_BODY_TAG;
      }

      if( getBeanName() != null )
      {
        bean = loadBean();
        if( bean != null && bean instanceof BaseTreeDataModelImpl )
        {
          setDataModel( (BaseTreeDataModelImpl) bean );
          fToolBarSupportTag.getToolBarComponent().setDataModel( getDataModel() );
          // A loaded bean is used as it is, so the body is skipped, and doEndTag, seeing a bean
          // name, does not overwrite it.
          return SKIP_BODY;
        }
        throw new JspException(
                bean == null ? "DataModel bean not found." : "Illegal DataModel type :" + bean.getClass().getName() );
      }

      setDataModel( fToolBarSupportTag.getToolBarComponent().getDataModel() );
      return BodyTag.EVAL_BODY_TAG;
    }

    catch( Exception e )
    {
      e.printStackTrace( System.out );
      throw new IllegalStateException(e.getMessage());
    }
  }

  //////////////////////////////////////////////////////////////////////

  public int doEndTag() throws JspException
  {
    if( fToolBarSupportTag == null )
    {
      if( getBeanName() != null )
      {
        saveBean( getDataModel() );
      }
    }
    else
    {
      if( getBeanName() == null )
      {
        fToolBarSupportTag.getToolBarComponent().setDataModel( getDataModel() );
      }
    }
    return EVAL_PAGE;
  }

}
