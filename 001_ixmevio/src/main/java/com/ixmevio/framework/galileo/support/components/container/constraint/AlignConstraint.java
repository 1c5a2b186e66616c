/*
 * Layout constraint over a plain ConstraintObject. Its constructors can set an align code from 1
 * to 3 and then a non-empty width.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

public class AlignConstraint extends LayoutConstraint {

 public AlignConstraint() {
  super(new ConstraintObject());
 }

 public AlignConstraint(int aAlign) {
  this();
  setAlign(aAlign);
 }

 public AlignConstraint(int aAlign, String aWidth) {
  this(aAlign);
  setWidth(aWidth);
 }

} //end of class
