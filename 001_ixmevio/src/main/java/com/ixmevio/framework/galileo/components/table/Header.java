/*
 * Settings for a table header, each as a get and set pair: the column model it shows, its default
 * renderer, visibility, hint text, wrapping, alignment, height and highlighting.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

public interface Header {

  public void setTableColumnModel(ColumnModel aTableColumnModel);
  public ColumnModel getTableColumnModel();

  public void setShowHeader(boolean aShowHeader);
  public boolean isShowHeader();

  public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer);
  public HeaderRenderer getDefaultHeaderRenderer();

  public void setHintText(String aHintText);
  public String getHintText();

  public void setNoWrapMode(boolean aNoWrapMode);
  public boolean isNoWrapMode();

  /**
   * Align and valign are int codes; HeaderImpl accepts 1 to 3 for align and 1 to 5 for valign.
   */
  public void setAlignMode(int aAlign);
  public int getAlignMode();

  public void setValignMode(int aValign);
  public int getValignMode();

  public void setHeight(String aHeight);
  public String getHeight();

  public void setHighLightAllowed(boolean aHighLightAllowed);
  public boolean isHighLightAllowed();


}
