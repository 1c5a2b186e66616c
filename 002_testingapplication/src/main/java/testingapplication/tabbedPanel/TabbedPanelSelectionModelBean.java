/*
 * Starts with list position 4 selected, among the five tabs TabbedPanelDataModelBean adds.
 */
package testingapplication.tabbedPanel;

import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModelImpl;

public class TabbedPanelSelectionModelBean extends ListSelectionModelImpl
{
  public TabbedPanelSelectionModelBean()
  {
    select(4);
  }
}
