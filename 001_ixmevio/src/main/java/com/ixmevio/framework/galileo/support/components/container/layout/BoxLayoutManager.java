/*
 * Lays out a container's children in a single row or a single column and reports the grid size a
 * GridLayoutRenderer needs. Each count query on the growing axis first runs doLayout. doLayout
 * mirrors the container's children into a private list and, when the two differ, rewrites the
 * container's list from that mirror. Orientation true gives one row and a column per child; false
 * gives one column and a row per child.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.renderers.html.container.layout.GridLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.Container;

import java.util.ArrayList;
import java.util.Arrays;

/**
* The {@link BoxLayoutManager} lays out a container's children in a vertical or horizontal manner that is determined by the <code>orientation</code> property of the manager.
*
*/
public class BoxLayoutManager extends OrientationSupportedLayoutManager{

  /**
   * Mirror of the container's children, refilled by doLayout; null components are never added.
   */
  private ArrayList fComponentsList = new ArrayList();

  public BoxLayoutManager(){
    super();
    setRenderer(new GridLayoutRenderer());
  }

  /**
   * With four children, horizontal returns 1 row and getCountColumns returns 4; vertical swaps the
   * two.
   */
  public int getCountRows(Container aContainer){
    int rows = -1;
    if(getOrientation()){
      rows = 1;
    }else{
      doLayout(aContainer);
      rows = aContainer.getComponentsCount();
    }
    return rows;
  }

  public int getCountColumns(Container aContainer){
    int columns = -1;
    if(getOrientation()){
      doLayout(aContainer);
      columns = aContainer.getComponentsCount();
    }else{
      columns = 1;
    }
    return columns;
  }

  public void addLayoutComponent(Component aComponent){
    if(aComponent != null){
      fComponentsList.add(aComponent);
    }
  }

  public void removeLayoutComponent(Component aComponent){
    fComponentsList.remove(aComponent);
  }

  public void removeAllLayoutComponents(){
    fComponentsList.clear();
  }

  public void doLayout(Container aContainer){
    validateContainer(aContainer);
    Component[] containerComponents = aContainer.getComponentsArray();
    // Arrays.equals compares element by element in order, so a changed, added, removed or
    // reordered child triggers a rebuild.
    if(!Arrays.equals(fComponentsList.toArray(), containerComponents)){
      removeAllLayoutComponents();
      for(int index = 0; index < containerComponents.length; index++){
        addLayoutComponent(containerComponents[index]);
      }
      aContainer.getComponentsList().clear();
      aContainer.getComponentsList().addAll(fComponentsList);
    }
  }

}
