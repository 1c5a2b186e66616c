package com.ixmevio.framework.galileo.support.components.container.layout;

/**
 * The class-container for internal layout policy such as "throw exception on situation".
 * Only a method which responsible to any control is declared here.
 *
 */

public class LayoutManagerPolicy {

  /**
   * If there is a desire to create error checking in case if some constraint of a component is not supported by positioning
   * mechanism than this method should return true, so that an {@link IllegalStateException} is generated.
   *
   * @return true if the layout manager have to generate an exception
   */
  public static boolean generateExceptionIfLayoutDontSupportedThisConstraint(){
    // Returns false, so the ordering comparators treat a constraint of another type as having no
    // order.
    return false;
  }

  /**
   * If this method returns true, an {@link IllegalStateException} is generated when a constraint of a component is not defined.
   *
   * @return true if the layout manager have to generate an exception if a some constraint of component is not defined
   */
  public static boolean generateExceptionIfConstraintIsNull(){
    // Returns false, so the ordering comparators sort a component without a constraint last
    // instead of throwing.
    return false;
  }

  /**
   * If the method return true then if user want change contents of the cell user receive exception which contains information
   * about cell is busy.
   *
   * @return true if the layout manager have to generate an exception if desired cell in grid is already used by another component.
   */
  public static boolean generateExceptionIfCellAlreadyBusy(){
    // The only policy here that returns true.
    return true;
  }

  /**
   * @return true if the layout manager have to generate an exception if container is already using layout manager.
   */
  public static boolean generateExceptionIfContainerAlreadyHasLayoutManager(){
    return false;
  }

  public static boolean generateExceptionIfComponentAlreadyHasConstraint(){
    return false;
  }

  /**
   * Returns false, so the flow managers return a row or column count even when rows times columns
   * is less than the child count.
   */
  public static boolean generateExceptionIfCapacityOfConstainerLessCountOfComponents(){
    return false;
  }

}
