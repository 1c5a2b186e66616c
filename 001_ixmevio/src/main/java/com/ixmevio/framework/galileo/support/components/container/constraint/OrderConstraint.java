/*
 * Layout constraint that adds an order index to the common fields. The two-argument constructor
 * sets the order first and then the align, and it throws if either value is invalid.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

public class OrderConstraint  extends LayoutConstraint {

 public OrderConstraint() {
  super(new OrderConstraintObject());
 }

 public OrderConstraint(int aOrder) {
  this();
  setOrder(aOrder);
 }

 public OrderConstraint(int aOrder, int aAlign) {
  this(aOrder);
  setAlign(aAlign);
 }

 private OrderConstraintObject getOrderConstraintObject()  {
  return (OrderConstraintObject)getConstraint();
 }

 public void setOrder(int aOrder) {
  getOrderConstraintObject().setOrder(aOrder);
 }

 public int getOrder() {
  return getOrderConstraintObject().getOrder();
 }

} //end of class
