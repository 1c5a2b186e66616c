/*
 * Mutable RawDataModel: the type starts as text/html and can be replaced by any non-empty string,
 * while the data starts null and is stored and returned as the same array reference.
 */
package com.ixmevio.framework.galileo.support.components.rawdata;

public class RawDataModelImpl implements RawDataModel
{
	protected String fDataType 		= RawDataModel.RFC_TYPE_TEXT_HTML;

	protected byte[] fData     		= null;
		
	public RawDataModelImpl()
	{
		super();
	}


	public void setDataType(String aDataType)
	{
		if ((aDataType == null) || (aDataType.length() == 0))
		{
			throw new IllegalArgumentException ("RawDataModel: type of data can't be null.");
		}		
		
		fDataType = aDataType;
	}

	
	public String getDataType()
	{
		return fDataType;
	}

	
	public void setData(byte[] aData)
	{
		fData = aData;
	}
	
	
	public byte[] getData() 
	{
		return fData;
	}
	
	
}
