/*
 * Builds the toolbar data tree when the bean is constructed, as three pages added in order with
 * ids "page1", "page2" and "page3". Each helper creates a PageImpl, adds one PageHeaderImpl first
 * and then its PageItemImpl entries, so on every page the header comes before the items. Headers
 * and items both take text, hint text and image paths relative to the page; the three headers, and
 * only item1 among the items, also get a highlight image. ToolBarSelectionModelBean refers to the
 * third page by its id string.
 */
package testingapplication.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.Page;
import com.ixmevio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

public class ToolBarDataModelBean extends BaseTreeDataModelImpl
{
  public ToolBarDataModelBean()
  {
    addElement(createFirstPage());
    addElement(createSecondPage());
    addElement(createThirdPage());
  }


  /**
   * Returns "page1": header Group1, then five items, from Book to item5.
   */
  private Page createFirstPage()
  {
    Page page = new PageImpl();
    // This id is the string a selection model must name to pick this page, as
    // ToolBarSelectionModelBean does with "page3".
    page.setPageId("page1");
    
    PageHeaderImpl group1 = new PageHeaderImpl();
    
    group1.setText("Group1");
    group1.setHintText("Group1");
    group1.setDefaultImage("../../repository/images/image.gif");
    group1.setHightLightImage("../../repository/images/rollOver.gif");
    
    // The header is added before any item, so it comes first among the page's elements.
    page.addElement(group1);
    
    PageItemImpl item1 = new PageItemImpl();
    
    item1.setText("Book");
    item1.setHintText("Book");
    item1.setDefaultImage("../../repository/images/image.gif");
    // The only item on any page given a highlight image; every other item sets just a default
    // image.
    item1.setHightLightImage("../../repository/images/rollOver.gif");
    page.addElement(item1);
    
    PageItemImpl item2 = new PageItemImpl();
    
    item2.setText("Cards");
    item2.setHintText("Cards");
    item2.setDefaultImage("../../repository/images/cards.gif");
    page.addElement(item2);
    
    PageItemImpl item3 = new PageItemImpl();
    
    item3.setText("Computer");
    item3.setHintText("Computer");
    item3.setDefaultImage("../../repository/images/computer.gif");
    page.addElement(item3);
    
    PageItemImpl item4 = new PageItemImpl();
    
    item4.setText("Forum");
    item4.setHintText("Forum");
    item4.setDefaultImage("../../repository/images/forums.gif");
    page.addElement(item4);
    
    PageItemImpl item5 = new PageItemImpl();
  
    item5.setText("item5");
    item5.setHintText("item5");
    item5.setDefaultImage("../../repository/images/games.gif");
    page.addElement(item5);
    
    return page;
  }

  /**
   * Returns "page2": header Group2, then the Mobile and Photo items.
   */
  private Page createSecondPage()
  {
    Page page = new PageImpl();
    page.setPageId("page2");
    
    PageHeaderImpl group2 = new PageHeaderImpl();
    
    group2.setText("Group2");
    group2.setHintText("Group2");
    group2.setDefaultImage("../../repository/images/image.gif");
    group2.setHightLightImage("../../repository/images/rollOver.gif");

    page.addElement(group2);
    
    PageItemImpl item6 = new PageItemImpl();
    
    item6.setText("Mobile");
    item6.setHintText("Mobile");
    item6.setDefaultImage("../../repository/images/mobile.gif");
    page.addElement(item6);

    PageItemImpl item7 = new PageItemImpl();
    
    item7.setText("Photo");
    item7.setHintText("Photo");
    item7.setDefaultImage("../../repository/images/photo.gif");
    page.addElement(item7);

    return page;
  }

  /**
   * Returns "page3", the page ToolBarSelectionModelBean selects: header Group3, then Sound, Video
   * and Work.
   */
  private Page createThirdPage()
  {
    Page page = new PageImpl();
    page.setPageId("page3");
    
    PageHeaderImpl group3 = new PageHeaderImpl();
    
    group3.setText("Group3");
    group3.setHintText("Group3");
    group3.setDefaultImage("../../repository/images/image.gif");
    group3.setHightLightImage("../../repository/images/rollOver.gif");
    page.addElement(group3);
    
    PageItemImpl item8 = new PageItemImpl();
    
    item8.setText("Sound");
    item8.setHintText("Sound");
    item8.setDefaultImage("../../repository/images/sound.gif");
    page.addElement(item8);

    PageItemImpl item9 = new PageItemImpl();
    
    item9.setText("Video");
    item9.setHintText("Video");
    item9.setDefaultImage("../../repository/images/video.gif");
    page.addElement(item9);

    PageItemImpl item10 = new PageItemImpl();
    
    item10.setText("Work");
    item10.setHintText("Work");
    item10.setDefaultImage("../../repository/images/work.gif");
    page.addElement(item10);    

    return page;
  }

}
