/*
 * Declares the attributes shared by frame components: hint text, frame border and size as strings,
 * plus border and border colour as integers, each with a getter and setter.
 */
package com.ixmevio.framework.galileo.support.components.frame;

import com.ixmevio.framework.galileo.components.base.ComponentBase;

public interface Frame extends ComponentBase {
  public String getHintText();
  public void setHintText(String aHintText);
  public void setFrameBorder(String aFrameBorder);
  public String getFrameBorder();
  public void setBorderColor(int aBorderColor);
  public int getBorderColor();
  public void setBorder(int aBorder);
  public int getBorder();
  public String getSize();
  public void setSize(String aSize);
}
