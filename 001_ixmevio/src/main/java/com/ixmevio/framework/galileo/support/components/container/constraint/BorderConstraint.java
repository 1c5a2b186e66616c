/*
 * Layout constraint backed by a BorderConstraintObject that adds a border code checked to lie
 * between 0 and 4.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

public class BorderConstraint extends LayoutConstraint {

 public BorderConstraint() {
  super(new BorderConstraintObject());
 }

 public BorderConstraint(int aBorder) {
  this();
  setBorder(aBorder);
 }

 private BorderConstraintObject getBorderConstraintObject() {
  // The cast holds because every constructor passes a BorderConstraintObject to super.
  return (BorderConstraintObject)getConstraint();
 }

 public void setBorder(int aBorder) {
  getBorderConstraintObject().setBorder(aBorder);
 }

 public int getBorder() {
  return getBorderConstraintObject().getBorder();
 }

} //end of class
