/*
 * Holds an order index that reads -1 until set. Zero and above are accepted, and negatives throw
 * IllegalArgumentException.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

class OrderConstraintObject extends ConstraintObject{

 private int fOrder = -1;

 public void setOrder(int aOrder) {
  if (aOrder < 0) {
   throw new IllegalArgumentException("Order constraint: order must be positive.");
  }
  fOrder = aOrder;
 }

 public int getOrder() {
  return fOrder;
 }

}
