/*
 * Plain storage for the active and highlight styles and style classes declared by StyledComponent.
 * Each setter overwrites one field and each getter returns it unchanged, with no checks.
 */
package com.ixmevio.framework.galileo.components.base;

public abstract class StyledComponentImpl extends ComponentImpl implements StyledComponent
{
	/**
	 * All four fields start null, so each getter returns null until its setter runs; subclasses
	 * can read them directly because they are protected.
	 */
	protected String fActiveStyle = null;
	protected String fHLightStyle = null;

	protected String fActiveStyleClass = null;
	protected String fHLightStyleClass = null;

	public StyledComponentImpl()
	{
		super();
	}

	public void setActiveStyle(String aActiveStyle)
	{
		fActiveStyle = aActiveStyle;
	}

	public String getActiveStyle()
	{
		return(fActiveStyle);
	}

	public void setHLightStyle(String aHLighStyle)
	{
		fHLightStyle = aHLighStyle;
	}

	public String getHLightStyle()
	{
		return(fHLightStyle);
	}

	public void setActiveStyleClass(String aActiveStyleClass)
	{
		fActiveStyleClass = aActiveStyleClass;
	}

	public String getActiveStyleClass()
	{
		return(fActiveStyleClass);
	}

	public void setHLightStyleClass(String aHLightStyleClass)
	{
		fHLightStyleClass = aHLightStyleClass;
	}

	public String getHLightStyleClass()
	{
		return(fHLightStyleClass);
	}
}
