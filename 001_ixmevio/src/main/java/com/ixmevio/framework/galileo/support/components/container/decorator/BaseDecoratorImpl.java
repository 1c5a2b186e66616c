/*
 * Abstract base for decorators built on a tab. The constructor installs a LabelModelImpl, and the
 * decorator's text is stored in that label model. Static checks for empty strings and negative
 * numbers are offered to subclasses, and each subclass must choose its rendering order.
 */
package com.ixmevio.framework.galileo.support.components.container.decorator;

import com.ixmevio.framework.galileo.components.tabbedpanel.tab.TabImpl;
import com.ixmevio.framework.galileo.support.components.label.model.LabelModelImpl;

public abstract class BaseDecoratorImpl extends TabImpl implements BaseDecorator
{
	public BaseDecoratorImpl()
	{
		super();
		setLabelModel(new LabelModelImpl());
	}

	public void setText(String aText)
	{
		// Null or empty text is rejected with IllegalArgumentException before the label model is
		// changed.
		validateValue(aText,"Text");
		getLabelModel().setText(aText);
	}

	public String getText()
	{
		return getLabelModel().getText();
	}

	protected static void validateValue(String aValue,String aName)
	{
		if (aValue==null || aValue.length()==0)
			throw new IllegalArgumentException("Decorator: "+aName+" value is null.");
	}

	/**
	 * Zero is accepted; only values below zero raise IllegalArgumentException.
	 */
	protected static void validateValue(int aValue,String aName)
	{
		if (aValue<0)
			throw new IllegalArgumentException("Decorator: "+aName+" value is negative.");
	}

	public abstract int getOrderOfRendering();

}
