package com.ixmevio.galileo.client.jsp.html.tree;

import com.ixmevio.framework.galileo.components.tree.TreeImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * TreeSupportTag - the class which defines the behavior of tree
 * jsp tag
 */
public class TreeSupportTag extends ComponentHolderImpl
{
  /**
   * Reference to the tree component
   */
  private TreeImpl fTreeView=null;

  /**
   * Holders for the components modified properties
   */
  private ArrayList fModifiedPropertiesValuesList;
  /**
   * The two lists are parallel: the name at index i belongs to the value at index i. They are only
   * ever appended to together in checkAndAddProperty, which keeps their sizes equal. Adding to one
   * without the other would pair every later name with the wrong value. Setting the same attribute
   * twice records two entries, in call order.
   */
  private ArrayList fModifiedPropertiesNamesList;

  /**
   * Constructor which wraps the given tree component
   * @param aTreeViewComponent tree
   */
  public TreeSupportTag(TreeImpl aTreeViewComponent)
  {
    // The component must reach the base holder first. Java requires super() to run before anything
    // else, and fTreeView is read back from the holder below.
    super(aTreeViewComponent);
    
    // Both lists are created here, before any attribute setter can run, because setters are only
    // called on a constructed instance.
    this.fModifiedPropertiesValuesList=new ArrayList();
    this.fModifiedPropertiesNamesList=new ArrayList();
    // The tree is read back from getComponent() rather than taken from the parameter, so this
    // field holds what the base holder keeps. The cast throws ClassCastException if that is not a
    // TreeImpl.
    this.fTreeView=(TreeImpl)getComponent();
  }

  /**
   * Gets the tree component
   * @return tree component
   */
  public TreeImpl getTreeViewComponent()
  {
    // Properties recorded by the setters are not applied to this tree until doStartTag has run.
    return this.fTreeView;
  }

  /**
   * Sets the JS variable name property of the tree
   * @param aVarName JS variable name of the tree that will be created on the client side
   */
  public void setVarName(String aVarName)
  {
    // The tag attribute is varName, but the property name recorded is jsVarName. The recorded
    // string is what TagFactory receives with the tree, so changing it changes which property is
    // targeted.
    checkAndAddProperty("jsVarName", aVarName);
  }

  /**
   * Sets the state of all nodes to expanded or collapsed
   * @param aAllNodesExpanded can be "true" or "false"
   */
  public void setAllNodesExpanded(String aAllNodesExpanded)
  {
    // The flag is checked before it is recorded. The result of validateBooleanValue is not used
    // here, so any effect of a bad value comes from inside that call.
    TagFactory.validateBooleanValue(aAllNodesExpanded);
    checkAndAddProperty("allNodesExpanded",aAllNodesExpanded);
  }

 /**
   * Sets the flag which defines whether to use "+" "-" or tree icons
   * @param aNoTreeIcons can be "true" or "false"
   */
  public void setNoTreeIcons(String aNoTreeIcons)
  {
    TagFactory.validateBooleanValue(aNoTreeIcons);
    checkAndAddProperty("noTreeIcons",aNoTreeIcons);
  }
  
  /**
   * Sets the highlight color of the selected text for the tree
   * @param aBgColorHilite highlight color of the selected text
   */
  public void setBgColorHilite(String aBgColorHilite)
  {
    checkAndAddProperty("bgColorHilite",aBgColorHilite);
  }
  
  /**
   * Sets the server side trigger that will be fired when user selects some node
   * @param aServerSideOnBeforeItemSelectTrigger server side trigger that will be fired when item is selected
   */
  public void setServerSideOnBeforeItemSelectTrigger(String aServerSideOnBeforeItemSelectTrigger)
  {
    checkAndAddProperty("serverSideOnBeforeItemSelectTrigger", aServerSideOnBeforeItemSelectTrigger);
  }

  /**
   * Sets the server side trigger to be fired after item has been selected
   * @param aServerSideOnAfterItemSelectTrigger server side trigger to be fired after item has been selected
   */
  public void setServerSideOnAfterItemSelectTrigger(String aServerSideOnAfterItemSelectTrigger)
  {
    checkAndAddProperty("serverSideOnAfterItemSelectTrigger", aServerSideOnAfterItemSelectTrigger);
  }
  
  /**
   * Sets the background color of the tree
   * @param aBgColor background color of the tree
   */
  public void setBgColor(String aBgColor)
  {
    checkAndAddProperty("bgColor",aBgColor);
  }
  
  /**
   * Sets the font size of the text of the tree nodes
   * @param aFontSize font size of the text of the tree nodes
   */
  public void setFontSize(String aFontSize)
  {
    checkAndAddProperty("fontSize",aFontSize);
  }

  /**
   * Sets the the font weight of the tree. (can be normal or bold)
   * @param aFontWeight can be normal or bold
   */
  public void setFontWeight(String aFontWeight)
  {
    checkAndAddProperty("fontWeight",aFontWeight);
  }

  /**
   * Sets the font family of the text of child nodes
   * @param aFontFamily font family of the text of child nodes
   */
  public void setFontFamily(String aFontFamily)
  {
    checkAndAddProperty("fontFamily",aFontFamily);
  }

  /**
   * Sets the font style of the text of the tree nodes font style can be normal or italic
   * @param aFontStyle font style of the text of the tree nodes can be normal or italic
   */
  public void setFontStyle(String aFontStyle)
  {
    checkAndAddProperty("fontStyle",aFontStyle);
  }

  /**
   * Sets the color of the selected text
   * @param aFontColorHilite color of the selected node
   */
  public void setFontColorHilite(String aFontColorHilite)
  {
    checkAndAddProperty("fontColorHilite",aFontColorHilite);
  }

  /**
   * Sets the text color of the text of child nodes
   * @param aFontColor text color of the text of child nodes
   */
  public void setFontColor(String aFontColor)
  {
    checkAndAddProperty("fontColor",aFontColor);
  }

  /**
   * Sets itemNodeImage
   * @param aItemNodeImage image
   */
  public void setItemNodeImage(String aItemNodeImage)
  {
    checkAndAddProperty("itemNodeImage", aItemNodeImage);
  }

  /**
   * Sets itemTopNodeImage
   * @param aItemTopNodeImage image
   */
  public void setItemTopNodeImage(String aItemTopNodeImage)
  {
    checkAndAddProperty("itemTopNodeImage", aItemTopNodeImage);
  }

  /**
   * Sets itemLastNodeImage
   * @param aItemLastNodeImage  image
   */
  public void setItemLastNodeImage(String aItemLastNodeImage)
  {
    checkAndAddProperty("itemLastNodeImage", aItemLastNodeImage);
  }

  /**
   * Sets verticalLineImage
   * @param aVerticalLineImage  image
   */
  public void setVerticalLineImage(String aVerticalLineImage)
  {
    checkAndAddProperty("verticalLineImage", aVerticalLineImage);
  }

  /**
   * Sets folderClosedNodeImage
   * @param aFolderClosedNodeImage  image
   */
  public void setFolderClosedNodeImage(String aFolderClosedNodeImage)
  {
    checkAndAddProperty("folderClosedNodeImage", aFolderClosedNodeImage);
  }

  /**
   * Sets folderClosedTopNodeImage
   * @param aFolderClosedTopNodeImage  image
   */
  public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage)
  {
    checkAndAddProperty("folderClosedTopNodeImage", aFolderClosedTopNodeImage);
  }

  /**
   * Sets folderClosedLastNodeImage
   * @param aFolderClosedLastNodeImage image
   */
  public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage)
  {
    checkAndAddProperty("folderClosedLastNodeImage", aFolderClosedLastNodeImage);
  }

  /**
   * Sets folderOpenedNodeImage
   * @param aFolderOpenedNodeImage image
   */
  public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage)
  {
    checkAndAddProperty("folderOpenedNodeImage", aFolderOpenedNodeImage);
  }

  /**
   * Sets folderOpenedTopNodeImage
   * @param aFolderOpenedTopNodeImage icon
   */
  public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage)
  {
    checkAndAddProperty("folderOpenedTopNodeImage", aFolderOpenedTopNodeImage);
  }

  /**
   * Sets folderOpenedLastNodeImage
   * @param aFolderOpenedLastNodeImage icon
   */
  public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage)
  {
    checkAndAddProperty("folderOpenedLastNodeImage", aFolderOpenedLastNodeImage);
  }

  /**
   * Sets nodeImageHeight
   * @param aNodeImageHeight height in pixels
   */
  public void setNodeImageHeight(String aNodeImageHeight)
  {
    // Sizes and timeouts are recorded as raw attribute text; no numeric check happens in this
    // class.
    checkAndAddProperty("nodeImageHeight", aNodeImageHeight);
  }

  /**
   * Sets nodeImageWidth
   * @param aNodeImageWidth width in pixels
   */
  public void setNodeImageWidth(String aNodeImageWidth)
  {
    checkAndAddProperty("nodeImageWidth", aNodeImageWidth);
  }

  /**
   * Sets imageHeight
   * @param aImageHeight height in pixels
   */
  public void setImageHeight(String aImageHeight)
  {
    checkAndAddProperty("imageHeight", aImageHeight);
  }

  /**
   * Sets imageWidth
   * @param aImageWidth width in pixels
   */
  public void setImageWidth(String aImageWidth)
  {
    checkAndAddProperty("imageWidth", aImageWidth);
  }

  /**
   * Sets userOnItemSelect
   * @param aUserOnItemSelect client event handler
   */
  public void setUserOnItemSelect(String aUserOnItemSelect)
  {
    checkAndAddProperty("userOnItemSelect", aUserOnItemSelect);
  }

  /**
   * Sets userAddToFolder
   * @param aUserAddToFolder client handler
   */
  public void setUserAddToFolder(String aUserAddToFolder)
  {
    checkAndAddProperty("userAddToFolder", aUserAddToFolder);
  }


   /**
   * Sets the lazy load level for the tree
   * @param aLazyLoadLevel level on which lazy loading should be turned on
   */
  public void setLazyLoadLevel(String aLazyLoadLevel)
  {
    checkAndAddProperty("lazyLoadLevel",aLazyLoadLevel);
  }

  /**
   * Sets the flag which defines whether to use lazy loading for the tree
   * @param aUseLazyLoad can be "true" or "false"
   */
  public void setUseLazyLoad(String aUseLazyLoad)
  {
    // Unlike allNodesExpanded or rootNodeOpened, this flag is not passed to validateBooleanValue,
    // so only the null and emptiness check in checkAndAddProperty applies. The same holds for
    // useServerSideLazyLoad and mixedStatusMode.
    checkAndAddProperty("useLazyLoad",aUseLazyLoad);
  }

  /**
   * Sets the flag that defines whether lazy loading is done on the server side
   * @param aUseServerSideLazyLoad  can be "true" or "false"
   */
  public void setUseServerSideLazyLoad(String aUseServerSideLazyLoad)
   {
     checkAndAddProperty("useServerSideLazyLoad", aUseServerSideLazyLoad);
   }

  /**
   * Sets the lazyLoadTimeout
   * @param aLazyLoadTimeout lazy load timeout
   */
  public void setLazyLoadTimeout(String aLazyLoadTimeout)
  {
    checkAndAddProperty("lazyLoadTimeout",aLazyLoadTimeout);
  }

  /**
  * Sets lazyLoadHideTimeout
  * @param aLazyLoadHideTimeout optional timeout for lazy hiding when on mouse out
  */
  public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout)
  {
    checkAndAddProperty("lazyLoadHideTimeout",aLazyLoadHideTimeout);
  }

  /**
  * Sets mixed status mode
  * @param aMixedStatusMode can be "true" or "false"
  */
  public void setMixedStatusMode(String aMixedStatusMode)
  {
    checkAndAddProperty("mixedStatusMode", aMixedStatusMode);
  }

  /**
     * Sets the root node's image icons presence
     * @param aRootNodeImagePresent can be "true" or "false"
     */
  public void setRootNodeImagePresent(String aRootNodeImagePresent)
  {
    TagFactory.validateBooleanValue(aRootNodeImagePresent);
    checkAndAddProperty("rootNodeImagePresent", aRootNodeImagePresent);
  }

  /**
  * Sets rootNodeOpenedImage
  * @param aRootNodeOpenedImage root node's opened image
  */
  public void setRootNodeOpenedImage(String aRootNodeOpenedImage)
  {
    checkAndAddProperty("rootNodeOpenedImage", aRootNodeOpenedImage);
  }

  /**
  * Sets rootNodeClosedImage
  * @param aRootNodeClosedImage root node's closed image
  */
  public void setRootNodeClosedImage(String aRootNodeClosedImage)
  {
    checkAndAddProperty("rootNodeClosedImage", aRootNodeClosedImage);
  }

  /**
   * Sets the client onClearSelection handler
   * @param aUserOnClearSelection JavaScript handler
   */
  public void setUserOnClearSelection(String aUserOnClearSelection)
  {
    checkAndAddProperty("userOnClearSelection", aUserOnClearSelection);
  }

  /**
  * Sets nodeStatusText
  * @param aNodeStatusText status text of the nodes
  */
  public void setNodeStatusText(String aNodeStatusText)
  {
    checkAndAddProperty("nodeStatusText",aNodeStatusText);
  }

  /**
  * Sets whenLoadingText
  * @param aWhenLoadingText text shown while loading
  */
  public void setWhenLoadingText(String aWhenLoadingText)
  {
    checkAndAddProperty("whenLoadingText",aWhenLoadingText);
  }

  /**
   * Sets advanced selection mode by setting advancedSelection property
   * @param aAdvancedSelection advanced selection mode
   */
  public void setAdvancedSelection(String aAdvancedSelection)
  {
    TagFactory.validateBooleanValue(aAdvancedSelection);
    checkAndAddProperty("advancedSelection",aAdvancedSelection);
  }

  /**
  * Sets rootNodeOpened
  * @param aRootNodeOpened whether the root node is opened, can be "true" or "false"
  */
  public void setRootNodeOpened(String aRootNodeOpened)
  {
    TagFactory.validateBooleanValue(aRootNodeOpened);
    checkAndAddProperty("rootNodeOpened",aRootNodeOpened);
  }

  /**
   * Sets rootNodeVisible property
   * @param aRootNodeVisible whether the root node is visible, can be "true" or "false"
   */
  public void setRootNodeVisible(String aRootNodeVisible)
   {
     TagFactory.validateBooleanValue(aRootNodeVisible);
     checkAndAddProperty("rootNodeVisible",aRootNodeVisible);
   }

  /**
   * Sets multipleOpenedBranches
   * @param aMultipleOpenedBranches whether multiple branches can be opened, can be "true" or "false"
   */
 public void setMultipleOpenedBranches(String aMultipleOpenedBranches)
  {
    TagFactory.validateBooleanValue(aMultipleOpenedBranches);
    checkAndAddProperty("multipleOpenedBranches", aMultipleOpenedBranches);
  }

  /**
   * Sets the nodesVisibility
   * @param aNodesVisibility can be "true" or "false"
   */
  public void setNodesVisibility(String aNodesVisibility)
   {
     TagFactory.validateBooleanValue(aNodesVisibility);
     checkAndAddProperty("nodesVisibility", aNodesVisibility);
   }

  /**
   * Sets the statusMode
   * @param aStatusMode can be "true" or "false"
   */
   public void setStatusMode(String aStatusMode)
   {
     TagFactory.validateBooleanValue(aStatusMode);
     checkAndAddProperty("statusMode", aStatusMode);
   }

  /**
   * Sets the header
   * @param aHeader header of the tree
   */
  public void setHeader(String aHeader)
  {
    checkAndAddProperty("header", aHeader);
  }

  /**
   * Sets the footer
   * @param aFooter footer of the tree
   */
  public void setFooter(String aFooter)
  {
    checkAndAddProperty("footer", aFooter);
  }

  /**
   * Sets whether to expand nodes on mouse over
   * @param aOnMouseOverExpandCollapse "true" if needed "false" other wise
   */
  public void setOnMouseOverExpandCollapse(String aOnMouseOverExpandCollapse)
  {
    TagFactory.validateBooleanValue(aOnMouseOverExpandCollapse);
    checkAndAddProperty("onMouseOverExpandCollapse", aOnMouseOverExpandCollapse);
  }

  /**
   * Sets the time on mouse over until node opens
   * @param aOnMouseOverExpandCollapseTimeout timeout
   */
  public void setOnMouseOverExpandCollapseTimeout(String aOnMouseOverExpandCollapseTimeout)
  {
    checkAndAddProperty("onMouseOverExpandCollapseTimeout", aOnMouseOverExpandCollapseTimeout);
  }

  /**
   * Sets whether to wrap the text
   * @param aTextWrap can be "true" or "false"
   */
  public void setTextWrap(String aTextWrap)
  {
    TagFactory.validateBooleanValue(aTextWrap);
    checkAndAddProperty("textWrap", aTextWrap);
  }


  /**
   * Sets whether the tree should be frameless
   * @param aFrameless is frameless "true"
   */
  public void setFrameless(String aFrameless)
  {
    TagFactory.validateBooleanValue(aFrameless);
    checkAndAddProperty("frameless",aFrameless);
  }

  /**
   * Sets the utilization of the Image Scaling
   *
   * @param aUseImageScaling if image scaling should be used
   */
  public void setUseImageScaling(String aUseImageScaling)
  {
    TagFactory.validateBooleanValue(aUseImageScaling);
    checkAndAddProperty("useImageScaling", aUseImageScaling);
  }

  /**
   * Sets treeHeight property of the tree to set the height of the tree container
   * @param aTreeHeight css height value
   */
  public void setTreeHeight(String aTreeHeight)
  {
    checkAndAddProperty("treeHeight", aTreeHeight);
  }

  /**
   * Sets containerBg prop of the tree that will define tree outside area's bg color if tree height is set
   *
   * @param aContainerBg bg color
   */
  public void setContainerBg(String aContainerBg)
   {
     checkAndAddProperty("containerBg", aContainerBg);
   }



  /**
   * Handle start tag and apply the modified properties to the tree
   * @return EVAL_BODY_BUFFERED
   * @throws JspException
   */
  public int doStartTag() throws JspException
  {
    // In the JSP tag lifecycle, attribute setters run before doStartTag. Every recorded property
    // is therefore applied here, in the order the setters were called, before the body is
    // evaluated. Nothing in this class clears the lists, so entries recorded earlier on the same
    // instance are passed again on each call.
    setModifiedProperties(fModifiedPropertiesNamesList,fModifiedPropertiesValuesList,fTreeView);
    // The body is evaluated into a buffer, and only after the properties above have been applied
    // to the tree.
    return BodyTag.EVAL_BODY_BUFFERED;
  }

  /**
   * Sets component properties of this object
   * @param aModifiedPropertiesNamesList list of modified properties of the component
   * @param aModifiedPropertiesValuesList list of modified properties values of the component
   * @param anObject component instance
   */
  private void setModifiedProperties(ArrayList aModifiedPropertiesNamesList,ArrayList aModifiedPropertiesValuesList, Object anObject)
  {
    // The tree is passed as a plain Object together with both lists. The lists are handed over as
    // they are, including any repeated names.
    TagFactory.setComponentModifiedProperties(aModifiedPropertiesNamesList, aModifiedPropertiesValuesList, anObject);
  }

  /**
   * Checks whether specified aPropertyValue is valid and adds it to a Modified properties list of us if validation succeeded
   * @param aPropertyName name of the property
   * @param aPropertyValue value
   */
  private void checkAndAddProperty(String aPropertyName, String aPropertyValue)
  {
    // A value that fails validateOnNullAndEmptiness is dropped without notice. Neither list grows,
    // so this tag leaves that property of the tree untouched rather than setting it to null or to
    // an empty string.
    if(TagFactory.validateOnNullAndEmptiness(aPropertyValue))
    {
      // Name and value are added as a pair, so both lists grow by one and their indexes stay
      // aligned.
      this.fModifiedPropertiesNamesList.add(aPropertyName);
      this.fModifiedPropertiesValuesList.add(aPropertyValue);
    }
  }
}
