/*
 * Lays out a border-layout container as HTML table rows in which the west and east cells span
 * every row. When the layout has columns, a first row holds the west cells, one cell for the first
 * component found in the north, center or south area, and the east cells. After it come one row
 * per north component, one row holding all center components in a single cell, and one row per
 * south component, skipping whichever component already filled the first row. Cells are built
 * through RendererFactory and renderComponent, and the HTML is returned as a string.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.ixmevio.framework.galileo.support.components.container.layout.BorderLayoutManager;

import java.io.IOException;
import java.util.Iterator;

public class BodrerLayoutRendererEastWest extends TableBasedLayoutRenderer
{
  /**
   * Area codes passed to getLayoutComponents and compared with BorderConstraint.getBorder();
   * BORDER_CENTER_VALUE is also passed as a 0 row span.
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

    int rowCount = borderLayout.getCountRows( aContainer);
    int colCount = borderLayout.getCountColumns( aContainer);
    int defaultAlign = borderLayout.getDefaultAlign();
    int defaultValign = borderLayout.getDefaultValign();
    
    // Find layout component for first row: the first one of the north, center or south area
    Component firstRowComponent = findComponentForFirstRow( borderLayout);
    // Stays -1 when all three areas are empty. A first-row component without a BorderConstraint
    // counts as center (0); otherwise its own border value is used, and that value decides which
    // area below skips its first entry.
    int firstRowComponentPosition = -1;
    
    if ( firstRowComponent != null)
    {
      firstRowComponentPosition = BORDER_CENTER_VALUE;
      Constraint cons = firstRowComponent.getConstraint();
    
      if ( cons != null && cons instanceof BorderConstraint)
      {
        int cPos = ((BorderConstraint) cons).getBorder();
        firstRowComponentPosition = cPos;
      }
    }
    
    try
    {
      // Render west-east layout manager components part
      // with table support into html
      if ( colCount > 0)
      {
        String tr = RendererFactory.indentString( 1, "<TR>");
        sBuffer.append( tr);
        
        // West cells get rowCount as their row span so they reach down beside the north, center
        // and south rows that follow.
        sBuffer.append( renderEastWestComponents( 
              borderLayout.getLayoutComponents( BORDER_WEST_VALUE), 
              rowCount, 
              defaultAlign, 
              defaultValign));
              
        // Render first row component
        if ( firstRowComponent != null)
        {
          // The first-row cell gets 0 as its row span through BORDER_CENTER_VALUE.
          String str = renderComponentIntoCell( firstRowComponent, BORDER_CENTER_VALUE, defaultAlign, defaultValign);
          sBuffer.append( str);
        }
        
        sBuffer.append( renderEastWestComponents( 
              borderLayout.getLayoutComponents( BORDER_EAST_VALUE), 
              rowCount, 
              defaultAlign, 
              defaultValign));
        
        tr = RendererFactory.indentString( 1, "</TR>");
        sBuffer.append( tr);
      }
      
      // Render north layout manager components part
      // with table support into html
      sBuffer.append(
          renderNorthSouthComponents( 
              borderLayout.getLayoutComponents( BORDER_NORTH_VALUE), 
              firstRowComponentPosition == BORDER_NORTH_VALUE,
              defaultAlign, 
              defaultValign));               
      
      // Render Center area       
      if ( borderLayout.getCountLayoutComponents( BORDER_CENTER_VALUE) > 0)
      {
        String tr = RendererFactory.indentString( 1, "<TR>");
        sBuffer.append( tr);
        
        boolean isCenterFirstColumn = true;
        
        Iterator it = borderLayout.getLayoutComponents( BORDER_CENTER_VALUE);
        
        // First row position is the center 
        if ( firstRowComponentPosition == BORDER_CENTER_VALUE)
        {
          String td = RendererFactory.createHtmlStartTagForTableCell( 
                                        firstRowComponent, 
                                        /* aColSpan */ -1, 
                                        /* aRowSpan */ -1, 
                                        defaultAlign, 
                                        defaultValign);
                                      
          sBuffer.append( RendererFactory.indentString( 2, td));
          /* step up */ it.next();
          isCenterFirstColumn = false;
        }
        
        // Every remaining center component goes into the same cell, and only the first one seen
        // decides the start tag.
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
        
        // With center [A] alone and A in the first row, the cell is opened and closed with nothing
        // inside.
        sBuffer.append( RendererFactory.indentString( 2, "</TD>"));
        sBuffer.append( RendererFactory.indentString( 1, "</TR>"));
      }    
        
      // Render south layout manager components part
      // with table support into html
      sBuffer.append( 
          renderNorthSouthComponents( 
              borderLayout.getLayoutComponents( BORDER_SOUTH_VALUE), 
              firstRowComponentPosition == BORDER_SOUTH_VALUE,
              defaultAlign, 
              defaultValign));      
    } 
    catch( IOException e)
    {
      // I/O failures from the helpers become a RendererException carrying only the message text.
      throw new RendererException( e.toString());
    }

    return sBuffer.toString();
  }
      
  /**
   * Returns an empty string for null; otherwise it returns one indented TD with no column span and
   * aPosition as its row span, wrapping renderComponent's output.
   */
  private String renderComponentIntoCell( Component aComponent, int aPosition, int aDefaultAlign, int aDefaultValign)
  throws RendererException, IOException
  {
    StringBuffer sBuffer = new StringBuffer(); 
    
    if ( aComponent != null)
    {
      String td = RendererFactory.createHtmlStartTagForTableCell( 
                                      aComponent, 
                                      /* aColSpan */ -1, 
                                      /* aRowSpan */ aPosition, 
                                      aDefaultAlign,
                                      aDefaultValign);
                                        
      sBuffer.append( RendererFactory.indentString( 2, td));        
      sBuffer.append( renderComponent( aComponent));
      sBuffer.append( RendererFactory.indentString( 2, "</TD>"));
    }
    
    return sBuffer.toString();
  }    
    
  /**
   * Each component gets its own cell in the row already opened by the caller, and all cells share
   * the same row span.
   */
  private String renderEastWestComponents( Iterator aComponents, int aRowSpan, int aDefaultAlign, int aDefaultValign) 
  throws RendererException, IOException
  {
    Iterator it = aComponents;
    StringBuffer sBuffer = new StringBuffer();
    
    while (it.hasNext())
    {
      Component c = (Component)it.next();
      sBuffer.append( renderComponentIntoCell( c, aRowSpan, aDefaultAlign, aDefaultValign));
    }
    return sBuffer.toString();
  }      
  
  /**
   * Each component becomes a row with a single cell; when aStartFromSecond is true the first
   * component is dropped because the first row already rendered it.
   */
  private String renderNorthSouthComponents( Iterator aComponents, boolean aStartFromSecond, int aDefaultAlign, int aDefaultValign)
  throws RendererException, IOException
  {
    Iterator it = aComponents;
    StringBuffer sBuffer = new StringBuffer();
    
    if ( it.hasNext() && aStartFromSecond)
    {
      /* step up */ it.next();
    }
    
    while (it.hasNext())
    {
      sBuffer.append( RendererFactory.indentString( 1, "<TR>"));
      Component c = (Component)it.next();
      sBuffer.append( renderComponentIntoCell( c, /* aRowSpan */ BORDER_CENTER_VALUE, aDefaultAlign, aDefaultValign));
      sBuffer.append( RendererFactory.indentString( 1, "</TR>"));
    }
    
    return sBuffer.toString();
  }
  
  /**
   * Checks north, then center, then south and returns the first component of the first non-empty
   * area, or null when all three are empty.
   */
  private Component findComponentForFirstRow( BorderLayoutManager aBorderLayout)
  {
    Iterator it = aBorderLayout.getLayoutComponents( BORDER_NORTH_VALUE);
    
    // North component
    if ( it.hasNext())
    {
      Component c = (Component)it.next();
      return c;
    }
    
    // Center component
    it = aBorderLayout.getLayoutComponents( BORDER_CENTER_VALUE);
    if ( it.hasNext())
    {
      Component c = (Component)it.next();
      return c;
    }
    
    // South component
    it = aBorderLayout.getLayoutComponents( BORDER_SOUTH_VALUE);
    if ( it.hasNext())
    {
      Component c = (Component)it.next();
      return c;
    }
    
    return null;
  }
}
