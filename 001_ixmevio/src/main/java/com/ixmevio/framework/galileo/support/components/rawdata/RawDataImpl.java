/*
 * Default RawData component: each instance starts with a new empty RawDataModelImpl and a
 * RawDataRenderer, and reports the type name RAW_DATA. The envelope flag is only stored here.
 */
package com.ixmevio.framework.galileo.support.components.rawdata;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.rawdata.RawDataRenderer;

public class RawDataImpl extends ComponentImpl implements RawData
{
	private RawDataModel fRawDataModel = null;
	private boolean fEnvelope = false; 
	
	public RawDataImpl()
	{
		// Goes through the setter so the null check applies; from construction on, getDataModel
		// never returns null.
		this.setDataModel(new RawDataModelImpl ());
		this.setRenderer(new RawDataRenderer ());
	}

	public String getComponentTypeName()
	{
		return "RAW_DATA";
	}
	
/**
 * Set the data model for this component.
 *
 */

	public void setDataModel (RawDataModel aRawDataModel)
	{
		if (aRawDataModel == null)
		{
			throw new IllegalArgumentException ("RawData: Data model can't be null.");
		}
		
		fRawDataModel = aRawDataModel;

	}

	
	public RawDataModel getDataModel ()
	{
		return fRawDataModel;
	}
	

	public void setEnvelope(boolean aEnvelope)
	{
		fEnvelope = aEnvelope; 
	}
	
	public boolean isEnvelope()
	{
		return fEnvelope;
	}

	
}
