/*
 * Adds a label model to the list data model of an enclosing AbstractUIDataModelSupported tag,
 * rejecting labels that have neither text nor a default image.
 */
package com.ixmevio.galileo.client.jsp.html.table.uidata;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.galileo.client.jsp.html.listmodel.AbstractListDataModelWorker;

/**
 * Adds a label item to the enclosing UI data model tag.
 */
public class DataItemTag extends AbstractListDataModelWorker {

	public DataItemTag() 
						throws ClassNotFoundException
						{
		super(ancestorClass());
	}

	/**
	 * Resolves the ancestor type by name; a lookup failure surfaces as NoClassDefFoundError, an
	 * Error, rather than the declared checked exception.
	 */
	private static Class ancestorClass() 
									throws ClassNotFoundException
									{
		Class clazz;
		try	{
			clazz = Class.forName("com.ixmevio.galileo.client.jsp.html.table.uidata.AbstractUIDataModelSupported");
		}
		catch(ClassNotFoundException ex)	{
			throw new NoClassDefFoundError( ex.getMessage() );
		}
		return clazz;
	}

	protected void validateLabelModel() {
		if ( getLabelModel().getText() == null && getLabelModel().getDefaultImage() == null  )	{
			throw new IllegalStateException("ListDataModel: One of the fields 'text' or 'imeage' are required.");
		}
	}

	/**
	 * Each call adds the given label model to the data model as one more value.
	 */
	protected void operation( ListDataModel aDataModel, LabelModel aLabelModel ) {
		aDataModel.addValue( aLabelModel );
	}
}
