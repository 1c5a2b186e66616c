/*
 * Declares the per-table presentation settings a table renderer reads while drawing: colours, sort
 * images and alt texts, hint texts, alignment, row height, editor modes, JavaScript handler names
 * and list data models for renderers and editors. An implementation is tied to one Table and one
 * TableRenderer through the paired setters and getters. Most setters take one table-wide value,
 * while the matching getters take column or row and column indices. The header and cell getters
 * also take focus, selection, sort or edit flags, so the answer can depend on position and state.
 * The priority and alternation constants give the numeric codes used for those states and for cell
 * striping.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.table.TableRenderer;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

import java.util.Locale;

public interface InterfaceManager {

   /**
    * Header state ranks, highest first: focused 3, selected 2, sorted 1, default 0; a header that
    * is both focused and sorted ranks 3 against 1.
    */
   public final static int PRIOTITY_HEADER_FOCUSED = 3;
   public final static int PRIOTITY_HEADER_SELECTED = 2;
   public final static int PRIOTITY_HEADER_SORTED = 1;
   public final static int PRIOTITY_HEADER_DEFAULT = 0;

   /**
    * Cell state ranks use the same scale, with edited in the place that sorted holds for headers.
    */
   public final static int PRIOTITY_CELL_FOCUSED = 3;
   public final static int PRIOTITY_CELL_SELECTED = 2;
   public final static int PRIOTITY_CELL_EDITED = 1;
   public final static int PRIOTITY_CELL_DEFAULT = 0;

   /**
    * Codes for the cell alternation type; MIN and MAX equal the horizontal and custom codes, so
    * the defined range is 0 to 2, with 1 meaning vertical.
    */
   public final static int ALT_CELL_MIN_VALUE = 0;
   public final static int ALT_CELL_HORIZONTAL = 0;
   public final static int ALT_CELL_VERTICAL = 1;
   public final static int ALT_CELL_CUSTOM = 2;
   public final static int ALT_CELL_MAX_VALUE = 2;


   public Table getTable();

   public void setTable(Table aTable);

   public void setLocale(Locale aLocale);

   public Locale getLocale();

   public TableRenderer getRenderer();

   public void setRenderer(TableRenderer aRenderer);

   /**
    * Gives the editor mode for a single cell, whereas Table.setEditorMode holds one table-wide
    * default.
    */
   public int getEditorMode(int aRowIndex, int aColumnIndex);

   public int getHeaderAlignMode(int aColumnIndex);

   public int getHeaderValignMode(int aColumnIndex);

   public String getHeaderHintText(int aColumnIndex);

   public String getCellHintText(int aRowIndex, int aColumnIndex);

   public int getCellAlignMode(int aRowIndex, int aColumnIndex);

   public int getCellValignMode(int aRowIndex, int aColumnIndex);

   /**
    * Three header images cover the ascending, descending and unsorted cases, each with its own alt
    * text set below.
    */
   public void    setHeaderSortedAscImage(String aValue);

   public String getHeaderSortedAscImage();

   public void    setHeaderSortedDscImage(String aValue);

   public String getHeaderSortedDscImage();

   public void    setHeaderUnSortedImage(String aValue);

   public String getHeaderUnSortedImage();

   public void   setHeaderUnSortedAltText(String aText);

   public String getHeaderUnSortedAltText();

   /**
    * Row height is a String per row, the same type Table.setRowHeight takes.
    */
   public String getRowHeight(int aRowIndex);

   public void   setHeaderSortedAscAltText(String aText);

   public String getHeaderSortedAscAltText();

   public void   setHeaderSortedDscAltText(String aText);

   public String getHeaderSortedDscAltText();

   /**
    * Picks a header image and alt text from focus and selection flags plus the column number; the
    * sort state is not a parameter here.
    */
   public String getHeaderImage(boolean aFocused, boolean aSelected, int aColumnNum);

   public String getHeaderAltText(boolean aFocused, boolean aSelected, int aColumnNum);

   /**
    * Step and type for alternating cell colours; the type takes the ALT_CELL codes above.
    */
   public void setCellAltStep(int aStep);

   public int  getCellAltStep();

   public void setCellAltType(int aCellAltType);

   public int  getCellAltType();

   public void setHeaderDefaultBackground(int aColor);

   public int getHeaderDefaultBackground();

   public void setHeaderSortedBackground(int aColor);

   public int getHeaderSortedBackground();

   public void setHeaderFocusedBackground(int aColor);

   public int getHeaderFocusedBackground();

   public void setHeaderSelectedBackground(int aColor);

   public int  getHeaderSelectedBackground();

   /**
    * Combines focus, selection and sort flags with the column number into one colour int; the
    * PRIOTITY_HEADER constants rank these same three states.
    */
   public int getHeaderBackground(boolean aFocused, boolean aSelected, boolean aSorted, int aColumnNum);

   public void setHeaderDefaultForeground(int aColor);

   public int getHeaderDefaultForeground();

   public void setHeaderSortedForeground(int aColor);

   public int getHeaderSortedForeground();

   public void setHeaderFocusedForeground(int aColor);

   public int getHeaderFocusedForeground();

   public void setHeaderSelectedForeground(int aColor);

   public int  getHeaderSelectedForeground();

   public int getHeaderForeground(boolean aFocused, boolean aSelected, boolean aSorted, int aColumnNum);

   public void setCellDefaultBackground(int aColor);

   public int getCellDefaultBackground();

   public void setCellAltBackground(int aColor);

   public int getCellAltBackground();

   public void setCellFocusedBackground(int aColor);

   public int getCellFocusedBackground();

   public void setCellSelectedBackground(int aColor);

   public int  getCellSelectedBackground();

   public void setCellEditedBackground(int aColor);

   public int  getCellEditedBackground();

   /**
    * Takes a row as well as a column alongside the focus, selection and edit flags; the
    * PRIOTITY_CELL constants rank these states.
    */
   public int getCellBackground(boolean aFocused, boolean aSelected, boolean aEdited, int aRowNum, int aColumnNum);

   public void setCellDefaultForeground(int aColor);

   public int getCellDefaultForeground();

   public void setCellAltForeground(int aColor);

   public int getCellAltForeground();

   public void setCellFocusedForeground(int aColor);

   public int getCellFocusedForeground();

   public void setCellSelectedForeground(int aColor);

   public int getCellSelectedForeground();

   public void setCellEditedForeground(int aColor);

   public int getCellEditedForeground();

   public int getCellForeground(boolean aFocused, boolean aSelected, boolean aEdited, int aRowNum, int aColumnNum);

   /**
    * Each cell and header event handler is set once as a function name string and read back by
    * position.
    */
   public void setCellJScriptFunctionOnMouseOver(String aFunction);

   public String getCellJScriptFunctionOnMouseOver(int aRowNum, int aColumnNum);

   public void setCellJScriptFunctionOnMouseOut(String aFunction);

   public String getCellJScriptFunctionOnMouseOut(int aRowNum, int aColumNum);

   public void setCellJScriptFunctionOnClick(String aFunction);

   public String getCellJScriptFunctionOnClick(int aRowNum, int aColumnNum);

   public void setCellJScriptFunctionOnDblClick(String aFunction);

   public String getCellJScriptFunctionOnDblClick(int aRowNum, int aColumnNum);

   public void setHeaderJScriptFunctionOnMouseOver(String aFunction);

   public String getHeaderJScriptFunctionOnMouseOver(int aColumnNum);

   public void setHeaderJScriptFunctionOnMouseOut(String aFunction);

   public String getHeaderJScriptFunctionOnMouseOut(int aColumNum);

   public void setHeaderJScriptFunctionOnClick(String aFunction);

   public String getHeaderJScriptFunctionOnClick(int aColumnNum);

   public void setHeaderJScriptFunctionOnDblClick(String aFunction);

   public String getHeaderJScriptFunctionOnDblClick(int aColumnNum);

   /**
    * The data-model-changed handler is the only JavaScript getter here that takes no index.
    */
   public void setJScriptFunctionOnDataModelChanged(String aFunction);

   public String getJScriptFunctionOnDataModelChanged();


   /**
    * Handlers for an edited cell's data change, focus and blur, each read by row and column.
    */
   public void setJScriptFunctionOnEditDataChanged(String aFunction);
   public String getJScriptFunctionOnEditDataChanged(int aRowNum, int aColumnNum);
   public void setJScriptFunctionOnEditFocus(String aFunction);
   public String getJScriptFunctionOnEditFocus(int aRowNum, int aColumnNum);
   public void setJScriptFunctionOnEditBlur(String aFunction);
   public String getJScriptFunctionOnEditBlur(int aRowNum, int aColumnNum);


   /**
    * A renderer list model can be set for one cell or for a whole column, but it is always read by
    * row and column.
    */
   public void setRendererDataModel(int aRowNum, int aColumnNum, ListDataModel aDataModel);

   public void setRendererDataModel(int aColumnNum, ListDataModel aDataModel);

   public ListDataModel getRendererDataModel(int aRowNum, int aColumnNum);

   /**
    * Editor list models use the same two-level setting, cell or column, and per-cell reading.
    */
   public void setEditorDataModel(int aRowNum, int aColumnNum, ListDataModel aDataModel);

   public void setEditorDataModel(int aColumnNum, ListDataModel aDataModel);

   public ListDataModel getEditorDataModel(int aRowNum, int aColumnNum);

   public void setPageContextRendering(boolean aRendering);

   public boolean isPageContextRendering();


}
