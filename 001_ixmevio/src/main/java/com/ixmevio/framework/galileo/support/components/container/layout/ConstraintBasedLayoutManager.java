/*
 * Layout managers that place components by a Constraint, listing and counting the members for a
 * given constraint, with numeric border regions.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Constraint;

import java.util.Iterator;

/**
 * The interface which have to implement all layout manager that support a constraint.
 *
 */
public interface ConstraintBasedLayoutManager extends GridBasedLayoutManager {
  /**
   * CENTER shares 0 with MIN, and MAX aliases NORTH, so valid regions span 0 to 4.
   */
  int BORDER_MIN_VALUE  = 0;
  int BORDER_CENTER_VALUE = 0;
  int BORDER_WEST_VALUE   = 1;
  int BORDER_SOUTH_VALUE  = 2;
  int BORDER_EAST_VALUE   = 3;
  int BORDER_NORTH_VALUE  = 4;
  int BORDER_MAX_VALUE    = BORDER_NORTH_VALUE;

  int BORDER_LAYOUT_NORTH_SOUTH     = BORDER_WEST_VALUE;
  int BORDER_LAYOUT_EAST_WEST       = BORDER_SOUTH_VALUE;

  Iterator getLayoutComponents(Constraint aConstraint);

  int getCountLayoutComponents(Constraint aConstraint);

}
