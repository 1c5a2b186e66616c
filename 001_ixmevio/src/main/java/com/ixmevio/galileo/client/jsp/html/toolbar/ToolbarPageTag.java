/*
 * Builds one PageImpl from its attributes and, at the end tag, appends it to the data model of the
 * enclosing ToolbarDataModelTag; nested element tags fill the page through getToolBarPage in
 * between.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Adds a page to the data model of the enclosing toolbar data model tag.
 */
public class ToolbarPageTag extends BodyTagSupport
{

  private PageImpl fToolBarPage = null;
  private ToolbarDataModelTag fToolBarDataModelTag = null;
  /**
   * Taken from the data model tag at start, so the page goes to whatever model that tag held when
   * this tag opened.
   */
  private BaseTreeDataModel fToolBarDataModel = null;

  public ToolbarPageTag()
  {
    fToolBarPage = new PageImpl();
  }

  public PageImpl getToolBarPage()
  {
    return fToolBarPage;
  }

  public void setPageId( String aPageId )
  {
    fToolBarPage.setPageId( aPageId );
  }

  public void setBgColor( String aBgColor )
  {
    ( fToolBarPage ).setBgColor( aBgColor );
  }

  public void setBorderColor( String aBorderColor )
  {
    ( fToolBarPage ).setBorderColor( aBorderColor );
  }

  //////////////////////////////////////////////////////////////////////

  public int doStartTag() throws JspException
  {

    Class ancestor = ToolbarDataModelTag.class;

    fToolBarDataModelTag = ( ToolbarDataModelTag ) TagSupport.findAncestorWithClass( this, ancestor );
    // A page outside a data model tag has no model to join, so processing stops here.
    if( fToolBarDataModelTag == null )
    {
      throw new JspException( " ToolBarPage Tag must be inside ToolBarDataModel Tag " );
    }

    fToolBarDataModel = fToolBarDataModelTag.getDataModel();
    return EVAL_BODY_TAG;
  }

  //////////////////////////////////////////////////////////////////////

  public int doEndTag() throws JspException
  {
    // Body elements have been added by now, since their end tags run before this one.
    fToolBarDataModel.addElement( fToolBarPage );
    // A reused tag instance writes the attributes of its next use into a new page.
    fToolBarPage = new PageImpl();
    return EVAL_PAGE;
  }
}
