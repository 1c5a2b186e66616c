package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.support.components.container.Container;

/**
 * The interface for layout-managers which support a matrix.<br>
 * It adds a count of rows and columns and the cell settings to the basic layout-functionality. 
 *
 */
public interface GridBasedLayoutManager extends LayoutManager{
  /**
   * The only two values setDirection accepts.
   */
  int LAYOUT_DIRECTION_VERTICAL    = 1;
  int LAYOUT_DIRECTION_HORIZONTAL   = 2;

  /**
   * Implementations may call doLayout here, which can reorder the container's children.
   */
  int getCountRows(Container aContainer);
  int getCountColumns(Container aContainer);

  void setDefaultAlign(int aAlign);
  int getDefaultAlign();

  void setDefaultValign(int aValign);
  int getDefaultValign();

  void setCellPadding(int aCellPadding);
  int getCellPadding();

  void setCellSpacing(int aCellSpacing);
  int getCellSpacing();

  void setBorder(int aBorder);
  int getBorder();

  void setRules(int aRules);
  int getRules();

}
