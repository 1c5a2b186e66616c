/*
 * Constraint data with a border code that reads -1 until set. Values outside 0 to 4 throw
 * IllegalArgumentException.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

class BorderConstraintObject extends ConstraintObject{

 private int fBorder = -1;

 public void setBorder(int aBorder) {
  if (aBorder < 0 || aBorder > 4) {
   throw new IllegalArgumentException("BorderConstraint: value not supported.");
  }
  fBorder = aBorder;
 }

 public int getBorder() {
  return fBorder;
 }

} //end of class
