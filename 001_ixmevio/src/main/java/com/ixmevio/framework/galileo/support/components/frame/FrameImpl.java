/*
 * Provides the attribute storage shared by concrete frames and frame containers as protected
 * fields with plain getters and setters. Only the border value goes through
 * ComponentBaseImpl.validateValue; hint text, frame border, size and border colour are stored
 * exactly as given. The strings start as null and both integers start at 0.
 */
package com.ixmevio.framework.galileo.support.components.frame;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;

public abstract class FrameImpl extends ComponentBaseImpl implements Frame {
  protected String fHintText = null;
  protected String fFrameBorder = null;
  protected String fSize = null;
  protected int fBorder = 0;
  protected int fBorderColor = 0;

  public int getBorder() {
    return fBorder;
  }

  public void setBorder(int aBorder) {
    ComponentBaseImpl.validateValue(aBorder,"Border");
    fBorder = aBorder;
  }

  public int getBorderColor() {
    return fBorderColor;
  }

  public void setBorderColor(int aBorderColor) {
    fBorderColor = aBorderColor;
  }

  public String getFrameBorder() {
    return fFrameBorder;
  }

  public void setFrameBorder(String aFrameBorder) {
    fFrameBorder = aFrameBorder;
  }

  public String getHintText() {
    return fHintText;
  }

  public void setHintText(String aHintText) {
    fHintText = aHintText;
  }

  public String getSize() {
    return fSize;
  }

  public void setSize(String aSize) {
    fSize = aSize;
  }
}
