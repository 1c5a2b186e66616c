/*
 * Static helper shared by the HTML renderers: it builds HTML and JavaScript markup as strings
 * (script blocks, attribute and style entries, table cell tags, component attribute lists) and
 * drives a component's Renderer against a JSP PageContext. Configuration lives in static fields
 * that setters fill at startup; most getters throw IllegalStateException while their field still
 * holds the initial "", so the setters must run before any rendering that reads them. A static
 * block fills two lookup maps once, at class load: event codes to event attribute names, and
 * browser type codes to browser names. The string builders call one another, so most output passes
 * through createHtmlStylePropertyString and bracketString for quoting.
 */
package com.ixmevio.framework.galileo.renderers.html.base;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.ixmevio.framework.galileo.support.components.container.constraint.LayoutConstraint;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 @title          Renderers Utility class.
 @description    Utility class is used by all  Renderers components.
*/
public class RendererFactory {

    private static final int INDENT_STEP = 2;
	/**
	 * Browser type codes: getBrowserType returns them and the short-argument script header
	 * switches on them to choose a script directory. UNKNOWN has no name in the browser map, so it
	 * is what getBrowserType returns when nothing matches.
	 */
	public static final short BROWSER_TYPE_UNKNOWN  = 0;
	public static final short BROWSER_TYPE_EXPLORER = 1;
	public static final short BROWSER_TYPE_NETSCAPE = 2;
	public static final short BROWSER_TYPE_MOZILLA  = 3;
	public static final short BROWSER_TYPE_OPERA    = 4;
	public static final short BROWSER_TYPE_ICE      = 5;
	/**
	 * Equals the highest code defined above.
	 */
	public static final short BROWSER_TYPE_LAST     = BROWSER_TYPE_ICE;
	
	/**
	 * Integer event code to event attribute name; filled once by the static block and read only
	 * through getPresentationEventName.
	 */
	private static HashMap fPresentationEventsMap = new HashMap();
	/**
	 * A ReverseHashMap, so getBrowserType can find the key (a Short code) from the value (an
	 * upper-cased browser name) with getKey.
	 */
	private static ReverseHashMap fBrowserTypeToBrowserNameMap = new ReverseHashMap();
	
   static {
	   // The event names used here are declared further down, but as static final Strings set from
	   // literals they are compile-time constants, so their values are already present when this
	   // block runs.
	   initPresentationEventsMap();
	   initBrowserTypeMap();
   }
   
   /**
    * Maps internal presentation event codes to their java-script event names.
    */
   private static void initPresentationEventsMap(){
	   // Codes 1 to 28 and 31 are registered; getPresentationEventName returns null for any other
	   // code.
	   fPresentationEventsMap.put(new Integer(1),EVENT_ONDBLCLICK_NAME);
	   fPresentationEventsMap.put(new Integer(2),EVENT_ONMOUSEDOWN_NAME);
	   fPresentationEventsMap.put(new Integer(3),EVENT_ONMOUSEOUT_NAME);
	   fPresentationEventsMap.put(new Integer(4),EVENT_ONMOUSEUP_NAME);
	   fPresentationEventsMap.put(new Integer(5),EVENT_ONMOUSEOVER_NAME);
	   fPresentationEventsMap.put(new Integer(6),EVENT_ONRESET_NAME);
	   fPresentationEventsMap.put(new Integer(7),EVENT_ONSUBMIT_NAME);
	   fPresentationEventsMap.put(new Integer(8),EVENT_ONBLUR_NAME);
	   fPresentationEventsMap.put(new Integer(9),EVENT_ONSELECT_NAME);
	   fPresentationEventsMap.put(new Integer(10),EVENT_ONSCROLL_NAME);
	   fPresentationEventsMap.put(new Integer(31),EVENT_ONLOAD_NAME);
	   fPresentationEventsMap.put(new Integer(11),EVENT_ONUNLOAD_NAME);
	   fPresentationEventsMap.put(new Integer(12),EVENT_ONRESIZE_NAME);
	   fPresentationEventsMap.put(new Integer(13),EVENT_ONFOCUS_NAME);
	   fPresentationEventsMap.put(new Integer(14),EVENT_ONHELP_NAME);
	   fPresentationEventsMap.put(new Integer(15),EVENT_ONKEYDOWN_NAME);
	   fPresentationEventsMap.put(new Integer(16),EVENT_ONKEYPRESS_NAME);
	   fPresentationEventsMap.put(new Integer(17),EVENT_ONKEYUP_NAME);
	   fPresentationEventsMap.put(new Integer(18),EVENT_ONCHANGE_NAME);
	   fPresentationEventsMap.put(new Integer(19),EVENT_ONAFTERUPDATE_NAME);
	   fPresentationEventsMap.put(new Integer(20),EVENT_ONBEFOREUPDATE_NAME);
	   fPresentationEventsMap.put(new Integer(21),EVENT_ONBEFOREUNLOAD_NAME);
	   fPresentationEventsMap.put(new Integer(22),EVENT_ONCLICK_NAME);
	   fPresentationEventsMap.put(new Integer(23),EVENT_ONROWEXIT_NAME);
	   fPresentationEventsMap.put(new Integer(24),EVENT_ONROWENTER_NAME);
	   fPresentationEventsMap.put(new Integer(25),EVENT_ONDRAGSTART_NAME);
	   fPresentationEventsMap.put(new Integer(26),EVENT_ONFILTERCHANGE_NAME);
	   fPresentationEventsMap.put(new Integer(27),EVENT_ONERRORUPDATE_NAME);
	   fPresentationEventsMap.put(new Integer(25),EVENT_ONDRAGSTART_NAME);
	   fPresentationEventsMap.put(new Integer(28),EVENT_ONSELECTSTART_NAME);
   }
   
   /**
    * Maps browser type codes to upper-cased browser names.
    */
   private static void initBrowserTypeMap(){
	   // Names are stored upper-cased because getBrowserType upper-cases the agent's browser name
	   // before the reverse lookup, making the match case-insensitive.
	   fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_EXPLORER),"MSIE".toUpperCase());
	   fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_NETSCAPE),"Netscape6".toUpperCase());
	   fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_MOZILLA),"Mozilla".toUpperCase());
	   fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_ICE),"ICE Browser".toUpperCase());
	   fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_OPERA),"Opera".toUpperCase());
   }	
	
   /**
    * These are the strings getPresentationEventName hands back; their case is kept exactly as
    * written, including the ones that start with "On".
    */
   public static final String EVENT_ONCLICK_NAME = "onClick";
   public static final String EVENT_ONDBLCLICK_NAME = "onDblClick";
   public static final String EVENT_ONMOUSEDOWN_NAME = "onMouseDown";
   public static final String EVENT_ONMOUSEOUT_NAME = "onMouseOut";
   public static final String EVENT_ONMOUSEUP_NAME = "onMouseUp";
   public static final String EVENT_ONMOUSEOVER_NAME = "onMouseOver";
   public static final String EVENT_ONRESET_NAME = "onReset";
   public static final String EVENT_ONSUBMIT_NAME = "onSubmit";
   public static final String EVENT_ONBLUR_NAME = "onBlur";
   public static final String EVENT_ONSELECT_NAME = "onSelect";
   public static final String EVENT_ONSCROLL_NAME = "onScroll";
   public static final String EVENT_ONLOAD_NAME = "onLoad";
   public static final String EVENT_ONUNLOAD_NAME = "onUnload";
   public static final String EVENT_ONRESIZE_NAME = "onResize";
   public static final String EVENT_ONFOCUS_NAME = "onFocus";
   public static final String EVENT_ONHELP_NAME = "onHelp";
   public static final String EVENT_ONKEYDOWN_NAME =   "onKeyDown";
   public static final String EVENT_ONKEYPRESS_NAME = "onKeyPress";
   public static final String EVENT_ONKEYUP_NAME = "onKeyUp";
   public static final String EVENT_ONCHANGE_NAME = "onChange";
   public static final String EVENT_ONAFTERUPDATE_NAME = "onAfterUpdate";
   public static final String EVENT_ONBEFOREUPDATE_NAME = "onBeforeUpdate";
   public static final String EVENT_ONBEFOREUNLOAD_NAME = "onBeforeUnload";
   public static final String EVENT_ONROWEXIT_NAME = "onRowExit";
   public static final String EVENT_ONROWENTER_NAME = "OnRowEnter";
   public static final String EVENT_ONDRAGSTART_NAME = "OnDragStart";
   public static final String EVENT_ONFILTERCHANGE_NAME = "OnFilterChange";
   public static final String EVENT_ONERRORUPDATE_NAME = "OnErrorUpdate";
   public static final String EVENT_ONSELECTSTART_NAME = "OnSelectStart";

   /**
    * Image and renderer paths go through normalizePath with aCanBeNull false, so a null or empty
    * setting leaves "", which makes their getters throw.
    */
   private static String fPathToImages = "";
   private static String fPathToRenderers = "";  
   /**
    * JavaScript paths go through normalizePath with aCanBeNull true, so a null or empty setting
    * stores null here instead of "".
    */
   private static String fPathToJavaScriptsExplorer = "";
   private static String fPathToJavaScriptsNetscape = "";
   private static String fPathToJavaScriptsIce = "";
   private static String fPathToJavaScriptsOpera = "";
   /**
    * Suffixes are stored exactly as given, with no separator conversion or trailing slash added.
    */
   private static String suffixPathToJavaScriptsExplorer = "";
   private static String suffixPathToJavaScriptsNetscape = "";
   private static String suffixPathToJavaScriptsOpera = "";
   private static String suffixPathToJavaScriptsIce = "";
   
   private static String variableListing = "";
   
   /**
    * Used as the application scope by findAttributeValueInAllScopes, so setServletContext has to
    * be called before a lookup falls through to that scope.
    */
   private static ServletContext servletContext = null;
   
   /**
    * Joined to the image path by freeSpaceRender to give the source of the 1x1 filler image.
    */
   private static final String TRANSPARENT_IMAGE_SRC = "transparent.gif";

 /**
    * @param aType  an internal code of presentation event.
    * @return a java-script name of the corresponding html presentation event
    */
   public static String getPresentationEventName(int aType){
	   // Boxes the code to match the Integer keys put in by the static block; an unregistered code
	   // gives null.
	   return (String)fPresentationEventsMap.get(new Integer(aType));
   }

/**
    * @param aIndent indent level.
    * @return the string which consists only of whitespaces, two per indent level.
    */
   public static String indentString(int aIndent) {
      // Two spaces per level, so level 3 gives six spaces; a negative level makes the array size
      // negative and throws NegativeArraySizeException.
      char[] clob = new char[aIndent*2];
	  Arrays.fill(clob, ' ');
	  return new String(clob);
   }

   /**
    * @param aIndent indent level.
    * @param aString
    * @return a string consisting of the indent string concatenated with the aString argument.
    */
   public static String indentString(int aIndent, String aString) {
	  // For example, level 1 with "var " gives "  var ", which is how the variable builders below
	  // indent their line.
	  StringBuffer sBuffer = new StringBuffer();
      sBuffer.append(indentString(aIndent));
	  sBuffer.append(aString);
      return sBuffer.toString();
   }

    /**
    * @param aStyleString
    * @param aStyleParameterName
    * @throws IllegalStateException if StyleString or StyleParameterName is null or empty
    * @return the value of the style parameter, or null if it is absent
    */
   public static String getStyleParameterValue(String aStyleString, String aStyleParameterName) {
		  // Any null or empty argument makes getStyleParameter throw IllegalStateException before
		  // anything is returned.
		  String styleParameter = getStyleParameter(aStyleString, aStyleParameterName);
		  if (styleParameter == null) return null;
		  // getStyleParameter always appends a ';', so indexOf(';') finds one. Example: style
		  // "color: red ;width:5" and name "color" give the entry "color: red ;", whose text
		  // between ':' and ';' is " red ", trimmed to "red".
		  return styleParameter.substring(styleParameter.indexOf(':')+1, styleParameter.indexOf(';')).trim();
   }

   public static void setPathToImages(String aPathToImages) {
      // An empty argument leaves the field at "", so getPathToImages keeps throwing.
      fPathToImages = normalizePath(aPathToImages, false);
   }

   public static String getPathToImages() {
	  // "" is the unset marker; anything else, already ending in '/', is returned.
	  if ("".equals(fPathToImages)) {
		  throw new IllegalStateException("pathToImages init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
	  }	  
      return fPathToImages;
   }

   /**
    * A null image name gives null without reading the path; otherwise, for example, path "img/"
    * and "a.gif" give "img/a.gif", and an unset path throws.
    */
   public static String getPathToImage(String aImage) {
	  if (aImage != null) {
	       StringBuffer sBuffer = new StringBuffer(getPathToImages());
		   sBuffer.append(aImage);
	       return sBuffer.toString();
	  }	   
      return null;
   }


   public static void setPathToRenderers(String aPathToRenderers) {
      fPathToRenderers = normalizePath(aPathToRenderers, false);
   }

   public static String getPathToRenderers() {
	  if ("".equals(fPathToRenderers)) {
		  throw new IllegalStateException("pathToRenderers init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
	  }	  
      return fPathToRenderers;
   }

   /**
    * The generic script path is the Explorer one; the one-argument script header and
    * getBrowserDependenceJavaScriptPath both read it through here.
    */
   public static String getPathToJavaScripts() {
	  return getPathToJavaScriptsExplorer();
   }

   public static void setPathToJavaScriptsExplorer(String aPathToJavaScriptsExplorer) {
      // Null or empty input stores null, not "".
      fPathToJavaScriptsExplorer = normalizePath(aPathToJavaScriptsExplorer, true);
   }

   public static String getPathToJavaScriptsExplorer() {
  	  // Throws only while the field still holds its initial "".
  	  if ("".equals(fPathToJavaScriptsExplorer)) {
   		  throw new IllegalStateException("pathToJavaScriptsExplorer init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
   	  }	  
      return fPathToJavaScriptsExplorer;
   }

   public static void setPathToJavaScriptsNetscape(String aPathToJavaScriptsNetscape) {
      fPathToJavaScriptsNetscape = normalizePath(aPathToJavaScriptsNetscape, true);
   }

   public static String getPathToJavaScriptsNetscape() {
      // Unlike the other script path getters, this one returns the field without any check.
      return fPathToJavaScriptsNetscape;
   }
   
   public static void setPathToJavaScriptsOpera(String aPathToJavaScriptsOpera) {
      fPathToJavaScriptsOpera = normalizePath(aPathToJavaScriptsOpera, true);
   }

   public static String getPathToJavaScriptsOpera() {
 	  if ("".equals(fPathToJavaScriptsOpera)) {
 		  throw new IllegalStateException("pathToJavaScriptsOpera init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
 	  }	   
      return fPathToJavaScriptsOpera;
   }

   public static void setPathToJavaScriptsIce(String aPathToJavaScriptsIce) {
      fPathToJavaScriptsIce = normalizePath(aPathToJavaScriptsIce, true);
   }

   public static String getPathToJavaScriptsIce() {
 	  if ("".equals(fPathToJavaScriptsIce)) {
 		  throw new IllegalStateException("pathToJavaScriptsIce init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
 	  }	  
      return fPathToJavaScriptsIce;
   }

   /**
    * @param aStyleString String in which aStyleParameterName value will search.Style string looks like "nama1:value1;name2:value2;"
    * @param aStyleParameterName name for which value should be searched.
    * @return the style entry of aStyleString (ending with ';') whose name is aStyleParameterName, or null if there is none
    * @exception IllegalStateException: RendererUtils/getStyleParameter : StyleString or StyleParameterName mustn't be null or empty.
    */
   public static String getStyleParameter(String aStyleString, String aStyleParameterName) {

	  // Null or empty arguments are rejected up front, before any tokenizing.
	  if ((aStyleString == null) || (aStyleString.length() == 0)      ||
		  (aStyleParameterName == null) || (aStyleParameterName.length() == 0)){
		  throw new IllegalStateException("RendererUtils/getStyleParameter : StyleString or StyleParameterName mustn't be null or empty.");
	  }

	  String tempString = null;
	  String savedString = null;
	  StringBuffer resultString = new StringBuffer();
	  // Both the wanted name and each entry's name are trimmed and upper-cased, so the match
	  // ignores case and surrounding spaces.
	  String styleParameterName = aStyleParameterName.trim().toUpperCase();
      // Entries are split on ';'; StringTokenizer skips empty tokens, so ";;" in the style adds
      // nothing.
      StringTokenizer styleStringTokenizer = new StringTokenizer(aStyleString,";");
	  int ind;
 	  while (styleStringTokenizer.hasMoreTokens()) {
	  	  savedString = styleStringTokenizer.nextToken();
	      ind = savedString.indexOf(':');
		  // Tokens with no ':' cannot name a parameter and are skipped.
		  if (ind < 0) continue;

		  tempString = savedString.substring(0,ind).trim().toUpperCase();
	  	  // The first matching entry wins; a later entry with the same name is never reached
	  	  // because of the break.
	  	  if (tempString.equals(styleParameterName))
    	   	  {  // parameterName found
			  // The entry is returned as written, original case and spacing kept, with a ';'
			  // added: style "a:1; Width :5px" with name "width" gives " Width :5px;".
			  resultString.append(savedString);
			  resultString.append(';');
			  break;
	  	     }
	 }
	  // Null signals that no entry matched.
	  return (resultString.length()==0)?null:resultString.toString();

   }

   /**
    * @return String
    *
    *	aString -->  (aString)   or null if  aString  is null or empty
    */
   public static String parenthesizeString(String aString) {

   	   // Null or empty input gives null rather than "()".
   	   if ((aString == null) || (aString.length() == 0)) return null;
	   StringBuffer buffer = new StringBuffer();
	   buffer.append('(').append(aString).append(')');
	   return buffer.toString();
   }

   public static String createJScriptBeginTag(String aScriptVersion) {
	  // A version is appended inside the attribute value, so "1.2" gives <SCRIPT
	  // LANGUAGE="JavaScript1.2">.
	  StringBuffer buffer = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript");
	  if (aScriptVersion!=null) {
		buffer.append(aScriptVersion);
	  }
	  buffer.append("\">\n");
	  return buffer.toString();
   }

   public static String createJScriptEndTag() {
      return "</SCRIPT>\n";
   }

   /**
    * Wraps aString in double quotes, or in single quotes when it contains a double quote
    * after its first character; returns "null" for a null or empty string.
    */
   public static String bracketString(String aString) {
  	  // Returns the text null, so in generated script an absent value becomes the JavaScript null
  	  // literal.
  	  if ((aString == null) || (aString.length() == 0)) return "null";
	  // Single quotes are chosen when a double quote occurs after position 0; a double quote at
	  // position 0 does not count. Example: ab"c becomes 'ab"c'.
	  char bracket = (aString.indexOf('\"')>0)?'\'':'\"';
	  char sym = aString.charAt(0);

	  StringBuffer sb = new StringBuffer();
	  // No opening quote is added when the string already starts with a quote character.
	  if ((sym != '\"')&&(sym != '\'')) sb.append(bracket);

	  sb.append(aString);
	  // The closing quote is skipped when the last character already equals the chosen quote: "x"
	  // in double quotes stays unchanged, while plain x becomes "x".
	  sym = aString.charAt(aString.length()-1);
	  if (sym != bracket) sb.append(bracket);
	  return sb.toString();

   }

   /**
    * @param aPrefix
    * @param aId
    * @throws IllegalArgumentException if aId is null or empty
    * @return String
    */
   public static String createJScriptVariableName(String aPrefix, String aId) {

	  // The id is required; the prefix is optional and lower-cased, so prefix "Tree" and id "t1"
	  // give "tree_t1", and a null prefix gives "t1".
	  validateValue(aId, "Java script variable ID");
	  StringBuffer sBuffer = new StringBuffer();
	  if (aPrefix != null) {
	      sBuffer.append(aPrefix.toLowerCase());
		  sBuffer.append('_');
	  }
	  sBuffer.append(aId);
	  return sBuffer.toString();
   }

   public static String createJScriptVariableName(ComponentBase aComponentBase) {
      // The component's type name serves as the prefix and its id as the id.
      return createJScriptVariableName(aComponentBase.getComponentTypeName(),aComponentBase.getId() );

   }


   /**
    * The variable name is used as given and the params go in with no leading comma. Example: name
    * "v", component "Foo", params "a,b," give the line "  var v = new Foo(a,b);", wrapped in a
    * script block.
    */
   public static String createHtmlJScriptVariable(String aVarName, String aJScriptComponent, String aParam) {
      validateValue(aJScriptComponent, "Java script component");

	  StringBuffer sBuffer = new StringBuffer(RendererFactory.indentString(1, "var "));
	  sBuffer.append(aVarName);
	  sBuffer.append(" = new ");
	  sBuffer.append(aJScriptComponent);
	  sBuffer.append('(');
      processParams(sBuffer, aParam, false);
	  sBuffer.append(");");
	  return createHtmlJScriptCommand(sBuffer.toString());
   }

   /**
    * The quoted id is always the first constructor argument, and extra params follow after a
    * comma. Example: prefix "Tree", id "t1", component "JTree", params "x" give "  var tree_t1=
    * new JTree("t1",x);".
    */
   public static String createHtmlJScriptVariable(String aPrefix, String aId, String aJScriptComponent, String aParam) {
      validateValue(aJScriptComponent, "Java script component");
	  StringBuffer sBuffer = new StringBuffer(RendererFactory.indentString(1, "var "));
	  sBuffer.append(createJScriptVariableName(aPrefix, aId));
	  sBuffer.append("= new");
	  sBuffer.append(' ');
	  sBuffer.append(aJScriptComponent);
	  sBuffer.append('(');
	  sBuffer.append(bracketString(aId));
      processParams(sBuffer, aParam, true);
	  sBuffer.append(");");
	  return RendererFactory.createHtmlJScriptCommand(sBuffer.toString());

   }

   /**
    * Each element is followed by a comma, so "a" and "b" become "a,b,"; processParams then drops
    * the trailing comma. A null iterator gives "", which adds no comma at all.
    */
   public static String createHtmlJScriptVariable(String aPrefix, String aId,
 		  String aJScriptComponent, Iterator aParams)
   {
	  StringBuffer params = new StringBuffer();
      if (aParams!=null)
	  {
	  	 String param;
		 while (aParams.hasNext())
		  {
		   // Elements are cast to String, so a non-String element throws ClassCastException.
		   param = (String)aParams.next();
		   params.append(param);
		   params.append(',');
		}
	  }
	  return RendererFactory.createHtmlJScriptVariable(
	      aPrefix, aId, aJScriptComponent, params.toString());

   }


   public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent, String aParam)
   {
	   return   RendererFactory.createHtmlJScriptVariable(
	  			  aComponentBase.getComponentTypeName(),aComponentBase.getId(),aJScriptComponent,aParam);

   }

   public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent, Iterator aParams)
   {
	  return RendererFactory.createHtmlJScriptVariable
	  			  (aComponentBase.getComponentTypeName(),
				   aComponentBase.getId(),
				   aJScriptComponent,
				   aParams);
   }

   public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent ) {

	  // The cast picks the String overload; a bare null would be ambiguous between the String and
	  // Iterator versions.
	  return createHtmlJScriptVariable(aComponentBase, aJScriptComponent, (String)null);
   }

   /**
    * The output is an opening script tag (with SRC when aSrc is given), then the command in a
    * comment-guarded body if there is one, then the closing tag.
    */
   public static String createHtmlJScriptCommand(String aCommand, String aSrc) {
      validateCommand(aCommand, aSrc);

	  StringBuffer sBuffer = new StringBuffer();
      sBuffer.append(produceJScriptCommandHeader( aSrc));
      sBuffer.append(produceJScriptCommandBody(aCommand));
      sBuffer.append(RendererFactory.createJScriptEndTag());
      return sBuffer.toString();
   }

   /**
    * At least one of aCommand and aSrc must be non-empty.
    * @throws IllegalArgumentException if both are null or empty
    */
   private static void validateCommand(String aCommand, String aSrc) {
      // The checks cross over, so an exception is thrown only when both the command and the source
      // are null or empty.
      if ((aCommand == null) || (aCommand.length() == 0)) {
	       validateValue(aSrc, "Src");
	  }
      if ((aSrc == null) || (aSrc.length() == 0)) {
	      validateValue(aCommand, "Command");
	  }
   }

   /**
    * Same layout as the two-argument version, but the browser type chooses which configured script
    * directory prefixes aSrc.
    */
   public static String createHtmlJScriptCommand(String aCommand, String aSrc, short aBrowserType) {
      validateCommand(aCommand, aSrc);
      
      StringBuffer sBuffer = new StringBuffer();
      sBuffer.append(produceJScriptCommandHeader( aSrc, aBrowserType));
      sBuffer.append(produceJScriptCommandBody(aCommand));
      sBuffer.append(RendererFactory.createJScriptEndTag());
      return sBuffer.toString();
   }
   
   private static String produceJScriptCommandBody(String aCommand) {
      StringBuffer sBuffer = new StringBuffer();
      // 	 check for emptyness
      if ((aCommand != null) && (aCommand.length() > 0)) {
		  // The body is wrapped in "<!--" and "// -->", the second marker being a JavaScript line
		  // comment so the script engine ignores it; an empty command gives "", which suits a tag
		  // that only loads a file.
		  sBuffer.append("<!--\n");
		  sBuffer.append(RendererFactory.indentString(1,aCommand)).append("\n");

		  sBuffer.append("// -->\n");
	  }
	  return sBuffer.toString();
   }

   /**
    * @param aSrc
    * @param aScriptVersion
    * @throws IllegalArgumentException if aSrc is null or empty
    * @return String
    */
   public static String createJScriptBeginTag(String aSrc, String aScriptVersion) {

	  // aSrc is written exactly as given here, with no configured path in front of it, unlike the
	  // command headers.
	  validateValue(aSrc, "Script source");
	  StringBuffer buffer = new StringBuffer();
	  buffer.append("<SCRIPT LANGUAGE=\"JavaScript");
	  if (aScriptVersion!=null) {
		buffer.append(aScriptVersion);
	  }
	  buffer.append("\" ");
      // Gives SRC with the value quoted by bracketString.
      buffer.append(createHtmlStylePropertyString("SRC", aSrc));
      buffer.append(">\n");
	  return buffer.toString();
   }

   private static String produceJScriptCommandHeader(String aSrc, short aBrowserType) {
      // Example: NETSCAPE type, Netscape path "js/ns/" and source "a.js" give <SCRIPT
      // LANGUAGE="JavaScript" SRC="js/ns/a.js"> and a newline.
      StringBuffer sBuffer = new StringBuffer("<SCRIPT");
	  sBuffer.append(' ');
      sBuffer.append(createHtmlStylePropertyString("LANGUAGE", "JavaScript"));
      if ((aSrc != null) && (aSrc.length() > 0)) {
         sBuffer.append(' ');
		 StringBuffer path = null;
		 // Netscape and Mozilla share one directory; EXPLORER, UNKNOWN and any other value fall to
		 // the Explorer path, whose getter throws if it was never set.
		 switch(aBrowserType)
		 {
		  case BROWSER_TYPE_NETSCAPE :
		  case BROWSER_TYPE_MOZILLA : 
		  	path = new StringBuffer(getPathToJavaScriptsNetscape());
			break;
		  case BROWSER_TYPE_ICE      : 
		  	path = new StringBuffer(getPathToJavaScriptsIce());
			break;
		  case BROWSER_TYPE_OPERA    : 
		  	path = new StringBuffer(getPathToJavaScriptsOpera());
			break;
		  default:
		  	path = new StringBuffer(getPathToJavaScriptsExplorer());
		 }
		 
		 path.append(aSrc);
         sBuffer.append(createHtmlStylePropertyString("SRC", path.toString()));
      }

      sBuffer.append('>');
      sBuffer.append('\n');
      return sBuffer.toString();
   }

   /**
    * A script block with an inline command and no SRC.
    */
   public static String createHtmlJScriptCommand(String aCommand) {
	  return createHtmlJScriptCommand(aCommand, null);
   }

   /**
    * A script block that only loads aSrc from the Explorer script directory.
    */
   public static String createHtmlJScriptString(String aSrc) {
      return createHtmlJScriptCommand( null, aSrc);
   }

   public static String createHtmlJScriptString(String aSrc, short aBrowserType)
   {
   	  return createHtmlJScriptCommand(null, aSrc, aBrowserType);
   }   

   /**
    * @param aName
    * @param aValue
    * @throws IllegalArgumentException if aName is null or empty
    * @return String
    */
   public static String createHtmlStylePropertyString(String aName, String aValue) {
 	  // The name is required; a null value yields the bare name (for example DISABLED), otherwise
 	  // the value is quoted by bracketString, so WIDTH with 1 gives WIDTH="1".
 	  validateValue(aName, "Property");
      StringBuffer sb = new StringBuffer(aName);
      if (aValue != null) {
          sb.append('=').append(bracketString(aValue));
	  }
	  return sb.toString();
   }

   public static String createHtmlStylePropertyString(String aName, int aValue) {
	  return createHtmlStylePropertyString(aName, String.valueOf(aValue));
   }

   public static String createHtmlStylePropertyString(String aName, char aValue) {
	  return createHtmlStylePropertyString(aName, String.valueOf(aValue));
   }

   public static String createHtmlStylePropertyString(String aName, boolean aValue) {
 	  return createHtmlStylePropertyString(aName, String.valueOf(aValue));
   }

   public static String createHtmlStylePropertyString(HtmlProperty aHtmlProperty) {
      // Writes the property's key and value through the String overload.
      return createHtmlStylePropertyString(aHtmlProperty.getKey(), aHtmlProperty.getValue());
   }

	/**
    * @param aName
    * @param aValue
    * @throws IllegalArgumentException if aName is null or empty
    * @return String
    */
   public static String createHtmlStyleString(String aName, String aValue) {
 	  // Produces a CSS entry "name:value;"; a null value gives "name:;".
 	  validateValue(aName, "Style property name");
      StringBuffer sb = new StringBuffer(aName);
      sb.append(':');
      if (aValue != null) {
          sb.append(aValue);
      }
      sb.append(';');
	  return sb.toString();
   }

   /**
    * Builds a <TD> start tag whose attributes come from the defaults, overridden by the
    * component's layout constraint, plus the spans.
    */
   public static String createHtmlStartTagForTableCell(Component aComponent, int aColSpan, int aRowSpan,
   	  int aDefaultAlign, int aDefaultValign)
   {
      // component's properties from table constraint have higher priority
      StringBuffer sBuffer = new StringBuffer("<TD");
      // -1 for align or valign means no attribute; the constraint uses the same -1 and null
      // markers for values it does not set.
      int align = aDefaultAlign;
      int valign = aDefaultValign;
      String width = null;
      String height = null;

	  if (aComponent != null) {
	      Constraint constraint = aComponent.getConstraint();
          // Only a LayoutConstraint is read; any other constraint type leaves the defaults in
          // place.
          if ((constraint != null) && (constraint instanceof LayoutConstraint)) {
                  LayoutConstraint layoutConstraint = (LayoutConstraint)constraint;

                  if (layoutConstraint.getAlign() != -1) {
                      align = layoutConstraint.getAlign();
                  }
                  if (layoutConstraint.getValign() != -1) {
                      valign = layoutConstraint.getValign();
                  }
                  if (layoutConstraint.getWidth() != null) {
                      width = layoutConstraint.getWidth();
                  }
                  if (layoutConstraint.getHeight() != null) {
                      height = layoutConstraint.getHeight();
                  }

          }
	  }

      ArrayList propertyList = new ArrayList();
      if (align != -1) {
          // TagFactory turns the integer codes into the attribute text.
          propertyList.add(new HtmlProperty("ALIGN",TagFactory.getAlignValue(align)));
      }
      if (valign != -1) {
          propertyList.add(new HtmlProperty("VALIGN",TagFactory.getValignValue(valign)));
      }
      if (width != null) {
          propertyList.add(new HtmlProperty("WIDTH",width));
      }
      if (height != null) {
          propertyList.add(new HtmlProperty("HEIGHT",height));
      }
      // Spans of 1 or less are left out, since one cell is what a TD covers without them. Example:
      // no component, both defaults -1, column span 2, row span 1 give <TD COLSPAN="2">.
      if (aColSpan > 1) {
          propertyList.add(new HtmlProperty("COLSPAN",aColSpan));
      }
      if (aRowSpan > 1) {
          propertyList.add(new HtmlProperty("ROWSPAN",aRowSpan));
      }

      HtmlProperty htmlProperty;
      Iterator uniqHtmlProperty = propertyList.iterator();
      while(uniqHtmlProperty.hasNext()) {
          sBuffer.append(' ');
          htmlProperty = (HtmlProperty)uniqHtmlProperty.next();
		  sBuffer.append(createHtmlStylePropertyString(htmlProperty));
      }
      sBuffer.append('>');
      return sBuffer.toString();

   }

   /**
    * @param aComponentRender
    * @param aPageContext
    * @throws IllegalArgumentException if an argument is null
    * @throws RendererException
    * @return String
    */
   public static String componentRender(Renderer aComponentRender, PageContext aPageContext) throws RendererException
   {
         // The page context is checked before the renderer, so when both are null the message
         // names PageContext.
         validateValue(aPageContext, "PageContext");
         validateValue(aComponentRender, "Renderer");
		 // A ContextRenderer receives the page context before render is called, so render can use
		 // it.
		 if (aComponentRender instanceof ContextRenderer)
		 {
		 	  ((ContextRenderer)aComponentRender).setPageContext(aPageContext);
		 }
		 String result = aComponentRender.render();
		 return result;


   }

   /**
    * @param aComponentBase
    * @param aPageContext
    * @throws IllegalArgumentException if an argument or the component's renderer is null
    * @throws RendererException
    * @return String
    */
   public static String componentRender(ComponentBase aComponentBase, PageContext aPageContext) throws RendererException{


      validateValue(aPageContext, "PageContext");
	  validateValue(aComponentBase, "Component");
      // The component's renderer must be non-null, otherwise IllegalArgumentException.
      validateValue(aComponentBase.getRenderer(), "Renderer");

      Renderer renderer =  aComponentBase.getRenderer();
      // The component is attached only if the renderer has none yet; an existing link is kept.
      if (renderer.getComponent()==null){
		  renderer.setComponent(aComponentBase);
	  }
      if (renderer instanceof ContextRenderer) {
	   	   // Only for a ContextRenderer, the component is also stored in request scope under its
	   	   // id before rendering.
	   	   aPageContext.setAttribute(aComponentBase.getId(),aComponentBase,PageContext.REQUEST_SCOPE);
  	   }
	  return(componentRender(renderer, aPageContext));

   }

   /**
    * Renders a transparent 1x1 image.
    */
    public static String freeSpaceRender(PageContext aPageContext) throws RendererException{

	  // Every exception here, including the IllegalArgumentException for a null context and the
	  // IllegalStateException for an unset image path, is turned into a RendererException carrying
	  // e.toString(). The page context is only validated.
	  try {

		  	  validateValue(aPageContext, "PageContext");
	          StringBuffer sBuffer= new StringBuffer("<IMG");
	          sBuffer.append(' ');
	          sBuffer.append(createHtmlStylePropertyString("SRC", getPathToImage(RendererFactory.TRANSPARENT_IMAGE_SRC)));
	          sBuffer.append(' ');
	          sBuffer.append(createHtmlStylePropertyString("WIDTH",1));
	          sBuffer.append(' ');
	          sBuffer.append(createHtmlStylePropertyString("HEIGHT",1));
	          sBuffer.append('>');
	          return(sBuffer.toString());
		  }
		  catch (Exception e) {
			  throw new RendererException (e.toString());
		  }

    }


   /**
    * Attributes come out in the order ID, NAME, CLASS, STYLE, and any that are null on the
    * component are skipped.
    */
   public static Iterator componentBaseHtmlPropertiesIterator(ComponentBase aComponentBase) {
      validateValue(aComponentBase, "Component");

      ArrayList aList = new ArrayList();
	  if (aComponentBase.getId() != null) {
	       HtmlProperty property = new HtmlProperty("ID",aComponentBase.getId());
	       aList.add(property);
	  }	   

	  if (aComponentBase.getName() != null) {
	       HtmlProperty property = new HtmlProperty("NAME",aComponentBase.getName());
	       aList.add(property);
	  }

	  if (aComponentBase.getStyleClass() != null) {
	       HtmlProperty property = new HtmlProperty("CLASS",aComponentBase.getStyleClass());
	       aList.add(property);
	  }

	  //style and CSS attributes
	  if(aComponentBase.getStyle()!=null) {
	       HtmlProperty property = new HtmlProperty("STYLE",aComponentBase.getStyle());
		   aList.add(property);
	  }
      return aList.iterator();

   }

   /**
    * Apart from returning attributes, this changes the component: positioning, visibility and size
    * are added as style properties on it before its base attributes (including STYLE) are read.
    */
   public static Iterator componentHtmlPropertiesIterator(Component aComponent) {
      validateValue(aComponent, "Component");

      ArrayList aList = new ArrayList();
      // style property "position:absolute" is set when left, top or zindex properties are set

	  if (aComponent.getLeft() != null
		  || aComponent.getTop() != null
		  || aComponent.getZindex() != -1) {
		  	// Any one of left, top or a z-index other than -1 switches the component to absolute
		  	// positioning, and only the values that are set are added.
		  	aComponent.addStyleProperty("POSITION","absolute");
		  	if (aComponent.getLeft() != null) {
			    aComponent.addStyleProperty("LEFT",aComponent.getLeft());
              }
		  	if (aComponent.getTop() != null) {
	              aComponent.addStyleProperty("TOP",aComponent.getTop());
              }
		  	if (aComponent.getZindex() != -1) {
                  aComponent.addStyleProperty("Z-INDEX",String.valueOf(aComponent.getZindex()));
              }
	  }

	  //style and CSS attributes
	  if (!aComponent.isVisible()) {
          // A component that is not visible gets DISPLAY:none rather than being left out of the
          // output.
          aComponent.addStyleProperty("DISPLAY", "none");
      }
	  if (aComponent.getWidth() != null) {
          aComponent.addStyleProperty("WIDTH", aComponent.getWidth());
      }
	  if (aComponent.getHeight() != null) {
          aComponent.addStyleProperty("HEIGHT", aComponent.getHeight());
      }

      // The base attributes (ID, NAME, CLASS, STYLE) come first, then TITLE, TABINDEX, ALIGN,
      // ACCESSKEY and DISABLED as they apply.
      for(Iterator i = componentBaseHtmlPropertiesIterator(aComponent); i.hasNext(); ) {
          aList.add(i.next());
      }

      if (aComponent.getHintText() != null) {
		  HtmlProperty property = new HtmlProperty("TITLE",aComponent.getHintText());
		  aList.add(property);
	  }
	  if(aComponent.getTabIndex()!= -1) {
		  HtmlProperty property = new HtmlProperty("TABINDEX",aComponent.getTabIndex());
		  aList.add(property);
	  }
	  if (aComponent.getAlign() != -1) {
          String align = TagFactory.getAlignValue(aComponent.getAlign());
          HtmlProperty property = new HtmlProperty("ALIGN", align);
		aList.add(property);
	  }
	  // '\0' means no access key was set.
	  if (aComponent.getAccessKey() != '\0')
	   {
		  HtmlProperty property = new HtmlProperty("ACCESSKEY",aComponent.getAccessKey());
		  aList.add(property);
		}
	  if (!aComponent.isEnabled())
	  {
		  // A null value, so createHtmlStylePropertyString writes DISABLED with no '=' part.
		  HtmlProperty property = new HtmlProperty("DISABLED",null);
		  aList.add(property);
	  }

      return aList.iterator();
   }


   /**
    * getRequestURI gives the path part of the URL without the query string.
    */
   public static String getJSPPath(PageContext aPageContext) {
       ServletRequest request = aPageContext.getRequest();
       // verify servlet request
       if (request == null || !(request instanceof HttpServletRequest)) {
           // The message tells apart a missing request from one that is not an HTTP request.
           throw new IllegalStateException(request!=null ?
                   "Type of request not supported." : "Request not found.");
       }
       HttpServletRequest httpRequest = (HttpServletRequest)request;
       StringBuffer path = new StringBuffer();
       path.append(httpRequest.getRequestURI());

       return path.toString();
   }


   /**
    * @param aPath
    * @param aPageContext
    * @throws IllegalArgumentException if aPath is null
    * @throws IllegalStateException if the request or response is not an HTTP one
    * @return String
    */
   public static String getEncodedURL(String aPath, PageContext aPageContext) {
       // The request is checked only to require an HTTP request; the encoding itself uses the
       // response.
       if (aPath == null) {
           throw new IllegalArgumentException("GetEncodeURL: Path can't be null.");
       }
       ServletRequest request = aPageContext.getRequest();
       if (request == null || !(request instanceof HttpServletRequest)) {
           throw new IllegalStateException("GetEncodeURL: Invalid request.");
       }

           ServletResponse response = aPageContext.getResponse();
           if (response == null || !(response instanceof HttpServletResponse)) {
               throw new IllegalStateException("GetEncodeURL: Invalid response.");
           }
           HttpServletResponse httpResponse = (HttpServletResponse)response;
           // encodeURL may add the session id to the URL when the servlet container needs that to
           // keep track of the session.
           return httpResponse.encodeURL(aPath);
   }


   public static boolean isExplorerBrowser(ClientAgentInfo aUserAgentInfo)
   {
	      // Each isXxxBrowser upper-cases both sides, so the name comparison ignores case.
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
		  String explorerName = "MSIE".toUpperCase();
		  return(browserName.equals(explorerName));
   }

   public static boolean isNetscapeBrowser(ClientAgentInfo aUserAgentInfo)
   {
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
		  String netscapeName = "Netscape6".toUpperCase();
		 return(browserName.equals(netscapeName));
   }

   public static boolean isOperaBrowser(ClientAgentInfo aUserAgentInfo)
   {
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
          String operaName = "Opera".toUpperCase();
          return(browserName.equals(operaName));
   }

   public static boolean isMozillaBrowser(ClientAgentInfo aUserAgentInfo)
   {
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
		  String mozillaName = "Mozilla".toUpperCase();
          return(browserName.equals(mozillaName));
   }


   public static boolean isIceBrowser(ClientAgentInfo aUserAgentInfo)
   {
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
		  String iceName = "ICE Browser".toUpperCase();
          return(browserName.equals(iceName));
   }

   /**
    * Looks up the code by upper-cased name in the reverse map; a name not registered by
    * initBrowserTypeMap gives BROWSER_TYPE_UNKNOWN.
    */
   public static short getBrowserType(ClientAgentInfo aUserAgentInfo)
   {
	      String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
		  Object browserType = null;
		  //reverse search
		  browserType = fBrowserTypeToBrowserNameMap.getKey(browserName);
		  if (browserType != null)
		  {
		   		return ((Short)browserType).shortValue();
		   }
		   else return BROWSER_TYPE_UNKNOWN;
   }

   /**
    * @throws IllegalArgumentException if aValue is null
    */
   private static void validateValue(Object aValue, String aName) {
      // Object overload: only null is rejected. Calls with a declared String argument resolve to
      // the String overload below instead.
      if (aValue == null) {
          throw new IllegalArgumentException(new StringBuffer("RendererUtils: ").append(aName).append(" can't be null.").toString());
      }
   }

   /**
    * @throws IllegalArgumentException if aValue is null or empty
    */
   private static void validateValue(String aValue, String aName) {
      // String overload: null and "" are both rejected, with a different message from the Object
      // version.
      if ((aValue == null) || (aValue.length() == 0)) {
          throw new IllegalArgumentException(new StringBuffer("RendererUtils: ").append(aName).append(" value is invalid.").toString());
      }

   }

   /**
    * The one-argument header always uses the Explorer script path, whatever the client browser is.
    */
   private static String produceJScriptCommandHeader(String aSrc) {
      StringBuffer sBuffer = new StringBuffer("<SCRIPT ");
      sBuffer.append(createHtmlStylePropertyString("LANGUAGE", "JavaScript"));


      if ((aSrc != null) && (aSrc.length() > 0)) {
         sBuffer.append(' ');
	     StringBuffer path = new StringBuffer(getPathToJavaScripts());
         path.append(aSrc);
         sBuffer.append(createHtmlStylePropertyString("SRC", path.toString()));
      }

      sBuffer.append(">\n");
      return sBuffer.toString();
   }

   /**
    * The Explorer script path followed by the suffix, with nothing added for a null suffix.
    */
   private static String getBrowserDependenceJavaScriptPath(String aSuffix) {
	  StringBuffer sBuffer = new StringBuffer(getPathToJavaScripts()) ;
      if (aSuffix != null) {
          sBuffer.append(aSuffix);
      }
      return sBuffer.toString();
   }

   /**
    * Converts separators to '/' and makes the path end with '/'.
    * An empty path gives null if aCanBeNull is set, otherwise "".
    */
   private static String normalizePath(String aPath, boolean aCanBeNull) {
      // Null or empty input gives null when aCanBeNull is set and "" otherwise; the script path
      // setters pass true, the image and renderer setters false.
      if ((aPath == null) || (aPath.length() == 0)) {

         return aCanBeNull ? null : "";
      }

      // Only the platform separator is replaced, so backslashes change to '/' only on a platform
      // whose separator is '\'; "scripts" becomes "scripts/", and a path already ending in '/' is
      // kept as is.
      aPath = aPath.replace(File.separatorChar, '/');
      if (aPath.endsWith("/")) {
          return aPath;
      }
      StringBuffer sBuffer = new StringBuffer(aPath);
      sBuffer.append('/');

      return sBuffer.toString();
   }


   /**
    * Appends aParams to aBuffer without a leading or trailing comma,
    * preceded by a comma if aCommaIndicator is set.
    */
   private static void processParams(StringBuffer aBuffer, String aParams, boolean aCommaIndicator) {
      // Example: params " ,a,b, " with the comma flag set are trimmed to ",a,b,", a ',' goes into
      // the buffer, and one comma is cut from each end, giving ",a,b". Only one comma is removed
      // at each end.
      if ((aParams != null) && (aParams.length() > 0)) {
	  	aParams = aParams.trim();
		if (aCommaIndicator) { aBuffer.append(','); }

		if ((aParams.length() > 0) && (aParams.charAt(0) == ',')) { aParams = aParams.substring(1); }

		if ((aParams.length() > 0) && (aParams.charAt(aParams.length() - 1) == ',')) {
		      aParams = aParams.substring(0, aParams.length() -1);
		}

		aBuffer.append(aParams);
      }
   }

	public static String getSuffixPathToJavaScriptsExplorer() {
		return suffixPathToJavaScriptsExplorer;
	}

	public static String getSuffixPathToJavaScriptsIce() {
		return suffixPathToJavaScriptsIce;
	}

	public static String getSuffixPathToJavaScriptsNetscape() {
		return suffixPathToJavaScriptsNetscape;
	}

	public static String getSuffixPathToJavaScriptsOpera() {
		return suffixPathToJavaScriptsOpera;
	}

	/**
	 * The suffix setters store the value unchanged; only the suffix getters read these fields.
	 */
	public static void setSuffixPathToJavaScriptsExplorer(String string) {
		suffixPathToJavaScriptsExplorer = string;
	}

	public static void setSuffixPathToJavaScriptsIce(String string) {
		suffixPathToJavaScriptsIce = string;
	}

	public static void setSuffixPathToJavaScriptsNetscape(String string) {
		suffixPathToJavaScriptsNetscape = string;
	}

	public static void setSuffixPathToJavaScriptsOpera(String string) {
		suffixPathToJavaScriptsOpera = string;
	}

    /**
     * Searches request, then session, then application scope, returning the first non-null value
     * and throwing IllegalStateException if none has it. getSession(true) creates a session when
     * the request has none, and the application scope comes from the servlet context set by
     * setServletContext.
     */
    public static Object findAttributeValueInAllScopes(String attributeName,HttpServletRequest request)throws IllegalStateException{
     Object result = null;
	 if (request.getAttribute(attributeName)!= null) result = request.getAttribute(attributeName);
     else
     if (request.getSession(true).getAttribute(attributeName)!= null) result = request.getSession(true).getAttribute(attributeName);
     else
     if (getServletContext().getAttribute(attributeName)!= null) result = getServletContext().getAttribute(attributeName);
     else throw new IllegalStateException("Value for the Attribute:" + attributeName + " haven't been found in REQUEST,SESSION,APPLICATION scopes");

    return result;
   }
   
   /**
    * "" marks the URL as unset; the setter stores its argument unchanged, so setting "" leaves the
    * getter throwing.
    */
   private static String treeDynamicDataModelProviderServletUrl = "";
   
   
   public static String getTreeDynamicDataModelProviderServletUrl(){
   	 if ("".equals(treeDynamicDataModelProviderServletUrl)) {
   	    throw new IllegalStateException("treeDynamicDataModelProviderServletUrl init param must be set in ComponentInitializer Servlet section of web.xml descriptor");
   	 }
   	 return treeDynamicDataModelProviderServletUrl;
   }
   
   
   public static void setTreeDynamicDataModelProviderServletUrl(String aUrl){
   	 treeDynamicDataModelProviderServletUrl = aUrl;
   }	

   
   /**
    * A plain holder; nothing here reads it apart from this getter.
    */
   public static String getVariableListing() {
       return variableListing;
   }
   
   
   public static void setVariableListing(String aVariableListing) {
       variableListing = aVariableListing;
   }	
	
	
   public static ServletContext getServletContext() {
       return servletContext;
   }
   
   /**
    * Stored in a static field, so one context is shared by every caller in the class loader.
    */
   public static void setServletContext(ServletContext servletContext) {
       RendererFactory.servletContext = servletContext;
   }

}
