package com.ixmevio.galileo.client.jsp.html.frame;

import com.ixmevio.framework.galileo.support.components.frame.FrameContainer;

/**
 * Implementation of this interface contains FrameContainer
 * See FrameSupported for detailed information.
 **/
public interface FrameContainerSupported extends FrameSupported {

  /**
   * Frame Container tag
   **/
  public final Class ANCESTOR_CONTAINER_CLASS = loadAncestorContainerClass();

  /**
   * Loads ANCESTOR_CONTAINER_CLASS .
   * @return Class for the ANCESTOR_CONTAINER_CLASS
   * @throws NoClassDefFoundError if class hasn't loaded
   **/

  static Class loadAncestorContainerClass() {
    Class aClass;
    try {
      // Loads this interface by its own name, so ANCESTOR_CONTAINER_CLASS equals
      // FrameContainerSupported.class. A load failure becomes NoClassDefFoundError during
      // interface initialisation.
      aClass = Class.forName("com.ixmevio.galileo.client.jsp.html.frame.FrameContainerSupported");
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return aClass;
  }

  /**
   * Return com.ixmevio.framework.galileo.support.components.frame.FrameContainer object
   **/
  public FrameContainer getFrameContainer();
}
