/*
 * Absolute layout that stores four position and size strings for its renderer. It also keeps its
 * own list of components in step with a container. doLayout compares that list with the
 * container's components in order. When they differ, it rebuilds the list from the container and
 * writes it back to the container. Setters reject null or empty strings, so a getter returns null
 * only before its setter has run.
 */
package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.renderers.html.container.layout.AbsoluteLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.Container;

import java.util.ArrayList;
import java.util.Arrays;

public class AbsoluteLayoutManagerImpl extends LayoutManagerImpl implements AbsoluteLayoutManager
{
	private String fWidth=null;
	private String fHeight=null;
	private String fTop=null;
	private String fLeft=null;

	/**
	 * Mirrors the container's components in the same order; doLayout compares against it.
	 */
	private ArrayList fComponentsList=new ArrayList();

	public AbsoluteLayoutManagerImpl()
	{
		super();
		setRenderer(new AbsoluteLayoutRenderer());
	}

	public void setWidth(String aWidth)
	{
		validateValue(aWidth,"Width");
		fWidth=aWidth;
	}

	public String getWidth()
	{
		return fWidth;
	}

	public void setHeight(String aHeight)
	{
		validateValue(aHeight,"Height");
		fHeight=aHeight;
	}

	public String getHeight()
	{
		return fHeight;
	}

	public void setTop(String aTop)
	{
		validateValue(aTop,"Top");
		fTop=aTop;
	}

	public String getTop()
	{
		return fTop;
	}

	public void setLeft(String aLeft)
	{
		validateValue(aLeft,"Left");
		fLeft=aLeft;
	}

	public String getLeft()
	{
		return fLeft;
	}

	public void addLayoutComponent(Component aComponent)
	{
		// Null components are skipped, so the list never holds null.
		if (aComponent!=null)
			fComponentsList.add(aComponent);
	}

	public void removeLayoutComponent(Component aComponent)
	{
		// ArrayList.remove takes out only the first equal entry and ignores absent ones.
		fComponentsList.remove(aComponent);
	}

	public void removeAllLayoutComponents()
	{
		fComponentsList.clear();
	}

	public void doLayout(Container aContainer)
	{
		LayoutManagerImpl.validateContainer(aContainer);

		Component[] containerComponents=aContainer.getComponentsArray();
		// Arrays.equals compares element by element with equals, so the same components in another
		// order count as a change and trigger a rebuild.
		if (!Arrays.equals(fComponentsList.toArray(),containerComponents))
		{
			removeAllLayoutComponents();
			for (int i=0;i<containerComponents.length;i++)
				addLayoutComponent(containerComponents[i]);

			// Replacing the container's list with the rebuilt one drops any null components, since
			// addLayoutComponent ignored them. After this, the next doLayout finds the two lists
			// equal and does nothing.
			aContainer.removeAllComponents();
			aContainer.getComponentsList().addAll(fComponentsList);
		}
	}

	/**
	 * The private check shadows the decorator-style message and reports the failing property by
	 * name.
	 */
	private void validateValue(String aValue,String aName)
	{
		if (aValue==null || aValue.length()==0)
			throw new IllegalArgumentException("AbsoluteLayoutManager: "+aName+" value is invalid.");
	}
}
