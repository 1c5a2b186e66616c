package com.ixmevio.framework.galileo.renderers.html.tree;

import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.tree.TreeImpl;
import com.ixmevio.framework.galileo.components.tree.TreeItemBase;
import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;

import java.io.IOException;
import java.util.Iterator;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p>Title:        WebGalileo Framework - TreeView Renderer </p>
 * <p>Description:  WebGalileo Framework component : TreeView renderer for JSP/Servlets environment </p>
 */
public class TreeRendererImpl extends ContextRendererImpl implements Renderer {


 /*Request attribute, which indicates that this taglib has already sent javascript to the browser
   This allows to isolate  output content (javascript code) which is common across multiple children taglibs,
   and send it only once
 */
  private static final String TREEVIEW_MODEL_SCRIPT_WAS_LOADED = "TREEVIEW_MODEL_SCRIPT_WAS_LOADED";

  private static final String TREEVIEW_JS_COMPONENT = "TreeViewComponent";
  /**
   * Used instead of the plain name when the tree's scrambled flag is set. The emitted code
   * constructs it, so the client script must define it.
   */
  private static final String TREEVIEW_JS_COMPONENT_SCRAMBLED = "x122345612342190450912734650384";
  private static final String FOLDER_JS_COMPONENT = "Folder";
  private static final String FOLDER_JS_COMPONENT_SCRAMBLED = "x12049837485630893245895636";
  private static final String ITEM_JS_COMPONENT = "Item";
  private static final String ITEM_JS_COMPONENT_SCRAMBLED = "x3477545457483574857451";


  private static final String FOLDER_PREFIX = "Folder";
  private static final String FOLDER_PREFIX_SCRAMBLED = "x12049837485630893245895636";
  private static final String ROOT_FOLDER_PREFIX = "RootFolder";
  /**
   * Appended to the component's variable name, for example "tv" gives "tvRootFolder" in plain
   * mode.
   */
  private static final String ROOT_FOLDER_PREFIX_SCRAMBLED = "Rootx12049837485630893245895636";
  private static final String DOCUMENT_PREFIX = "Document";
  private static final String DOCUMENT_PREFIX_SCRAMBLED = "x3477545457483574857451";

 /*
   Content must be accumulated because we may have multiple pass building the output
   depending on LazyLoading configuration
 */
  private StringBuffer fGeneratedContent;
  /**
   * Holds the JavaScript variable names of folders whose children are about to be emitted.
   */
  private Stack fParentVarNameStack;
  /**
   * Numeric suffix that keeps generated variable names unique within one render.
   */
  private int fItemNumber;

  /**Lowest level for the lazy load, used with Server Side Lazy Load only*/
  private short fLazyLoadLevel;
  /**
   * Depth reached so far during a lazy-load render. 0 is the root level.
   */
  private short fCurrentLoadLevel;

  /**Indicates that we use lazy load*/
  private boolean fUseServerSideLazyLoad;

  BaseTreeDataModelImpl fDataModel = null;
  BaseTreeSelectionModelImpl fSelectionModel = null;
  TreeImpl fTreeView =  null;
  JspWriter fOut = null;

 /**
  * Default constructor
  */
  public TreeRendererImpl() {
    super();
    fGeneratedContent = new StringBuffer();
    fParentVarNameStack = new Stack();
    fItemNumber = 0;
    fLazyLoadLevel = 0;
    fCurrentLoadLevel = 0;
    fUseServerSideLazyLoad = false;
  }//constructor

/**
 * Retrieves tree view current context
 * @return Tree component object
 */
 public TreeImpl getTreeView(){
   return fTreeView;
 }//getTreeView


/**
 * Sets properties, that had been modified in the model
 * @param anEntity Object to be set
 * @param anObjectVarName String
 * @param aTreeViewIndicator boolean
 * @throws java.io.IOException
 */
  private void setModifiedProperties(Object anEntity, String anObjectVarName, boolean aTreeViewIndicator) throws java.io.IOException {

    // Both callers' casts depend on aTreeViewIndicator: true requires a TreeImpl, false a
    // TreeItemImpl.
    if (anEntity == null) {
      throw new IllegalStateException("setModifiedProperties : Entity is null.");
    }//if

    String modifiedPropertyString = null;
    Iterator modifiedPropertiesIterator = null;

    if (aTreeViewIndicator) {
      modifiedPropertiesIterator = ((TreeImpl)anEntity).getModifiedPropertiesList().iterator();
    }//if
    else {
      modifiedPropertiesIterator = ((TreeItemImpl)anEntity).getModifiedPropertiesList().iterator();
    }//else

    while (modifiedPropertiesIterator.hasNext()) {
      // Each entry becomes one statement prefixed by the variable name. With name "tv" and entry
      // "x=1", the line is "tv.x=1".
      modifiedPropertyString = new StringBuffer(String.valueOf(anObjectVarName)).append(".").
      append((String)modifiedPropertiesIterator.next()).append("\n").toString();

      fGeneratedContent.append(modifiedPropertyString);

    }//while

  }//setModifiedProperties

 /**
  * Escapes a value for use inside a single-quoted JavaScript string literal.
  * @param aValue value to be written
  * @return escaped text
  */
  private static String escapeJsString(Object aValue) {
    // Null becomes the text "null". '<' and '>' are escaped so data such as "</script>" cannot end
    // the surrounding script block. U+2028 and U+2029 are escaped because they count as line
    // terminators in JavaScript source. Example: a'b becomes a\'b.
    String value = String.valueOf(aValue);
    StringBuffer buf = new StringBuffer(value.length() + 16);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': buf.append("\\\\"); break;
        case '\'': buf.append("\\'"); break;
        case '"': buf.append("\\\""); break;
        case '\n': buf.append("\\n"); break;
        case '\r': buf.append("\\r"); break;
        case '<': buf.append("\\u003C"); break;
        case '>': buf.append("\\u003E"); break;
        case '\u2028': buf.append("\\u2028"); break;
        case '\u2029': buf.append("\\u2029"); break;
        default: buf.append(c);
      }//switch
    }//for
    return buf.toString();
  }//escapeJsString


 /**
  * Recursively processes current tree structure.
  * @param aTreeView Tree component to be processed
  * @param aParent parent Data Model Metadata object
  * @param aRootFolder boolean indicates root folder processing
  * @throws java.io.IOException general exception
  */
  private void processNestedItems(TreeImpl aTreeView, BaseTreeDataModelImpl aParent, boolean aRootFolder) throws java.io.IOException {

    // fOut is set by doRender, so this method works only from within doRender.
    if (fOut == null) {
      throw new IllegalStateException("processNestedItems : fOut is null.");
    }//if

    //Scrambled mode emits obfuscated JavaScript names
    boolean scrambled = aTreeView.getScrambled();

    //Save at the beginning, otherwise recursion does not work !!!
    short currentLoadLevelCopy = fCurrentLoadLevel;

    TreeItemImpl item = null;
    TreeItemImpl rootFolder = null;
    TreeItemImpl folder = null;
    Iterator itemsIterator = aParent.elements();
    String folderVarName = null;
    String documentVarName = null;
    String parentVarName = null;
    String createItemString = null;
    //Component JavaScript name
    String componentVarName = aTreeView.getJsVarName();
    //Indicates tree model processing is in progress and currently we are at the root folder level
    boolean rootFolderIndicator = aRootFolder;

    // A nested call never creates its own parent. It takes the name its caller pushed just before
    // recursing.
    if (!rootFolderIndicator) {
      //Take parent node name from the stack
      parentVarName = (String)fParentVarNameStack.pop();
      if (parentVarName == null) {
        throw new IllegalStateException("processNestedItems : after recursion parentVarName is null.");
      }//if
    }//if

    else {
      /*
       Generate HTML component and JavaScript skeleton code.
      */
      folderVarName = new StringBuffer(String.valueOf(componentVarName)).append(scrambled ? ROOT_FOLDER_PREFIX_SCRAMBLED : ROOT_FOLDER_PREFIX).toString();

       //Shows "When Loading..." text until Tree View is created
       fGeneratedContent.append(new StringBuffer("<DIV ID=\"WhenLoadingText_").append(folderVarName).append("\" STYLE=\"").
       append("width:100%;height:100%;display:block;background:").
       append(aTreeView.getContainerBg()).append("\" >\n").
       append(aTreeView.getWhenLoadingText()).append("\n</DIV>").toString());

       //Check if Javascript resources have already been loaded during processing
       Object flag = fPageContext.getAttribute(TREEVIEW_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);

       // The flag is request-scoped, so the component script is sent once per request even if
       // several trees render. It is set only after the script has been appended.
       if (flag == null) {
         JavaScriptResource javaScriptResource = (new JavaScriptProviderBase()).getJavaScriptResource((HttpServletRequest)fPageContext.getRequest());
         //Generate JavaScript component source code
         fGeneratedContent.append(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(aTreeView.getComponentTypeName()), null));
         fGeneratedContent.append(RendererFactory.createJScriptEndTag());
         //Make exclusion for the places where this Renderer is used, but javascript is not needed !!!
         //Working this way we expect that Tree Renderer is first Renderer to send JavaScript source
         fPageContext.setAttribute(TREEVIEW_MODEL_SCRIPT_WAS_LOADED, TREEVIEW_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
       }//if

       // This script block stays open through all nested calls. Only the root call closes it,
       // below.
       fGeneratedContent.append(new StringBuffer("<script>\n").
       append(scrambled ? "iD()" : "initializeDocument()").
       append(";\n").toString());

       // The component variable must exist before setModifiedProperties writes statements against
       // it.
       fGeneratedContent.append(new StringBuffer(String.valueOf(componentVarName)).append(" = new ").
       append(scrambled ? TREEVIEW_JS_COMPONENT_SCRAMBLED : TREEVIEW_JS_COMPONENT).
       append("('").append(componentVarName).append("','").
       append(RendererFactory.getPathToImages()).append("');\n").toString());
       // Tree-level properties are written before the root folder is built.
       setModifiedProperties(aTreeView, componentVarName, true);

       if (fUseServerSideLazyLoad) {

         //Get Server Side Dynamic Renderer to be used to load sub-items
         String dynamicRendererUrl = aTreeView.getServerSideDynamicRendererName();

         // The URL is written as is into a single-quoted literal.
         fGeneratedContent.append(new StringBuffer(String.valueOf(componentVarName)).
         append(scrambled ? ".sSSDRU('" : ".setServerSideDynamicRendererUrl('").
         append(dynamicRendererUrl).append("');\n").toString());
       }//if

       // The root call treats the first element as the root folder. doRender rejects an empty
       // model, so there is always a first element here.
       rootFolder = (TreeItemImpl)itemsIterator.next();

       fGeneratedContent.append(new StringBuffer(String.valueOf(folderVarName)).append(" = new ").
       append(scrambled ? FOLDER_JS_COMPONENT_SCRAMBLED : FOLDER_JS_COMPONENT).
       append("('").append(folderVarName).append("',true,'").
       append(escapeJsString(rootFolder.getDescription())).append("','").
       append(escapeJsString(rootFolder.getData())).append("');\n").toString());
       setModifiedProperties(rootFolder, folderVarName, false);

       fGeneratedContent.append(new StringBuffer(String.valueOf(componentVarName)).
       append(scrambled ? ".rC = " : ".rootChild = ").
       append(folderVarName).
       append(";\n").toString());

       // The root folder is passed twice, first as its name in quotes and then as the object
       // itself.
       fGeneratedContent.append(new StringBuffer(String.valueOf(componentVarName)).
       append(scrambled ? ".iM('" : ".initializeModels('").
       append(folderVarName).append("',").
       append(folderVarName).
       append(");\n").toString());

       // Back reference from the root folder to its tree component.
       fGeneratedContent.append(new StringBuffer(String.valueOf(folderVarName)).
       append(scrambled ? ".r = " : ".root = ").
       append(componentVarName).
       append(";\n").toString());

       //May need to lazy load
       if ((fCurrentLoadLevel < fLazyLoadLevel && fUseServerSideLazyLoad) || !fUseServerSideLazyLoad) {
         if (fUseServerSideLazyLoad) {
           fCurrentLoadLevel++;
         }//if
         // Exactly one push before each recursive call; the callee pops it as its parent name. A
         // missing or extra push would attach later items to the wrong parent.
         fParentVarNameStack.push(folderVarName);
         processNestedItems(aTreeView, rootFolder, false);
       }//if

    }//else


    // This level's entries are emitted while the current level has not passed fLazyLoadLevel, and
    // always when lazy load is off. At the root, fCurrentLoadLevel was already raised by the
    // nested call above.
    if ((fCurrentLoadLevel <= fLazyLoadLevel && fUseServerSideLazyLoad) || !fUseServerSideLazyLoad) {
      while (itemsIterator.hasNext()) {

        // The root folder was consumed above, so any further top-level element means more than one
        // root.
        if (rootFolderIndicator) {
          throw new IllegalStateException("TreeViewRendererImpl : invalid data model construction - it must contain only one root node !!!");
        }//if

        item = (TreeItemImpl)itemsIterator.next();

        // Having neither a children nor a leaves list means no nested items are emitted for this
        // entry.
        if (item.getChildren() == null && item.getLeaves() == null) {

          //Item type 1 is rendered as a document, anything else as an empty folder
          if (TreeItemBase.getItemTypeShortValue(item.getType()) == 1) {
            documentVarName = new StringBuffer(String.valueOf(componentVarName)).
            append(scrambled ? DOCUMENT_PREFIX_SCRAMBLED : DOCUMENT_PREFIX).append(fItemNumber).toString();
            createItemString = new StringBuffer(String.valueOf(documentVarName)).append(" = new ").append(scrambled ? ITEM_JS_COMPONENT_SCRAMBLED : ITEM_JS_COMPONENT).append("('").
            append(documentVarName).append("','").
            append(escapeJsString(item.getDescription())).append("','").
            append(escapeJsString(item.getData())).append("');\n").toString();
          }//if
          else {
            // An empty folder uses the same counter and prefix as folders with content, so the
            // names share one sequence.
            documentVarName = new StringBuffer(String.valueOf(componentVarName)).
            append(scrambled ? FOLDER_PREFIX_SCRAMBLED : FOLDER_PREFIX).append(fItemNumber).toString();

            createItemString = new StringBuffer(String.valueOf(documentVarName)).append(" = new ").append(scrambled ? FOLDER_JS_COMPONENT_SCRAMBLED : FOLDER_JS_COMPONENT).append("('").
            append(documentVarName).append("',false,'").
            append(escapeJsString(item.getDescription())).append("','").
            append(escapeJsString(item.getData())).append("');\n").toString();
          }//else

          fGeneratedContent.append(createItemString);
          setModifiedProperties(item, documentVarName, false);

          fGeneratedContent.append(new StringBuffer(String.valueOf(parentVarName)).
          append(scrambled ? ".aC(" : ".addChild(").
          append(documentVarName).append(");\n").toString());

        }//if

        else {    //item is Folder

          folderVarName = new StringBuffer(String.valueOf(componentVarName)).
          append(scrambled ? FOLDER_PREFIX_SCRAMBLED : FOLDER_PREFIX).append(fItemNumber).toString();

          folder = item;

          fGeneratedContent.append(new StringBuffer(String.valueOf(folderVarName)).append(" = new ").
          append(scrambled ? FOLDER_JS_COMPONENT_SCRAMBLED : FOLDER_JS_COMPONENT).
          append("('").append(folderVarName).append("',false,'").
          append(escapeJsString(folder.getDescription())).append("','").
          append(escapeJsString(folder.getData())).append("');\n").toString());
          setModifiedProperties(folder, folderVarName, false);

          fGeneratedContent.append(new StringBuffer(String.valueOf(parentVarName)).
          append(scrambled ? ".aC(" : ".addChild(").
          append(folderVarName).
          append(");\n").toString());

          // Reset to this call's own level before each increment, so every sibling folder counts
          // one level below the parent rather than piling up. With a copy of 1, three sibling
          // folders each set the level to 2, not 2, 3 and 4.
          if (fUseServerSideLazyLoad) {
            //Make sure it is always previous parent and not current one !!!
            fCurrentLoadLevel = currentLoadLevelCopy;
            fCurrentLoadLevel++;
          }//if

          // Tests the folder's depth from the saved copy, which later siblings' recursion cannot
          // change. With fLazyLoadLevel 2 and a copy of 2, the folder is declared but its children
          // are not, since 3 > 2.
          if (((currentLoadLevelCopy + 1) <= fLazyLoadLevel && fUseServerSideLazyLoad) || !fUseServerSideLazyLoad) {
            // Same push-before-recurse pairing as for the root folder.
            fParentVarNameStack.push(folderVarName);
            // Advanced before descending, so names generated inside the subtree never reuse this
            // folder's number.
            fItemNumber++;
            processNestedItems(aTreeView, item, false);
          }//if

        }//else

        // The counter only grows during a render, so every generated variable name is distinct.
        // Gaps in the numbering do not matter.
        fItemNumber++;

      }//while
    }//if

    fItemNumber++;

    // Only the outermost call shows the tree and closes the script, after every nested item has
    // been appended.
    if (rootFolderIndicator) {
       fGeneratedContent.append(new StringBuffer(String.valueOf(scrambled ? "sTV(" : "showTreeView(")).
       append(componentVarName).append(scrambled ? ROOT_FOLDER_PREFIX_SCRAMBLED : ROOT_FOLDER_PREFIX).append(");\n").
       toString());

      /*Check if Tree View has already preset selection settings*/
      String currentSelection = aTreeView.getSelectionModel().getCurrentSelection();

      // Null means no preset selection. The value is inserted as a raw JavaScript expression, not
      // a quoted string.
      if (currentSelection != null) {
        fGeneratedContent.append(new StringBuffer(String.valueOf(componentVarName)).append(scrambled ? ".sM.sSTVI(" : ".selectionModel.setSelectedTreeViewItem(").
        append(currentSelection).append(");\n").toString());
      }//if
     fGeneratedContent.append("</script>\n");
    }//if

  }//processNestedItems

/**
 * Generates Client Side Tree Data Model structure and Javascript engine needed for Tree UI component.
 * @return rendered HTML and JavaScript source code generated for given Tree View component.
 * @throws com.ixmevio.framework.galileo.components.base.RendererException
 * @throws IllegalStateException
 */
  public String doRender() throws RendererException, IllegalStateException {

    try {
      fOut = fPageContext.getOut();
      //Get Tree View top level data component object
      fTreeView = (TreeImpl)getComponent();
      if (fTreeView == null) {
        throw new IllegalStateException("TreeViewRendererImpl : fTreeView is null.");
      }//if

      fDataModel = (BaseTreeDataModelImpl) fTreeView.getDataModel();
      // Listing output is placed ahead of the tree markup and script.
      fGeneratedContent.append(ListVariables.performListing(context));

      if (!fDataModel.isEmpty()) {

        /*
         Check if we need to use Lazy Load
        */
        fUseServerSideLazyLoad = new Boolean(fTreeView.getUseServerSideLazyLoad()).booleanValue();
        if (fUseServerSideLazyLoad) {

         /*
          Retrieve lowest level
         */
          fLazyLoadLevel = new Short(fTreeView.getLazyLoadLevel()).shortValue();
        }//if

        processNestedItems(fTreeView, fDataModel, true);

        String result = fGeneratedContent.toString();

        // The markup is returned either way. It is also written to the page only when page-context
        // rendering is on.
        if(fTreeView.isPageContextRendering()) {
          fOut.println(result);
        }//if

        return result;
      }//if
      else {
        throw new IllegalStateException(new StringBuffer("TreeViewRendererImpl : treeview ").
        append(fTreeView.getJsVarName()).append(" has empty data model.").toString());
      }//else
    }//try
    catch (ListException e) {
      throw new IllegalStateException();
    }//catch
    catch (java.io.IOException e) {
      // IOException is rethrown unchecked, keeping only its message.
      throw new IllegalStateException(e.getMessage());
    }//catch

  }//doRender


}//TreeRendererImpl
