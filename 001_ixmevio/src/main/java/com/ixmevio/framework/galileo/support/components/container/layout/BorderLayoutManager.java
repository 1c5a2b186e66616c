/*
 * Border layout that sorts a container's components into five slots by the border number in each
 * BorderConstraint. It picks one of two renderer classes by type: type 1 uses the north-south
 * renderer and type 2 the east-west one, both loaded by name in a static block. doLayout rebuilds
 * the slots whenever their concatenation differs from the container's components. It then writes
 * the components back slot by slot, so the container ends up ordered by border number. The row and
 * column counts call doLayout first and derive their numbers from the slot sizes and the type.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.constraint.BorderConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class BorderLayoutManager extends GridBasedLayoutManagerImpl implements ConstraintBasedLayoutManager
{
	private static final int MAX_COUNT = 5;
	private int fType;
	/**
	 * One list per border number 0 to 4; the constructor creates all five lists before any
	 * component is added.
	 */
	private ArrayList[] fComponentsArray = new ArrayList[MAX_COUNT];
	/**
	 * Shared by all instances and filled once when the class loads, mapping type 1 and type 2 to
	 * renderer classes.
	 */
	private static HashMap fRenderersHashMap = new HashMap();

	static
	{
		initRendererHashMap();
	}

	private static void initRendererHashMap()
	{
		// The static fields cache each loaded class, and the conditional loads a class only while
		// its cache is still null.
		fRenderersHashMap.put(new Integer(1), 
				northSouthRendererClass != null ? northSouthRendererClass
						: (northSouthRendererClass = classForName("com.ixmevio.framework.galileo.renderers.html.container.layout.BodrerLayoutRendererNorthSouth")));
		fRenderersHashMap.put(new Integer(2), eastWestRendererClass != null ? eastWestRendererClass
				: (eastWestRendererClass = classForName("com.ixmevio.framework.galileo.renderers.html.container.layout.BodrerLayoutRendererEastWest")));
	}

	// Looks up a renderer class by name, failing as a missing class definition
	private static Class classForName(String aClassName)
	{
		try
		{
			return Class.forName(aClassName);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class northSouthRendererClass;
	static Class eastWestRendererClass;

	public BorderLayoutManager()
	{
		super();
		// Type 1 is set during construction, so every instance starts with a renderer installed.
		setType(1);
		for (int i=0;i<MAX_COUNT;i++)
			fComponentsArray[i]=new ArrayList();
	}

	public void setType(int aType)
	{
		// Only keys 1 and 2 exist, so any other type is rejected before the renderer or fType
		// changes.
		Class rendClass=(Class)fRenderersHashMap.get(new Integer(aType));
		if (rendClass==null)
			throw new IllegalArgumentException("BorderLayoutManager: type not supported.");
		else
		{
			try
			{
				// Each setType call creates a new renderer instance through the class's
				// no-argument constructor. Any failure becomes IllegalStateException and leaves
				// fType unchanged.
				setRenderer((Renderer)rendClass.newInstance());
			}
			catch (Exception e)
			{
				throw new IllegalStateException("BorderLayoutManager: can't create renderer.");
			}

		}
		fType=aType;
	}

	public int getType()
	{
		return fType;
	}

	public Iterator getLayoutComponents(int aBorder)
	{
		validateBorder(aBorder);
		// The border index is checked to lie in 0 to 4 before the slot is read.
		return fComponentsArray[aBorder].iterator();
	}

	public Iterator getLayoutComponents(Constraint aConstraint)
	{
		return getLayoutComponents(getBorderValue(aConstraint));
	}

	public int getCountLayoutComponents(int aBorder)
	{
		validateBorder(aBorder);
		return fComponentsArray[aBorder].size();
	}

	public int getCountLayoutComponents(Constraint aConstraint)
	{
		return getCountLayoutComponents(getBorderValue(aConstraint));
	}

	public void addLayoutComponent(Component aComponent)
	{
		if (aComponent!=null)
		{
			// The component goes to the slot named by its constraint. Adding the same component
			// twice stores it twice.
			int border=getBorderValue(aComponent.getConstraint());
			fComponentsArray[border].add(aComponent);
		}
	}

	public void removeLayoutComponent(Component aComponent)
	{
		if (aComponent!=null)
		{
			int border=getBorderValue(aComponent.getConstraint());
			// The slot is found from the component's current constraint, and ArrayList.remove
			// drops only the first equal entry.
			fComponentsArray[border].remove(aComponent);
		}
	}

	public void removeAllLayoutComponents()
	{
		for (int i=0;i<MAX_COUNT;i++)
			fComponentsArray[i].clear();
	}

	/**
	 * doLayout runs first, which can reorder the container's components.
	 */
	public int getCountRows(Container container)
	{
		doLayout(container);
		// Rows are the sizes of slots 4 and 2, plus one shared row when slot 0 is used, or when
		// type 1 has anything in slot 1 or 3. For example, type 1 with one component each in slots
		// 4 and 2 and two in slot 1 gives 1+1+1=3.
		int result=fComponentsArray[4].size()+fComponentsArray[2].size();
		if (!fComponentsArray[0].isEmpty() || (getType()==1 && (!fComponentsArray[1].isEmpty() || !fComponentsArray[3].isEmpty())))
			result++;
		return result;
	}

	public int getCountColumns(Container container)
	{
		doLayout(container);
		// Columns are the sizes of slots 1 and 3, plus one when slot 0 is used, or when type 2 has
		// anything in slot 4 or 2. The type 1 example above gives 2+0+0=2, since slot 0 is empty.
		int result=fComponentsArray[1].size()+fComponentsArray[3].size();
		if (!fComponentsArray[0].isEmpty() || (getType()==2 && (!fComponentsArray[4].isEmpty() || !fComponentsArray[2].isEmpty())))
			result++;
		return result;
	}

	public void doLayout(Container container)
	{
		LayoutManagerImpl.validateContainer(container);

		ArrayList layoutComponentsList=new ArrayList();
		for (int i=0;i<MAX_COUNT;i++)
			layoutComponentsList.addAll(fComponentsArray[i]);
		// Arrays.equals compares in order. After a rebuild, the container's list equals the slot
		// concatenation, so later calls skip the rebuild until the container changes.
		if (!Arrays.equals(layoutComponentsList.toArray(),container.getComponentsArray()))
		{
			removeAllLayoutComponents();
			Iterator componentsIterator=container.getComponents();
			while (componentsIterator.hasNext())
				addLayoutComponent((Component)componentsIterator.next());

			// Refilling slot by slot reorders the container by border number: components in slots
			// 3, 0, 3 come back in the order 0, 3, 3.
			container.getComponentsList().clear();
			for (int i=0;i<MAX_COUNT;i++)
				container.getComponentsList().addAll(fComponentsArray[i]);
		}
	}

	private int getBorderValue(Constraint aConstraint)
	{
		// Slot 0 is the fallback. A null constraint, or one of another type, lands there unless
		// LayoutManagerPolicy asks for an exception.
		int border=0;
		if (aConstraint==null)
		{
			if (LayoutManagerPolicy.generateExceptionIfConstraintIsNull())
				throw new IllegalArgumentException("BorderLayoutManager: constraint is null.");
		}
		else if (aConstraint instanceof BorderConstraint)
			border=((BorderConstraint)aConstraint).getBorder();
		else if (LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint())
			throw new IllegalStateException("BorderLayoutManager: type of constraint is not supported.");
		return border;
	}

	private static void validateBorder(int aBorder)
	{
		// Only 0 to MAX_COUNT-1, that is 0 to 4, pass this check.
		if (!(0<=aBorder && aBorder<=MAX_COUNT-1))
			throw new IllegalArgumentException("BorderLayoutManager: border value is not supported.");
	}
}
