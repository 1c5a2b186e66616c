package com.ixmevio.framework.galileo.support.components.frame;

/**
 * Static switches that decide whether re-setting a container property throws; both return false.
 */
public class FrameContainerPolicy {
    /** Generate Exception if frame container already has setted rawHtml
   * @return true if generate Exception
   * @see FrameContainer#setRawHtml(com.ixmevio.framework.galileo.support.components.rawdata.RawData)
   */
  public static boolean generateExceptionIfFrameContainerAlreadyHasRawHthml() {
    return false;
  }

  /** Generate Exception if frame container already has setted layout manager.
   * @see FrameContainer#setFrameLayoutManager(com.ixmevio.framework.galileo.support.components.frame.layout.FrameLayoutManager)
   * @return true if generate Exception
   */
  public static boolean generateExceptionIfFrameContainerAlreadyHasLayoutManager() {
    return false;
  }

}
