/*
 * Holds the server-side settings of a tree component as string properties and turns each accepted
 * change into one queued JavaScript setter statement. Each setter compares the new value and the
 * current value with a hard-coded default, usually ignoring case. It stores the value and appends
 * the statement to fModifiedPropertiesList unless both already equal that default. getScrambled
 * picks between a short and a long call name for every statement. getModifiedPropertiesList hands
 * the live queue to whatever renders the tree, and the constructor attaches a fresh
 * TreeRendererImpl through setRenderer. Setters that build a statement from their argument throw
 * NullPointerException on null, except the two server-side trigger setters, which skip null.
 */
package com.ixmevio.framework.galileo.components.tree;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.tree.TreeRendererImpl;
import com.ixmevio.framework.galileo.support.components.AbstractHierarchicalComponent;
import com.ixmevio.framework.galileo.support.components.input.InputImpl;

import java.util.ArrayList;

/**
 * Implementation of the Tree interface
 */
public class TreeImpl extends AbstractHierarchicalComponent implements Tree {

	// immutable properties
	private short fType = 7;
	/**
	 * Queue of client-side setter calls, one JavaScript statement per entry, in the order the
	 * setters ran. A value equal to a property's default is added only while the property holds
	 * another value, so the default can be set back. Setting the same property twice adds two
	 * entries, and the list keeps both.
	 */
	private ArrayList fModifiedPropertiesList = new ArrayList();
	
	//tree-dependent properties begins here

	// name of a JS variable that holds a reference to the current tree instance
	public String fJsVarName = null;
	
	/**
	 * Name of a server-side trigger sent to the client by setServerSideOnBeforeItemSelectTrigger;
	 * it stays null until that setter gets a non-null argument.
	 */
	private String fServerSideOnBeforeItemSelectTrigger = null;
	/**
	 * Counterpart of the before-select trigger, filled only by
	 * setServerSideOnAfterItemSelectTrigger; null means no statement has been queued for it.
	 */
	private String fServerSideOnAfterItemSelectTrigger = null;

	// JS code for custom additional event handlers
	private String fUserOnItemSelect = "";	
	/**
	 * Empty by default; setUserOnClearSelection records an empty value only when it replaces a
	 * non-empty one.
	 */
	private String fUserOnClearSelection = "";
	/**
	 * Same empty-string default rule as the other user handler fields; the text goes into the
	 * queued statement inside single quotes, exactly as passed.
	 */
	private String fUserAddToFolder = "";

	// tree logic related properties
   	private String fUseLazyLoad = "false";
    /**
     * Never read or written by any method in this class.
     */
    private String fUseServerSideLazyLoad1 = "false";
    /**
     * Backing field of getUseServerSideLazyLoad and setUseServerSideLazyLoad, even though its name
     * lacks the f prefix that the other fields carry.
     */
    private String useServerSideLazyLoad = "false";
    /**
     * Private and never reassigned in this class, so it stays true and every queued statement uses
     * the short call name.
     */
    private boolean fScrambled = true;
    /**
     * Filled once from RendererFactory when the object is created; it has a getter but no setter,
     * so it never produces a queued statement.
     */
    private String fServerSideDynamicRendererName = RendererFactory.getTreeDynamicDataModelProviderServletUrl(); 

	// Sets the level of the Lazy Load. Level one is the default.
	private String fLazyLoadLevel = "1";

	/**
	 * Numeric text that setLazyLoadTimeout places into the statement without quotes, so "1500"
	 * becomes the number literal 1500 on the client.
	 */
	private String fLazyLoadTimeout = "1500";
	/**
	 * Same unquoted numeric form as fLazyLoadTimeout, set only through setLazyLoadHideTimeout.
	 */
	private String fLazyLoadHideTimeout = "1500";
    
 	/**
 	 * Free text; its setter escapes backslashes and single quotes before quoting it.
 	 */
 	private String fNodeStatusText = "";
 	/**
 	 * Default message that setWhenLoadingText compares against ignoring case, so "building tree
 	 * structure..." counts as the default.
 	 */
 	private String fWhenLoadingText = "Building tree structure...";
    
 	// tree UI properties 
	private String fAdvancedSelection = "true";
	/**
	 * Flags in this block hold "true" or "false" as text, and their setters write the text into
	 * the statement unquoted, so the client receives a bare boolean literal.
	 */
	private String fRootNodeOpened = "true";
	/**
	 * Defaults to "false", so a first call with "false" or "FALSE" queues nothing.
	 */
	private String fRootNodeImagePresent = "false";	
	/**
	 * Defaults to "true"; setRootNodeVisible("false") queues sRNV(false);.
	 */
	private String fRootNodeVisible = "true";		
	/**
	 * Defaults to "false"; compared ignoring case like the other flags.
	 */
	private String fAllNodesExpanded = "false";
	/**
	 * Defaults to "false"; sent unquoted by setNoTreeIcons.
	 */
	private String fNoTreeIcons = "false";
	/**
	 * Defaults to "true"; sent unquoted by setMultipleOpenedBranches.
	 */
	private String fMultipleOpenedBranches = "true";
	/**
	 * Defaults to "true"; sent unquoted by setNodesVisibility.
	 */
	private String fNodesVisibility = "true";
	/**
	 * Defaults to "true"; sent unquoted by setStatusMode.
	 */
	private String fStatusMode = "true";
	/**
	 * Defaults to "false"; sent unquoted by setMixedStatusMode.
	 */
	private String fMixedStatusMode = "false";
	/**
	 * Header text is escaped by setHeader before it is quoted, unlike most quoted values here.
	 */
	private String fHeader = "";
	/**
	 * Escaped by setFooter the same way as the header.
	 */
	private String fFooter = "";
	/**
	 * Unquoted flag; its companion timeout below is also sent unquoted.
	 */
	private String fOnMouseOverExpandCollapse = "false";
	/**
	 * Numeric text, default "500", written without quotes by its setter.
	 */
	private String fOnMouseOverExpandCollapseTimeout = "500";
	/**
	 * Unquoted flag with default "false".
	 */
	private String fTextWrap = "false";
	/**
	 * Unquoted flag with default "false".
	 */
	private String fFrameless = "false";
	/**
	 * Unlike the flags, the height is quoted, so "100%" becomes the string literal '100%'.
	 */
	private String fTreeHeight = "100%";
	/**
	 * Shares its default colour with fBgColor, but each field has its own setter and its own
	 * queued statement.
	 */
	private String fContainerBg = "#E4E2DA";
	/**
	 * Default "true"; its setter compares case-sensitively, unlike most flags.
	 */
	private String fUseImageScaling = "true";
	/**
	 * Image sizes are numeric text that their setters place inside single quotes.
	 */
	private String fImageWidth = "20";
	/**
	 * Same default, "19", as fNodeImageHeight, but compared and queued separately.
	 */
	private String fImageHeight = "19";
	/**
	 * Default "18", queued as a quoted string by setNodeImageWidth.
	 */
	private String fNodeImageWidth = "18";
	/**
	 * Default "19", queued as a quoted string by setNodeImageHeight.
	 */
	private String fNodeImageHeight = "19";
	/**
	 * Image paths from here down are relative, and each setter quotes the path as passed, without
	 * escaping.
	 */
	private String fRootNodeOpenedImage = "images/minusonly.gif";
	/**
	 * Closed-state partner of fRootNodeOpenedImage, default images/plusonly.gif.
	 */
	private String fRootNodeClosedImage = "images/plusonly.gif";
	/**
	 * The six folder images come in opened and closed variants for top, last and middle positions,
	 * each with its own setter.
	 */
	private String fFolderOpenedTopNodeImage = "images/minustopnode.gif";
	private String fFolderOpenedLastNodeImage = "images/minuslastnode.gif";
	private String fFolderOpenedNodeImage = "images/minusnode.gif";
	private String fFolderClosedTopNodeImage = "images/plustopnode.gif";
	private String fFolderClosedLastNodeImage = "images/pluslastnode.gif";
	private String fFolderClosedNodeImage = "images/plusnode.gif";
	private String fVerticalLineImage = "images/vertline.gif";
	private String fItemTopNodeImage = "images/itemtopnode.gif";
	private String fItemLastNodeImage = "images/itemlastnode.gif";
	private String fItemNodeImage = "images/itemnode.gif";
	
	// tree font properties
	private String fFontColor = "black";
	/**
	 * Highlight text colour, default "white", compared ignoring case.
	 */
	private String fFontColorHilite = "white";
	/**
	 * A comma-separated font list; setFontFamily wraps it in double quotes instead of single
	 * quotes.
	 */
	private String fFontFamily = "arial,helvetica,espy,sans-serif";
	/**
	 * Default text is "plain"; any other value, compared ignoring case, is queued.
	 */
	private String fFontWeight = "plain";
	/**
	 * Default "normal", queued quoted when changed.
	 */
	private String fFontStyle = "normal";
	/**
	 * Stored as text, default "11", and queued quoted, for example sFSZ('12');.
	 */
	private String fFontSize = "11";
	
	// tree bgColor properties
	private String fBgColor = "#E4E2DA";
	/**
	 * Highlight background, default "cornflowerblue", compared ignoring case by setBgColorHilite.
	 */
	private String fBgColorHilite = "cornflowerblue";

	public String getServerSideOnAfterItemSelectTrigger() {
		return fServerSideOnAfterItemSelectTrigger;
	}


	/**
	 * Unlike the other setters, the default here is null and the test is a reference comparison,
	 * so any non-null argument, even one equal to the current value, is stored and queued, while
	 * null is ignored and leaves the old trigger in place. For example, after set("a") the queue
	 * holds sSSOAIST('a');, and set(null) then changes nothing.
	 */
	public void setServerSideOnAfterItemSelectTrigger(String aServerSideOnAfterItemSelectTrigger) {
		String serverSideOnAfterItemSelectTriggerDefault = null;
		// Comparing a null local with != is the same as testing the argument against null.
		if (serverSideOnAfterItemSelectTriggerDefault != aServerSideOnAfterItemSelectTrigger){
			fServerSideOnAfterItemSelectTrigger = aServerSideOnAfterItemSelectTrigger;
			fModifiedPropertiesList.add(
				(this.getScrambled() ? "sSSOAIST('" : "setServerSideOnAfterItemSelectTrigger('") + aServerSideOnAfterItemSelectTrigger + "');");
		}
	}

	public String getServerSideOnBeforeItemSelectTrigger() {
		return fServerSideOnBeforeItemSelectTrigger;
	}


	/**
	 * Same null-skipping rule as the after-select trigger: set("b") queues sSSOBIST('b');, and a
	 * later null argument neither clears the field nor adds a statement.
	 */
	public void setServerSideOnBeforeItemSelectTrigger(String aServerSideOnBeforeItemSelectTrigger) {
		String serverSideOnBeforeItemSelectTriggerDefault = null;
		if (serverSideOnBeforeItemSelectTriggerDefault != aServerSideOnBeforeItemSelectTrigger){
			fServerSideOnBeforeItemSelectTrigger = aServerSideOnBeforeItemSelectTrigger;
			fModifiedPropertiesList.add(
				(this.getScrambled() ? "sSSOBIST('" : "setServerSideOnBeforeItemSelectTrigger('") + aServerSideOnBeforeItemSelectTrigger + "');");
		}
	}
    
    /**
     * Read by every setter while it builds its statement, so it decides the call name of each
     * queued entry.
     */
    public boolean getScrambled() {
    	return this.fScrambled;
    }
    
    /**
     * Each tree gets its own renderer instance, handed to the inherited setRenderer before any
     * property is set.
     */
    public TreeImpl(){
		//initializing renderer
		TreeRendererImpl fTreeViewRenderer = new TreeRendererImpl();		
		this.setRenderer(fTreeViewRenderer);
	}
	
	/**
	 * Passes the fixed fType value to InputImpl.getComponentTypeString; the resulting name depends
	 * entirely on that method.
	 */
	public String getComponentTypeName(){
		return InputImpl.getComponentTypeString(fType);
	}

	/**
	 * Returns the field itself rather than a copy, so whatever a caller does to the returned list
	 * changes this tree's pending statements.
	 */
	public ArrayList getModifiedPropertiesList(){
		return fModifiedPropertiesList;
	}
	
	/**
	 * fJsVarName is also public, so it can be read or written directly, bypassing this getter.
	 */
	public String getJsVarName() {
		return this.fJsVarName;
	}

	/**
	 * Stores the name without queuing any statement, unlike the property setters below.
	 */
	public void setJsVarName(String aJsVarName) {
		fJsVarName = aJsVarName;
	}

	public String getBgColorHilite() {
		return this.fBgColorHilite;
	}

	/**
	 * Queues a change unless both the argument and the current value equal the default, ignoring
	 * case. Tracing: current "cornflowerblue", argument "CornflowerBlue" matches on both sides, so
	 * nothing happens. Argument "red" queues sBCH('red');. A later "cornflowerblue" is queued too,
	 * because the current value "red" differs, which lets the client return to the default.
	 */
	public void setBgColorHilite(String aBgColorHilite) {
		// The default is upper-cased once, and both sides are upper-cased in the test, which makes
		// the comparison case-insensitive.
		String bgColorHiliteDefault = "cornflowerblue".toUpperCase();
		if (!aBgColorHilite.toUpperCase().equals(bgColorHiliteDefault) || !fBgColorHilite.toUpperCase().equals(bgColorHiliteDefault)){
			fBgColorHilite = aBgColorHilite;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sBCH('" : "setBgColorHilite('") + aBgColorHilite + "');");
		}
	}

	public String getBgColor() {
		return this.fBgColor;
	}

	/**
	 * Same rule as setBgColorHilite: "#e4e2da" counts as the default, so with the default still in
	 * place the call is skipped, while "#FFFFFF" queues sBC('#FFFFFF');.
	 */
	public void setBgColor(String aBgColor) {
		String bgColorDefault = "#E4E2DA".toUpperCase();
		if (!aBgColor.toUpperCase().equals(bgColorDefault) || !fBgColor.toUpperCase().equals(bgColorDefault)){
			fBgColor = aBgColor;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sBC('" : "setBgColor('") + aBgColor + "');");
		}
	}

	public String getFontSize() {
		return this.fFontSize;
	}

	/**
	 * Setting "12" from the default queues sFSZ('12');, and setting "11" afterwards queues
	 * sFSZ('11');, so both entries stay in order.
	 */
	public void setFontSize(String aFontSize) {
		String fontSizeDefault = "11".toUpperCase();
		if (!aFontSize.toUpperCase().equals(fontSizeDefault) || !fFontSize.toUpperCase().equals(fontSizeDefault)){
			fFontSize = aFontSize;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFSZ('" : "setFontSize('") + aFontSize + "');");
		}
	}

	public String getFontWeight() {
		return this.fFontWeight;
	}

	/**
	 * The default text is "plain"; a first call with "PLAIN" is skipped, and "bold" queues
	 * sFW('bold');.
	 */
	public void setFontWeight(String aFontWeight) {
		String fontWeightDefault = "plain".toUpperCase();
		if (!aFontWeight.toUpperCase().equals(fontWeightDefault) || !fFontWeight.toUpperCase().equals(fontWeightDefault)){
			fFontWeight = aFontWeight;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFW('" : "setFontWeight('") + aFontWeight + "');");
		}
	}

	public String getFontStyle() {
		return this.fFontStyle;
	}

	/**
	 * Default "normal", compared ignoring case; a different style is stored as passed and quoted.
	 */
	public void setFontStyle(String aFontStyle) {
		String fontStyleDefault = "normal".toUpperCase();
		if (!aFontStyle.toUpperCase().equals(fontStyleDefault) || !fFontStyle.toUpperCase().equals(fontStyleDefault)){
			fFontStyle = aFontStyle;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFS('" : "setFontStyle('") + aFontStyle + "');");
		}
	}

	public String getFontFamily() {
		return this.fFontFamily;
	}

	/**
	 * The value goes between double quotes, so a family list such as arial,serif becomes
	 * sFF("arial,serif");. A double quote inside the argument is not escaped.
	 */
	public void setFontFamily(String aFontFamily) {
		String fontFamilyDefault = "arial,helvetica,espy,sans-serif".toUpperCase();
		if (!aFontFamily.toUpperCase().equals(fontFamilyDefault) || !fFontFamily.toUpperCase().equals(fontFamilyDefault)){
			fFontFamily = aFontFamily;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFF(\"" : "setFontFamily(\"") + aFontFamily + "\");");
		}
	}

	public String getFontColorHilite() {
		return this.fFontColorHilite;
	}

	/**
	 * Default "white"; a first call with "White" is skipped because both sides match, ignoring
	 * case.
	 */
	public void setFontColorHilite(String aFontColorHilite) {
		String fontColorHiliteDefault = "white".toUpperCase();
		if (!aFontColorHilite.toUpperCase().equals(fontColorHiliteDefault) || !fFontColorHilite.toUpperCase().equals(fontColorHiliteDefault)){
			fFontColorHilite = aFontColorHilite;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFCH('" : "setFontColorHilite('") + aFontColorHilite + "');");
		}
	}

	public String getFontColor() {
		return this.fFontColor;
	}

	/**
	 * Default "black"; any other colour is stored exactly as given and queued single-quoted.
	 */
	public void setFontColor(String aFontColor) {
		String fontColorDefault = "black".toUpperCase();
		if (!aFontColor.toUpperCase().equals(fontColorDefault) || !fFontColor.toUpperCase().equals(fontColorDefault)){
			fFontColor = aFontColor;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFC('" : "setFontColor('") + aFontColor + "');");
		}
	}

	public String getItemNodeImage() {
		return this.fItemNodeImage;
	}

	/**
	 * The image path is compared ignoring case, so "IMAGES/ITEMNODE.GIF" counts as the default
	 * while the current value is still the default.
	 */
	public void setItemNodeImage(String aItemNodeImage) {
		String itemNodeImageDefault = "images/itemnode.gif".toUpperCase();
		if (!aItemNodeImage.toUpperCase().equals(itemNodeImageDefault) || !fItemNodeImage.toUpperCase().equals(itemNodeImageDefault)){
			fItemNodeImage = aItemNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sINI('" : "setItemNodeImage('") + aItemNodeImage + "');");
		}
	}

	public String getItemTopNodeImage() {
		return this.fItemTopNodeImage;
	}

	/**
	 * Same default-skipping rule, applied to the top item image.
	 */
	public void setItemTopNodeImage(String aItemTopNodeImage) {
		String itemTopNodeImageDefault = "images/itemtopnode.gif".toUpperCase();
		if (!aItemTopNodeImage.toUpperCase().equals(itemTopNodeImageDefault) || !fItemTopNodeImage.toUpperCase().equals(itemTopNodeImageDefault)){
			fItemTopNodeImage = aItemTopNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sITNI('" : "setItemTopNodeImage('") + aItemTopNodeImage + "');");
		}
	}

	public String getItemLastNodeImage() {
		return this.fItemLastNodeImage;
	}

	/**
	 * Same rule, applied to the last item image.
	 */
	public void setItemLastNodeImage(String aItemLastNodeImage) {
		String itemLastNodeImageDefault = "images/itemlastnode.gif".toUpperCase();
		if (!aItemLastNodeImage.toUpperCase().equals(itemLastNodeImageDefault) || !fItemLastNodeImage.toUpperCase().equals(itemLastNodeImageDefault)){
			fItemLastNodeImage = aItemLastNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sILNI('" : "setItemLastNodeImage('") + aItemLastNodeImage + "');");
		}
	}

	public String getVerticalLineImage() {
		return this.fVerticalLineImage;
	}

	/**
	 * Same rule; a new path replaces the field and is queued quoted.
	 */
	public void setVerticalLineImage(String aVerticalLineImage) {
		String verticalLineImageDefault = "images/vertline.gif".toUpperCase();
		if (!aVerticalLineImage.toUpperCase().equals(verticalLineImageDefault) || !fVerticalLineImage.toUpperCase().equals(verticalLineImageDefault)){
			fVerticalLineImage = aVerticalLineImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sVLI('" : "setVerticalLineImage('") + aVerticalLineImage + "');");
		}
	}

	public String getFolderClosedNodeImage() {
		return this.fFolderClosedNodeImage;
	}

	/**
	 * Closed folder image for middle positions, same rule as the other image setters.
	 */
	public void setFolderClosedNodeImage(String aFolderClosedNodeImage) {
		String folderClosedNodeImageDefault = "images/plusnode.gif".toUpperCase();
		if (!aFolderClosedNodeImage.toUpperCase().equals(folderClosedNodeImageDefault) || !fFolderClosedNodeImage.toUpperCase().equals(folderClosedNodeImageDefault)){
			fFolderClosedNodeImage = aFolderClosedNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFCNI('" : "setFolderClosedNodeImage('") + aFolderClosedNodeImage + "');");
		}
	}

	public String getFolderClosedTopNodeImage() {
		return this.fFolderClosedTopNodeImage;
	}

	/**
	 * Closed folder image for the top position.
	 */
	public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage) {
		String folderClosedTopNodeImageDefault = "images/plustopnode.gif".toUpperCase();
		if (!aFolderClosedTopNodeImage.toUpperCase().equals(folderClosedTopNodeImageDefault) || !fFolderClosedTopNodeImage.toUpperCase().equals(folderClosedTopNodeImageDefault)){
			fFolderClosedTopNodeImage = aFolderClosedTopNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFCTNI('" : "setFolderClosedTopNodeImage('") + aFolderClosedTopNodeImage + "');");
		}
	}

	public String getFolderClosedLastNodeImage() {
		return this.fFolderClosedLastNodeImage;
	}

	/**
	 * Closed folder image for the last position.
	 */
	public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage) {
		String folderClosedLastNodeImageDefault = "images/pluslastnode.gif".toUpperCase();
		if (!aFolderClosedLastNodeImage.toUpperCase().equals(folderClosedLastNodeImageDefault) || !fFolderClosedLastNodeImage.toUpperCase().equals(folderClosedLastNodeImageDefault)){
			fFolderClosedLastNodeImage = aFolderClosedLastNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFCLNI('" : "setFolderClosedLastNodeImage('") + aFolderClosedLastNodeImage + "');");
		}
	}

	public String getFolderOpenedNodeImage() {
		return this.fFolderOpenedNodeImage;
	}

	/**
	 * Opened folder image for middle positions.
	 */
	public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage) {
		String folderOpenedNodeImageDefault = "images/minusnode.gif".toUpperCase();
		if (!aFolderOpenedNodeImage.toUpperCase().equals(folderOpenedNodeImageDefault) || !fFolderOpenedNodeImage.toUpperCase().equals(folderOpenedNodeImageDefault)){
			fFolderOpenedNodeImage = aFolderOpenedNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFONI('" : "setFolderOpenedNodeImage('") + aFolderOpenedNodeImage + "');");
		}
	}

	public String getFolderOpenedTopNodeImage() {
		return this.fFolderOpenedTopNodeImage;
	}

	/**
	 * Opened folder image for the top position.
	 */
	public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage) {
		String folderOpenedTopNodeImageDefault = "images/minustopnode.gif".toUpperCase();
		if (!aFolderOpenedTopNodeImage.toUpperCase().equals(folderOpenedTopNodeImageDefault) || !fFolderOpenedTopNodeImage.toUpperCase().equals(folderOpenedTopNodeImageDefault)){
			fFolderOpenedTopNodeImage = aFolderOpenedTopNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFOTNI('" : "setFolderOpenedTopNodeImage('") + aFolderOpenedTopNodeImage + "');");
		}
	}

	public String getFolderOpenedLastNodeImage() {
		return this.fFolderOpenedLastNodeImage;
	}

	/**
	 * Opened folder image for the last position.
	 */
	public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage) {
		String folderOpenedLastNodeImageDefault = "images/minuslastnode.gif".toUpperCase();
		if (!aFolderOpenedLastNodeImage.toUpperCase().equals(folderOpenedLastNodeImageDefault) || !fFolderOpenedLastNodeImage.toUpperCase().equals(folderOpenedLastNodeImageDefault)){
			fFolderOpenedLastNodeImage = aFolderOpenedLastNodeImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFOLNI('" : "setFolderOpenedLastNodeImage('") + aFolderOpenedLastNodeImage + "');");
		}
	}

	public String getNodeImageHeight() {
		return this.fNodeImageHeight;
	}

	/**
	 * Numeric text compared as strings, so "019" is not the default "19" and is queued as
	 * sNIH('019');.
	 */
	public void setNodeImageHeight(String aNodeImageHeight) {
		String nodeImageHeightDefault = "19".toUpperCase();
		if (!aNodeImageHeight.toUpperCase().equals(nodeImageHeightDefault) || !fNodeImageHeight.toUpperCase().equals(nodeImageHeightDefault)){
			fNodeImageHeight = aNodeImageHeight;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sNIH('" : "setNodeImageHeight('") + aNodeImageHeight + "');");
		}
	}

	public String getNodeImageWidth() {
		return this.fNodeImageWidth;
	}

	/**
	 * Default "18"; compared as text, not as a number.
	 */
	public void setNodeImageWidth(String aNodeImageWidth) {
		String nodeImageWidthDefault = "18".toUpperCase();
		if (!aNodeImageWidth.toUpperCase().equals(nodeImageWidthDefault) || !fNodeImageWidth.toUpperCase().equals(nodeImageWidthDefault)){
			fNodeImageWidth = aNodeImageWidth;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sNIW('" : "setNodeImageWidth('") + aNodeImageWidth + "');");
		}
	}

	public String getImageHeight() {
		return this.fImageHeight;
	}

	/**
	 * Default "19"; a different value is queued quoted.
	 */
	public void setImageHeight(String aImageHeight) {
		String imageHeightDefault = "19".toUpperCase();
		if (!aImageHeight.toUpperCase().equals(imageHeightDefault) || !fImageHeight.toUpperCase().equals(imageHeightDefault)){
			fImageHeight = aImageHeight;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sIH('" : "setImageHeight('") + aImageHeight + "');");
		}
	}

	public String getImageWidth() {
		return this.fImageWidth;
	}

	/**
	 * Default "20"; a different value is queued quoted.
	 */
	public void setImageWidth(String aImageWidth) {
		String imageWidthDefault = "20".toUpperCase();
		if (!aImageWidth.toUpperCase().equals(imageWidthDefault) || !fImageWidth.toUpperCase().equals(imageWidthDefault)){
			fImageWidth = aImageWidth;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sIW('" : "setImageWidth('") + aImageWidth + "');");
		}
	}

	public String getUserOnItemSelect() {
		return this.fUserOnItemSelect;
	}

	/**
	 * The default is the empty string, so a first call with "" is skipped, but "" after a
	 * non-empty handler queues sUOIS(''); to clear it on the client.
	 */
	public void setUserOnItemSelect(String aUserOnItemSelect) {
		String userOnItemSelectDefault = "".toUpperCase();
		if (!aUserOnItemSelect.toUpperCase().equals(userOnItemSelectDefault) || !fUserOnItemSelect.toUpperCase().equals(userOnItemSelectDefault)){
			fUserOnItemSelect = aUserOnItemSelect;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sUOIS('" : "setUserOnItemSelect('") + aUserOnItemSelect + "');");
		}
	}

	public String getUserOnClearSelection() {
		return this.fUserOnClearSelection;
	}

	/**
	 * Same empty-string rule as setUserOnItemSelect.
	 */
	public void setUserOnClearSelection(String aUserOnClearSelection) {
		String userOnClearSelectionDefault = "".toUpperCase();
		if (!aUserOnClearSelection.toUpperCase().equals(userOnClearSelectionDefault) || !fUserOnClearSelection.toUpperCase().equals(userOnClearSelectionDefault)){
			fUserOnClearSelection = aUserOnClearSelection;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sUOCS('" : "setUserOnClearSelection('") + aUserOnClearSelection + "');");
		}
	}

	public String getUserAddToFolder() {
		return this.fUserAddToFolder;
	}

	/**
	 * Same empty-string rule; the handler text is quoted as passed.
	 */
	public void setUserAddToFolder(String aUserAddToFolder) {
		String userAddToFolderDefault = "".toUpperCase();
		if (!aUserAddToFolder.toUpperCase().equals(userAddToFolderDefault) || !fUserAddToFolder.toUpperCase().equals(userAddToFolderDefault)){
			fUserAddToFolder = aUserAddToFolder;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sUATF('" : "setUserAddToFolder('") + aUserAddToFolder + "');");
		}
	}

	public String getUseLazyLoad() {
		return this.fUseLazyLoad;
	}

	/**
	 * Sent unquoted, so the argument becomes JavaScript source as written: "true" yields
	 * sULL(true);.
	 */
	public void setUseLazyLoad(String aUseLazyLoad) {
		String useLazyLoadDefault = "false".toUpperCase();
		if (!aUseLazyLoad.toUpperCase().equals(useLazyLoadDefault) || !fUseLazyLoad.toUpperCase().equals(useLazyLoadDefault)){
			fUseLazyLoad = aUseLazyLoad;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sULL(" : "setUseLazyLoad(") + aUseLazyLoad + ");");
		}
	}

	public String getLazyLoadLevel() {
		return this.fLazyLoadLevel;
	}

	/**
	 * Unquoted number; "3" queues sLLL(3);, and "1" is skipped while the level is still the
	 * default.
	 */
	public void setLazyLoadLevel(String aLazyLoadLevel) {
		String lazyLoadLevelDefault = "1".toUpperCase();
		if (!aLazyLoadLevel.toUpperCase().equals(lazyLoadLevelDefault) || !fLazyLoadLevel.toUpperCase().equals(lazyLoadLevelDefault)){
			fLazyLoadLevel = aLazyLoadLevel;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sLLL(" : "setLazyLoadLevel(") + aLazyLoadLevel + ");");
		}
	}

	public String getNodeStatusText() {
		return this.fNodeStatusText;
	}

	/**
	 * Escaped before quoting: it's becomes sNST('it\'s');.
	 */
	public void setNodeStatusText(String aNodeStatusText) {
		String nodeStatusTextDefault = "".toUpperCase();
		if (!aNodeStatusText.toUpperCase().equals(nodeStatusTextDefault) || !fNodeStatusText.toUpperCase().equals(nodeStatusTextDefault)){
			fNodeStatusText = aNodeStatusText;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sNST('" : "setNodeStatusText('") + escapeJsSingleQuoted(aNodeStatusText) + "');");
		}
	}

	public String getWhenLoadingText() {
		return this.fWhenLoadingText;
	}

	/**
	 * Escaped like the status text; a message with an apostrophe stays inside one string literal.
	 */
	public void setWhenLoadingText(String aWhenLoadingText) {
		String whenLoadingTextDefault = "Building tree structure...".toUpperCase();
		if (!aWhenLoadingText.toUpperCase().equals(whenLoadingTextDefault) || !fWhenLoadingText.toUpperCase().equals(whenLoadingTextDefault)){
			fWhenLoadingText = aWhenLoadingText;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sWLT('" : "setWhenLoadingText('") + escapeJsSingleQuoted(aWhenLoadingText) + "');");
		}
	}

	public String getAdvancedSelection() {
		return this.fAdvancedSelection;
	}

	/**
	 * Default "true"; "false" queues sAS(false);.
	 */
	public void setAdvancedSelection(String aAdvancedSelection) {
		String advancedSelectionDefault = "true".toUpperCase();
		if (!aAdvancedSelection.toUpperCase().equals(advancedSelectionDefault) || !fAdvancedSelection.toUpperCase().equals(advancedSelectionDefault)){
			fAdvancedSelection = aAdvancedSelection;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sAS(" : "setAdvancedSelection(") + aAdvancedSelection + ");");
		}
	}

	public String getRootNodeOpened() {
		return this.fRootNodeOpened;
	}

	/**
	 * Default "true"; sent unquoted.
	 */
	public void setRootNodeOpened(String aRootNodeOpened) {
		String rootNodeOpenedDefault = "true".toUpperCase();
		if (!aRootNodeOpened.toUpperCase().equals(rootNodeOpenedDefault) || !fRootNodeOpened.toUpperCase().equals(rootNodeOpenedDefault)){
			fRootNodeOpened = aRootNodeOpened;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sRNO(" : "setRootNodeOpened(") + aRootNodeOpened + ");");
		}
	}

	public String getRootNodeVisible() {
		return this.fRootNodeVisible;
	}

	/**
	 * Default "true"; sent unquoted.
	 */
	public void setRootNodeVisible(String aRootNodeVisible) {
		String rootNodeVisibleDefault = "true".toUpperCase();
		if (!aRootNodeVisible.toUpperCase().equals(rootNodeVisibleDefault) || !fRootNodeVisible.toUpperCase().equals(rootNodeVisibleDefault)){
			fRootNodeVisible = aRootNodeVisible;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sRNV(" : "setRootNodeVisible(") + aRootNodeVisible + ");");
		}
	}

	public String getAllNodesExpanded() {
		return this.fAllNodesExpanded;
	}

	/**
	 * Default "false"; "true" queues sANE(true);.
	 */
	public void setAllNodesExpanded(String aAllNodesExpanded) {
		String allNodesExpandedDefault = "false".toUpperCase();
		if (!aAllNodesExpanded.toUpperCase().equals(allNodesExpandedDefault) || !fAllNodesExpanded.toUpperCase().equals(allNodesExpandedDefault)){
			fAllNodesExpanded = aAllNodesExpanded;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sANE(" : "setAllNodesExpanded(") + aAllNodesExpanded + ");");
		}
	}

	public String getNoTreeIcons() {
		return this.fNoTreeIcons;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setNoTreeIcons(String aNoTreeIcons) {
		String noTreeIconsDefault = "false".toUpperCase();
		if (!aNoTreeIcons.toUpperCase().equals(noTreeIconsDefault) || !fNoTreeIcons.toUpperCase().equals(noTreeIconsDefault)){
			fNoTreeIcons = aNoTreeIcons;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sNTI(" : "setNoTreeIcons(") + aNoTreeIcons + ");");
		}
	}

	public String getMultipleOpenedBranches() {
		return this.fMultipleOpenedBranches;
	}

	/**
	 * Default "true"; sent unquoted.
	 */
	public void setMultipleOpenedBranches(String aMultipleOpenedBranches) {
		String multipleOpenedBranchesDefault = "true".toUpperCase();
		if (!aMultipleOpenedBranches.toUpperCase().equals(multipleOpenedBranchesDefault) || !fMultipleOpenedBranches.toUpperCase().equals(multipleOpenedBranchesDefault)){
			fMultipleOpenedBranches = aMultipleOpenedBranches;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sMOB(" : "setMultipleOpenedBranches(") + aMultipleOpenedBranches + ");");
		}
	}

	public String getNodesVisibility() {
		return this.fNodesVisibility;
	}

	/**
	 * Default "true"; sent unquoted.
	 */
	public void setNodesVisibility(String aNodesVisibility) {
		String nodesVisibilityDefault = "true".toUpperCase();
		if (!aNodesVisibility.toUpperCase().equals(nodesVisibilityDefault) || !fNodesVisibility.toUpperCase().equals(nodesVisibilityDefault)){
			fNodesVisibility = aNodesVisibility;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sNV(" : "setNodesVisibility(") + aNodesVisibility + ");");
		}
	}

	public String getStatusMode() {
		return this.fStatusMode;
	}

	/**
	 * Default "true"; sent unquoted.
	 */
	public void setStatusMode(String aStatusMode) {
		String statusModeDefault = "true".toUpperCase();
		if (!aStatusMode.toUpperCase().equals(statusModeDefault) || !fStatusMode.toUpperCase().equals(statusModeDefault)){
			fStatusMode = aStatusMode;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sSM(" : "setStatusMode(") + aStatusMode + ");");
		}
	}

	public String getHeader() {
		return this.fHeader;
	}

	/**
	 * The header is escaped, then wrapped in single quotes, so it can hold quotes and backslashes.
	 */
	public void setHeader(String aHeader) {
		String headerDefault = "".toUpperCase();
		if (!aHeader.toUpperCase().equals(headerDefault) || !fHeader.toUpperCase().equals(headerDefault)){
			fHeader = aHeader;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sH('" : "setHeader('") + escapeJsSingleQuoted(aHeader) + "');");
		}
	}

	/**
	 * Backslashes are doubled first and single quotes escaped second; in the other order, the
	 * backslash added before each quote would be doubled again. Example: a\b'c becomes a\\b\'c. A
	 * null argument throws NullPointerException.
	 */
	private static String escapeJsSingleQuoted(String aText) {
		return aText.replace("\\", "\\\\").replace("'", "\\'");
	}

	public String getFooter() {
		return this.fFooter;
	}

	/**
	 * Escaped and quoted like the header, with an empty-string default.
	 */
	public void setFooter(String aFooter) {
		String footerDefault = "".toUpperCase();
		if (!aFooter.toUpperCase().equals(footerDefault) || !fFooter.toUpperCase().equals(footerDefault)){
			fFooter = aFooter;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sF('" : "setFooter('") + escapeJsSingleQuoted(aFooter) + "');");
		}
	}

	public String getOnMouseOverExpandCollapse() {
		return this.fOnMouseOverExpandCollapse;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setOnMouseOverExpandCollapse(String aOnMouseOverExpandCollapse) {
		String onMouseOverExpandCollapseDefault = "false".toUpperCase();
		if (!aOnMouseOverExpandCollapse.toUpperCase().equals(onMouseOverExpandCollapseDefault) || !fOnMouseOverExpandCollapse.toUpperCase().equals(onMouseOverExpandCollapseDefault)){
			fOnMouseOverExpandCollapse = aOnMouseOverExpandCollapse;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sOMOEC(" : "setOnMouseOverExpandCollapse(") + aOnMouseOverExpandCollapse + ");");
		}
	}

	public String getOnMouseOverExpandCollapseTimeout() {
		return this.fOnMouseOverExpandCollapseTimeout;
	}

	/**
	 * Numeric text sent unquoted: "800" queues sOMOECTO(800);.
	 */
	public void setOnMouseOverExpandCollapseTimeout(String aOnMouseOverExpandCollapseTimeout) {
		String onMouseOverExpandCollapseTimeoutDefault = "500".toUpperCase();
		if (!aOnMouseOverExpandCollapseTimeout.toUpperCase().equals(onMouseOverExpandCollapseTimeoutDefault) || !fOnMouseOverExpandCollapseTimeout.toUpperCase().equals(onMouseOverExpandCollapseTimeoutDefault)){
			fOnMouseOverExpandCollapseTimeout = aOnMouseOverExpandCollapseTimeout;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sOMOECTO(" : "setOnMouseOverExpandCollapseTimeout(") + aOnMouseOverExpandCollapseTimeout + ");");
		}
	}

	public String getTextWrap() {
		return this.fTextWrap;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setTextWrap(String aTextWrap) {
		String textWrapDefault = "false".toUpperCase();
		if (!aTextWrap.toUpperCase().equals(textWrapDefault) || !fTextWrap.toUpperCase().equals(textWrapDefault)){
			fTextWrap = aTextWrap;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sTW(" : "setTextWrap(") + aTextWrap + ");");
		}
	}

	public String getFrameless() {
		return this.fFrameless;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setFrameless(String aFrameless) {
		String framelessDefault = "false".toUpperCase();
		if (!aFrameless.toUpperCase().equals(framelessDefault) || !fFrameless.toUpperCase().equals(framelessDefault)){
			fFrameless = aFrameless;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sFL(" : "setFrameless(") + aFrameless + ");");
		}
	}

	public String getTreeHeight() {
		return this.fTreeHeight;
	}

	/**
	 * Quoted, unlike the numeric timeouts: "50%" queues sTH('50%');.
	 */
	public void setTreeHeight(String aTreeHeight) {
		String treeHeightDefault = "100%".toUpperCase();
		if (!aTreeHeight.toUpperCase().equals(treeHeightDefault) || !fTreeHeight.toUpperCase().equals(treeHeightDefault)){
			fTreeHeight = aTreeHeight;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sTH('" : "setTreeHeight('") + aTreeHeight + "');");
		}
	}

	public String getContainerBg() {
		return this.fContainerBg;
	}

	/**
	 * Same default as the background colour, compared ignoring case, and quoted.
	 */
	public void setContainerBg(String aContainerBg) {
		String containerBgDefault = "#E4E2DA".toUpperCase();
		if (!aContainerBg.toUpperCase().equals(containerBgDefault) || !fContainerBg.toUpperCase().equals(containerBgDefault)){
			fContainerBg = aContainerBg;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sCBG('" : "setContainerBg('") + aContainerBg + "');");
		}
	}

	public String getMixedStatusMode() {
		return this.fMixedStatusMode;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setMixedStatusMode(String aMixedStatusMode) {
		String mixedStatusModeDefault = "false".toUpperCase();
		if (!aMixedStatusMode.toUpperCase().equals(mixedStatusModeDefault) || !fMixedStatusMode.toUpperCase().equals(mixedStatusModeDefault)){
			fMixedStatusMode = aMixedStatusMode;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sMSM(" : "setMixedStatusMode(") + aMixedStatusMode + ");");
		}
	}

	public String getRootNodeImagePresent() {
		return this.fRootNodeImagePresent;
	}

	/**
	 * Default "false"; sent unquoted.
	 */
	public void setRootNodeImagePresent(String aRootNodeImagePresent) {
		String rootNodeImagePresentDefault = "false".toUpperCase();
		if (!aRootNodeImagePresent.toUpperCase().equals(rootNodeImagePresentDefault) || !fRootNodeImagePresent.toUpperCase().equals(rootNodeImagePresentDefault)){
			fRootNodeImagePresent = aRootNodeImagePresent;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sRNIP(" : "setRootNodeImagePresent(") + aRootNodeImagePresent + ");");
		}
	}

	public String getRootNodeOpenedImage() {
		return this.fRootNodeOpenedImage;
	}

	/**
	 * Root image path, quoted as passed.
	 */
	public void setRootNodeOpenedImage(String aRootNodeOpenedImage) {
		String rootNodeOpenedImageDefault = "images/minusonly.gif".toUpperCase();
		if (!aRootNodeOpenedImage.toUpperCase().equals(rootNodeOpenedImageDefault) || !fRootNodeOpenedImage.toUpperCase().equals(rootNodeOpenedImageDefault)){
			fRootNodeOpenedImage = aRootNodeOpenedImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sRNOI('" : "setRootNodeOpenedImage('") + aRootNodeOpenedImage + "');");
		}
	}

	public String getRootNodeClosedImage() {
		return this.fRootNodeClosedImage;
	}

	/**
	 * Root image path, quoted as passed.
	 */
	public void setRootNodeClosedImage(String aRootNodeClosedImage) {
		String rootNodeClosedImageDefault = "images/plusonly.gif".toUpperCase();
		if (!aRootNodeClosedImage.toUpperCase().equals(rootNodeClosedImageDefault) || !fRootNodeClosedImage.toUpperCase().equals(rootNodeClosedImageDefault)){
			fRootNodeClosedImage = aRootNodeClosedImage;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sRNCI('" : "setRootNodeClosedImage('") + aRootNodeClosedImage + "');");
		}
	}

	public String getUseServerSideLazyLoad() {
		return this.useServerSideLazyLoad;
	}

	/**
	 * equalsIgnoreCase gives the same skip rule as the upper-cased comparisons. The statement
	 * reads the field after it is assigned, which holds the argument by then, so "true" queues
	 * sUSSLL(true);.
	 */
	public void setUseServerSideLazyLoad(String aUseServerSideLazyLoad) {
		String useServerSideLazyLoadDefault = "false";
		if (!aUseServerSideLazyLoad.equalsIgnoreCase(useServerSideLazyLoadDefault) || !useServerSideLazyLoad.equalsIgnoreCase(useServerSideLazyLoadDefault)){
				useServerSideLazyLoad = aUseServerSideLazyLoad;
				this.fModifiedPropertiesList.add(
					(this.getScrambled() ? "sUSSLL(" : "setUseServerSideLazyLoad(") + useServerSideLazyLoad + ");");
		}
	}

	public String getServerSideDynamicRendererName() {
		return this.fServerSideDynamicRendererName;
	}

	public String getLazyLoadTimeout() {
		return this.fLazyLoadTimeout;
	}

	/**
	 * Compared with plain equals, which is enough for numeric text; the value is sent unquoted,
	 * for example sLLTO(3000);.
	 */
	public void setLazyLoadTimeout(String aLazyLoadTimeout) {
		String lazyLoadTimeoutDefault = "1500";
		if (!aLazyLoadTimeout.equals(lazyLoadTimeoutDefault) || !fLazyLoadTimeout.equals(lazyLoadTimeoutDefault)){
			fLazyLoadTimeout = aLazyLoadTimeout;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sLLTO(" : "setLazyLoadTimeout(") + aLazyLoadTimeout + ");");
		}
	}

	public String getLazyLoadHideTimeout() {
		return this.fLazyLoadHideTimeout;
	}

	/**
	 * Same rule as setLazyLoadTimeout, queuing sLLHTO(...) with the number unquoted.
	 */
	public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout) {
		String lazyLoadHideTimeoutDefault = "1500";
		if (!aLazyLoadHideTimeout.equals(lazyLoadHideTimeoutDefault) || !fLazyLoadHideTimeout.equals(lazyLoadHideTimeoutDefault)){
			fLazyLoadHideTimeout = aLazyLoadHideTimeout;
			this.fModifiedPropertiesList.add(
				(this.getScrambled() ? "sLLHTO(" : "setLazyLoadHideTimeout(") + aLazyLoadHideTimeout + ");");
		}
	}

	public String getUseImageScaling() {
		return this.fUseImageScaling;
	}

	/**
	 * Uses case-sensitive equals, so with the current value "true" an argument of "TRUE" is not
	 * treated as the default: it is stored and queued as sUIS(TRUE);.
	 */
	public void setUseImageScaling(String aUseImageScaling) {
		String useImageScalingDefault = "true";
		if (!aUseImageScaling.equals(useImageScalingDefault) || !fUseImageScaling.equals(useImageScalingDefault)){
				fUseImageScaling = aUseImageScaling;
				this.fModifiedPropertiesList.add(
					(this.getScrambled() ? "sUIS(" : "setUseImageScaling(") + aUseImageScaling + ");");
		}
	}

}
