/*
 * Lays out a container's children in a grid whose rows or columns are fixed by setRows or
 * setColumns; the other dimension is derived from the child count. Each count query runs doLayout
 * first. doLayout mirrors the children into a private list and rewrites the container's list when
 * the two differ. The query then computes its result from getRows, getColumns and the container's
 * count, and at least one of rows or columns must be set, else it throws.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.renderers.html.container.layout.GridLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.Container;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The {@link FlowLayoutManager} lays out components into rows.
 * <p/>
 * In the surface Container should be defined a renderer which support a GridLayout.
 * (At the time it is the {@link GridLayoutRenderer}).<br>
 * If the renderer will not support a GridLayout then LayoutManager can generate an exception.
 *
 */

public class FlowLayoutManager extends DirectionSupportedLayoutManager{

  private ArrayList fComponentsList = new ArrayList();

  /**
   * The renderer must be set before setDirection, which throws IllegalStateException unless the
   * renderer is a GridLayoutRenderer.
   */
  public FlowLayoutManager(){
    super();
    setRenderer(new GridLayoutRenderer());
    setDirection(fDirection);
  }

  public int getCountRows(Container aContainer){
    doLayout(aContainer);
    int rows = -1;
    int columns = getColumns();
    rows = getRows();
    int capacity = aContainer.getComponentsCount();
    // With rows unset the result rounds up: 7 children in 3 columns give 7/3=2 plus 1 for the
    // remainder, so 3 rows; 0 children give 0.
    if(rows == -1){
      if(columns != -1){
        int addRow = ((capacity % columns) == 0) ? 0 : 1;
        rows = (capacity / columns) + addRow;
      }else{
        throw new IllegalStateException("LayoutManager: need assign a count of COLUMNS or ROWS.");
      }
    }else{
      // With both set, an undersized grid such as 2x3 for 7 children only throws when the policy
      // flag is on; the fixed row count is returned either way.
      if(columns != -1 && (rows * columns) < capacity){
        if(LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()){
          throw new IllegalStateException("LayoutManager: The capacity of container less than count of components.");
        }
      }
    }
    return rows;
  }

  public int getCountColumns(Container aContainer){
    doLayout(aContainer);
    int columns = getColumns();
    int rows = getRows();
    int capacity = aContainer.getComponentsCount();
    if(columns == -1){
      if(rows != -1){
        // Same rounding by rows: 10 children in 4 rows give 2 plus 1, so 3 columns.
        int addColumn = ((capacity % rows) == 0) ? 0 : 1;
        columns = (capacity / rows) + addColumn;
      }else{
        throw new IllegalStateException("LayoutManager: needo assign a count of COLUMNS or ROWS.");
      }
    }else{
      if(rows != -1 && (rows * columns) < capacity){
        if(LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()){
          throw new IllegalStateException("LayoutManager: The capacity of container less than count of components.");
        }
      }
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
