/*
 * Holds and validates the table-style settings shared by grid layouts: alignments, padding,
 * spacing, border and rules. The row and column counts are left to subclasses. Out-of-range
 * alignments and rules throw IllegalArgumentException, while negative padding, spacing or border
 * throw IllegalStateException.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.support.components.container.Container;

/**
 * The basic implementation of the {@link GridBasedLayoutManager}
 * 
 */
public abstract class GridBasedLayoutManagerImpl extends LayoutManagerImpl implements GridBasedLayoutManager{

  /**
   * Each default sits inside its accepted range except rules, whose -1 cannot be set again once
   * rules have been changed.
   */
  protected int fAlign        = 3;
  protected int fValign       = 2;
  protected int fCellPadding  = 0;
  protected int fCellSpacing  = 0;
  protected int fBorder       = 0;
  protected int fRules        = -1;
  
  public abstract int getCountRows(Container aContainer);

  public abstract int getCountColumns(Container aContainer);

  public void setDefaultAlign(int aAlign){
    // generateNotSupported always throws, so the assignment below only runs for values 1 to 3.
    if(aAlign < 1 || aAlign > 3){
      generateNotSupported("Align");
    }
    fAlign = aAlign;
  }

  public int  getDefaultAlign(){
    return fAlign;
  }

  public void setDefaultValign(int aValign){
    if(aValign < 1 || aValign > 5){
      generateNotSupported("Valign");
    }
    fValign = aValign;
  }

  public int  getDefaultValign(){
    return fValign;
  }

  public void setCellPadding(int aCellPadding){
    // Zero is accepted; only negative values are rejected.
    validateValue(aCellPadding, "CellPadding");
    fCellPadding = aCellPadding;
  }

  public int getCellPadding(){
    return fCellPadding;
  }

  public void setCellSpacing(int aCellSpacing){
    validateValue(aCellSpacing, "CellSpacing");
    fCellSpacing = aCellSpacing;
  }

  public int getCellSpacing(){
    return fCellSpacing;
  }

  public int getBorder(){
    return fBorder;
  }

  public void setBorder(int aBorder){
    validateValue(aBorder, "Border");
    fBorder = aBorder;
  }

  public int getRules(){
    return fRules;
  }

  public void setRules(int aRules){
    // Rules accept 1 to 5, checked inline rather than through generateNotSupported, but raising
    // the same exception type.
    if(aRules < 1 || aRules > 5){
      throw new IllegalArgumentException("LayoutManamger: Rules value invalid.");
    }
    fRules = aRules;
  }

  private void validateValue(int aValue, String aName){
    if(aValue < 0){
      throw new IllegalStateException("LayoutManager: "+aName+" must be positive.");
    }
  }

  private void generateNotSupported(String aName){
    throw new IllegalArgumentException("LayoutManager: "+aName+" value not supported.");
  }

}
