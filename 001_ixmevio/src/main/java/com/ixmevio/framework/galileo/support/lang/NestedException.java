/*
 * Checked exception that carries an optional cause in its own field, readable through
 * getNestedException.
 */
package com.ixmevio.framework.galileo.support.lang;

public class NestedException extends Exception
{
	private Throwable fNestedException = null;
	public NestedException()
	{
		super ();
	}
	
	public NestedException(String aMessage)
	{
		super(aMessage);
	}
	
	public NestedException(Throwable aException)
	{
		// The cause is not passed to Exception, so getCause() stays null and the message stays
		// null.
		fNestedException = aException;
	}
	
	public NestedException(String aMessage, Throwable aException)
	{
		super(aMessage);
		fNestedException = aException;
	}
	
	public Throwable getNestedException()
	{
		return fNestedException;
	}
	
}
