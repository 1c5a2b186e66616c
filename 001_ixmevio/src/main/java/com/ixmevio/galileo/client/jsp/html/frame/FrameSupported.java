package com.ixmevio.galileo.client.jsp.html.frame;

import com.ixmevio.framework.galileo.support.components.frame.Frame;
import com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolder;

/**
 * Implementation of this interface holds a Frame.
 **/
public interface FrameSupported extends ComponentBaseHolder {

  /**
   * Any tag holding a Frame exposes it through this pair of accessors.
   */
  public void setFrame(Frame aFrame);
  public Frame getFrame();

}
