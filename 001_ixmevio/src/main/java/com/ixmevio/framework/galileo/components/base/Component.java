package com.ixmevio.framework.galileo.components.base;

import java.util.Iterator;

/**
 * All base componenets implement this interface. Provides contract 
 * for base component elements.<br>
 * <b>Advanced HTML Components</b>
 * <ul>
 *  <li><b>TabSet</b> Tab elements container with tabs separation logic and presentation</li>
 *  <li><b>Tab</b> Tab element with caption, thumb and closable presentation state</li>
 *  <li><b>ToolBar</b> Toolbar modile and users toolbars container with toolbar presentation logic</li>
 *  <li><b>ToolBar Button</b> Advanced toolbar button (button of different styles)</li>
 *  <li><b>Menubar</b> Menubar modile and users menubars container with menubar presentation logic</li>
 *  <li><b>Menu element</b> Advanced menu item (item of different types)</li>  
 *  <li><b>Calendar</b>Calendar element (basic operational fuctions implementation in JavaScript)</li>
 * </ul>
 */
public interface Component extends ComponentBase
{
	//	Component types defenitions
	public final String TYPE_BASE_COMPONENT							= "BASE_COMPONENT";
	/**
	 * Each value is the type name string. Values do not follow the constant names by one rule:
	 * some keep a "_COMPONENT" suffix ("ANCHOR_COMPONENT", "FRAME_COMPONENT") and others drop it
	 * ("BUTTON_SUBMIT", "CALENDAR"), so refer to the constant instead of rebuilding the string.
	 * Interface fields are implicitly public static final, and these literals are compile-time
	 * constants, so referencing classes hold copies of the values and must be recompiled when a
	 * value changes.
	 */
	public final String TYPE_ANCHOR_COMPONENT						= "ANCHOR_COMPONENT";
	public final String TYPE_BUTTON_SUBMIT_COMPONENT				= "BUTTON_SUBMIT";
	public final String TYPE_BUTTON_RESET_COMPONENT					= "BUTTON_RESET";
	public final String TYPE_BUTTON_IMAGE_COMPONENT					= "BUTTON_IMAGE";
	public final String TYPE_BUTTON_CHECKBOX_COMPONENT				= "BUTTON_CHECKBOX";
	public final String TYPE_BUTTON_RADIO_COMPONENT					= "BUTTON_RADIO";
	public final String TYPE_BUTTON_COMMON_COMPONENT				= "BUTTON_COMMON";
	public final String TYPE_BUTTON_ADVANCED_COMPONENT				= "BUTTON_ADVANCED";
		/**
		 * "BUTTON_ADVANCED_SUPPORT" begins with "BUTTON_ADVANCED", the value above, so compare
		 * whole values with equals, not by prefix.
		 */
		public final String TYPE_BUTTON_ADVANCED_SUPPORT         		= "BUTTON_ADVANCED_SUPPORT";
	public final String TYPE_CALENDAR_COMPONENT						= "CALENDAR";
	public final String TYPE_MONTH_CALENDAR_COMPONENT				= "MONTH_CALENDAR";
	public final String TYPE_CONTAINER_COMPONENT					= "CONTAINER";
	public final String TYPE_CONTENT_ENVELOP_COMPONENT				= "CONTENT_ENVELOP";
	public final String TYPE_DUALLIST_COMPONENT						= "DUALLIST";
	public final String TYPE_FILECHOOSER_COMPONENT					= "FILECHOOSER";	
	public final String TYPE_HIDDEN_FORM_COMPONENT					= "HIDDEN_FORM";
	/**
	 * "FRAME_COMPONENT" and "FRAMESET_CONTAINER" share the prefix "FRAME"; only a full comparison
	 * tells them apart.
	 */
	public final String TYPE_FRAME_COMPONENT						= "FRAME_COMPONENT";
	public final String TYPE_FRAMESET_CONTAINER_COMPONENT			= "FRAMESET_CONTAINER";
	public final String TYPE_IFRAME_COMPONENT						= "IFRAME_COMPONENT";
	public final String TYPE_IMAGE_COMPONENT						= "IMAGE";
	public final String TYPE_INCLUDE_COMPONENT						= "INCLUDE_COMPONENT";
	/**
	 * The text input type name is "EDIT", not "INPUT_TEXT". The password, hidden and textarea
	 * types likewise use short names that differ from their constant names.
	 */
	public final String TYPE_INPUT_TEXT_COMPONENT					= "EDIT";
	public final String TYPE_INPUT_PASSWORD_COMPONENT				= "PASSWORD";
	public final String TYPE_INPUT_HIDDEN_COMPONENT					= "HIDDEN";
	public final String TYPE_INPUT_TEXTAREA_COMPONENT				= "TEXTAREA";
	public final String TYPE_TOOLBAR_COMPONENT						= "TOOLBAR";
		public final String TYPE_MENUBAR_COMPONENT						= "MENUBAR";
		public final String TYPE_TREEVIEW_COMPONENT						= "TREEVIEW";
	public final String TYPE_LABEL_COMPONENT						= "LABEL";
	/**
	 * Plain and advanced list boxes and combo boxes are separate type names, not one name with a
	 * variant.
	 */
	public final String TYPE_LISTBOX_COMPONENT                      = "LISTBOX";
	public final String TYPE_ADVANCED_LISTBOX_COMPONENT  			= "ADVANCED_LISTBOX";
	public final String TYPE_COMBOBOX_COMPONENT                     = "COMBOBOX";
	public final String TYPE_ADVANCED_COMBOBOX_COMPONENT  			= "ADVANCED_COMBOBOX";
	public final String TYPE_RAW_DATA_COMPONENT						= "RAW_DATA";
	public final String TYPE_REQUIREDINDICATOR_COMPONENT 			= "REQUIRED_INDICATOR";
	public final String TYPE_TAB_COMPONENT							= "TAB";
	/**
	 * "TABLE_COMPONENT" keeps the suffix while "TAB" and "TABSET" do not. "TAB" is a prefix of
	 * both, so a startsWith test cannot tell the three apart.
	 */
	public final String TYPE_TABLE_COMPONENT						= "TABLE_COMPONENT";
		public final String TYPE_TABSET_COMPONENT						= "TABSET";
	/**
	 * The user agent info type name is "USERINFO", which does not mirror the constant name.
	 */
	public final String TYPE_USER_AGENT_INFO_COMPONENT				= "USERINFO";
	public final String TYPE_VFS_MEDIATOR_COMPONENT					= "VFS_MEDIATOR";
	
	// Component types for Table component
    final String TYPE_ABSTRACT_TABLE_CELL_EDITOR_COMPONENT          = "TABLE_CELL_EDITOR";
    /**
     * These table constants omit "public" but, as interface fields, are public static final like
     * those above. "TABLE_CELL" is a prefix of "TABLE_CELL_EDITOR".
     */
    final String TYPE_ABSTRACT_TABLE_CELL_COMPONENT                 = "TABLE_CELL";
    /**
     * "CALENDAR", "MONTH_CALENDAR" and "CALENDAR_CELL" all contain "CALENDAR", so match whole
     * values.
     */
    final String TYPE_CALENDAR_CELL_COMPONENT                       = "CALENDAR_CELL";
    final String TYPE_ABSTRACT_TABLE_HEADER_COMPONENT               = "TABLE_HEADER";


	/**
	 * @return hint text string for component
	 */
	String getHintText();
	
	/**
	 * Sets hint text data for control
	 * @param aHintText - hint text for control
	 */
	void setHintText( String aHintText );
	
	/**
	 * @return tab index property value
	 */
	int getTabIndex();
	
	/**
	 * Sets tab index property value
	 * @param aTabIndex int
	 * @throws IllegalArgumentException if tab index is negative
	 */
	void setTabIndex( int aTabIndex );
	
	/**
	 * @return access key property value
	 */
	char getAccessKey();
	
	/**
	 * Sets access key property value
	 * @param aAccessKey access key property value
	 */
	void setAccessKey( char aAccessKey );
	
	/**
	 * Sets component align relative to parent component example: left, right,
	 * center
	 * 
	 * @param aAlign int
	 */
	void setAlign( int aAlign );
	
	/**
	 * Gets component align
	 * 
	 * @return int align type
	 */
	int getAlign();
	
	/**
	 * Sets component valign type
	 * 
	 * @param aValign
	 */
	void setValign( int aValign );
	
	/**
	 * Gets component valign type
	 * 
	 * @return int align type
	 */
	int getValign();
	
	/**
	 * Sets component width. Can be expressed in pixels or as a percentage of
	 * available horizontal space.
	 * 
	 * @param aWidth String
	 */
	void setWidth( String aWidth );
	
	/**
	 * Gets component width. Can be expressed in pixels or as a percentage of
	 * available horizontal space. Null value means that property not set.
	 * 
	 * @return String component width
	 */
	String getWidth();
	
	/**
	 * Sets component height expressed in pixels or as percentage of the screen
	 * size. Null value means that property not set.
	 * 
	 * @param aHeight String
	 */
	void setHeight( String aHeight );
	
	/**
	 * Gets component height expressed in pixels or as percentage of the screen
	 * size.
	 * 
	 * @return String component height
	 */
	String getHeight();
	
	/**
	 * Sets component alignment relative to left screen edge. Negative value
	 * corrects the x position. (Absolute positioning)
	 * 
	 * @param aLeft String
	 */
	void setLeft( String aLeft );
	
	/**
	 * Gets component alignment relative to left screen edge. Negative value
	 * corrects the x position.
	 * 
	 * @return aLeft String
	 */
	String getLeft();
	
	/**
	 * Sets the component alignment relative to top screen edge. Negative value
	 * correct the Y screen position. (Absolute positioning)
	 * 
	 * @param aTop String
	 */
	void setTop( String aTop );
	
	/**
	 * Gets the component alignment relative to top screen edge. Negative value
	 * correct the Y screen position. 
	 * 
	 * @return String topPos
	 */
	String getTop();
	
	/**
	 * Sets component z-index This allows you to specify the z-order for the
	 * positioned objects. (Absolute positioning)
	 * 
	 * @param aZindex int
	 */
	void setZindex( int aZindex );
	
	/**
	 * Gets component z-index
	 * 
	 * @return int zIndex value
	 */
	int getZindex();
	
	/**
	 * @return if component is enabled return true, false otherwise
	 */
	boolean isEnabled();
	
	/**
	 * If aEnabled == true then component is enabled, else component is disabled
	 * 
	 * @param aEnabled boolean
	 */
	void setEnabled( boolean aEnabled );
	
	/**
	 * @return boolean if component is visible return true, false otherwise
	 */
	boolean isVisible();
	
	/**
	 * If aVisible == true then component is visible, else component is not
	 * visible
	 * 
	 * @param aVisible boolean
	 */
	void setVisible( boolean aVisible );
	
	/**
	 * @return true if component has focus, false otherwise
	 */
	boolean isFocused();
	
	/**
	 * Sets component focused property
	 * 
	 * @param aFocused
	 */
	void setFocused( boolean aFocused );
	
	/**
	 * Check if component has valid data, example: check value for date
	 * 
	 * @return true if component has valid data
	 */
	boolean isValid();
	
	/**
	 * @return true if component is required for filling data (example: edit,
	 *         password, combox), false otherwise (button, checkbox,
	 *         staticBox)
	 */
	boolean hasRequiredValue();
	
	/**
	 * @return true if component is marked as required and false otherwise
	 */
	boolean isRequired();
	
	/**
	 * Sets component property required
	 * 
	 * @param aRequired
	 */
	void setRequired( boolean aRequired );
	
	/**
	 * Sets presentation event to component
	 * 
	 * @param aPresentationEvent PresentationEvent
	 */
	void setPresentationEvent( PresentationEvent aPresentationEvent );
	
	/**
	 * Sets presentation event to component
	 * 
	 * @param aType int
	 * @param aValue event value and it can nut be blank or null
	 * @throws IllegalArgumentException - if value is null or empty
	 */
	void setPresentationEvent( int aType, String aValue );
	
	/**
	 * @param aType int type of event
	 * @return true if event with aType type value added to component and false
	 *         otherwise
	 */
	boolean isPresentationEventFound( int aType );
	
	/**
	 * Adds presentation event to component with aType type. If event with
	 * aValue type is already added then will added aValue data to current event value
	 * 
	 * @param aPresentationEvent PresentationEvent
	 * @see addPresentationEvent
	 */
	void addPresentationEvent( PresentationEvent aPresentationEvent );
	
	/**
	 * Adds presentation event to component with aType type If event with
	 * aValue type is already added then will added aValue data to current event value,
	 * example: [1;2;3]+[4] -> [1;2;3;4]
	 * 
	 * @param aType - event type
	 * @param aValue - event type value
	 * @throws IllegalArgumentException - if value is null or empty
	 */
	void addPresentationEvent( int aType, String aValue );
	
	/**
	 * Removes presentation event from component with appropriately aType type
	 * 
	 * @param aType int presentation event type
	 */
	void removePresentationEvent( int aType );
	
	/**
	 * @param aType - event type
	 * @return value of event with aType type or null if event not found
	 */
	String getPresentationEventValue( int aType );
	
	/**
	 * @return Iterator object
	 */
	Iterator getPresentationEvents();
	
}
