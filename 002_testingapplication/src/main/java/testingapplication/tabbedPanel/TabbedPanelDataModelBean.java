/*
 * Builds the tab list when the bean is constructed. Each helper returns one LabelModelImpl holding
 * display text, hint text and image paths relative to the page, and the constructor appends them
 * with addValue, so call order is tab order: Home, Products, Consulting, Company, Buy. Only the
 * Home tab sets highlight and active images; the other four set just their default and small
 * default images.
 */
package testingapplication.tabbedPanel;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModelImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;

public class TabbedPanelDataModelBean extends ListDataModelImpl
{
  public TabbedPanelDataModelBean()
  {
    addValue(createFirstTab());
    addValue(createSecondTab());
    addValue(createThirdTab());
    addValue(createFourthTab());
    addValue(createFifthTab());
  }
    
  /**
   * Home is the only tab that gives separate images for highlight and active states, and it uses
   * rollOver.gif for both.
   */
  private LabelModel createFirstTab()
  {
    LabelModel tab=new LabelModelImpl();
    
    tab.setText("Home");
    tab.setHintText("Go to home");
    
    tab.setDefaultImage("../../repository/images/image.gif");
    tab.setDefaultSmallImage("../../repository/images/image.gif");
    
    // The same file serves as the normal-size and small highlight image, and again below for the
    // active images.
    tab.setHightLightImage("../../repository/images/rollOver.gif");
    tab.setHightLightSmallImage("../../repository/images/rollOver.gif");
    
    tab.setActiveImage("../../repository/images/rollOver.gif");
    tab.setActiveSmallImage("../../repository/images/rollOver.gif");
    
    return tab;
  }
  
  
  /**
   * This tab and the three after it set only text, hint and default images, so any highlight or
   * active look comes from whatever LabelModelImpl has by default.
   */
  private LabelModel createSecondTab()
  {
    LabelModel tab=new LabelModelImpl();
    
    tab.setText("Products");
    tab.setHintText("Offered products");
    tab.setDefaultImage("../../repository/images/WebModule.gif");
    tab.setDefaultSmallImage("../../repository/images/WebModule.gif");
    
    return tab;
  }
  
  private LabelModel createThirdTab()
  {
    LabelModel tab=new LabelModelImpl();
    
    tab.setText("Consulting");
    tab.setHintText("Offered services");
    tab.setDefaultImage("../../repository/images/Module.gif");
    tab.setDefaultSmallImage("../../repository/images/Module.gif");
    
    return tab;
  }

  private LabelModel createFourthTab()
  {
    LabelModel tab=new LabelModelImpl();
    
    tab.setText("Company");
    tab.setHintText("Company info");
    tab.setDefaultImage("../../repository/images/EJBModule.gif");
    tab.setDefaultSmallImage("../../repository/images/EJBModule.gif");
    
    return tab;
  }
  
  private LabelModel createFifthTab()
  {
    LabelModel tab=new LabelModelImpl();
    
    tab.setText("Buy");
    tab.setHintText("Buy the products");
    tab.setDefaultImage("../../repository/images/dollar.gif");
    tab.setDefaultSmallImage("../../repository/images/dollar.gif");
    return tab;
  }
}
