/*
 * Lays out a grid-based container's components into an HTML table with the layout's row and column
 * counts. Each cell looks up a component by index, filling row by row or column by column
 * according to fDirection. Positions past the last component are rendered as free space from
 * RendererFactory. setDirection can change the fill order and rejects any value other than 1 or 2.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.layout.GridBasedLayoutManager;

public class GridLayoutRenderer extends TableBasedLayoutRenderer
{

  // 2: components fill the grid row by row, 1: column by column
  private int fDirection = 2;
  
  /**
    Layout components into html table
    @param  aContainer
    @return rendering results
  */
  public String intoTableComponensRender( Container aContainer) throws RendererException
  {
    GridBasedLayoutManager gridLayout = (GridBasedLayoutManager) aContainer.getLayoutManager();
    
    StringBuffer sBuffer = new StringBuffer();
    
    
    int rows = gridLayout.getCountRows( aContainer);
    int cols = gridLayout.getCountColumns( aContainer);
    
    try
    {
      for ( int i = 0; i < rows; i++)
      {
        String tr = RendererFactory.indentString( 1, "<TR>");
        sBuffer.append( tr);

        for ( int j = 0; j < cols; j++)
        {
          // Stays null when getComponent throws IndexOutOfBoundsException, which the empty catch
          // swallows, so that cell falls through to freeSpaceRender below.
          Component c = null;
          
          try
          {
            if ( fDirection == 2)
            {
              // For rows 2 and cols 3, cell (i 0, j 1) takes index 0*3+1 = 1 here, counting across
              // the row.
              c = aContainer.getComponent( i*cols + j);
            }
            else if ( fDirection == 1)
            {
              // For the same 2 by 3 grid, cell (0, 1) takes index 1*2+0 = 2 here, counting down
              // the column.
              c = aContainer.getComponent( j*rows + i);
            }
          } 
          catch( IndexOutOfBoundsException ex)
          {
          }
          
          // If component exist in present position print it 
          // else print free space
          
          String td = RendererFactory.createHtmlStartTagForTableCell( 
                                          c, 
                                          /* aColSpan */ -1, 
                                          /* aRowSpan */ -1, 
                                          gridLayout.getDefaultAlign(),
                                          gridLayout.getDefaultValign());
                                          
          sBuffer.append( RendererFactory.indentString( 2, td));
          
          if ( c != null)
          {
            sBuffer.append( renderComponent( c));
          }
          else
          {
            sBuffer.append( RendererFactory.freeSpaceRender( fPageContext));
          }
          sBuffer.append( RendererFactory.indentString( 2, "</TD>"));
        }
        tr = RendererFactory.indentString( 1, "</TR>");
        sBuffer.append( tr);
      }      
    } 
    catch( Exception e)
    {
      // Any exception here, including a RendererException from renderComponent, is rewrapped as a
      // new RendererException holding only its text.
      throw new RendererException( e.toString());
    }
    
    return sBuffer.toString();
  }
  
  /**
   * Only 1 and 2 are accepted; any other value throws IllegalArgumentException and leaves the
   * current direction unchanged.
   */
  public void setDirection( int aDirection)
  {
    if ( aDirection == 2 ||
         aDirection == 1)
    {
      fDirection = aDirection;
    }
    else
    {
      throw new IllegalArgumentException( "GridRenderer: value of direction is invalid.");
    }
  }
}
