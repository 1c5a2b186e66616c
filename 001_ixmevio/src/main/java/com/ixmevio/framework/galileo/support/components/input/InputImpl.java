package com.ixmevio.framework.galileo.support.components.input;

import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.renderers.html.input.InputHiddenRenderer;
import com.ixmevio.framework.galileo.renderers.html.input.InputPasswordRenderer;
import com.ixmevio.framework.galileo.renderers.html.input.InputRendererWorker;
import com.ixmevio.framework.galileo.renderers.html.input.InputTextRenderer;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

public class InputImpl extends InputBase {
	private int fSize = InputConstants.INPUT_DEFAULT_SIZE;
	
	private int fMaxLength = InputConstants.INPUT_DEFAULT_MAXLENGTH;
	
	/**
	 * The map is shared by every instance and filled once in the static block below. Its
	 * initializer must stay above that block, since static initializers run in source order.
	 */
	private static ReverseHashMap fComponentTypeToTypeStringMap = new ReverseHashMap();
	
	static {
		// Static constructor section...
		initializeComponentTypeToTypeStringMap();
	}
	
	public InputImpl(short aComponentType) {
		super(aComponentType);
		// Only TEXT, PASSWORD and HIDDEN have a renderer. Each input gets its own renderer
		// instance, bound to it with setComponent.
		Renderer renderer = createRenderer(aComponentType);
		renderer.setComponent(this);
		setRenderer(renderer);
	}
	
	/**
	 * @see Component#getComponentTypeName()
	 */
	public String getComponentTypeName() {
		return getComponentTypeString(fType);
	}
	
	public int getSize() {
		return fSize;
	}
	
	public void setSize(int aSize) {
		// No range check; any int, including zero or a negative, is stored.
		fSize = aSize;
	}
	
	public int getMaxLength() {
		return fMaxLength;
	}
	
	public void setMaxLength(int aMaxLength) {
		fMaxLength = aMaxLength;
	}	
	
	// Static methods section
	
	private static InputRendererWorker createRenderer(short aComponentType) {
		if (aComponentType == InputConstants.INPUT_COMPONENT_TYPE_TEXT) {
			return new InputTextRenderer(InputConstants.INPUT_COMPONENT_TYPE_TEXT);
		}
		if (aComponentType == InputConstants.INPUT_COMPONENT_TYPE_PASSWORD) {
			return new InputPasswordRenderer(InputConstants.INPUT_COMPONENT_TYPE_PASSWORD);
		}
		if (aComponentType == InputConstants.INPUT_COMPONENT_TYPE_HIDDEN) {
			return new InputHiddenRenderer(InputConstants.INPUT_COMPONENT_TYPE_HIDDEN);
		}
		return null;
	}
	
	/**
	 * initializeComponentTypeToTypeStringMap - initializes lookup table that 
	 * converts component type into text representation  
	 */
	private static void initializeComponentTypeToTypeStringMap() {
		// Text inputs are named "EDIT", not "TEXT". UNKNOWN has no entry in this map.
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_TEXT),"EDIT");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_PASSWORD),"PASSWORD");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_HIDDEN),"HIDDEN");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_TEXTAREA),"TEXTAREA");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_TOOLBAR),"TOOLBAR");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_MENUBAR),"MENUBAR");
		fComponentTypeToTypeStringMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_TREEVIEW),"TREEVIEW");
	}
	
	/**
	 * Method getComponentTypeString.
	 * @param aComponentType component type
	 * @return String string representation of a specified component type
	 */
	public static String getComponentTypeString(short aComponentType) {
		return (String)fComponentTypeToTypeStringMap.getValue(new Short(aComponentType));
	}	
	


}
