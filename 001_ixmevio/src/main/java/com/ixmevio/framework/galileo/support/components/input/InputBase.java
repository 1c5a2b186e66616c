package com.ixmevio.framework.galileo.support.components.input;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.support.components.input.model.InputDataModel;
import com.ixmevio.framework.galileo.support.components.input.model.InputDataModelImpl;

/**
 * The type is fixed by the constructor, and each instance starts with its own InputDataModelImpl.
 */
public abstract class InputBase extends ComponentImpl implements Input {
	
	/**
	 * <code>fInputTextDataModel</code> Input's data model.
	 */
	InputDataModel fInputTextDataModel;
	
	/**
	 * <code>fEditable</code> determines whether a component is editable
	 */
	private boolean fEditable = true;
	
	/** 
	 * ComponentType 
	 * One of the INPUT_COMPONENT_TYPE_* constants
	 */
	public short fType = InputConstants.INPUT_COMPONENT_TYPE_UNKNOWN;
	
	public InputBase(short aComponentType) {
		fType = aComponentType; 
		fInputTextDataModel = new InputDataModelImpl();
	}
	
	/**
	 * Fallback name; InputImpl overrides it with its type-to-string lookup.
	 */
	public String getComponentTypeName() {
		return "UNKNOWN";
	}

	// ------------------------------------------------------------
	// Generic methods
	
	/**
	 * @see Input#getDataModel()
	 */
	public InputDataModel getDataModel() {
		return fInputTextDataModel;
	}
	
	/**
	 * @see Input#setDataModel(InputDataModel)
	 */
	public void setDataModel(InputDataModel anInputTextDataModel) {
		// No null check; a null model is stored as given.
		fInputTextDataModel = anInputTextDataModel;
	}

	/**
	 * @see Input#getType()
	 */	
	public short getType() {
		return fType;
	}
	
	/**
	 * @see Input#isEditable()
	 */
	public boolean isEditable() {
		// password inputs are always editable 
		if (fType == InputConstants.INPUT_COMPONENT_TYPE_PASSWORD)
			return true;
		// otherwise return editable status
		return fEditable;
	}

	/**
	 * @see Input#setEditable(boolean)
	 */
	public void setEditable(boolean aValueEditable) {
		// The flag is stored for password inputs too, but isEditable ignores it for that type.
		fEditable = aValueEditable;
	}	
}
