/*
 * Stores header settings in plain fields behind the Header getters and setters. The constructor
 * makes sure a column model and a renderer are present, using an empty ColumnModelImpl and a
 * DefaultHeaderRenderer. Those two setters reject null afterwards, while text, height and flags
 * accept any value. The align and valign setters check ranges and throw IllegalArgumentException
 * outside them.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.table.DefaultHeaderRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.HeaderRenderer;

public class HeaderImpl implements Header {

  protected ColumnModel fTableColumnModel;
  protected HeaderRenderer fTableHeaderRenderer;

  protected boolean fShowHeader = true;
  protected boolean fNoWrapMode = false;
  protected boolean fHighLightAllowed = true;
  protected String fHintText = "Double click to sort";
  protected String fHeight = null;
  /**
   * The default 3 is the top of the range setAlignMode accepts.
   */
  protected int fAlignMode = 3;
  /**
   * Starts at -1, outside the 1 to 5 range setValignMode accepts, so once set it cannot return to
   * -1.
   */
  protected int fValignMode = -1;

  public HeaderImpl(ColumnModel aTableColumnModel) {
    super();
    // A null model is replaced by createDefaultColumnModel, and the renderer is the one from
    // createDefaultRenderer until set later. Both factory methods are protected, so a subclass can
    // supply its own defaults.
    if (aTableColumnModel != null) setTableColumnModel(aTableColumnModel);
    else setTableColumnModel(createDefaultColumnModel());
    setDefaultTableHeaderRenderer(createDefaultRenderer());
  }

  public HeaderImpl() {
    this(null);
  }

  public void setTableColumnModel(ColumnModel aTableColumnModel) {
    validateValue(aTableColumnModel, "Table column model");
    fTableColumnModel = aTableColumnModel;
  }

  public ColumnModel getTableColumnModel() {
    return fTableColumnModel;
  }

  public void setShowHeader(boolean aShowHeader) {
    fShowHeader = aShowHeader;
  }

  public boolean isShowHeader() {
    return fShowHeader;
  }

  public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
    validateValue(aTableHeaderRenderer, "Table header renderer");
    fTableHeaderRenderer = aTableHeaderRenderer;
  }

  public HeaderRenderer getDefaultHeaderRenderer() {
    return fTableHeaderRenderer;
  }

  protected ColumnModel createDefaultColumnModel() {
    return new ColumnModelImpl();
  }

  protected HeaderRenderer createDefaultRenderer() {
    return new DefaultHeaderRenderer();
  }


  public void setHintText(String aHintText) {
    fHintText = aHintText;
  }

  public String getHintText() {
    return fHintText;
  }

  public void setNoWrapMode(boolean aNoWrapMode) {
    fNoWrapMode = aNoWrapMode;
  }

  public boolean isNoWrapMode() {
    return fNoWrapMode;
  }

  public void setAlignMode(int aAlign) {
    if (aAlign < 1 || aAlign > 3)
      throw new IllegalArgumentException("Table header: Align has wrong value.");
    fAlignMode = aAlign;
  }

  public int getAlignMode() {
    return fAlignMode;
  }

  public void setValignMode(int aValign) {
    if (aValign < 1 || aValign > 5)
      throw new IllegalArgumentException("Table header: Valign has wrong value.");
    fValignMode = aValign;
  }

  public int getValignMode() {
    return fValignMode;
  }

  public void setHeight(String aHeight) {
    fHeight = aHeight;
  }

  public String getHeight() {
    return fHeight;
  }

  public void setHighLightAllowed(boolean aHighLightAllowed) {
    fHighLightAllowed = aHighLightAllowed;
  }

  public boolean isHighLightAllowed() {
    return fHighLightAllowed;
  }


  protected static void validateValue(Object aValue, String aName) {
    // Shared null check for the column model and renderer setters; the message names the setting.
    if (aValue == null)
      throw new IllegalArgumentException("TableHeader: "+aName+" can't be null.");
  }


}
