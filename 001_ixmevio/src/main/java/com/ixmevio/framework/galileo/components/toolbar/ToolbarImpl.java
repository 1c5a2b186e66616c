/*
 * Holds a toolbar component's display settings with fixed defaults and sets up its HTML rendering.
 * The constructor builds a LayoutRendererImpl, gives it header and item renderers and installs it
 * through setRenderer, so every new instance renders through that layout. Two static
 * ReverseHashMaps are filled once when the class loads and turn alignment and text orientation
 * names into the short codes the setters take. Every other member stores and returns its value
 * unchanged.
 */
package com.ixmevio.framework.galileo.components.toolbar;

import com.ixmevio.framework.galileo.renderers.html.toolbar.HeaderRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.toolbar.ItemRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.toolbar.LayoutRendererImpl;
import com.ixmevio.framework.galileo.support.components.AbstractHierarchicalComponent;
import com.ixmevio.framework.galileo.support.components.input.InputImpl;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

public class ToolbarImpl extends AbstractHierarchicalComponent
		implements Toolbar {

	private LayoutRendererImpl fToolBarLayoutRenderer = null;

	/**
	 * Passed to InputImpl.getComponentTypeString to build the component type name; no setter
	 * changes it.
	 */
	private short fType = 5;
	/**
	 * Colors are free strings that mix hex codes and color names, and no format check is made on
	 * them.
	 */
	private String fBgColor = "#808080";
	private String fPageBgColor= "#808080";
	private String fBorderColorDark = "white";
	private String fBorderColorLight = "gray";
	private String fPageHeaderBgColor = "#CFCFCF";
	private String fFontFamily = "Arial";
	private String fFontWeight = "normal";
	private String fFontStyle = "normal";
	private String fFontColor = "black";
	private String fItemFontColor = "white";
	private String fSelectedFontColor = "white";
	/**
	 * The font size keeps its unit inside the string, while the icon and vertical sizes below are
	 * bare numbers held in strings.
	 */
	private String fFontSize = "8pt";
	private String fIconSizeWidth = "40";
	private String fIconSizeHeight = "40";
	private String fSmallIconSizeWidth = "30";
	private String fSmallIconSizeHeight = "30";
	private String fVerticalSize = "100";
	/**
	 * Both select strings default to empty, not null.
	 */
	private String fUserOnHeaderSelect = "";
	private String fUserOnItemSelect = "";
	/**
	 * These defaults match the fallback code 2 that the static lookups return for unknown names.
	 */
	private short fItemTextOrientation = 2;
	private short fHeaderAlign = 2;
	private boolean fFrameMode = false;

	/**
	 * Filled by the static block below. Each map stores a Short code with its upper-case name and
	 * is read backwards through getKey, and all instances share it.
	 */
	private static ReverseHashMap fItemTextOrientationTypeToStringMap = new ReverseHashMap();
	private static ReverseHashMap fHeaderAlignTypeToStringMap = new ReverseHashMap();
	/**
	 * Private, starts as true and has no setter, so getScrambled returns true for every instance.
	 */
	private boolean fScrambled = true;

	static {
		// Runs once when the class loads, so the maps are filled before any static lookup can run.
		initializeItemTextOrientationTypeToStringMap();
		initializeHeaderAlignTypeToStringMap();
	}

	public ToolbarImpl() {
		super();

		// Each toolbar gets its own three renderer objects, created anew in every constructor
		// call.
		LayoutRendererImpl layoutRenderer = new LayoutRendererImpl();
		layoutRenderer.setToolBarHeaderRenderer(new HeaderRendererImpl());
		layoutRenderer.setToolBarItemRenderer(new ItemRendererImpl());
		setRenderer( layoutRenderer );
	}

	/**
	 * The result depends only on fType, which stays 5 for every instance.
	 */
	public String getComponentTypeName() {
		return InputImpl.getComponentTypeString( fType );
	}
	public String getBgColor(){return(fBgColor);}
	public void setBgColor(String aBgColor){fBgColor = aBgColor;}

	public String getVerticalSize(){return(fVerticalSize);}
	public void setVerticalSize(String aVerticalSize){fVerticalSize = aVerticalSize;}


	public String getUserOnHeaderSelect(){return(fUserOnHeaderSelect);}
	public void setUserOnHeaderSelect(String aUserOnHeaderSelect){fUserOnHeaderSelect = aUserOnHeaderSelect;}
	public String getUserOnItemSelect(){return(fUserOnItemSelect);}
	public void setUserOnItemSelect(String aUserOnItemSelect){fUserOnItemSelect = aUserOnItemSelect;}

	public String getBorderColorDark(){return(fBorderColorDark);}
	public void setBorderColorDark(String aBorderColorDark){fBorderColorDark = aBorderColorDark;}

	public String getBorderColorLight(){return(fBorderColorLight);}
	public void setBorderColorLight(String aBorderColorLight){fBorderColorLight = aBorderColorLight;}

	public void setIconSizeWidth(String anIconSizeWidth) {
		fIconSizeWidth = anIconSizeWidth;
	}

	public String getIconSizeWidth() {
		return fIconSizeWidth;
	}

	public void setIconSizeHeight(String anIconSizeHeight) {
		fIconSizeHeight = anIconSizeHeight;
	}

	public String getIconSizeHeight() {
		return fIconSizeHeight;
	}

	public void setSmallIconSizeWidth(String anSmallIconSizeWidth) {
		fSmallIconSizeWidth = anSmallIconSizeWidth;
	}

	public String getSmallIconSizeWidth() {
		return fSmallIconSizeWidth;
	}

	public void setSmallIconSizeHeight(String anSmallIconSizeHeight) {
		fSmallIconSizeHeight = anSmallIconSizeHeight;
	}

	public String getSmallIconSizeHeight() {
		return fSmallIconSizeHeight;
	}

	public void setItemTextOrientation(short anItemTextOrientation) {
		fItemTextOrientation = anItemTextOrientation;
	}

	public short getItemTextOrientation() {
		return fItemTextOrientation;
	}

	public void setHeaderAlign(short aHeaderAlign) {
		fHeaderAlign = aHeaderAlign;
	}

	public short getHeaderAlign() {
		return (fHeaderAlign);
	}

	/**
	 * The keys are Short objects because the map holds objects, and only codes 1 and 2 are stored.
	 */
	private static void initializeItemTextOrientationTypeToStringMap() {
		fItemTextOrientationTypeToStringMap.put(
				new Short((short) 1), "SMALL" );
		fItemTextOrientationTypeToStringMap.put(
				new Short((short) 2), "LARGE");
	}

	private static void initializeHeaderAlignTypeToStringMap() {
		fHeaderAlignTypeToStringMap.put(
				new Short((short) 1), "LEFT" );
		fHeaderAlignTypeToStringMap.put(
				new Short((short) 2), "CENTER");
	}

	/**
	 * Upper-cases the argument and looks up the Short key stored for that name, so case does not
	 * matter. Example: "small" becomes "SMALL" and gives 1, while "vertical" has no key and gives
	 * 2. A null argument throws NullPointerException at toUpperCase.
	 */
	public static short getItemTextOrientationType( String anOrientationString ) {
		Short orientationTypeObject = null;
		String orientationString = anOrientationString.toUpperCase();
		orientationTypeObject = (Short)
				fItemTextOrientationTypeToStringMap.getKey( orientationString );
		if( orientationTypeObject == null) {
			return(2);
		}
		return( orientationTypeObject.shortValue() );
	}

	/**
	 * Same lookup for alignment: "left" gives 1, "Center" gives 2, and any other string also falls
	 * back to 2.
	 */
	public static short getHeaderAlignType( String anAlignString ) {
		Short alignTypeObject = null;
		String alignString = anAlignString.toUpperCase();
		alignTypeObject = (Short)
				fHeaderAlignTypeToStringMap.getKey( alignString );
		if( alignTypeObject == null) {
			return(2);
		}
		return( alignTypeObject.shortValue() );
	}

	public String getPageBgColor(){return(fPageBgColor);}

	public void setPageBgColor(String aPageBgColor){
		fPageBgColor = aPageBgColor;
	}

	public String getPageHeaderBgColor(){return(fPageHeaderBgColor);}

	public void setPageHeaderBgColor(String aPageHeaderBgColor){
		fPageHeaderBgColor = aPageHeaderBgColor;
	}

	public String getFontFamily() {
		return fFontFamily;
	}

	public void setFontFamily(String aFontFamily) {
		fFontFamily = aFontFamily;
	}

	public String getFontWeight() {
		return fFontWeight;
	}

	public void setFontWeight(String aFontWeight) {
		fFontWeight = aFontWeight;
	}

	public String getFontStyle() {
		return fFontStyle;
	}

	public void setFontStyle(String aFontStyle) {
		fFontStyle = aFontStyle;
	}

	public String getFontColor() {
		return fFontColor;
	}

	public void setFontColor(String aFontColor) {
		fFontColor = aFontColor;
	}

	public String getSelectedFontColor() {
		return fSelectedFontColor;
	}

	public void setSelectedFontColor(String aSelectedFontColor) {
		fSelectedFontColor = aSelectedFontColor;
	}

	public String getFontSize() {
		return fFontSize;
	}

	public void setFontSize(String aFontSize) {
		fFontSize = aFontSize;
	}

	public String getItemFontColor() {
		return fItemFontColor;
	}

	public void setItemFontColor(String aItemFontColor) {
		fItemFontColor = aItemFontColor;
	}

	public boolean getFrameMode() {
		return fFrameMode;
	}

	public void setFrameMode(boolean aFrameMode) {
		fFrameMode = aFrameMode;
	}

	public boolean getScrambled() {
		return fScrambled;
	}
}
