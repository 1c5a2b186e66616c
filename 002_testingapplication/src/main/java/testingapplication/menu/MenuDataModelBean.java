/*
 * Builds a fixed menu tree when the bean is constructed: each private helper returns one top-level
 * item with all its sub-items already attached, and the constructor adds the four of them in
 * order. Every item gets an index string that numbers it among its siblings from "0", plus
 * matching data and text values. Widths are set only on the four top-level items and on Example3.
 * Only the first menu nests deeper than one level, down to Example5, Example6, Example8 and
 * Example9.
 */
package testingapplication.menu;

import com.ixmevio.framework.galileo.components.menu.MenuItem;
import com.ixmevio.framework.galileo.components.menu.MenuItemImpl;

public class MenuDataModelBean extends MenuItemImpl
{
  public MenuDataModelBean()
  {
    // The index strings set inside the helpers run "0" to "3" in the same order as these calls, so
    // reordering the calls without changing those strings would make positions and indexes
    // disagree.
    addElement(createFirstMenu());
    addElement(createSecondMenu());
    addElement(createThirdMenu());
    addElement(createFourthMenu());
  }
  
  
  /**
   * Returns the top item "0" (Example1) with children Example2 ("0") and Example3 ("1"). Example3
   * holds Example4 ("0") and Example7 ("1"), and each of those holds two leaves numbered "0" and
   * "1".
   */
  private MenuItem createFirstMenu()
  {
    MenuItem example1 = new MenuItemImpl();
    
    example1.setIndex("0");

    example1.setData("Example1");
    example1.setText("Example1");
    example1.setWidth("100");
    
      MenuItem example2 = new MenuItemImpl();
      
      example2.setIndex("0");
  
      example2.setData("Example2");
      example2.setText("Example2");
      
      // Example2 is attached before Example3, so the order in which children are added agrees with
      // their index strings "0" and "1".
      example1.addElement(example2);
     
      
      MenuItem example3 = new MenuItemImpl();
      
      example3.setIndex("1");
  
      example3.setData("Example3");
      example3.setText("Example3");
    // The only item below the top level that is given a width.
    example3.setWidth("100");
    
        MenuItem example4 = new MenuItemImpl();
        
        example4.setIndex("0");
    
        example4.setData("Example4");
        example4.setText("Example4");
        
            MenuItem example5 = new MenuItemImpl();
            
            example5.setIndex("0");
        
            example5.setData("Example5");
            example5.setText("Example5");
            
            example4.addElement(example5);
            
            MenuItem example6 = new MenuItemImpl();
            
            example6.setIndex("1");
        
            example6.setData("Example6");
            example6.setText("Example6");
            
            example4.addElement(example6);

        // Example4 is attached only after both of its children have been added, and Example7
        // follows it with index "1".
        example3.addElement(example4);
            
        MenuItem example7 = new MenuItemImpl();
        
        example7.setIndex("1");
    
        example7.setData("Example7");
        example7.setText("Example7");
        
            MenuItem example8 = new MenuItemImpl();
        
            example8.setIndex("0");
        
            example8.setData("Example8");
            example8.setText("Example8");
            
            example7.addElement(example8);
            
            MenuItem example9 = new MenuItemImpl();
            
            example9.setIndex("1");
        
            example9.setData("Example9");
            example9.setText("Example9");
            
            example7.addElement(example9);

        example3.addElement(example7);
        
    // Example3 goes in last, after its whole subtree is complete, which puts it second under
    // Example1 to match its index "1".
    example1.addElement(example3);
    
    return example1;
  }

  /**
   * Returns the top item "1" (Example10) with five leaf children, Example11 to Example15, whose
   * indexes run "0" to "4" in the order they are added.
   */
  private MenuItem createSecondMenu()
  {
    MenuItem example10 = new MenuItemImpl();
    
    example10.setIndex("1");
    
    example10.setData("Example10");
    example10.setText("Example10");
    example10.setWidth("100");

       MenuItem example11 = new MenuItemImpl();
      
       example11.setIndex("0");
   
       example11.setData("Example11");
       example11.setText("Example11");
       
       example10.addElement(example11);

       MenuItem example12 = new MenuItemImpl();
      
       example12.setIndex("1");
   
       example12.setData("Example12");
       example12.setText("Example12");
       
       example10.addElement(example12);

       MenuItem example13 = new MenuItemImpl();
      
       example13.setIndex("2");
   
       example13.setData("Example13");
       example13.setText("Example13");
       
       example10.addElement(example13);

       MenuItem example14 = new MenuItemImpl();
      
       example14.setIndex("3");
   
       example14.setData("Example14");
       example14.setText("Example14");
       
       example10.addElement(example14);
    
       MenuItem example15 = new MenuItemImpl();
      
       example15.setIndex("4");
   
       example15.setData("Example15");
       example15.setText("Example15");
       
       example10.addElement(example15);
    
    return example10;
  }
  
  /**
   * Returns the top item "2" (Example16), width "110", with two leaves, Example17 ("0") and
   * Example18 ("1").
   */
  private MenuItem createThirdMenu()
  {
    MenuItem example16 = new MenuItemImpl();
    
    example16.setIndex("2");
    
    example16.setData("Example16");
    example16.setText("Example16");
    example16.setWidth("110");

       MenuItem example17 = new MenuItemImpl();
      
       example17.setIndex("0");
   
       example17.setData("Example17");
       example17.setText("Example17");
       
       example16.addElement(example17);

       MenuItem example18 = new MenuItemImpl();
      
       example18.setIndex("1");
   
       example18.setData("Example18");
       example18.setText("Example18");
       
       example16.addElement(example18);
 
    return example16;
  }
  
  /**
   * Returns the top item "3" (Example19), width "90", with three leaves, Example20 to Example22,
   * indexed "0" to "2".
   */
  private MenuItem createFourthMenu()
  {
    MenuItem example19 = new MenuItemImpl();
    
    example19.setIndex("3");
    
    example19.setData("Example19");
    example19.setText("Example19");
    example19.setWidth("90");

       MenuItem example20 = new MenuItemImpl();
      
       example20.setIndex("0");
   
       example20.setData("Example20");
       example20.setText("Example20");
       
       example19.addElement(example20);

       MenuItem example21 = new MenuItemImpl();
      
       example21.setIndex("1");
   
       example21.setData("Example21");
       example21.setText("Example21");
       
       example19.addElement(example21);

       MenuItem example22 = new MenuItemImpl();
      
       example22.setIndex("2");
   
       example22.setData("Example22");
       example22.setText("Example22");
       
       example19.addElement(example22);
       
    return example19;
  }

}
