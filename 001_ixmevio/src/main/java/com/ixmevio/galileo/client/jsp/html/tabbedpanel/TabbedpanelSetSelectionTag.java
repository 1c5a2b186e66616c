package com.ixmevio.galileo.client.jsp.html.tabbedpanel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.galileo.client.jsp.html.listmodel.AbstractListSelectionModelWorker;

/**
 * Component HTML client tag for setting the selection of the tabbed panel
 * selection model.
 * <p/>Extend <code>AbstractListSelectionModelWorker</code>.
 */
public class TabbedpanelSetSelectionTag extends AbstractListSelectionModelWorker {

	static Class cachedBaseClass;

	public TabbedpanelSetSelectionTag() throws ClassNotFoundException {
		// The ancestor is the selection model tag, so this tag must be nested inside a
		// TabbedpanelSelectionModelTag.
		super(loadBaseClass());
		
	}

	// The ancestor tag class is resolved by name and cached.
	private static Class loadBaseClass() {
		Class clazz = cachedBaseClass;
		if (clazz == null) {

			try {
				clazz = Class
					.forName("com.ixmevio.galileo.client.jsp.html.tabbedpanel.TabbedpanelSelectionModelTag");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBaseClass = clazz;
		}
		return clazz;
	}
	
	/**
	 * The interval given to the tag becomes the selection through setSelectionInterval.
	 */
	protected void operation(ListSelectionModel aListSelectionModel, Interval aInterval) {

		// Set the selection to interval to the model.
		aListSelectionModel.setSelectionInterval(aInterval);
	}
}
