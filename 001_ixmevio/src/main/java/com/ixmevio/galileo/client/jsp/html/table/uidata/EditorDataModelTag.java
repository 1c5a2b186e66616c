/*
 * Supplies the table manager slot used by AbstractUIDataModelSupported: the model goes into the
 * editor data model of the given cell.
 */
package com.ixmevio.galileo.client.jsp.html.table.uidata;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

/**
 * Binds a list data model as the editor data model of a table cell.
 */
public class EditorDataModelTag extends AbstractUIDataModelSupported  {

	public EditorDataModelTag() {
		super();
	}

	/**
	 * A null manager makes this a no-op; from the base class the manager comes from the enclosing
	 * manager tag.
	 */
	protected void setDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex, ListDataModel aDataModel )	{
		if( aManager != null )
			aManager.setEditorDataModel( aRowIndex, aColumnIndex, aDataModel );
	}

	protected ListDataModel getDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex ) {
		return aManager==null ? null : aManager.getEditorDataModel( aRowIndex, aColumnIndex );
	}
}
