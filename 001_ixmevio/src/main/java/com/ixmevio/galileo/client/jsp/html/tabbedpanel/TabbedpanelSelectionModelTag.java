package com.ixmevio.galileo.client.jsp.html.tabbedpanel;

import com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelSupportedImpl;

/**
 * List selection model tag of the tabbed panel for HTML client.
 * <p/> Works with the list selection model of the ancestor <code>TabbedpanelTag</code>.
 */
public class TabbedpanelSelectionModelTag extends ListSelectionModelSupportedImpl {

	static Class cachedBaseClass;

	public TabbedpanelSelectionModelTag() throws ClassNotFoundException {
		// The ancestor is TabbedpanelTag, which supplies the selection model through
		// ListSelectionModelSupported.
		super(loadBaseClass());
		
	}

	// The ancestor tag class is resolved by name and cached.
	private static Class loadBaseClass() {
		// Looked up by name on first use and cached. A lookup failure surfaces as
		// NoClassDefFoundError.
		Class clazz = cachedBaseClass;
		if (clazz == null) {

			try {
				clazz = Class
				.forName("com.ixmevio.galileo.client.jsp.html.tabbedpanel.TabbedpanelTag");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBaseClass = clazz;
		}
		return clazz;
	}
	
}
