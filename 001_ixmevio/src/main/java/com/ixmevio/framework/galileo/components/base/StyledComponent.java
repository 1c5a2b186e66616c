/*
 * Component carrying two inline styles and two style class names, one pair for the active state
 * and one for the highlight state.
 */
package com.ixmevio.framework.galileo.components.base;

public interface StyledComponent extends Component
{
	public void setActiveStyle(String aActiveStyle);
	public String getActiveStyle();

	public void setHLightStyle(String aHLighStyle);
	public String getHLightStyle();

	public void setActiveStyleClass(String aActiveStyleClass);
	public String getActiveStyleClass();

	public void setHLightStyleClass(String aHLightStyleClass);
	public String getHLightStyleClass();
}
