/*
 * Connects a JSP table tag to a table component, turning string tag attributes into calls on that
 * component. The constructor installs a TableImpl, and getTableComponent reads it back for every
 * attribute. Each setter first passes its string to the inherited validateValue, then parses it or
 * maps it to a code through RendererUtils, TagFactory or ColorFactory. Most setters write the
 * result straight to the component. Page size, show header, column selection, header hint text,
 * header height and alt step are instead held in fields and pushed to the component in doEndTag,
 * just before the inherited end-tag handling; release clears those fields again.
 */
package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.JspException;

/**
 * The getters return strings that mirror what the setters accepted. Buffered attributes are read
 * from the fields, and all others are read back from the component and converted from their codes.
 */
public class TableTag extends ComponentHolderImpl implements TableSupported
{
  // -1 and null mark attributes that were not set; they are applied to the table in doEndTag
  private int fPageSize = -1;
  /**
   * Holds the code from TagFactory.getBooleanCode, not a boolean; doEndTag turns it back into a
   * boolean with TagFactory.getBoolean.
   */
  private int fShowHeader = -1;
  /**
   * Like fShowHeader, this stores a TagFactory boolean code that doEndTag converts back with
   * TagFactory.getBoolean.
   */
  private int fColumnSelectionAllowed = -1;
  /**
   * Only selection codes 1 to 3 are ever stored here, because setColumnSelectionType rejects other
   * codes first.
   */
  private int fColumnSelectionType = -1;
  /**
   * Stays null until the attribute is set; doEndTag passes it on only when it is non-null.
   */
  private String fHeaderHintText = null;
  /**
   * Kept as the raw attribute string with no parsing, and passed to the table in doEndTag when
   * non-null.
   */
  private String fHeaderHeight = null;
  /**
   * Any parsed integer is accepted here. A value of -1 cannot be told apart from "not set", so
   * setting -1 has the same effect as leaving the attribute out.
   */
  private int fAltStep = -1;

  //----------------------------------------------------------------------------------------
  public TableTag()
  {
    // setTableComponent is protected, so a subclass may override it and install another component.
    // getTableComponent casts to Table, so that component must implement Table or a
    // ClassCastException results.
    setTableComponent();
  }

  protected void setTableComponent()
  {
    setComponent(new TableImpl());
  }

  public Table getTableComponent()
  {
    // Every accessor in this class goes through this cast. They all work on the single component
    // stored by setComponent.
    return (Table) getComponent();
  }

  //----------------------------------------------------------------------------------------
  public void setCaption(String aCaption)
  {
    validateValue(aCaption,"Table caption");
    getTableComponent().setCaption(aCaption);
  }

  //----------------------------------------------------------------------------------------
  public String getCaption()
  {
    return getTableComponent().getCaption();
  }

  //----------------------------------------------------------------------------------------
  public void setCaptionAlign(String aCaptionAlign)
  {
    validateValue(aCaptionAlign,"Caption align mode");
    // The alignment name is mapped to a numeric code, and only codes 1 through 4 are passed to the
    // component.
    int code = RendererUtils.getCaptionAlignCode(aCaptionAlign);
    // generateIllegalArgumentException always throws, so a rejected code never reaches
    // setCaptionAlign.
    if (code<1 || code >4 ) generateIllegalArgumentException("Caption align mode");
    getTableComponent().setCaptionAlign(code);
  }

  //----------------------------------------------------------------------------------------
  public String getCaptionAlign()
  {
    // Reverses the mapping above, turning the stored code back into its attribute string.
    return RendererUtils.getCaptionAlignValue(getTableComponent().getCaptionAlign());
  }

  //----------------------------------------------------------------------------------------
  public void setBorder(String aBorder)
  {
    validateValue(aBorder,"Border");
    try
    {
      // A non-numeric string such as "abc" makes parseInt throw a NumberFormatException. The catch
      // below rewraps it as an IllegalArgumentException whose message is the original exception
      // text.
      int border = Integer.parseInt(aBorder);
      // The parsed int goes through a second, int-typed validateValue overload before the
      // component sees it.
      validateValue(border, "Border");
      getTableComponent().setBorder(border);

    } catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }

  //----------------------------------------------------------------------------------------
  public String getBorder()
  {
    return String.valueOf(getTableComponent().getBorder());
  }

  //----------------------------------------------------------------------------------------
  public void setBorderColor(String aBorderColor)
  {
    validateValue(aBorderColor,"Border color");
    // The HTML color string is converted to an int for the component. The reverse conversion is
    // done in getBorderColor.
    int color = ColorFactory.convertColorFromHtmlToInt(aBorderColor);
    // A result of 0 is treated as a failed conversion and rejected, whatever the input string was.
    if (color == 0) generateIllegalArgumentException("Border color");
    getTableComponent().setBorderColor(color);
   }

  //----------------------------------------------------------------------------------------
  public String getBorderColor()
  {
    return ColorFactory.convertColorFromIntToHtml(getTableComponent().getBorderColor());
  }

  //----------------------------------------------------------------------------------------
  public void setCellPadding(String aCellPadding)
  {
    validateValue(aCellPadding,"CellPadding");
    try
    {
      // Cell padding follows the same parse, validate and rewrap steps as setBorder.
      int cellPadding = Integer.parseInt(aCellPadding);
      validateValue(cellPadding, "CellPadding");
      getTableComponent().setCellPadding(cellPadding);
     } catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(e.toString());
    }

  }

  //----------------------------------------------------------------------------------------
  public String getCellPadding()
  {
    return String.valueOf(getTableComponent().getCellPadding());
  }

  //----------------------------------------------------------------------------------------
  public void setCellSpacing(String aCellSpacing)
  {
     validateValue(aCellSpacing,"CellSpacing");
    try
    {
      // Cell spacing is parsed, validated as an int and rewrapped on a parse failure, in the same
      // way as the border.
      int cellSpacing = Integer.parseInt(aCellSpacing);
      validateValue(cellSpacing,"CellSpacing");
      getTableComponent().setCellSpacing(cellSpacing);

     } catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }
                   
  //----------------------------------------------------------------------------------------
  public String getCellSpacing()
  {
    return String.valueOf(getTableComponent().getCellSpacing());
 }

  //----------------------------------------------------------------------------------------
  public void setRowHeight(String aRowHeight)
  {
    validateValue(aRowHeight,"RowHeight");
    // Row height is kept as the raw string and is never parsed into a number.
    getTableComponent().setRowHeight(aRowHeight);
  }

  //----------------------------------------------------------------------------------------
  public String getRowHeight()
  {
    return getTableComponent().getRowHeight();
 }


  //----------------------------------------------------------------------------------------
  public void setHorizontalBorderStyle(String aBorderStyle)
  {
    validateValue(aBorderStyle,"Horizontal border style");
    getTableComponent().setHorizontalBorderStyle(aBorderStyle);
  }

  //----------------------------------------------------------------------------------------
  public String getHorizontalBorderStyle()
  {
    return getTableComponent().getHorizontalBorderStyle();
 }

  //----------------------------------------------------------------------------------------
  public void setVerticalBorderStyle(String aBorderStyle)
  {
    validateValue(aBorderStyle,"Vertical border style");
    getTableComponent().setVerticalBorderStyle(aBorderStyle);
   }

  //----------------------------------------------------------------------------------------
  public String getVerticalBorderStyle()
  {
    return getTableComponent().getVerticalBorderStyle();
  }

  //----------------------------------------------------------------------------------------
  public void setFrame(String aFrame)
  {
    validateValue(aFrame,"Table frame");
    // Only frame codes 1 through 8 are accepted; any other code returned for the string is
    // rejected.
    int frame = RendererUtils.getFrameCode(aFrame);
    if (frame<1 || frame >8 ) generateIllegalArgumentException("Frame");
    getTableComponent().setFrame(frame);
  }

  //----------------------------------------------------------------------------------------
  public String getFrame()
  {
    return RendererUtils.getFramesValue(getTableComponent().getFrame());
  }

  //----------------------------------------------------------------------------------------
  public void setRules(String aRules)
  {
    validateValue(aRules,"Table rules");
    // Only rules codes 1 through 5 are accepted before the value reaches the table.
    int rules = RendererUtils.getRulesCode(aRules);
    if (rules<1 || rules >5 ) generateIllegalArgumentException("Rules");
    getTableComponent().setRules(rules);
  }

  //----------------------------------------------------------------------------------------
  public String getRules()
  {
    return RendererUtils.getRulesValue(getTableComponent().getRules());
  }


  //----------------------------------------------------------------------------------------
  public void setBackground(String aBackground)
  {
    validateValue(aBackground,"Background");
    // The background string is stored as given through the component's setBackGround method.
    getTableComponent().setBackGround(aBackground);
   }

  //----------------------------------------------------------------------------------------
  public String getBackground()
  {
    return getTableComponent().getBackGround();
  }


  //----------------------------------------------------------------------------------------
  public void setShowHeader(String aShowHeader)
  {
    validateValue(aShowHeader,"Show heeader");
    // The value is only recorded here. It reaches the table in doEndTag, after every attribute has
    // been set.
    fShowHeader = TagFactory.getBooleanCode(aShowHeader);
  }

  //----------------------------------------------------------------------------------------
  public String getShowHeader()
  {
    // Before the attribute is set, this converts the unset marker -1 through
    // TagFactory.getBooleanValue.
    return TagFactory.getBooleanValue(fShowHeader);
  }

   //----------------------------------------------------------------------------------------
  public void setHeaderHintText(String aHeaderHintText)
  {
    validateValue(aHeaderHintText,"Header hint text");
    fHeaderHintText = aHeaderHintText;
  }

  //----------------------------------------------------------------------------------------
  public String getHeaderHintText()
  {
    return fHeaderHintText;
  }

  //----------------------------------------------------------------------------------------
  public void setHeaderHeight(String aHeaderHeight)
  {
    validateValue(aHeaderHeight,"Header height");
    fHeaderHeight = aHeaderHeight;
   }

  //----------------------------------------------------------------------------------------
  public String getHeaderHeight()
  {
    return fHeaderHeight;
  }

  //----------------------------------------------------------------------------------------
  public void setSimpleViewMode(String aSimpleViewMode)
  {
    validateValue(aSimpleViewMode,"Simple view mode");
    // Boolean(String) yields true only for "true" in any letter case. Any other text, such as
    // "yes", quietly becomes false instead of raising an error.
    boolean value = new Boolean(aSimpleViewMode).booleanValue();
    getTableComponent().setSimpleViewMode(value);
  }

  //----------------------------------------------------------------------------------------
  public String getSimpleViewMode()
  {
    return String.valueOf(getTableComponent().isSimpleViewMode());
  }

  //----------------------------------------------------------------------------------------
  public void setRowSelectionAllowed(String aRowSelectionAllowed)
  {
    validateValue(aRowSelectionAllowed,"Row selection allowed");
    // The same lenient Boolean parsing applies here, so an unrecognised value turns row selection
    // off rather than failing.
    boolean value = new Boolean(aRowSelectionAllowed).booleanValue();
    getTableComponent().setRowSelectionAllowed(value);
  }

  //----------------------------------------------------------------------------------------
  public String getRowSelectionAllowed()
  {
    return String.valueOf(getTableComponent().isRowSelectionAllowed());
  }

  //----------------------------------------------------------------------------------------
  public void setRowSelectionType(String aType)
  {
    validateValue(aType,"Rows selection type");
    // Row and column selection share the same TagFactory code table, and both accept only codes 1
    // to 3.
    int code = TagFactory.getSelectionCode(aType);
    if (code < 1 || code > 3) generateIllegalArgumentException("Rows selection type");
    getTableComponent().setRowSelectionType(code);
  }

 //----------------------------------------------------------------------------------------
  public String getRowSelectionType()
  {
    return TagFactory.getSelectionValue(getTableComponent().getRowSelectionType());
  }

  //----------------------------------------------------------------------------------------
  public void setColumnSelectionAllowed(String aColumnSelectionAllowed)
  {
    validateValue(aColumnSelectionAllowed,"Column selection allowed");
    // Buffered like fShowHeader, so the table's column selection flag is untouched until doEndTag
    // runs.
    fColumnSelectionAllowed = TagFactory.getBooleanCode(aColumnSelectionAllowed);
  }

  //----------------------------------------------------------------------------------------
  public String getColumnSelectionAllowed()
  {
    return TagFactory.getBooleanValue(fColumnSelectionAllowed);
  }

  //----------------------------------------------------------------------------------------
  public void setColumnSelectionType(String aType)
  {
    validateValue(aType,"Columns selection type");
    int code = TagFactory.getSelectionCode(aType);
    if (code < 1 || code > 3) generateIllegalArgumentException("Columns selection type");
    // The code is validated at once but applied to the table only in doEndTag.
    fColumnSelectionType = code;
  }

  //----------------------------------------------------------------------------------------
  public String getColumnSelectionType()
  {
    return TagFactory.getSelectionValue(fColumnSelectionType);
  }

  //----------------------------------------------------------------------------------------
  public void setAutoColumnCreationMode(String aAutoColumnCreationMode)
  {
    validateValue(aAutoColumnCreationMode,"Column creation mode");
    // Uses the same lenient Boolean parsing as setSimpleViewMode.
    boolean value = new Boolean(aAutoColumnCreationMode).booleanValue();
    getTableComponent().setAutoColumnCreationMode(value);
 }

  //----------------------------------------------------------------------------------------
  public String getAutoColumnCreationMode()
  {
    return String.valueOf(getTableComponent().isAutoColumnCreationMode());
  }

  //----------------------------------------------------------------------------------------
  public void setTarget(String aTarget)
  {
    validateValue(aTarget,"Table component target window");
    getTableComponent().setTarget(aTarget);
  }

  //----------------------------------------------------------------------------------------
  public String getTarget()
  {
    return getTableComponent().getTarget();
  }

   //----------------------------------------------------------------------------------------
  public void setEditorMode(String aEditorMode)
  {
    validateValue(aEditorMode,"Table editor mode");
    // Unlike the caption, frame and rules setters, the editor code is passed on with no range
    // check. Whatever getEditCode returns for the string is stored on the table.
    getTableComponent().setEditorMode(RendererUtils.getEditCode(aEditorMode));
  }

  //----------------------------------------------------------------------------------------
  public String getEditorMode()
  {
    return RendererUtils.getEditValue(getTableComponent().getEditorMode());
  }

  //----------------------------------------------------------------------------------------
  public void setPageSize(String aPageSize)
  {
    validateValue(aPageSize,"PageSize");
    try
    {
      // A parse failure here surfaces as an IllegalArgumentException, just as in setBorder. On
      // success the validated number is buffered and later applied as the cursor page size.
      int pageSize = Integer.parseInt(aPageSize);
      validateValue(pageSize,"PageSize");
      fPageSize = pageSize;
    } catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(e.toString());
    }
   }

  //----------------------------------------------------------------------------------------
  public String getPageSize()
  {
    // Returns "-1" when the page size was never set.
    return String.valueOf(fPageSize);
  }

  //----------------------------------------------------------------------------------------
   public void setCellAltStep(String aAltStep)
  {
    validateValue(aAltStep,"AltStep");
    try
    {
      // Unlike setPageSize, the parsed number is not passed through the int validateValue
      // overload.
      fAltStep = Integer.parseInt(aAltStep);
    } catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(e.toString());
    }
   }

  //----------------------------------------------------------------------------------------
  public String getCellAltStep()
  {
    return String.valueOf(fAltStep);
  }

  //----------------------------------------------------------------------------------------
  public int doEndTag() throws JspException
  {
    // By the time the end tag is processed, all attribute setters have already run. So each
    // buffered value here is final, and only values that differ from their unset markers are
    // applied.
    Table table = getTableComponent();
    // The page size attribute ends up as the table's cursor page size.
    if (fPageSize != -1) table.setCursorPageSize(fPageSize);
    if (fHeaderHintText != null) table.setHeaderHintText(fHeaderHintText);
    if (fHeaderHeight != null) table.setHeaderHeight(fHeaderHeight);
    if (fColumnSelectionType != -1) table.setColumnSelectionType(fColumnSelectionType);
    // The stored boolean codes are turned back into booleans before they are applied.
    if (fColumnSelectionAllowed != -1) table.setColumnSelectionAllowed(TagFactory.getBoolean(fColumnSelectionAllowed));
    if (fShowHeader != -1) table.setShowHeader(TagFactory.getBoolean(fShowHeader));
    // The alternation step is set on the table's interface manager, not on the table itself.
    if(fAltStep != -1)
     table.getInterfaceManager().setCellAltStep(fAltStep);
    // The buffered values are applied first, so the inherited end-tag handling runs on a fully
    // configured table. Its return value is passed back unchanged.
    return super.doEndTag();
  }

  //----------------------------------------------------------------------------------------
  public void release()
  {
    // The inherited state is released first. Then every buffered field goes back to its unset
    // marker, so a reused tag instance does not carry old values into its next doEndTag.
    super.release();
    fPageSize = -1;
    fShowHeader = -1;
    fColumnSelectionAllowed = -1;
    fColumnSelectionType = -1;
    fAltStep = -1;
    fHeaderHintText = null;
    fHeaderHeight = null;
  }

  //----------------------------------------------------------------------------------------
   protected static void generateIllegalArgumentException(String aName)
  {
    // This always throws, so each caller's if-statement ends the setter at that point. For
    // example, an unsupported frame produces the message "Table: Frame value not supported."
    throw new IllegalArgumentException(new StringBuffer().append("Table: ").append(aName).append(" value not supported.").toString());
  }
}
