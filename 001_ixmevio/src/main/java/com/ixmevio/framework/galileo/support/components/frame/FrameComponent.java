/*
 * Describes a single frame that displays a document, adding a source URL, margin height and width,
 * a scrolling code and a resizable flag to the common frame attributes. The source and both
 * margins are passed through ComponentBaseImpl.validateValue before they are stored, while the
 * scrolling code is range-checked here. The constructor installs a FrameComponentRenderer.
 */
package com.ixmevio.framework.galileo.support.components.frame;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.renderers.html.frame.FrameComponentRenderer;

public class FrameComponent extends FrameImpl {

  private String fSrc = null;
  /**
   * The margins and the scrolling code start at -1, a value that setScrolling can never store
   * again.
   */
  private int fMarginHeight = - 1;
  private int fMarginWidth = - 1;
  private int fScrolling = -1;
  private boolean fResizable = true;

  public FrameComponent() {
    super();
    setRenderer(new FrameComponentRenderer());
  }

  /** Returns the component type name.
   * @return String type name.
   */
  public String getComponentTypeName() {
    return "FRAME_COMPONENT";
  }

  public String getSrc() {
    return fSrc;
  }

  /** Specifies the URL of the document to display initially in the frame.
   * @param aSrc URL string
   */
  public void setSrc(String aSrc) {
    ComponentBaseImpl.validateValue(aSrc, "Src");
    fSrc = aSrc;
  }

  public int getMarginHeight() {
    return fMarginHeight;
  }

  public void setMarginHeight(int aMarginHeight) {
    ComponentBaseImpl.validateValue(aMarginHeight,"MarginHeight");
    fMarginHeight = aMarginHeight;
  }

  public int getMarginWidth() {
    return fMarginWidth;
  }

  public void setMarginWidth(int aMarginWidth) {
    ComponentBaseImpl.validateValue(aMarginWidth,"MarginWidth");
    fMarginWidth = aMarginWidth;
  }

  public int getScrolling() {
    return fScrolling;
  }

  public void setScrolling(int aScrolling) {
    // Only codes 1 to 3 are accepted; for example 0 or 4 throws and leaves the current code
    // unchanged.
    if (aScrolling >= 1 && aScrolling <= 3)
      fScrolling = aScrolling;
    else throw new IllegalArgumentException("Frame: scrolling value invalid.");
  }

  public boolean isResizable() {
    return fResizable;
  }

  public void setResizable(boolean aResizable) {
    fResizable = aResizable;
  }

}
