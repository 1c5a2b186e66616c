/*
 * Supplies the table manager slot used by AbstractUIDataModelSupported: the model becomes the
 * renderer data model of the given cell.
 */
package com.ixmevio.galileo.client.jsp.html.table.uidata;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

/**
 * Binds a list data model as the renderer data model of a table cell.
 */
public class RendererDataModelTag extends AbstractUIDataModelSupported  {

	public RendererDataModelTag() {
		super();
	}

	protected void setDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex, ListDataModel aDataModel )	{
		if( aManager != null )
			aManager.setRendererDataModel( aRowIndex, aColumnIndex, aDataModel );
	}

	/**
	 * Returns null for a null manager instead of failing, mirroring the null check in
	 * setDataModel.
	 */
	protected ListDataModel getDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex ) {
		return aManager==null ? null : aManager.getRendererDataModel( aRowIndex, aColumnIndex );
	}
}
