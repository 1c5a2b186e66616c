/*
 * Builds, as a string, the HTML table that shows a toolbar's page items. Callers must set the
 * toolbar, the item list, the page id and the toolbar id before calling doRender; orientation,
 * browser and scrambled flags are optional. doRender throws if any of the four required values or
 * the inherited page context is missing. For each item it writes a script block that preloads two
 * images, then an anchor-wrapped image cell whose events call methods on the toolbar's page
 * variable, then a text cell whose events forward to that anchor and image.
 */
package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.toolbar.PageItemImpl;
import com.ixmevio.framework.galileo.components.toolbar.Toolbar;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;

import java.util.Iterator;
import java.util.List;

/**
 * TOOLBAR RENDERER.
 * Render page items
 */
public class ItemRendererImpl extends ContextRendererImpl implements ItemRenderer
{
  /**
   * Supplies icon sizes, the page background colour and the font settings used when rendering;
   * doRender requires it to be non-null.
   */
  private Toolbar fToolBar = null;
  /**
   * Items to render, in iteration order; each element is cast to PageItemImpl, so any other
   * element type fails with a ClassCastException.
   */
  private List fItemList = null;
  /**
   * Prefix for every element id and image variable name, which keeps ids from different pages
   * apart.
   */
  private String fPageId = null;
  /**
   * Combined with TOOLBAR_VARIABLE_PREFIX to name the page variable that the click and hover
   * handlers call.
   */
  private String fToolBarId = null ;
  /**
   * When true, the text cell refers to the anchor and image by their ids used directly as names;
   * otherwise it looks them up with document.getElementById.
   */
  private boolean fIsExplorer = false;
  /**
   * Defaults to true, so the short alternative handler names are emitted unless
   * setScrambled(false) is called.
   */
  private boolean fScrambled = true;
  // 1 = text right of small icon, 2 = text below large icon
  private short fItemTextOrientation = 2;
  /**
   * With fToolBarId "tb" this yields the page variable name "toolbar_tb".
   */
  private final String TOOLBAR_VARIABLE_PREFIX = "toolbar" ;

  public void setToolBar(Toolbar aToolBar)
  {
    fToolBar = aToolBar;
  }

  public void setIsExplorer(boolean anIndicator)
  {
    fIsExplorer = anIndicator;
  }

  public boolean getIsExplorer()
  {
    return fIsExplorer;
  }
  /**
   * Sets the id of the page to render.
   * @param aPageId
   */
  public void setPageId(String aPageId)
  {
    fPageId = aPageId;
  }
  /**
   * Sets the id of the toolbar.
   * @param aToolBarId
   */
  public void setToolBarId(String aToolBarId)
  {
    fToolBarId = aToolBarId;
  }
  /**
   * Sets this object, items to show
   * @param anItemList
   */
  public void setItemList(List anItemList)
  {
    fItemList = anItemList;
  }

  /**
   * Sets the orientation of text related on an item
   */
  public void setItemTextOrientation(short anItemTextOrientation)
  {
    fItemTextOrientation = anItemTextOrientation;
  }

  /**
   * Checks its inputs, then loops once over fItemList and appends the markup for each item to one
   * buffer; the item's 1-based position goes into every id, so the output depends on the list
   * order. An empty list still yields an empty TABLE element.
   */
  public String doRender()  throws RendererException, IllegalStateException
  {
    // The page context is checked before the item fields, so a missing context raises
    // IllegalStateException rather than RendererException.
    if (fPageContext == null  ) throw new IllegalStateException ("PageContext not specified.");
    fPageContext.getOut();

    // Ensure some values have been set before
    if  (fItemList == null )    throw new RendererException (" ItemRendererImpl : ItemList must be set to render items ");
    if  (fPageId == null )      throw new RendererException (" ItemRendererImpl : PageId must be set to render items ");
    if  (fToolBarId == null )   throw new RendererException (" ItemRendererImpl : ToolBarId must be set to render items ");
    if  (fToolBar == null )     throw new RendererException (" ItemRendererImpl : ToolBar must be set to render items ");

    //Create the table container
    StringBuffer sBuffer = new StringBuffer();
    // set some rendering components depending of page's disposition

    String displayMode = null ;
    String itemIconWidth = null ;
    String itemIconHeight = null ;
    String imageSrc = null ;

    // Selects the id suffix and the icon size once for all items: 1 uses the small icon size, 2
    // the regular size; no other value sets either.
    switch (fItemTextOrientation)
    {
      //Place text on right
      case 1:

        displayMode = "_smallIcons";
        itemIconWidth = fToolBar.getSmallIconSizeWidth() ;
        itemIconHeight = fToolBar.getSmallIconSizeHeight() ;
        break ;
      case 2:
        displayMode = "_largeIcons";
        itemIconWidth = fToolBar.getIconSizeWidth() ;
        itemIconHeight = fToolBar.getIconSizeHeight() ;
      break ;
      default:
        break ;
    }

    // The table opens once here and closes after the loop; each item adds its own rows.
    sBuffer.append("<TABLE align=\"center\" cellpadding=\"0\" width=\"100%\" border=\"0\" >\n" );

    //Some vars
    String alignString = null ;
    String itemName = null ;
    String imageName = null ;
    String handleImageMouseOverEventString = null ;
    String handleImageMouseOutEventString = null ;
    String createImageObjectString = null ;
    Iterator itemListIterator =  fItemList.iterator() ;
    int itemCounter = 0 ;
    String itemValueId= null ;
    PageItemImpl pageItem = null ;
    String itemHint = "";
    // Read once, so every item in one render uses the same handler names.
    boolean scrambled = getScrambled();

    while (itemListIterator.hasNext())
    {
        // Incremented before use, so the first item is numbered 1.
        itemCounter++ ;
        // Id of the text link; with page id "p" and mode 2 the first item gets "p1_largeIcons".
        itemValueId= new StringBuffer (fPageId )
                        .append(new Integer(itemCounter).toString() )
                        .append (displayMode)
                        .toString() ;

        pageItem = (PageItemImpl) itemListIterator.next();

        // build and Ids for the image item
        itemName = new StringBuffer(fPageId).append("_a").append(itemCounter).append(displayMode).toString() ;
        imageName = new StringBuffer(fPageId).append("_i").append(itemCounter).append(displayMode).toString() ;

        // Variables for the JavaScript images objects
        String imageObjectDefault = new StringBuffer (imageName).append ("_default").toString() ;
        String imageObjectHilite = new StringBuffer (imageName).append ("_hilite").toString() ;

        // Picks the image source and writes the preload script. In mode 1 small images are
        // preferred, and the regular images are used when no small default image is set.
        switch (fItemTextOrientation)
        {
          case 1:
            // get small icons
            if (pageItem.getDefaultSmallImage() == null)
            {
              // If small icons were not set, use default images
              imageSrc = pageItem.getDefaultImage() ;
              // When a highlight image exists, the script preloads both images and extra
              // image-specific hover calls are added before the toolbar's own frame calls.
              if (pageItem.getHightLightImage() != null)
              {
                // If high light were set -  render code for mouse over.
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getHightLightImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                handleImageMouseOverEventString = new StringBuffer ((scrambled) ? "x7660226735('" : "onImageOver('").append(imageName).append ("');").toString() ;
                handleImageMouseOutEventString = new StringBuffer  ((scrambled) ? "x7332053148449('" : "onItemImageOut('" ).append(imageName).append ("');").toString();
              }
              else
              {
                // Use default as hightlight images to load just one in browser memory
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                // With no highlight image both preload variables point to the default image, and
                // only the toolbar's frame calls run on hover.
                handleImageMouseOutEventString =  "";
                handleImageMouseOverEventString =  "";
              }
            }
            else
            {
              // If small images exists - tak them...
              imageSrc = pageItem.getDefaultSmallImage() ;
              // Checked separately from the regular highlight image, so a small default without a
              // small highlight gets no image-specific hover calls.
              if (pageItem.getHightLightSmallImage() != null)
              {
                // If high light were set -  render code for mouse over.
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultSmallImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getHightLightSmallImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                handleImageMouseOverEventString = new StringBuffer ((scrambled) ? "x7660226735('" : "onImageOver('").append(imageName).append ("');").toString() ;
                handleImageMouseOutEventString = new StringBuffer  ((scrambled) ? "x7332053148449('" : "onItemImageOut('" ).append(imageName).append ("');").toString();
              }
              else
              {
                // Use default as hightlight images to load just one in browser memory
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultSmallImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getDefaultSmallImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                handleImageMouseOutEventString =  "";
                handleImageMouseOverEventString =  "";
              }
            }
            break ;
          // Mode 2 always uses the regular images, whether or not small images are set.
          case 2:
              // use large images
              imageSrc = pageItem.getDefaultImage() ;
              if (pageItem.getHightLightImage() != null)
              {
                // If high light were set -  render code for mouse over.
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getHightLightImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                handleImageMouseOverEventString = new StringBuffer ((scrambled) ? "x7660226735('" : "onImageOver('").append(imageName).append ("');").toString() ;
                handleImageMouseOutEventString = new StringBuffer  ((scrambled) ? "x7332053148449('" : "onItemImageOut('" ).append(imageName).append ("');").toString();

              }
              else
              {
                // Use default as hightlight images to load just one in browser memory
                createImageObjectString = new StringBuffer ("<script>\n" )
                                                   .append(imageObjectDefault).append(" = new Image();\n")
                                                   .append(imageObjectDefault).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append(imageObjectHilite).append(" = new Image();\n")
                                                   .append(imageObjectHilite).append (".src = '").append(pageItem.getDefaultImage()).append("';\n")
                                                   .append("</script>\n").toString() ;
                handleImageMouseOutEventString =  "";
                handleImageMouseOverEventString =  "";
              }
            break ;
          default:
            break ;
        }

        // The preload script goes before the row, so each item's image variables are declared
        // ahead of the markup that names them.
        sBuffer.append(createImageObjectString);
        // Set hint text
        if (pageItem.getHintText() != null)
        {
          // The same title attribute is placed on both the image and the text link, so both show
          // the hint.
          itemHint = new StringBuffer ("title=\"").append(pageItem.getHintText()).append("\"").toString();
        }
        else
        {
          // Reset for each item so a previous item's hint is not carried over.
          itemHint = "";
        }

        //Begin one row
        sBuffer.append("<TR>\n");


        //Place text on right
        if (fItemTextOrientation == 1)
        {
          alignString = "right" ;
        }
        //OTHERWISE, PLACE IT BELLOW
        else
        {
          alignString = "center" ;
        }

        //Variable to reference to toolbar JS Variable object
        String jsComponentVariable = new StringBuffer (TOOLBAR_VARIABLE_PREFIX ).append("_").append(fToolBarId).toString() ;
        //Render object for image item
        sBuffer.append(new StringBuffer("<TD width=\"50%\" align=\"").append(alignString).append("\">\n" )
                .append("<A ID=\"").append(itemName).append("\" ")
                .append("onClick=\"").append(jsComponentVariable).append((scrambled) ? ".sV('" : ".selectView('" ).append(imageName).append("',").append(itemCounter)
                .append(")\" >\n ")
                .toString()
              );

        // The 1px border uses the page background colour, so it stays invisible until a frame
        // method changes it.
        sBuffer.append(new StringBuffer("<IMG ").append(itemHint).append(" ID=\"").append(imageName).append("\" NAME=\"").append(imageName).append("\"")
                .append(" style=\"border:1px solid ").append(fToolBar.getPageBgColor()).append("\" ")
                .append("width=\"").append(itemIconWidth).append("\" height=\"").append (itemIconHeight).append("\" src=\"")
                .toString()
              );
        // On hover, the image-specific call (possibly empty) runs first, then the toolbar's frame
        // method for this image.
        sBuffer.append(
                  new StringBuffer (String.valueOf(imageSrc)).append ("\" onmouseover=\"")
                .append(handleImageMouseOverEventString)
                .append(jsComponentVariable).append((scrambled) ? ".sMOIF('" : ".setMouseOverImageFrame('").append(imageName).append("')\" ")
                .append("onmouseout=\"").append(handleImageMouseOutEventString )
                .append(jsComponentVariable).append((scrambled) ? ".sDIF('" : ".setDefaultImageFrame('").append(imageName).append("')\" ")
                .append("border=\"0\">\n</A>\n")
                .append( "</TD>\n")
                .toString()
              );
        //Get the item text
        String itemText = pageItem.getText() ;
        // References used by the text cell to reach the anchor and the image from its own event
        // handlers.
        String itemObject = null ;
        String imageObject = null ;
        //Check to see if we got support to std explorer
        if (getIsExplorer())
        {
          itemObject = itemName ;
          imageObject  = imageName ;
        }
        else
        {
          // Outside the explorer mode the elements are found by id instead of by name.
          itemObject = new StringBuffer ("document.getElementById('").append(itemName).append("')").toString();
          imageObject = new StringBuffer ("document.getElementById('").append(imageName).append("')").toString();
        }

        //Create text string
        String textStyle = new StringBuffer("style=\"width:1;cursor:default;")
                                .append("font-family:").append(fToolBar.getFontFamily()).append(";")
                                .append("font-weight:").append(fToolBar.getFontWeight()).append(";")
                                .append("font-style:").append(fToolBar.getFontStyle()).append(";")
                                .append("font-size:").append(fToolBar.getFontSize()).append(";")
                                .append("color:").append (fToolBar.getItemFontColor()).append("\" ")
                                .toString() ;
        // Mode 1 keeps the text in the same row as the image. Mode 2 closes the row and opens a
        // new one, so the text sits below the image.
        switch (fItemTextOrientation)
        {
          //Place text on right
          case 1:
            //TD for text object
            sBuffer.append(new StringBuffer ("<TD nowrap width=\"*\" align=\"left\">\n<a ")
                  .append(itemHint).append(" ID=\"").append(itemValueId).append("\" ")
                  .append(textStyle)
                  .append("onClick=\"").append(itemObject).append(".onclick()\" ")
                  .append("onmouseover=\"").append(imageObject).append(".onmouseover()\" ")
                  .append("onmouseout=\"").append(imageObject).append(".onmouseout()\">\n")
                  .toString() );
              break ;
          case 2:
            //OTHERWISE, PLACE IT BELLOW
            sBuffer.append("</TR>\n<TR>\n");
            // For any orientation other than 1 or 2 no text cell is opened before the text and
            // closing tags that follow.
            sBuffer.append(new StringBuffer ("<TD nowrap width=\"50%\" align=\"center\">\n<a ")
                  .append(itemHint).append(" ID=\"").append(itemValueId).append("\" ")
                  .append(textStyle)
                  .append("onClick=\"").append(itemObject).append(".onclick()\" ")
                  .append("onmouseover=\"").append(imageObject).append(".onmouseover()\" ")
                  .append("onmouseout=\"").append(imageObject).append(".onmouseout()\">\n")
                  .toString() );
            break ;
        }

        //End text object and rows
        sBuffer.append(new StringBuffer (String.valueOf(itemText) ).append("</a></TD></TR>\n").toString());
    }

    sBuffer.append("</TABLE>\n");
    // The markup is only returned; doRender writes nothing to the page itself.
    return sBuffer.toString() ;
  }

  public boolean getScrambled()
  {
    return fScrambled;
  }

  public void setScrambled(boolean aScrambled)
  {
    fScrambled = aScrambled;
  }
}
