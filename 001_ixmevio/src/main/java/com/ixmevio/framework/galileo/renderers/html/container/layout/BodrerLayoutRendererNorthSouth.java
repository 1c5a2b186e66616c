/*
 * Lays out a border-layout container as HTML table rows in which the north and south components
 * span the full width. Each north component gets its own row with a single cell whose column span
 * is the layout's column count. Then, when there are columns, one middle row holds a cell per west
 * component, one cell containing every center component, and a cell per east component. Each south
 * component then gets its own row, and the HTML is returned as a string.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.layout.BorderLayoutManager;

import java.io.IOException;
import java.util.Iterator;

public class BodrerLayoutRendererNorthSouth extends TableBasedLayoutRenderer
{
  /**
   * Area codes passed to getLayoutComponents; BORDER_CENTER_VALUE is also passed as the 0 column
   * span for west and east cells.
   */
  private static final int BORDER_NORTH_VALUE  = 4;
  private static final int BORDER_SOUTH_VALUE  = 2;
  private static final int BORDER_CENTER_VALUE = 0;
  private static final int BORDER_WEST_VALUE   = 1;
  private static final int BORDER_EAST_VALUE   = 3;
  
  /**
    Layout components into html table
    @param  aContainer
    @return rendering results
  */
  public String intoTableComponensRender( Container aContainer) throws RendererException
  {
    StringBuffer sBuffer = new StringBuffer();
    BorderLayoutManager borderLayout = (BorderLayoutManager) aContainer.getLayoutManager();
    // Used as the column span of every north and south cell; a value of zero leaves out the middle
    // row entirely.
    int colCount = borderLayout.getCountColumns( aContainer);
    int defaultAlign = borderLayout.getDefaultAlign();
    int defaultValign = borderLayout.getDefaultValign();
    
    try
    {
      // Render north layout manager components part
      // with table support into html

      sBuffer.append( renderNorthSouthComponents( borderLayout.getLayoutComponents( BORDER_NORTH_VALUE), colCount, defaultAlign, defaultValign));
            
      // Render center layout manager components part
      // with table support into html

      if ( colCount > 0)
      {
        String tr = RendererFactory.indentString( 1, "<TR>");
        sBuffer.append( tr);

        sBuffer.append( renderWestEastComponents( borderLayout.getLayoutComponents( BORDER_WEST_VALUE), defaultAlign, defaultValign));
        
        // Render Center area
        if ( borderLayout.getCountLayoutComponents( BORDER_CENTER_VALUE) > 0)
        {
          boolean isCenterFirstColumn = true;          
          Iterator it = borderLayout.getLayoutComponents( BORDER_CENTER_VALUE);
          
          while (it.hasNext())
          {
            Component c = (Component)it.next();
            
            if ( isCenterFirstColumn)
            {
              String td = RendererFactory.createHtmlStartTagForTableCell( 
                                            c, 
                                            /* aColSpan */ -1, 
                                            /* aRowSpan */ -1, 
                                            defaultAlign, 
                                            defaultValign);
                                        
              sBuffer.append( RendererFactory.indentString( 2, td));        
              isCenterFirstColumn = false;
            }
            sBuffer.append( renderComponent( c));
          }
          sBuffer.append( RendererFactory.indentString( 2, "</TD>"));
        }
             
        sBuffer.append( renderWestEastComponents( borderLayout.getLayoutComponents( BORDER_EAST_VALUE), defaultAlign, defaultValign));
        
        tr = RendererFactory.indentString( 1, "</TR>");
        sBuffer.append( tr);
      }
         
      // Render south layout manager components part
      // with table support into html   

      sBuffer.append( renderNorthSouthComponents( borderLayout.getLayoutComponents( BORDER_SOUTH_VALUE), colCount, defaultAlign, defaultValign));      
    } 
    catch( IOException e)
    {
      throw new RendererException( e.toString());
    }

    return sBuffer.toString();
  }
      
  /**
   * Returns an empty string for null; otherwise it returns one indented TD whose column span is
   * aPosition and whose row span is -1, wrapping renderComponent's output.
   */
  private String renderComponentIntoCell( Component aComponent, int aPosition, int aDefaultAlign, int aDefaultValign)
  throws RendererException, IOException
  {
    StringBuffer sBuffer = new StringBuffer(); 
    
    if ( aComponent != null)
    {
      String td = RendererFactory.createHtmlStartTagForTableCell( 
                                      aComponent, 
                                      /* aColSpan */ aPosition, 
                                      /* aRowSpan */ -1, 
                                      aDefaultAlign,
                                      aDefaultValign);
                                        
      sBuffer.append( RendererFactory.indentString( 2, td));        
      sBuffer.append( renderComponent( aComponent));
      sBuffer.append( RendererFactory.indentString( 2, "</TD>"));
    }
    
    return sBuffer.toString();
  }    
    
  /**
   * One row per component, each a single cell spanning aColSpan columns; for colCount 3, every
   * north or south cell gets a column span of 3.
   */
  private String renderNorthSouthComponents( Iterator aComponents, int aColSpan, int aDefaultAlign, int aDefaultValign)
  throws RendererException, IOException
  {
    Iterator it = aComponents;
    StringBuffer sBuffer = new StringBuffer();
    
    while (it.hasNext())
    {
      sBuffer.append( RendererFactory.indentString( 1, "<TR>"));
      Component c = (Component)it.next();
      sBuffer.append( renderComponentIntoCell( c, aColSpan, aDefaultAlign, aDefaultValign));
      sBuffer.append( RendererFactory.indentString( 1, "</TR>"));
    }
    
    return sBuffer.toString();
  }
  
  /**
   * Appends cells into the row already opened by the caller, one per component, without TR tags.
   */
  private String renderWestEastComponents( Iterator aComponents, int aDefaultAlign, int aDefaultValign) 
  throws RendererException, IOException
  {
    Iterator it = aComponents;
    StringBuffer sBuffer = new StringBuffer();
    
    while (it.hasNext())
    {
      Component c = (Component)it.next();
      sBuffer.append( renderComponentIntoCell( c, /* aColSpan */ BORDER_CENTER_VALUE, aDefaultAlign, aDefaultValign));
    }
    return sBuffer.toString();
  }               
}
