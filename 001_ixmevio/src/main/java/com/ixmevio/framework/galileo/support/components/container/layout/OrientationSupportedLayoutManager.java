package com.ixmevio.framework.galileo.support.components.container.layout;

/**
 * Base implementation of the layout-manager which organize a certain orientation of component in a container.
 * It can be a matrix or single line.
 *
 */
public abstract class OrientationSupportedLayoutManager extends GridBasedLayoutManagerImpl{

  protected boolean fOrientation; //horizontal=true, vertical=false.

  /**
   * The default true means horizontal: one row, with one column per child.
   */
  public OrientationSupportedLayoutManager(){
    super();
    fOrientation = true;
  }

  public void setOrientation(boolean aOrientation){
    fOrientation = aOrientation;
  }

  public boolean getOrientation(){
    return fOrientation;
  }

}
