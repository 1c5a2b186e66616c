/*
 * Renders a menu component as HTML script blocks that build and display a client-side menu object
 * tree. doRender gets the page writer, the component and its tree data model, and writes the
 * component's script library once per request. It then has processNestedItems walk the model
 * depth-first. Each folder item becomes its own submenu, and its loadMenu function is written
 * before its parent's. A shared counter names the submenus, a stack passes each child's variable
 * name back to its parent, and a list collects all of them so the root block can link them and
 * call their load functions before its own. All output goes into one buffer, which is returned and
 * can also be printed to the page.
 */
package com.ixmevio.framework.galileo.renderers.html.menu;

import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.menu.MenuImpl;
import com.ixmevio.framework.galileo.components.menu.MenuItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * State flows through fields: doRender sets fOut, fMenuBar and fDataModel before
 * processNestedItems reads them. The counter, list, stack and buffer carry state across the
 * recursive calls of one render.
 */
public class MenuRendererImpl extends ContextRendererImpl implements Renderer
{

  /**
   * Request-scope attribute key whose presence marks that the component script library was already
   * written in this request; the same string is stored as the attribute value.
   */
  private static final String MENUBAR_MODEL_SCRIPT_WAS_LOADED = "TOOLBAR_MODEL_SCRIPT_WAS_LOADED";
  /**
   * Constructor name used in the generated new expression when the menu is not scrambled; the
   * scrambled name below replaces it otherwise, just as the scrambled method names replace
   * addMenuItem, writeMenus and showMenu.
   */
  private static final String MENUBAR_JS_COMPONENT = "MenuBarComponent";
  //if Menu is scrambled this string will be use for generating instruction for defining Menu
  private static final String MENUBAR_JS_COMPONENT_SCRAMBLED = "x132482605068179";
  private static final String SUBMENU_NAME = "menu";

  //it uses for processing hierarhy: from sub to parent
  private ArrayList fSubmenusVarNameList = new ArrayList();
  /**
   * Each non-root call pushes its own variable name here, and its parent pops one name right after
   * the recursive call returns, so the pop yields the child just generated. The list above keeps
   * every submenu name in completion order, children before parents, for the root to link and
   * load.
   */
  private Stack fSubmenusVarNameStack = new Stack();

  /**
   * Numbers submenus in completion order: it rises by one after each recursive submenu call
   * returns, and a call's own name is recomputed from it after each nested submenu. With folder A
   * holding folder C, C becomes menu0, A becomes menu1 and the root's number is 2.
   */
  private short fMenuNumber = 0;

  /**
   * Tree model of the menu's items, taken from the component in doRender; its top-level elements
   * are the root menu's items.
   */
  BaseTreeDataModelImpl fDataModel = null;
  BaseTreeSelectionModelImpl fSelectionModel = null;

  /**
   * Component being rendered, set by doRender from getComponent and passed on to
   * processNestedItems.
   */
  MenuImpl fMenuBar = null;

  /**
   * Page writer obtained in doRender; processNestedItems refuses to run while it is null.
   */
  JspWriter fOut = null;

  //general buffer for accumulating output for thr whole menu
  private StringBuffer fGeneratedContent = new StringBuffer();


  /**
   * Returns the component captured by the last doRender, or null before any render.
   */
  public MenuImpl getMenuBar()
  {
    return fMenuBar;
  }

  /**
   * Builds one JavaScript assignment per style property whose modified flag is set, targeting the
   * given variable, and returns an empty string when none is set. menuItemWidth, menuItemHeight,
   * menuBorder and menuItemBorder are written bare; all others, including imageWidth and
   * imageHeight, as double-quoted strings, e.g. Xmenu1.fontColor = "red";
   */
  private String setMenuModifiedProperties(final MenuImpl menuBar, final String submenuVarName) throws IOException
  {
    StringBuffer sBuffer = new StringBuffer("");
    // A null menu is rejected with IllegalStateException before any output is built.
    if (menuBar == null)
      throw new IllegalStateException("setMenuModifiedProperties : menuBar is null.");
    if (menuBar.menuItemWidthModified)
      sBuffer.append(submenuVarName + ".menuItemWidth = " + menuBar.getMenuItemWidth() + ";\n");
    if (menuBar.menuItemHeightModified)
      sBuffer.append(submenuVarName + ".menuItemHeight = " + menuBar.getMenuItemHeight() + ";\n");
    if (menuBar.fontColorModified)
      sBuffer.append(submenuVarName + ".fontColor = \"" + menuBar.getFontColor() + "\";\n");

    if (menuBar.imageWidthModified)
      sBuffer.append(submenuVarName + ".imageWidth = \"" + menuBar.getImageWidth() + "\";\n");
    if (menuBar.imageHeightModified)
      sBuffer.append(submenuVarName + ".imageHeight = \"" + menuBar.getImageHeight() + "\";\n");

    if (menuBar.fontSizeModified)
      sBuffer.append(submenuVarName + ".sizeOfFont = \"" + menuBar.getFontSize() + "\";\n");
    if (menuBar.fontWeightModified)
      sBuffer.append(submenuVarName + ".fontWeight = \"" + menuBar.getFontWeight() + "\";\n");
    if (menuBar.fontFamilyModified)
      sBuffer.append(submenuVarName + ".fontFamily = \"" + menuBar.getFontFamily() + "\";\n");

    if (menuBar.fontColorHiliteModified)
      sBuffer.append(submenuVarName + ".fontColorHilite = \"" + menuBar.getFontColorHilite() + "\";\n");
    if (menuBar.bgColorModified)
      sBuffer.append(submenuVarName + ".bgColor = \"" + menuBar.getBgColor() + "\";\n");    
    if (menuBar.menuBorderModified)
      sBuffer.append(submenuVarName + ".menuBorder = " + menuBar.getMenuBorder() + ";\n");
    if (menuBar.menuItemBorderModified)
      sBuffer.append(submenuVarName + ".menuItemBorder = " + menuBar.getMenuItemBorder() + ";\n");

    if (menuBar.menuItemBgColorModified)
      sBuffer.append(submenuVarName + ".menuItemBgColor = \"" + menuBar.getMenuItemBgColor() + "\";\n");
    if (menuBar.menuLiteBgColorModified)
      sBuffer.append(submenuVarName + ".menuLiteBgColor = \"" + menuBar.getMenuLiteBgColor() + "\";\n");
    if (menuBar.menuBorderBgColorModified)
      sBuffer.append(submenuVarName + ".menuBorderBgColor = \"" + menuBar.getMenuBorderBgColor() + "\";\n");
    if (menuBar.menuHiliteBgColorModified)
      sBuffer.append(submenuVarName + ".menuHiliteBgColor = \"" + menuBar.getMenuHiliteBgColor() + "\";\n");
    if (menuBar.menuContainerBgColorModified)
      sBuffer.append(submenuVarName + ".menuContainerBgColor = \"" + menuBar.getMenuContainerBgColor() + "\";\n");
    if (menuBar.childMenuIconModified)
      sBuffer.append(submenuVarName + ".childMenuIcon = \"" + menuBar.getChildMenuIcon() + "\";\n");

    if (menuBar.separatorIconModified)
      sBuffer.append(submenuVarName + ".separatorIcon = \"" + menuBar.getSeparatorIcon() + "\";\n");
    return sBuffer.toString();
  }

  //generate JScript content (into fGeneratedContent) for the given data model
  //second parameter is used for define which group of items should be processed:
  //if true - then the folder (model) is the Menu and its child items should be processed
  //    false       - other cases
  private void processNestedItems(final MenuImpl menuBar, final BaseTreeDataModelImpl aParent, final boolean aRootMenu) throws IOException
  {

    // Each call writes its nested submenus' script blocks first, through recursion inside the item
    // loop, and then its own. A non-root call leaves exactly one name on the stack for its caller
    // to pop.
    if (menuBar == null)
      throw new IllegalStateException("processNestedItems : fMenuBar is null.");
    if (fOut == null)
      throw new IllegalStateException("processNestedItems : fOut is null.");

    // Scrambled menus get the alternate constructor and method names in every generated call.
    boolean scrambled = menuBar.getScrambled();
    String menuPrefix = menuBar.getMenuLabel();

    // Provisional name from the current counter, e.g. label Main and counter 0 give Mainmenu0. It
    // is recomputed after every nested submenu and replaced by the root variable name in the root
    // call.
    String submenuVarName = menuPrefix + "menu" + new Short(fMenuNumber).toString();
    String addItemParams = null;

    String addItemParamsConstant = null;
    String nestedSubmenuName = null;
    MenuItemImpl item = null;

    // Item calls are collected first because this menu's constructor can only be written after all
    // nested submenu blocks have been generated.
    ArrayList addItemList = new ArrayList();
    Iterator itemsIterator = aParent.elements();

    //Generating string for add item in dynamic menu
    //by means MenuItemImpl.getChildren()
    while (itemsIterator.hasNext())
    {
      item = (MenuItemImpl) itemsIterator.next();
      // Shared argument tail: image tag, rollover tag, index, data, text and width, with the
      // strings single-quoted, e.g. 'a.gif','b.gif',2,'open','Open',120.
      addItemParamsConstant = new StringBuffer("'").append(item.getImageTag())
          .append("','").append(item.getRollOverImageTag()).append("',").append(item.getIndex())
          .append(",'").append(item.getData()).append("','").append(item.getText()).append("',")
          .append(item.getWidth()).toString();

      // An item with neither children nor leaves is a plain entry. Anything else is rendered as
      // its own submenu, which also requires the item to be a tree data model for the cast in the
      // recursive call.
      if (item.getChildren() == null && item.getLeaves() == null)
      {
        //menu item case
        //.addMenuItem(isMenu, subMenuName, imageTag, rollOverImageTag, index, data, text, itemWidth)//
        addItemParams = new StringBuffer("false,'',").append(addItemParamsConstant).toString();
      } else
      {
        //process subMenu
        processNestedItems(menuBar, (BaseTreeDataModelImpl) item, false);
        // The counter moves only after the recursive call returns, so the nested submenu used the
        // old value and this menu's name moves to the next free number.
        fMenuNumber++;
        submenuVarName = menuPrefix + "menu" + (new Short(fMenuNumber)).toString();

        //must being item from stack
        nestedSubmenuName = (String) fSubmenusVarNameStack.pop();

        // For a folder, the submenu name appears twice: single-quoted as a string, and bare as the
        // JavaScript variable in the slot a plain item uses for its text, e.g.
        // true,'Xmenu0','a.gif','b.gif',1,'files',Xmenu0,120.
        if (nestedSubmenuName == null)
          throw new IllegalStateException("processNestedItems : after recursion submenuVarName is null.");

        //.addMenuItem(isMenu, subMenuName, imageTag, rollOverImageTag, index, data, menu, itemWidth)//
        addItemParams = new StringBuffer("true,'")
            .append(nestedSubmenuName).append("','")
            .append(item.getImageTag()).append("','")
            .append(item.getRollOverImageTag()).append("',")
            .append(item.getIndex()).append(",'")
            .append(item.getData()).append("',")
            .append(nestedSubmenuName).append(",").append(item.getWidth()).toString();

      }
      // Each entry holds only the method-call suffix; the menu variable name is put in front when
      // the list is written out below.
      addItemList.add(new StringBuffer(((scrambled) ? ".x2826022670(" : ".addMenuItem(")).append(addItemParams).append(");\n").toString());
    }

    String submenuId = null;
    String submenuLabel = null;
    String submenuAbsolutePositionIndicator = null;
    String submenuVerticalLayoutIndicator = null;
    String submenuSeparatorIndicator = null;
    String submenuRootMenuIndicator = null;
    // Read after all nested submenus are done, so a submenu's number matches the counter value in
    // its final name. For the root it equals the number of submenus generated in this render.
    String submenuNumber = new Short(fMenuNumber).toString();
    String submenuUserOnItemSelect = null;
    String rootMenuNumber = menuBar.getRootMenuNumber();
    String rootMenuVarName = menuBar.getRootMenuVarName();
    String lastSeparator = menuBar.getLastSeparator();
    String menu3DLook = menuBar.get3DLook();
    String addOn="";

    // Submenus are always absolutely positioned, never root, and have an empty item-select
    // handler. Their vertical layout comes from the folder item when it overrides it, else from
    // the menu-wide submenu default.
    if (!aRootMenu)
    {
      submenuId = submenuVarName;
      submenuLabel = ((MenuItemImpl) aParent).getText();
      submenuAbsolutePositionIndicator = "true";
      //try to get submenu default vertical layout
      //layout can be modified for the each concrete folder
      if ((((MenuItemImpl) aParent).submenuVerticalLayoutModified))
        submenuVerticalLayoutIndicator = ((MenuItemImpl) aParent).getSubmenuVerticalIndicator();
      else
        submenuVerticalLayoutIndicator = menuBar.getSubmenuVerticalLayout();
      //how about separators
      submenuSeparatorIndicator = ((MenuItemImpl) aParent).getSubmenuSeparatorIndicator();
      submenuRootMenuIndicator = "false";
      submenuUserOnItemSelect = "''";
    } else
    {
      // The root takes its variable name, id, label, position, layout and separator settings from
      // the component itself, and its item-select handler is quoted as a JavaScript string.
      submenuVarName = rootMenuVarName;
      submenuId = menuBar.getId();
      submenuLabel = menuBar.getMenuLabel();
      submenuAbsolutePositionIndicator = menuBar.getMenuAbsolutePositionIndicator();
      submenuVerticalLayoutIndicator = menuBar.getMenuVerticalLayoutIndicator();
      submenuSeparatorIndicator = menuBar.getMenuSeparatorIndicator();
      submenuRootMenuIndicator = "true";
      submenuUserOnItemSelect = new StringBuffer("'").append(menuBar.getUserOnItemSelect()).append("'").toString();
      //take position parameters if they are exists
      if ((menuBar.getLeft() != null) && (menuBar.getTop() != null))
        addOn = new StringBuffer(",").append(menuBar.getLeft()).append(",").append(menuBar.getTop()).toString();

    }
    //build parameters string for menu constructor:
    //(label, absolutePosition, verticalLayout, separator, menuVarName,
    // menuNumber, rootMenu, id, userOnItemSelect, rootMenuNumber, lastSeparatorSign, 3DLookSign[, x, y])
    //x,y are added only for a root menu with both positions set
    String submenuParams = new StringBuffer("'").append(submenuLabel).append("',")
        .append(submenuAbsolutePositionIndicator).append(",")
        .append(submenuVerticalLayoutIndicator).append(",")
        .append(submenuSeparatorIndicator).append(",'")
        .append(submenuVarName).append("',")
        .append(submenuNumber).append(",")
        .append(submenuRootMenuIndicator).append(",'")
        .append(submenuId).append("',")
        .append(submenuUserOnItemSelect).append(",")
        .append(rootMenuNumber).append(",")
        .append(lastSeparator).append(",")
        .append(menu3DLook)
        .append(addOn)
        .toString();

    // Opens a script block defining loadMenu plus the variable name. A submenu closes it right
    // after writeMenus; the root closes it only after linking, showing and selection have been
    // written.
    fGeneratedContent.append(new StringBuffer("<SCRIPT language=\"JAVASCRIPT\">\n\n function loadMenu")
        .append(submenuVarName)
        .append("()\n{")
        .toString());

    // The variable is assigned without a declaration inside the function, so the menu object is
    // reachable from other functions, which the root's linking code relies on.
    fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append("= new ")
        .append((scrambled) ? MENUBAR_JS_COMPONENT_SCRAMBLED : MENUBAR_JS_COMPONENT)
        .append("(").append(submenuParams).append(");\n")
        .toString());
    //take some additional settings
    //that could be done for each menu of the complexMenu
    String generatedContent = setMenuModifiedProperties(menuBar, submenuVarName);
    fGeneratedContent.append(generatedContent);
    //a root menu that is not a popup should never be hidden
    if (aRootMenu && (!menuBar.getPopUpIndicator()))
    {
      fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append(".disableHide = true;\n").toString());
    }

    // Items are written in model order after the constructor and style settings, each prefixed by
    // this menu's variable name.
    Iterator addItemListIterator = addItemList.iterator();
    //dynamic creation of the menu items
    while (addItemListIterator.hasNext())
    {
      fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append((String) addItemListIterator.next()).toString());
    }
    //write menu as string
    //.x249884908(root)
    //.writeMenus(root)
    fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName))
        .append(((scrambled) ? ".x249884908(" : ".writeMenus("))
        .append(submenuVarName).append(");\n")
        .toString());

    // A submenu closes its function and registers its name both in the list, for the root, and on
    // the stack, for its immediate parent.
    if (!aRootMenu)
    {
      fGeneratedContent.append("}\n</SCRIPT>\n");

      fSubmenusVarNameList.add(submenuVarName);      //for adding "hierarhy"
      //how about other submenus at the bottom of this hierarhy
      fSubmenusVarNameStack.push(submenuVarName);
    } else
    {
      //programmatically generate hierarchy of sub menus
      boolean submenusExists = (!fSubmenusVarNameList.isEmpty());
      // For each submenu, e.g. Xmenu0 under root R, this emits Xmenu0.root = R; and
      // R.allMenusVars[R.allMenusVars.length] = Xmenu0; so the array grows by one per submenu.
      if (submenusExists)
      {
        Iterator submenusVarNameListIterator = fSubmenusVarNameList.iterator();
        String subVarName = null;
        //link all submenus to root
        while (submenusVarNameListIterator.hasNext())
        {
          subVarName = (String) submenusVarNameListIterator.next();
          fGeneratedContent.append(new StringBuffer(subVarName)
              .append(".root = ")
              .append(submenuVarName).append(";\n").toString());

          fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append(".allMenusVars[").append(submenuVarName + ".allMenusVars.length] = ").append(subVarName).append(";\n").toString());
        }
      }// finished programmatid hierarchy creation
      //link root to itself
      fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append(".root = ").append(submenuVarName).append(";\n").toString());
      //fill out list of all submenus
      fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName)).append(".allMenusVars[").append(submenuVarName + ".allMenusVars.length] = ").append(submenuVarName).append(";\n").toString());
      //we have all roots list
      fGeneratedContent.append(new StringBuffer("allRootMenusVars[allRootMenusVars.length] = ").append(submenuVarName).append(";\n").toString());
      //show the menu if it is static
      boolean absolutePositionIndicator = (new Boolean(menuBar.getMenuAbsolutePositionIndicator()));
      if (absolutePositionIndicator)
      {
        if (!menuBar.getPopUpIndicator())
          fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName))
              .append(((scrambled) ? ".x4492239(" : ".showMenu("))
              .append(submenuVarName)
              .append(",")
              .append(menuBar.getLeft())
              .append(",")
              .append(menuBar.getTop())
              .append(");\n")
              .toString());
      } else //non static menu should be displayed anyway
      {
        if (!menuBar.getPopUpIndicator())
          fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName))
              .append(((scrambled) ? ".x4492239(" : ".showMenu("))
              .append(submenuVarName)
              .append(");\n")
              .toString());

      }
      //configure menu
      String rootMenuSelectedItem = menuBar.getSelectionModel().getCurrentSelection();
      // The current selection is written unquoted, so it has to be a valid JavaScript expression
      // such as a number.
      if (rootMenuSelectedItem != null)
        fGeneratedContent.append(new StringBuffer(String.valueOf(submenuVarName))
            .append(((scrambled) ? ".setSelectedItem(" : ".setSelectedItem("))
            .append(submenuVarName)
            .append(",")
            .append(rootMenuSelectedItem)
            .append(");\n")
            .toString());

      // After the root function closes, a second script block calls every submenu's load function
      // in list order, children before parents, and then the root's. This way the submenu
      // variables exist when the root links them.
      fGeneratedContent.append("}\n</SCRIPT>\n");
      fGeneratedContent.append("<SCRIPT language=\"JavaScript\">\n");

      //call container tag "constructor" for subMenu container
      if (submenusExists)
      {
        Iterator submenusVarNameListIterator = fSubmenusVarNameList.iterator();
        String subVarName = null;
        while (submenusVarNameListIterator.hasNext())
        {
          subVarName = (String) submenusVarNameListIterator.next();
          //launch onload() function for submenu
          fGeneratedContent.append(new StringBuffer("loadMenu").append(subVarName).append("();\n").toString());
        }
      }
      //call constructor for root menu
      fGeneratedContent.append(new StringBuffer("loadMenu").append(submenuVarName).append("();\n").append("</SCRIPT>\n").toString());
    }

  }

  /**
   * Returns the complete generated markup. It is printed to the page writer only when the
   * component asks for page-context rendering, so callers may insert the returned string
   * themselves.
   */
  public String doRender() throws RendererException
  {
    String generatedContent;

    try
    {
      fOut = fPageContext.getOut();
      fMenuBar = (MenuImpl) getComponent();
      if (fMenuBar == null)
        throw new IllegalStateException("MenuBarRendererImpl : fMenuBar is null.");
      fDataModel = (BaseTreeDataModelImpl) fMenuBar.getDataModel();
      // The script library for the component type is written only for the first menu rendered in a
      // request; the attribute set below suppresses it for later menus.
      Object flag = fPageContext.getAttribute(MENUBAR_MODEL_SCRIPT_WAS_LOADED, fPageContext.REQUEST_SCOPE);
      //the menu script is emitted only once per request
      if (flag == null)
      {
        JavaScriptProviderBase scriptProvider = new JavaScriptProviderBase();
        HttpServletRequest servletRequest = (HttpServletRequest) fPageContext.getRequest();
        JavaScriptResource scriptResource = scriptProvider.getJavaScriptResource(servletRequest);
        fGeneratedContent.append(RendererFactory.createJScriptBeginTag(scriptResource.getComponentJavaScriptSource(fMenuBar.getComponentTypeName()), null));
        fGeneratedContent.append(RendererFactory.createJScriptEndTag());
        fGeneratedContent.append("\n");
        fPageContext.setAttribute(MENUBAR_MODEL_SCRIPT_WAS_LOADED, MENUBAR_MODEL_SCRIPT_WAS_LOADED, fPageContext.REQUEST_SCOPE);
      }
      // ListVariables output for the current context is placed ahead of the menu scripts in the
      // buffer.
      fGeneratedContent.append(ListVariables.performListing(context));
      generatedContent = null;
      // An empty model is an error: nothing is returned, and the IllegalStateException names the
      // menu's variable.
      if (!fDataModel.isEmpty())
      {
        processNestedItems(fMenuBar, fDataModel, true);
        generatedContent = fGeneratedContent.toString();
        if (fMenuBar.isPageContextRendering())
          fOut.println(generatedContent);
      } else
      {
        throw new IllegalStateException("MenuBarRendererImpl : menu " + fMenuBar.getMenuVarName() + " has empty data model.");
      }

    } catch (ListException e)
    {
      // Both checked exceptions are rethrown as unchecked IllegalStateException. The ListException
      // case carries no message or cause, and the IOException case keeps only its text.
      throw new IllegalStateException();
    } catch (IOException e)
    {
      throw new IllegalStateException(e.toString());
    }
    return generatedContent;
  }
}
