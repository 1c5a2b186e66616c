package com.ixmevio.framework.galileo.components.base;

/**
 * Abstract class for all components constraints
 */
public abstract class Constraint
{
	// Constraint object
	protected Object fConstraint = null;

	/**
	 *@throws IllegalStateException if constraint value is null 
	 */
	public Object getConstraint()
	{
		// Reading before setConstraint has been called throws, so a new instance must be given a
		// value first.
		if( fConstraint == null ) throw new IllegalStateException( "Constraint can't be null" );
		return fConstraint;
	}
	
	/**
	 *@throws IllegalArgumentException if constraint value is null 
	 */
	public void setConstraint( Object aConstraint )
	{
		if( aConstraint == null ) throw new IllegalArgumentException( "Constraint can't be null" );
		fConstraint = aConstraint;
	}
	
}
