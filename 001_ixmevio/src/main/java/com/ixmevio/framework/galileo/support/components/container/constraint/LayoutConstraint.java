/*
 * Wraps a ConstraintObject as the framework Constraint value and forwards align, valign, width and
 * height to it, so range checks happen in the object. Subclasses pass a specialised object to this
 * constructor and add their own accessors by casting getConstraint.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

import com.ixmevio.framework.galileo.components.base.Constraint;

public class LayoutConstraint extends Constraint{

 public LayoutConstraint(ConstraintObject aConstraintObject) {
  // Checked before setConstraint, so every accessor can rely on a non-null object.
  if (aConstraintObject == null) {
   throw new IllegalArgumentException("Layout constraint: Constraint object can't be null.");
  }
  setConstraint(aConstraintObject);
 }

 private ConstraintObject getConstraintObject() {
  return (ConstraintObject)getConstraint();
 }

 public int getAlign() {
  return getConstraintObject().getAlign();
 }

 public void setAlign(int aAlign) {
  getConstraintObject().setAlign(aAlign);
 }

 public int getValign() {
  return getConstraintObject().getValign();
 }

 public void setValign(int aValign) {
  getConstraintObject().setValign(aValign);
 }

 public String getWidth() {
  return getConstraintObject().getWidth();
 }

 public void setWidth(String aWidth) {
  getConstraintObject().setWidth(aWidth);
 }

 public String getHeight() {
  return getConstraintObject().getHeight();
 }

 public void setHeight(String aHeight) {
  getConstraintObject().setHeight(aHeight);
 }

} //end of class
