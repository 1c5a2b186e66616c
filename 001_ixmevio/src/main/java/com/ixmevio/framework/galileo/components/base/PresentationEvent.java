/*
 * Pairs an event type number with its script text. Types must lie between EVENT_MIN_VALUE and
 * EVENT_MAX_VALUE; only the no-argument constructor leaves -1. equals and hashCode use only the
 * type, so events differing only in value are equal.
 */
package com.ixmevio.framework.galileo.components.base;

public class PresentationEvent implements ComponentDefinitions
{
	private String fValue;
	private int fType;

	public PresentationEvent()
	{
		fValue = null;
		fType = -1;
	}

	public PresentationEvent( int aType, String aValue )
	{
		// The value is stored before the type check, but the constructor still throws for a bad
		// type.
		setValue( aValue );
		setType( aType );
	}

	public String getValue()
	{
		return fValue;
	}

	public void setValue( String aValue )
	{
		this.fValue = aValue;
	}

	public void setType( int aType )
	{
		if (aType < EVENT_MIN_VALUE || aType > EVENT_MAX_VALUE) {
			throw new IllegalArgumentException( "Event type not supported." );
		}
		fType = aType;
	}

	public int getType()
	{
		return fType;
	}
	
	public boolean equals( Object aObject )
	{
		if ( aObject instanceof PresentationEvent ) 
		{
			PresentationEvent objPresentEvent = (PresentationEvent) aObject ;
			if ( getType() == objPresentEvent.getType() ) return true;
			return false;
		} 
			return false;
	}

	public int hashCode()
	{
		return getType();
	}
	
}
