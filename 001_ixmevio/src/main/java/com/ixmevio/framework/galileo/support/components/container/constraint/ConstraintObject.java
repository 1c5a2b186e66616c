/*
 * Mutable set of rendering hints that constraint wrappers delegate to: an align code, a valign
 * code, and width and height strings. The codes start at -1 and the strings at null, meaning
 * unset. Each setter rejects bad input and keeps the old value, so a failed call changes nothing.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

public class ConstraintObject {
 /**
  * Protected, so subclasses such as the border, order and table objects inherit these fields.
  */
 protected int  fAlign = -1;          // align through rendering
 protected int  fValign =-1;          // valign through rendering
 protected String fWidth = null;       // width through rendering
 protected String fHeight = null;      // height through rendering


 public int getAlign() { return fAlign; }

 public void setAlign(int aAlign) {
  // supported align values are 1..3
  if ((aAlign >= 1) && (aAlign <= 3)) {
   fAlign = aAlign;
  } else {
   throw new IllegalArgumentException("Constraint object: Align value is not supported.");
  }
 }

 public int getValign() { return fValign; }

 public void setValign(int aValign) {
  // supported valign values are 1..5
  if ((aValign >= 1) && (aValign <= 5)) {
   fValign = aValign;
  } else {
   throw new IllegalArgumentException("Constraint object: Valign value is not supported.");
  }
 }

 public String getWidth() {return fWidth; }

 public void setWidth(String aWidth) {
  validateValue(aWidth, "Width");
  fWidth = aWidth;
 }

 public String getHeight() {return fHeight; }

 public void setHeight(String aHeight) {
  validateValue(aHeight, "Height");
  fHeight = aHeight;
 }

 private void validateValue(String aValue, String aName) {
  if (aValue == null || aValue.length() == 0) {
   // Bad strings throw IllegalStateException, while bad align and valign codes throw
   // IllegalArgumentException.
   throw new IllegalStateException(new StringBuffer("Constraint: ").append(aName).append(" can't be null.").toString());
  }
 } //end of method

} //end of class
