/*
 * Adds the HTML-level properties shared by main components: position and size strings, hint text,
 * enabled, visible, required and focused flags, access key, align, valign, tab index and z-index.
 * It also keeps a map from event type to script text. Integer properties start at -1 and the
 * access key at CHAR_NOT_GIVEN, meaning not set. Setters check these values against the ranges in
 * ComponentDefinitions, or require them to be non-negative. The event methods all use
 * setPresentationEvent to write the map, and getPresentationEvents turns the entries into
 * PresentationEvent objects.
 */
package com.ixmevio.framework.galileo.components.base;

import java.util.HashMap;
import java.util.Iterator;

/**
 * ComponentImpl extends component base and implements component interface for main HTML
 * components
 * 
 */
public abstract class ComponentImpl extends ComponentBaseImpl implements Component
{
	protected String fLeft = null;
	protected String fTop = null;
	protected String fWidth = null;
	protected String fHeight = null;
	protected String fHintText = null;
	//	 Simple flags
	protected boolean fEnabled = true;
	protected boolean fVisible = true;
	protected boolean fRequired = false;
	protected boolean fFocused = false;
	//	Integer and char properties
	protected int fZindex = -1;
	protected char fAccessKey = ComponentDefinitions.CHAR_NOT_GIVEN;
	protected int fAlign = -1;
	protected int fValign = -1;
	protected int fTabIndex = -1;
	//	Presentation events by type
	protected HashMap fPresentationEvents = new HashMap();
	

	public boolean isEnabled()
	{
		return fEnabled;
	}

	public void setEnabled( boolean aEnabled )
	{
		fEnabled = aEnabled;
	}

	public boolean isVisible()
	{
		return fVisible;
	}

	public void setVisible( boolean aVisible )
	{
		fVisible = aVisible;
	}

	
	public boolean isFocused()
	{
		return fFocused;
	}

	public void setFocused( boolean aFocused )
	{
		fFocused = aFocused;
	}

	public char getAccessKey()
	{
		return fAccessKey;
	}

	public void setAccessKey( char aAccessKey )
	{
		this.fAccessKey = aAccessKey;
	}

	public String getHintText()
	{
		return fHintText;
	}

	public void setHintText( String aHintText )
	{
		this.fHintText = aHintText;
	}

	public int getTabIndex()
	{
		return fTabIndex;
	}

	public void setTabIndex( int aTabIndex )
	{
		validateValue( aTabIndex, "Tab index" );
		this.fTabIndex = aTabIndex;
	}

	public void setAlign( int aAlign )
	{
		// Accepts only 1 to 3: right, left or center.
		if ( aAlign < ComponentDefinitions.ALIGN_MIN_VALUE || aAlign > ComponentDefinitions.ALIGN_MAX_VALUE )
			throw new IllegalArgumentException( "Component: value of align is incorrect." );
		fAlign = aAlign;
	}

	public int getAlign()
	{
		return this.fAlign;
	}

	public void setValign( int aValign )
	{
		// Accepts only 1 to 5 (VALIGN_MIN_VALUE to VALIGN_MAX_VALUE).
		if ( aValign < ComponentDefinitions.VALIGN_MIN_VALUE || aValign > ComponentDefinitions.VALIGN_MAX_VALUE )
			throw new IllegalArgumentException( "Component: value of valign is incorrect." );

		fValign = aValign;
	}

	public int getValign()
	{
		return fValign;
	}

	public void setWidth( String aWidth )
	{
		this.fWidth = aWidth;
	}

	public String getWidth()
	{
		return fWidth;
	}

	public void setHeight( String aHeight )
	{
		this.fHeight = aHeight;
	}

	public String getHeight()
	{
		return fHeight;
	}

	public void setLeft( String aLeft )
	{
		this.fLeft = aLeft;
	}

	public String getLeft()
	{
		return fLeft;
	}

	public void setTop( String aTop )
	{
		this.fTop = aTop;
	}

	public String getTop()
	{
		return fTop;
	}

	public void setZindex( int aZindex )
	{

		validateValue( aZindex, "Z-index" );
		this.fZindex = aZindex;
	}

	public int getZindex()
	{
		return this.fZindex;
	}

	/**
	 * Returns true by default; subclasses with data to check override it.
	 */
	public boolean isValid()
	{
		return true;
	}

	public boolean isRequired()
	{
		return this.fRequired;
	}

	public void setRequired( boolean aRequired )
	{
		this.fRequired = aRequired;
	}

	public boolean hasRequiredValue()
	{
		return true;
	}

	//	Presentation events methods
	public void setPresentationEvent( int aType, String aValue )
	{
		validateValue( aValue, "Event" );
		// Replaces any earlier value for this type. The type is not range-checked here, unlike
		// PresentationEvent.setType.
		fPresentationEvents.put( new Integer( aType ), aValue );
	}

	public void setPresentationEvent( PresentationEvent aPresentationEvent )
	{
		setPresentationEvent( aPresentationEvent.getType(), aPresentationEvent.getValue() );
	}

	public boolean isPresentationEventFound( int aType )
	{
		return fPresentationEvents.containsKey( new Integer( aType ) );
	}

	public String getPresentationEventValue( int aType )
	{
		return ( String ) fPresentationEvents.get( new Integer( aType ) );
	}

	public void addPresentationEvent( int aType, String aValue )
	{
		// Example: a stored "a()" plus "b()" gives "a();b()"; a stored "a();" gives the same
		// result, because no second separator is added.
		if ( !isPresentationEventFound( aType ) )
		{
			setPresentationEvent( aType, aValue );
		}
		else
		{
			StringBuffer enteredData = new StringBuffer( getPresentationEventValue( aType ) );
			// Stored values passed the non-empty check in setPresentationEvent, so the last
			// character always exists.
			char lastChar = enteredData.charAt( enteredData.length() - 1 );

			if ( lastChar != ';' )
			{
				enteredData.append( ';' );
			}
			enteredData.append( aValue );
			// Here validation checks the combined string, not aValue alone.
			setPresentationEvent( aType, enteredData.toString() );
		}
	}

	public void addPresentationEvent( PresentationEvent aPresentationEvent )
	{
		addPresentationEvent( aPresentationEvent.getType(), aPresentationEvent.getValue() );
	}

	public void removePresentationEvent( int aType )
	{
		fPresentationEvents.remove( new Integer( aType ) );
	}

	/**
	 * Iterates over the map's keys and looks up each value only when next() is called.
	 */
	class IteratorPresentationEvents implements Iterator
	{
		private Iterator keys;

		IteratorPresentationEvents( Iterator aKeys )
		{
			keys = aKeys;
		}

		public boolean hasNext()
		{
			return keys.hasNext();
		}

		public void remove()
		{
			// Removing through the key set's iterator also removes the entry from the event map.
			keys.remove();
		}

		public Object next()
		{
			Integer key = ( Integer ) keys.next();
			String value = ( String ) fPresentationEvents.get( key );
			// The PresentationEvent constructor throws IllegalArgumentException for types outside
			// 1 to 32, so entries stored with other types fail here.
			return new PresentationEvent( key.intValue(), value );
		}

	}

	public Iterator getPresentationEvents()
	{
		// Follows HashMap key order, which is neither insertion order nor numeric order.
		return new IteratorPresentationEvents( fPresentationEvents.keySet().iterator() );
	}

}
