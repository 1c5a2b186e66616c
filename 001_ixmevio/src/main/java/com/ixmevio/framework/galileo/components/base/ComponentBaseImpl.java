/*
 * Keeps the state shared by every component: id, name, inline style string, CSS class, renderer,
 * parent, resources group and layout constraint. Output comes only from the assigned renderer,
 * which render() calls directly. The inline style is one "property:value;" string that
 * addStyleProperty, isStylePropertyPresent and removeStyleProperty parse with a tokenizer; adding
 * first removes the old entry, so a property appears once. setConstraint asks LayoutManagerPolicy
 * whether a second assignment should throw. Subclasses supply only getComponentTypeName.
 */
package com.ixmevio.framework.galileo.components.base;

import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManagerPolicy;

import java.util.StringTokenizer;

public abstract class ComponentBaseImpl implements ComponentBase 
{
	protected Renderer fRenderer = null;
	protected String fResourcesGroup = null;
	protected ComponentBase fParentComponent = null;
	protected String fId = null;
	protected String fName = null;
	protected String fStyle = null;
	protected String fStyleClass = null;
	/**
	 * Set on the first setConstraint call and never cleared, so every later call goes through the
	 * policy check.
	 */
	protected boolean fComponentConstraintAlreadyWasSet = false;
	protected Constraint fConstraint = null;


	public String getId()
	{
		return fId;
	}

	public void setId( String aId )
	{
		validateValue( aId, "ID" );

		fId = aId;
		// setId overwrites the name, so call setName after setId to get a different name.
		fName = aId; // name also has id value
	}

	public String getName()
	{
		return fName;
	}

	public void setName( String aName )
	{
		fName = aName;
	}

	public String getStyleClass()
	{
		return fStyleClass;
	}

	public void setStyleClass( String aStyleClass )
	{
		this.fStyleClass = aStyleClass;
	}

	public String getStyle()
	{
		return fStyle;
	}

	public void setStyle( String aStyle )
	{
		this.fStyle = aStyle;
	}

	public void addStyleProperty( String aStyleProperty, String aValue )
	{
		// If style property or value are null -> throw an exception
		validateValue( aStyleProperty, "Style property" );
		validateValue( aValue, "Style value" );

		// Example: style "color:red" plus ("width","10px"); the remove step finds no "width" and
		// returns, then "; " is added, giving "color:red; width:10px;".
		StringBuffer sb = new StringBuffer();
		// If style are already declared then remove style property from it and add new value
		if ( getStyle() != null ) 
		{
			// Remove previous property values (if existed)
			removeStyleProperty(aStyleProperty);
			
			// If style not formatted -> add "; "
			String style = getStyle().trim();
			// If the removal left an empty style, the result is just "property:value;" with no
			// leading separator.
			if ( style.length() > 0 ) 
			{
				sb.append(style);
				if ( !style.endsWith(";") ) 
				{
					sb.append( ';' );
				}
				sb.append(' ');
			}
		}
		sb.append(aStyleProperty);
		sb.append(':');
		sb.append(aValue);
		sb.append(';');
		
		this.setStyle( sb.toString() );
	}

	public boolean isStylePropertyPresent( String aStyleProperty )
	{
		String style = getStyle();
		if ( style != null && aStyleProperty != null)
		{
			style = style.toLowerCase();
			aStyleProperty = aStyleProperty.toLowerCase();
			// Quick substring test before tokenizing; both sides are lowercased, so the match
			// ignores case.
			if (style.indexOf(aStyleProperty) < 0) return false;
			
			StringTokenizer st = new StringTokenizer(style, ";");
			while ( st.hasMoreTokens() ) 
			{
				String token = st.nextToken().trim();
				// Prefix match on the trimmed entry, so "border" is also reported present for a
				// "border-top:1px" entry.
				if ( token.startsWith(aStyleProperty) ) 
				{
					return true;
				}
			}
			
			return false;
		} else {
			return false;
		}
	}

	public void removeStyleProperty( String aStyleProperty )
	{
		String style = getStyle();
		if ( style != null && aStyleProperty != null)
		{
			String styleLowerCase = style.toLowerCase();
			aStyleProperty = aStyleProperty.toLowerCase();
			if ( styleLowerCase.indexOf( aStyleProperty ) < 0 ) return;
			StringBuffer sBuffer = new StringBuffer();
			// Tokenizes the original string so kept entries keep their case, while matching uses
			// lowercase copies.
			StringTokenizer st = new StringTokenizer( style, ";" );
			while ( st.hasMoreTokens() ) 
			{
				String token = st.nextToken().trim();
				String tokenLowerCase = token.toLowerCase();
				if ( !tokenLowerCase.startsWith(aStyleProperty) ) 
				{
					sBuffer.append(token);
					sBuffer.append(';');
				}
			}
			
			// Kept entries are joined as "a:1;b:2;" with no spaces; if all entries are removed the
			// style becomes an empty string, not null.
			setStyle( sBuffer.toString() );
		} 
	}

	public String getResourcesGroup()
	{
		return fResourcesGroup;
	}
	
	public void setResourcesGroup( String aGroupName )
	{
		fResourcesGroup = aGroupName;
	}
	
	public void setParentComponent( ComponentBase aParentComponent )
	{
		fParentComponent = aParentComponent;
	}
	
	public ComponentBase getParentComponent()
	{
		return fParentComponent;
	}

	public Renderer getRenderer()
	{
		return fRenderer;
	}

	public void setRenderer( Renderer aRenderer )
	{
		// Null is rejected here, so once a renderer is set render() cannot fail on a missing
		// renderer.
		if ( aRenderer == null ) throw new IllegalStateException( "Component: Renderer can't be null." );
		fRenderer = aRenderer;
	}
	
	/**
	 * True unless a caller turns it off.
	 */
	private boolean fPageContextRendering = true;
	
	public boolean isPageContextRendering()
	{
		return fPageContextRendering;
	}
	
	public void setPageContextRendering( boolean anPageContextRendering )
	{
		fPageContextRendering = anPageContextRendering;
	}
	
	public String render() throws RendererException
	{
		if ( fRenderer == null ) 
			throw new IllegalStateException( "Component: Renderer not set or null." );
		
		return fRenderer.render();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ixmevio.framework.galileo.components.base.ComponentBase#setConstraint(com.ixmevio.framework.galileo.components.base.Constraint)
	 */
	public void setConstraint( Constraint aConstraint )
	{
		if ( !fComponentConstraintAlreadyWasSet )
		{
			// The first call is always accepted, even with a null constraint.
			fComponentConstraintAlreadyWasSet = true;
		} else if( LayoutManagerPolicy.generateExceptionIfComponentAlreadyHasConstraint() ) {
			throw new IllegalStateException( "Component base: Component already has constraint." );
		}
		fConstraint = aConstraint;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ixmevio.framework.galileo.components.base.ComponentBase#getConstraint()
	 */
	public Constraint getConstraint()
	{
		return fConstraint;
	}

	// Protected methods
	protected static void validateValue( String aValue, String aName )
	{
		// An empty string is rejected too, although the message only says null.
		if ( aValue == null || aValue.length() == 0 )
			throw new IllegalArgumentException( new StringBuffer( "Component: " )
					.append( aName ).append( " value is null." ).toString() );
	}

	protected static void validateValue( int aValue, String aName )
	{
		// Zero passes; only negative numbers are rejected.
		if ( aValue < 0 )
			throw new IllegalArgumentException( new StringBuffer( "Component: " )
					.append( aName ).append( " value is negative." ).toString() );
	}

	// Abstract methods
	abstract public String getComponentTypeName();
	
}
