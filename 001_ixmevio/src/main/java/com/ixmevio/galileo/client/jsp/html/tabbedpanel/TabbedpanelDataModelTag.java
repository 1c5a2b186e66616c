package com.ixmevio.galileo.client.jsp.html.tabbedpanel;

import com.ixmevio.galileo.client.jsp.html.listmodel.ListDataModelSupportedImpl;

/**
 * List data model tag of the tabbed panel for HTML client.
 * <p/> Works with the list data model of the ancestor <code>TabbedpanelTag</code>.
 */
public class TabbedpanelDataModelTag extends ListDataModelSupportedImpl {

	static Class cachedBaseClass;

	public TabbedpanelDataModelTag() throws ClassNotFoundException {
		// The ancestor is TabbedpanelTag, which supplies the list data model.
		super(loadBaseClass());
	}

	// The ancestor tag class is resolved by name and cached.
	private static Class loadBaseClass() {
		// Looked up by name on first construction and cached in the static field. A lookup failure
		// surfaces as NoClassDefFoundError.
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
