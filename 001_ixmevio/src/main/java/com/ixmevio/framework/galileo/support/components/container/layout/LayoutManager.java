package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.support.components.container.Container;

/**
 * 
 * General interface of the Layout Manager.<br>
 * It responsible for layout components in the container and for to calculate position of each component.
 *
 * Base implementation of Layout Manager is the class {@link LayoutManagerImpl}.
 * 
 */
public interface LayoutManager {

  /**
   * Add and remove change only the manager's own record; doLayout rebuilds that record from the
   * container.
   */
  void addLayoutComponent(Component aComponent);

  void removeLayoutComponent(Component aComponent);

  void removeAllLayoutComponents();

  /**
   * Synchronizes the layout components with the components of the container.
   * For to create a "<code>doLayout</code>" we get from the container its children
   * ( {@link com.ixmevio.framework.galileo.support.components.container.Container#getComponentsArray()} ).
   *
   * @param aContainer
   */
  void doLayout(Container aContainer);

  /**
   * This method delegate the task of display to the Renderer of the layout-manager
   * by setting it on the container.
   *
   */
  void delegateRenderer(Container aContainer);

  /**
   * A Layout-Manager have to have a Renderer which can draw components.<br>
   * For example the {@link com.ixmevio.framework.galileo.support.components.container.layout.FlowLayoutManager} have
   * the {@link com.ixmevio.framework.galileo.renderers.html.container.layout.GridLayoutRenderer}.
   *
   */
  void setRenderer(Renderer aRenderer);

  /**
   * Each layout manager shown sets a renderer in its constructor, so this is set once construction
   * ends.
   */
  Renderer getRenderer();

  /**
   * The base implementation accepts 1 to 4 and defaults to 4.
   */
  void setOverflow(int aOverflow);

  int getOverflow();

}
