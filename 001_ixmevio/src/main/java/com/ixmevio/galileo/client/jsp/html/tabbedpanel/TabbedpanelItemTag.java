/*
 * Adds tabs to a tabbed panel: the constructor hands the base worker the data model tag class,
 * resolved by name once and cached, and operation appends each label model it is given to the end
 * of the list data model.
 */
package com.ixmevio.galileo.client.jsp.html.tabbedpanel;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.galileo.client.jsp.html.listmodel.AbstractListDataModelWorker;

/**
 * Component HTML client tag for creating <code>Tabbedpanel</code> tabs.
 * <p/>Extend <code>AbstractListDataModelWorker</code>.
 */
public class TabbedpanelItemTag extends AbstractListDataModelWorker {

	static Class cachedBaseClass;

	// The ancestor tag class is resolved by name and cached.
	private static Class loadBaseClass() {
		Class clazz = cachedBaseClass;
		if (clazz == null) {

			try {
				clazz = Class
				.forName("com.ixmevio.galileo.client.jsp.html.tabbedpanel.TabbedpanelDataModelTag");
			} catch(ClassNotFoundException e) {
				// A missing class becomes an error, so construction fails instead of going on
				// without an ancestor class.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBaseClass = clazz;
		}
		return clazz;
	}

	public TabbedpanelItemTag() throws ClassNotFoundException {
		super(loadBaseClass());
	}

	protected void operation(ListDataModel aListDataModel, LabelModel aLabelModel) {

		aListDataModel.addValue(aLabelModel);
	}
}
