/*
 * Starts with the page whose id ToolBarDataModelBean sets to "page3" selected.
 */
package testingapplication.toolbar;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class ToolBarSelectionModelBean extends BaseTreeSelectionModelImpl
{
  public ToolBarSelectionModelBean()
  {
    setCurrentSelection("page3");
  }
}
