/*
 * Declares an input component with a replaceable data model, a short type code such as the
 * INPUT_COMPONENT_TYPE_* values, and an editable flag.
 */
package com.ixmevio.framework.galileo.support.components.input;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.support.components.input.model.InputDataModel;

public interface Input extends Component {
	
	public InputDataModel getDataModel();

	public void setDataModel(InputDataModel anInputTextDataModel);
	
	public short getType();
	
	public boolean isEditable();
	
	public void setEditable(boolean aEditable);
}
