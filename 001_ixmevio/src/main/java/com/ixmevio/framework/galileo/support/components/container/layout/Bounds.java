/*
 * Inclusive rectangle of table cells, given by start and end column and row. A new or cleared
 * Bounds is empty, with starts at Integer.MAX_VALUE and ends at Integer.MIN_VALUE. From that
 * state, correctBounds grows it to the union of the added rectangles by keeping the minimum starts
 * and maximum ends. isCrossBounds tests overlap, and Bag relies on both operations.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.support.components.container.constraint.TableConstraint;

public class Bounds
{
	private int fStartCol=Integer.MAX_VALUE;
	private int fStartRow=Integer.MAX_VALUE;
	private int fEndCol=Integer.MIN_VALUE;
	private int fEndRow=Integer.MIN_VALUE;

	public Bounds()
	{
		super();
		clearBounds();
	}

	/**
	 * The arguments come column first and row second, for the start and then the end.
	 */
	public Bounds(int aStartCol,int aStartRow,int aEndCol,int aEndRow)
	{
		super();
		setStartRow(aStartRow);
		setStartCol(aStartCol);
		setEndRow(aEndRow);
		setEndCol(aEndCol);
	}

	public Bounds(Bounds aBounds)
	{
		this(aBounds.getStartCol(),aBounds.getStartRow(),aBounds.getEndCol(),aBounds.getEndRow());
	}

	public Bounds(TableConstraint aTableConstraint)
	{
		// Spans of 0 or 1 both cover one cell. Column 2 with colSpan 3 gives columns 2 to 4.
		this(aTableConstraint.getColumn(),aTableConstraint.getRow(),
				aTableConstraint.getColumn()+(aTableConstraint.getColSpan()>1?aTableConstraint.getColSpan()-1:0),
				aTableConstraint.getRow()+(aTableConstraint.getRowSpan()>1?aTableConstraint.getRowSpan()-1:0));
	}

	/**
	 * Bounds only grow, never shrink. The first call on an empty Bounds takes the other's values,
	 * because any real value beats the sentinels; an empty argument changes nothing.
	 */
	public void correctBounds(Bounds aBounds)
	{
		if (aBounds.getStartCol()<getStartCol())
			fStartCol=aBounds.getStartCol();
		if (aBounds.getStartRow()<getStartRow())
			fStartRow=aBounds.getStartRow();
		if (aBounds.getEndCol()>getEndCol())
			fEndCol=aBounds.getEndCol();
		if (aBounds.getEndRow()>getEndRow())
			fEndRow=aBounds.getEndRow();
	}

	public boolean isCrossBounds(Bounds aBounds)
	{
		// Null or empty bounds never cross anything, including the sentinel state of a freshly
		// cleared bag.
		if (aBounds==null || aBounds.isEmpty() || isEmpty())
			return false;
		else
		{
			// Ranges cross when the other start lies inside this range, or this start lies inside
			// the other. For example, this 2..5 and other 4..8 cross because 4 is in 2..5.
			boolean colCross=(aBounds.getStartCol()>=getStartCol() && aBounds.getStartCol()<=getEndCol()) ||
					(getStartCol()>=aBounds.getStartCol() && getStartCol()<=aBounds.getEndCol());
			boolean rowCross=(aBounds.getStartRow()>=getStartRow() && aBounds.getStartRow()<=getEndRow()) ||
					(getStartRow()>=aBounds.getStartRow() && getStartRow()<=aBounds.getEndRow());
			// Both axes must overlap. Columns 2..5 against 4..8 with rows 1..1 against 3..3 share
			// columns only, so they do not cross.
			if (colCross && rowCross)
				return true;
			else
				return false;
		}
	}

	public void setStartCol(int aStartCol)
	{
		this.fStartCol=aStartCol;
	}

	public int getStartCol()
	{
		return fStartCol;
	}

	public void setStartRow(int aStartRow)
	{
		this.fStartRow=aStartRow;
	}

	public int getStartRow()
	{
		return fStartRow;
	}

	public void setEndCol(int aEndCol)
	{
		this.fEndCol=aEndCol;
	}

	public int getEndCol()
	{
		return fEndCol;
	}

	public void setEndRow(int aEndRow)
	{
		this.fEndRow=aEndRow;
	}

	public int getEndRow()
	{
		return fEndRow;
	}

	public void clearBounds()
	{
		// These are the same sentinels the field initialisers use, so a cleared Bounds behaves
		// like a new one.
		setStartRow(Integer.MAX_VALUE);
		setStartCol(Integer.MAX_VALUE);
		setEndRow(Integer.MIN_VALUE);
		setEndCol(Integer.MIN_VALUE);
	}

	public boolean isEmpty()
	{
		// Bounds are empty when either axis is inverted, which includes the cleared sentinel
		// state.
		return (getStartCol()>getEndCol() || getStartRow()>getEndRow());
	}
}
