/*
 * Four independent padding strings, each null until set. The setters store any string as given,
 * including null. ContainerImpl holds one Inset, which is null until setInset.
 */
package com.ixmevio.framework.galileo.support.components.container;

/**
 * Padding values for each side of a container.
 */

public class Inset {

 private String fPaddingLeft = null;
 private String fPaddingRight = null;
 private String fPaddingTop = null;
 private String fPaddingBottom = null;

 public void setPaddingLeft(String aPaddingLeft) { fPaddingLeft = aPaddingLeft; }
 public String getPaddingLeft() { return fPaddingLeft; }

 public void setPaddingRight(String aPaddingRight) { fPaddingRight = aPaddingRight; }
 public String getPaddingRight() { return fPaddingRight; }

 public void setPaddingTop(String aPaddingTop) { fPaddingTop = aPaddingTop; }
 public String getPaddingTop() { return fPaddingTop; }

 public void setPaddingBottom(String aPaddingBottom) { fPaddingBottom = aPaddingBottom; }
 public String getPaddingBottom() { return fPaddingBottom; }

} //end of class
