package com.ixmevio.framework.galileo.support.components.rawdata.custom;

import com.ixmevio.framework.galileo.support.components.container.constraint.AlignConstraint;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataImpl;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModel;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModelImpl;

public class CustomRawHtmlFactory 
{
	/**
	 * This static method creates the empty filler RawData object 
	 * to embeddeed it into HTML markup and add to application :
	 * <sub>
	 * <S.RawData id="empty_01"/>
	 * </sub>
	 */
	
	public static RawData 	getEmptyFiller(String aId, String aSize)
	{
		// The model created by the constructor is replaced below by one carrying the filler
		// content.
		RawData result = new RawDataImpl(); 
		if (aId == null)
		{
			throw new IllegalArgumentException("GetEmptyFiller: Id can't be null.");
		}
		result.setId (aId);
		RawDataModel model = new RawDataModelImpl(); 
		// The filler content is one HTML non-breaking space entity. Its characters are all ASCII,
		// so the default charset used by getBytes does not change the bytes.
		model.setData("&nbsp;".getBytes());
		result.setDataModel(model);
		// A null size keeps the default constraint. Otherwise the same value sets both width and
		// height, so "10" gives a 10 by 10 square.
		if (aSize != null)
		{
			AlignConstraint constraint = new AlignConstraint();
			constraint.setWidth (aSize);
			constraint.setHeight (aSize);
			result.setConstraint(constraint);
		}
		return result;
	}
	
	
}
