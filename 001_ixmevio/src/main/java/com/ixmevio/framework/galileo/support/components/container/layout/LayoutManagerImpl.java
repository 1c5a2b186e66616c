/*
 * Base layout manager that owns the renderer and the overflow setting and supplies null checks for
 * subclasses. delegateRenderer hands the renderer to a container and binds the renderer back to
 * it, so a renderer must be set first. Keeping the children in sync is left to subclasses.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.support.components.container.Container;

/**
 * The base implementation of the {@link LayoutManager} functionality.
 * 
 */
public abstract class LayoutManagerImpl implements LayoutManager{

  /**
   * Defaults to 4, the top of the range 1 to 4 that setOverflow accepts.
   */
  protected int fOverflow = 4;
  protected Renderer fRenderer = null;

  public LayoutManagerImpl(){
  }

  /**
   * Null is rejected with IllegalArgumentException, so once set through here the renderer stays
   * non-null.
   */
  public void setRenderer(Renderer aRenderer){
    validateRenderer(aRenderer);
    fRenderer = aRenderer;
  }

  public Renderer getRenderer(){
    return fRenderer;
  }

  public void delegateRenderer(Container aContainer){
    validateContainer(aContainer);
    // Requires a renderer to have been set beforehand, since getRenderer() is dereferenced on the
    // next line.
    aContainer.setRenderer(getRenderer());
    getRenderer().setComponent(aContainer);
  }

  public int getOverflow(){
    return fOverflow;
  }

  public void setOverflow(int aOverflow){
    if(aOverflow >= 1 && aOverflow <= 4){
      fOverflow = aOverflow;
    }else{
      throw new IllegalArgumentException("LayoutManager: value of overflow is not supported.");
    }
  }

  protected static void validateComponent(Component aComponent){
    validateValue(aComponent, "Component");
  }

  protected static void validateContainer(Container aContainer){
    validateValue(aContainer, "Container");
  }

  protected static void validateRenderer(Renderer aRenderer){
    validateValue(aRenderer, "Renderer");
  }
  
  private static void validateValue(Object aValue, String aName){
    if(aValue == null){
      throw new IllegalArgumentException("LayoutManager: "+aName+" can't be null.");
    }
  }

  public abstract void addLayoutComponent(Component aComponent);

  public abstract void removeLayoutComponent(Component aComponent);

  public abstract void removeAllLayoutComponents();

  public abstract void doLayout(Container aContainer);

}
