/*
 * Base tag for elements of a toolbar page: each attribute setter writes straight into the element
 * given to the constructor, doStartTag finds the enclosing ToolbarPageTag, and doEndTag appends
 * the element to that tag's page. Because the element is added by reference, subclasses replace it
 * after doEndTag so a reused instance does not alter an element already added.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.ToolbarElementBase;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class ToolbarPageElementSupportTag extends BodyTagSupport
{

  /**
   * Protected so subclasses can cast it to their own element type and swap in a fresh one.
   */
  protected ToolbarElementBase fToolBarPageElement = null;

  private ToolbarPageTag fToolBarPageTag = null;

  public ToolbarPageElementSupportTag( ToolbarElementBase aToolBarPageElement )
  {
    fToolBarPageElement = aToolBarPageElement;
  }

  public void setText( String anElementText )
  {
    fToolBarPageElement.setText( anElementText );
  }

  /**
   * The hilite attributes map onto the element's highlight image setters.
   */
  public void setHiliteImage( String aHiliteImage )
  {
     fToolBarPageElement.setHightLightImage( aHiliteImage );
   }

  public void setHiliteSmallImage( String aHiliteSmallImage )
  {
     fToolBarPageElement.setHightLightSmallImage( aHiliteSmallImage );
   }

  public void setHintText( String anElementHintText )
  {
    fToolBarPageElement.setHintText( anElementHintText );
  }

  public void setDefaultImage( String anElementDefaultImage )
  {
    fToolBarPageElement.setDefaultImage( anElementDefaultImage );
  }

  public void setDisabledImage( String anElementDisabledImage )
  {
    fToolBarPageElement.setDisabledImage( anElementDisabledImage );
  }

  public void setDisabledSmallImage( String anElementDisabledSmallImage )
  {
    fToolBarPageElement.setDisabledSmallImage( anElementDisabledSmallImage );
  }

  public void setActiveImage( String anElementActiveImage )
  {
    fToolBarPageElement.setActiveImage( anElementActiveImage );
  }

  public void setActiveSmallImage( String anElementActiveSmallImage )
  {
    fToolBarPageElement.setActiveSmallImage( anElementActiveSmallImage );
  }

  //////////////////////////////////////////////////////////////////////

  public int doStartTag() throws JspException
  {
    Class ancestor = ToolbarPageTag.class;
    // Stored for doEndTag; without an enclosing page tag the element has nowhere to go, so it
    // fails here.
    fToolBarPageTag = ( ToolbarPageTag ) TagSupport.findAncestorWithClass( this, ancestor );
    if( fToolBarPageTag == null )
    {
		throw new JspException(" ToolBar Page's element must be inside ToolBarPage Tag ");
    }
    return EVAL_BODY_TAG;
  }

  //////////////////////////////////////////////////////////////////////

  public int doEndTag() throws JspException
  {
    // Relies on doStartTag having set fToolBarPageTag for this use.
    fToolBarPageTag.getToolBarPage().addElement(fToolBarPageElement);
    return EVAL_PAGE;
  }

}
