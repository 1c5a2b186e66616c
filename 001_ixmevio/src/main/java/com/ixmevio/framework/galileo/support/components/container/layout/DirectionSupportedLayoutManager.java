package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.renderers.html.container.layout.GridLayoutRenderer;

/**
 * The base class for layout which support the direction of components and which have to create a matrix like grid.
 * 
 */
public abstract class DirectionSupportedLayoutManager extends RowColumnSupportedLayoutManager{

  /**
   * The default is horizontal. The constructors set a GridLayoutRenderer first and then pass this
   * value to setDirection, so the renderer gets the same direction.
   */
  protected int fDirection = LAYOUT_DIRECTION_HORIZONTAL;

  /**
   * The method set LAYOUT_DIRECTION_VERTICAL or LAYOUT_DIRECTION_HORIZONTAL values.
   *
   * @param aDirection the direction; the renderer has to be a {@link GridLayoutRenderer}
   */
  public void setDirection(int aDirection){
    if(aDirection != LAYOUT_DIRECTION_HORIZONTAL &&
       aDirection != LAYOUT_DIRECTION_VERTICAL){
      throw new IllegalArgumentException("LayoutManager: direction not supported.");
    }else{
      // The field changes only after the renderer takes the value. Any other renderer, including
      // none, throws IllegalStateException and leaves the direction as it was.
      Renderer renderer = getRenderer();
      if(renderer instanceof GridLayoutRenderer){
        ((GridLayoutRenderer)renderer).setDirection(aDirection);
        fDirection = aDirection;
      }else{
        throw new IllegalStateException("LayoutManager: Renderer direction not supported.");
      }
    }
  }

  public int getDirection(){
    return fDirection;
  }

}
