/*
 * Groups components whose table cells overlap into one bag and tracks, through the inherited
 * Bounds, the smallest rectangle that covers them. A component joins when the bag is empty or when
 * its TableConstraint cells cross the current bounds. A component without such a constraint joins
 * only when the bag is marked for unclassified components. Removing a component recomputes the
 * bounds from the remaining members, and addBag merges another bag's members. The rendered flag is
 * only stored here for callers.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.support.components.container.constraint.TableConstraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Bag extends Bounds
{
	private ArrayList fBagComponentsList=new ArrayList();
	/**
	 * True when the bag holds components without a TableConstraint; set by each addComponent call
	 * that accepts a component.
	 */
	private boolean fIsBagForNonClassified=false;
	private boolean fIsBagWasRendered=false;

	/**
	 * The first accepted component decides the bag's kind. Take a table-constrained first
	 * component: it sets the flag to false, so later unconstrained components are rejected. Take
	 * an unconstrained first component: the bounds stay empty, so later table components never
	 * cross and are rejected too.
	 */
	public void addComponent(Component aComponent)
	{
		if (isBagCorresponding(aComponent))
		{
			fBagComponentsList.add(aComponent);
			final Constraint constraint=aComponent.getConstraint();
			if (constraint!=null && constraint instanceof TableConstraint)
			{
				TableConstraint tableConstraint=(TableConstraint)constraint;
				// The bounds grow to the union of the current rectangle and this component's
				// cells.
				correctBounds(new Bounds(tableConstraint));
				setBagForNonClassifiedComponents(false);
			}
			else
				setBagForNonClassifiedComponents(true);
		}
	}

	public void removeComponent(Component aComponent)
	{
		if (fBagComponentsList.contains(aComponent))
		{
			fBagComponentsList.remove(aComponent);
			// A union cannot be shrunk piece by piece, so the bounds are cleared and rebuilt from
			// every remaining table-constrained member. A bag for unclassified components is left
			// with cleared bounds.
			clearBounds();
			if (!fIsBagForNonClassified)
			{
				Iterator components=getComponents();
				while (components.hasNext())
				{
					final Component component=(Component)components.next();
					final Constraint constraint=component.getConstraint();
					if (constraint!=null && constraint instanceof TableConstraint)
					{
						TableConstraint tableConstraint=(TableConstraint)constraint;
						correctBounds(new Bounds(tableConstraint));
					}
				}
			}
		}
	}

	/**
	 * A component that does not correspond is still added directly and widens the bounds if it has
	 * a table constraint. So every member of aBag ends up here, but only the corresponding path
	 * updates the unclassified flag.
	 */
	public void addBag(Bag aBag)
	{
		Iterator components=aBag.getComponents();
		while (components.hasNext())
		{
			final Component component=(Component)components.next();
			if (isBagCorresponding(component))
				addComponent(component);
			else
			{
				fBagComponentsList.add(component);
				final Constraint constraint=component.getConstraint();
				if (constraint!=null && constraint instanceof TableConstraint)
					correctBounds(new Bounds((TableConstraint)constraint));
			}
		}
	}

	/**
	 * An empty bag accepts any component. Otherwise a table-constrained component must overlap the
	 * current bounds, and an unconstrained one is accepted only by a bag for unclassified
	 * components.
	 */
	public boolean isBagCorresponding(Component aComponent)
	{
		if (!isBagEmpty())
		{
			validateComponent(aComponent);
			final Constraint constraint=aComponent.getConstraint();
			if (constraint!=null && constraint instanceof TableConstraint)
			{
				TableConstraint tableConstraint=(TableConstraint)constraint;
				return isCrossBounds(new Bounds(tableConstraint));
			}
			else
				return isBagForNonClassifiedComponents();
		}
		else
			return true;
	}

	public boolean isBagEmpty()
	{
		return fBagComponentsList.isEmpty();
	}

	public Iterator getComponents()
	{
		return fBagComponentsList.iterator();
	}

	/**
	 * The live list is returned, so editing it directly does not update the bounds.
	 */
	public List getComponentsList()
	{
		return fBagComponentsList;
	}

	public int getRowSpan()
	{
		// The span is inclusive: rows 2 to 4 give 4-2+1=3. An empty bag gives 0 rather than a
		// value computed from the sentinel bounds.
		return isBagEmpty()?0:(getEndRow()-getStartRow()+1);
	}

	public int getColSpan()
	{
		// Columns follow the same inclusive rule, so columns 5 to 5 give 1.
		return isBagEmpty()?0:(getEndCol()-getStartCol()+1);
	}

	public boolean isBagForNonClassifiedComponents()
	{
		return fIsBagForNonClassified;
	}

	public void setBagForNonClassifiedComponents(boolean aIsBagForNonClassified)
	{
		this.fIsBagForNonClassified=aIsBagForNonClassified;
	}

	public boolean isBagWasRendered()
	{
		return fIsBagWasRendered;
	}

	public void setBagWasRendered(boolean aIsBagWasRendered)
	{
		this.fIsBagWasRendered=aIsBagWasRendered;
	}

	private void validateComponent(Component aComponent)
	{
		if (aComponent==null)
			throw new IllegalArgumentException("Bag: component is null.");
	}
}
