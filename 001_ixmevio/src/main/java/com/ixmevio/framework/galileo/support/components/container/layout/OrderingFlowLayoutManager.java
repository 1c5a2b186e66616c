/*
 * Lays out a container's children in a rows-by-columns grid like the flow layout, but sorted by
 * each child's OrderConstraint order. Children are kept in a TreeSet using ComparatorByOrder. Each
 * count query runs doLayout, which refills that set from the container when its sorted contents
 * differ from the container's array, then rewrites the container's list in sorted order. Whichever
 * of the row or column count is unset is derived from the child count, so one of them must be set.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.renderers.html.container.layout.GridLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.constraint.OrderConstraint;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * The layout-manager is similar to {@link com.ixmevio.framework.galileo.support.components.container.layout.FlowLayoutManager} but
 * in this layout-manager provided abilities to enumerate components by any order.
 *
 */
public class OrderingFlowLayoutManager extends DirectionSupportedLayoutManager{

  /**
   * setRenderer must come before setDirection, which requires a GridLayoutRenderer.
   */
  public OrderingFlowLayoutManager(){
    super();
    setRenderer(new GridLayoutRenderer());
    setDirection(fDirection);
  }

  class ComparatorByOrder implements Comparator{
    public int compare(Object aObject1, Object aObject2){
      if(aObject1 instanceof Component  && aObject2 instanceof Component){
        Component component1 = (Component)aObject1;
        Component component2 = (Component)aObject2;

        Constraint constraint1 = (component1.getConstraint());
        Constraint constraint2 = (component2.getConstraint());

        // Children without an OrderConstraint keep Integer.MAX_VALUE and sort after children with
        // lower orders.
        int order1 = Integer.MAX_VALUE;
        int order2 = Integer.MAX_VALUE;

        // Both policy flags return false in LayoutManagerPolicy, so missing or foreign constraints
        // fall back to the default order instead of throwing.
        if(constraint1 == null || constraint2 == null){
          if(LayoutManagerPolicy.generateExceptionIfConstraintIsNull()){
            throw new IllegalStateException("OrderingFlowLayoutManager: constraint is null.");
          }
        }
        if((constraint1 != null && !(constraint1 instanceof OrderConstraint)) ||
           (constraint2 != null && !(constraint2 instanceof OrderConstraint))  ){
          if(LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint()){
            throw new IllegalStateException("OrderingFlowLayoutManager: type of constraint is not supported.");
          }
        }
        if(constraint1 != null && constraint1 instanceof OrderConstraint){
          order1 = ((OrderConstraint)constraint1).getOrder();
        }
        // Example: orders 5 and 2 give 1, so the order-2 child comes first; a tie gives -1,
        // placing the first argument first.
        if(constraint2 != null && constraint2 instanceof OrderConstraint){
          order2 = ((OrderConstraint)constraint2).getOrder();
        }
        // never 0, so components with equal order are all kept in the set
        return (order1 <= order2) ? -1 : 1 ;
      }
      // Only Component objects are accepted; the set only receives non-null Components through
      // addLayoutComponent.
      throw new IllegalArgumentException("Comporator: Type of objects not supported.");
    }

    /**
     * Never reports equality with another comparator, itself included.
     */
    public boolean equals(Object aObject){
      return false;
    }
  }

  /**
   * Sorted mirror of the container's children; its iteration order is the order written back to
   * the container.
   */
  private TreeSet fComponentsSet = new TreeSet(new ComparatorByOrder());

  public int getCountRows(Container aContainer){
    doLayout(aContainer);
    int rows = -1;
    int columns = getColumns();
    rows = getRows();
    int capacity = aContainer.getComponentsCount();
    // Example: 5 children in 2 columns give 2 plus 1, so 3 rows.
    if(rows == -1){
      if(columns != -1){
        int addRow = ((capacity % columns) == 0) ? 0 : 1;
        rows = (capacity / columns) + addRow;
      }else{
        throw new IllegalStateException("LayoutManager: need assign a count of COLUMNS or ROWS.");
      }
    }else{
      // An undersized fixed grid only throws when the policy flag is on, which LayoutManagerPolicy
      // leaves off.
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
      fComponentsSet.add(aComponent);
    }
  }

  /**
   * Scans by identity because TreeSet.remove locates elements through the comparator, which never
   * returns 0 and so never finds a match.
   */
  public void removeLayoutComponent(Component aComponent){
    for(Iterator it = fComponentsSet.iterator(); it.hasNext();){
      if(it.next() == aComponent){
        it.remove();
        break;
      }
    }
  }

  public void removeAllLayoutComponents(){
    fComponentsSet.clear();
  }

  public void doLayout(Container aContainer){
    validateContainer(aContainer);
    Component[] containerComponents = aContainer.getComponentsArray();
    // toArray yields sorted order, so a container array holding the same children in a different
    // order still differs and triggers the rebuild.
    if(!Arrays.equals(fComponentsSet.toArray(), containerComponents)){
      removeAllLayoutComponents();
      for(int index = 0; index < containerComponents.length; index++){
        addLayoutComponent(containerComponents[index]);
      }
      aContainer.getComponentsList().clear();
      aContainer.getComponentsList().addAll(fComponentsSet);
    }
  }

}
