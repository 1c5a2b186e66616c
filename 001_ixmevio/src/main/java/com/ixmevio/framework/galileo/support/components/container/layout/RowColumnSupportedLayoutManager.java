package com.ixmevio.framework.galileo.support.components.container.layout;

/**
 * The basic implementation with Rows/Columns functionality.
 * <p/>
 * In particular the LayoutManager support 
 * a test on limitation with container capacity if {@link LayoutManagerPolicy#generateExceptionIfCapacityOfConstainerLessCountOfComponents()}
 * is true.
 * 
 */
public abstract class RowColumnSupportedLayoutManager extends GridBasedLayoutManagerImpl{

  /**
   * -1 means not set and computed from the child count. The setters reject 0 and negatives, so
   * once set a value cannot go back to -1.
   */
  protected int fColumns = -1;
  protected int fRows = -1;

  public RowColumnSupportedLayoutManager(){
    super();
  }

  /**
   * While the count of rows is not set (-1) it is automatically calculated by the getCountRows method
   * @param aRows
   */
  public void setRows(int aRows){
    validateValue(aRows, "A count of rows");
    fRows = aRows;
  }

  public int getRows(){
    return fRows;
  }

  /**
   * While the count of columns is not set (-1) it is automatically calculated by the getCountColumns method
   * @param aColumns
   */
  public void setColumns(int aColumns){
    validateValue(aColumns, "A count of columns");
    fColumns = aColumns;
  }

  public int getColumns(){
    return fColumns;
  }

  private static void validateValue(int aValue, String aName){
    // Zero is rejected as well as negatives, so a set count is always at least 1.
    if(aValue <= 0){
      throw new IllegalArgumentException("LayoutManager: "+aName+" can't be negative.");
    }
  }

}
