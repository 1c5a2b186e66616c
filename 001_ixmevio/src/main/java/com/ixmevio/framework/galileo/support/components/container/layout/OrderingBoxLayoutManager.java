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
 * It is a {@link com.ixmevio.framework.galileo.support.components.container.layout.BoxLayoutManager} that uses a constraint {@link OrderConstraint} for ability
 * to place component in the container.
 * <p/>
 * If component don't have {@link OrderConstraint} than the component have an order == Integer.MAX_VALUE and it
 * will be placed in end of the sequence.
 * <p/>
 * Components with the same order are placed in no guaranteed sequence.
 * 
 */

public class OrderingBoxLayoutManager extends OrientationSupportedLayoutManager{

  /**
   * Orders components by their OrderConstraint order. A missing constraint or one of another type
   * counts as Integer.MAX_VALUE and sorts last. Any argument that is not a Component throws
   * IllegalArgumentException.
   */
  class ComparatorByOrder implements Comparator{
    public int compare(Object aObject1, Object aObject2){
      if(aObject1 instanceof Component  && aObject2 instanceof Component){
        Component component1 = (Component)aObject1;
        Component component2 = (Component)aObject2;

        Constraint constraint1 = (component1.getConstraint());
        Constraint constraint2 = (component2.getConstraint());

        int order1 = Integer.MAX_VALUE;
        int order2 = Integer.MAX_VALUE;

        // The policy checks run before the orders are read. Both policies return false, so these
        // branches never throw.
        if(constraint1 == null || constraint2 == null){
          if(LayoutManagerPolicy.generateExceptionIfConstraintIsNull()){
            throw new IllegalStateException("OrderingBoxLayoutManager: constraint is null.");
          }
        }
        if((constraint1 != null && !(constraint1 instanceof OrderConstraint)) ||
           (constraint2 != null && !(constraint2 instanceof OrderConstraint))  ){
          if(LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint()){
            throw new IllegalStateException("OrderingBoxLayoutManager: type of constraint is not supported.");
          }
        }
        if(constraint1 != null && constraint1 instanceof OrderConstraint){
          order1 = ((OrderConstraint)constraint1).getOrder();
        }
        if(constraint2 != null && constraint2 instanceof OrderConstraint){
          order2 = ((OrderConstraint)constraint2).getOrder();
        }
        // never 0, so components with equal order are all kept in the set
        return (order1 <= order2) ? -1 : 1 ;
      }
      throw new IllegalArgumentException("Comporator: Type of objects not supported.");
    }

    public boolean equals(Object aObject){
      return false;
    }
  }

  public OrderingBoxLayoutManager(){
    super();
    setRenderer(new GridLayoutRenderer());
 }

  /**
   * A sorted set, not a list: iteration and toArray follow the order rule, which is what doLayout
   * writes back to the container.
   */
  private TreeSet fComponentSet = new TreeSet(new ComparatorByOrder());

  /**
   * Returns the count of rows; it is 1 for the horizontal orientation.
   * @param aContainer
   * @return the count of rows
   */
  public int getCountRows(Container aContainer){
    int rows = -1;
    // Horizontal (true) is always one row; vertical gives one row per child.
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
      fComponentSet.add(aComponent);
    }
  }

  public void removeLayoutComponent(Component aComponent){
    if(aComponent != null){
      for(Iterator iterator = fComponentSet.iterator(); iterator.hasNext();){
        if(iterator.next() == aComponent){
          iterator.remove();
          break;
        }
      }
    }
  }

  public void removeAllLayoutComponents(){
    fComponentSet.clear();
  }

  /**
   * The sorted set is compared with the children as the container holds them. Once written back,
   * the container is in sorted order and later calls make no change until its children change.
   * Example: children with orders 3, none, 1 become 1, 3, none.
   */
  public void doLayout(Container aContainer){
    validateContainer(aContainer);
    Component[] containerComponents = aContainer.getComponentsArray();
    if(!Arrays.equals(fComponentSet.toArray(), containerComponents)){
      removeAllLayoutComponents();
      for(int index = 0; index < containerComponents.length; index++){
        addLayoutComponent(containerComponents[index]);
      }
      aContainer.getComponentsList().clear();
      aContainer.getComponentsList().addAll(fComponentSet);
    }
  }

}
