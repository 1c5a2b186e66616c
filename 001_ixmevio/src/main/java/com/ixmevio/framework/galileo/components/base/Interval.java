package com.ixmevio.framework.galileo.components.base;

/**
 * Class Interval contains pair of numbers in closed range [top, bottom].
 * Intervals [x , y] where x > y are "empty" intervals
 */
public class Interval
{
	// Declarations

	/** upper index */
	private int fTop;

	/** lower index */
	private int fBottom;

	// Public methods
	// Constructors
	/** Constructs null interval. (Interval.top = maxinteger, Interval.bottom = mininteger)
	  */
	public Interval()
	{
		// The default interval is empty: top MAX_VALUE is greater than bottom MIN_VALUE, so
		// getLength is 0.
		fTop = Integer.MAX_VALUE;
		fBottom = Integer.MIN_VALUE;
	}

	/**	 Constructs interval equal one element set. [ index, index ]
	 * @param aTop set index
	 */
	public Interval( int aTop )
	{
		this( aTop, aTop );
	}

	/** Constructs an interval.
	 * @param aTop first element - top
	 * @param aBottom last element - bottom
	 */
	public Interval( int aTop, int aBottom )
	{
		// The order is not checked; (5, 3) is accepted and gives an empty interval.
		this.setTop( aTop );
		this.setBottom( aBottom );
	}

	/** Returns top (start) element.
	 * @return int top element
	 */
	public int getTop()
	{
		return fTop;
	}

	/** Sets top (start) element in the interval
	 * @param aTop int
	 */
	public void setTop( int aTop )
	{
		fTop = aTop;
	}

	/**
	 *Returns bottom (final) element in an interval
	 *@return bottom interval element
	 */
	public int getBottom()
	{
		return fBottom;
	}

	/**
	 * @param aBottom bottom element index to set
	 */
	public void setBottom( int aBottom )
	{
		fBottom = aBottom;
	}

	/**
	 * @return true if interval is null! (Interval.top > Interval.bottom)
	 */
	public boolean isEmpty()
	{
		if ( fTop > fBottom )
		{
			return true;
		}
		return false;
	}

	/** Returns length = number of elements in an interval
	 * @return 0 if interval is null
	 */
	public int getLength()
	{
		// [2,4] gives 4 - 2 + 1 = 3. The subtraction wraps for very wide intervals: [MIN_VALUE,
		// MAX_VALUE] gives 0.
		return isEmpty() ? 0 : ( fBottom - fTop + 1 );
	}

	/**
	 * @return String representation of interval
	 * Example: Interval[1,3], then
	 * "Interval:[1-3]"
	 * for empty -
	 * "Interval:[Empty]"
	 * @see Object#toString()
	 */
	public String toString()
	{
		final StringBuffer sBuffer = new StringBuffer( "Interval:" );
		sBuffer.append( '[' );
		if ( isEmpty() )
		{
			sBuffer.append( "Empty" );
		}
		else
		{
			// Negative bounds print as "Interval:[-2--1]".
			sBuffer.append( fTop ).append( '-' ).append( fBottom );
		}
		sBuffer.append( ']' );

		return sBuffer.toString();
	}

}
