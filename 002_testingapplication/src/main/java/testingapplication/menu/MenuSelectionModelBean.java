/*
 * Starts with the selection "0,1,1", matching the index strings of Example1, Example3 and
 * Example7.
 */
package testingapplication.menu;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class MenuSelectionModelBean extends BaseTreeSelectionModelImpl
{
  public MenuSelectionModelBean()
  {
   setCurrentSelection("0,1,1");
  }
}
