package com.ixmevio.framework.galileo.components.base;

/**
 * All componenets implement this interface. Provides contract 
 * for base component elements.
 */
public interface ComponentBase
{
	/**
	 * @return component identificator.
	 */
	String getId();
	
	/**
	 * Sets component identificator.
	 * @param aId component identificator.
	 */
	void setId( String aId );
	
	/**
	 * @return component name.
	 */
	String getName();
	
	/**
	 * Sets component name.
	 * @param aName name for component.
	 */
	void setName( String aName );
	
	/**
	 * Sets reference to class name in CSS style file.
	 * @param aStyleClass style class name.
	 */
	void setStyleClass( String aStyleClass );
	
	/**
	 * @return reference to class name in CSS style file.
	 */
	String getStyleClass();
	
	/**
	 * Sets style for tag.
	 * @param aStyle style attribute.
	 */
	void setStyle( String aStyle );
	
	/**
	 * @return style attribute.
	 */
	String getStyle();
	
	/**
	 * Adds style property with value to current style. In the case if property 
	 * is already exist it rewrites stored value with new one. 
	 * @param aStyleProperty style property name.
	 * @param aValue value for style property.
	 */
	void addStyleProperty( String aStyleProperty, String aValue );
	
	/**
	 * Indicates that style property is present in style.
	 * @param aStyleProperty style property name.
	 * @return true if style property is present and false otherwise.
	 */
	boolean isStylePropertyPresent( String aStyleProperty );
	
	/**
	 * Removes style property from current style.
	 * @param aStyleProperty the name of style property to remove.
	 */
	void removeStyleProperty( String aStyleProperty );
	
	/**
	 * @return source template renderer.
	 */
	Renderer getRenderer();
	
	/**
	 * Sets renderer. 
	 * @param aRenderer source template renderer.
	 * @throws IllegalStateException if renderer is null.
	 */
	void setRenderer( Renderer aRenderer );
	
	/**
	 * true if component included to page context. false otherwise.
	 * 
	 * @return boolean
	 */
	boolean isPageContextRendering();
	
	/**
	 * Indicates that component rendered in page context and have id.
	 * True by default.
	 * @param anPageContextRendering - true if rendered in page context.
	 */
	void setPageContextRendering( boolean anPageContextRendering );
	
	/**
	 * Renders component to String object.
	 * @return String component source representation.
	 * @throws IllegalStateException if renderer not assighned.
	 */
	String render() throws RendererException;
	
	/**
	 * Gets resources group name for component. 
	 * @return resources group for component.
	 */
	String getResourcesGroup();
	
	/**
	 * Sets group name for component resources.
	 * @param aGroupName group name.
	 */
	void setResourcesGroup( String aGroupName );
	
	/**
	 * Gets component type name.
	 * @return component type name.
	 */
	abstract String getComponentTypeName();
	
	/**
	 * Sets parent component in hierarchy composite classes structure
	 * @param aParentComponent composite component implements Component interface.
	 */
	void setParentComponent( ComponentBase aParentComponent );
	
	/**
	 * Gets parent component in hierarchy composite classes structure
	 * @return ComponentBase parent component in hierarchy classes structure
	 */
	ComponentBase getParentComponent();
	
	/**
	 * Sets constraint for current component
	 * @throws IllegalStateException if component already has constraint and 
	 * the layout manager policy requires an exception in that case
	 */
	void setConstraint( Constraint aConstraint );
	
	/**
	 * Gets constraint of current component
	 */
	Constraint getConstraint();
	
}
