package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelSupportedImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** <p>
  * Tag used to add property <b>RowSelectionModel</b> to any <b>Table</b> based component.<br>
  * <b>RowSelectionModelTag</b> can be embedded in tag <b>Table</b>,
  * if not, <b>RowSelectionModelTag</b> saves its <b>ListSelectionModel</b> instance as bean.
  * Behaviour of this tag is manipulated throw <b>TagBeanManagerImpl</b> and <b>ListSelectionModelSupportedImpl</b>
  */

public class RowSelectionModelTag extends ListSelectionModelSupportedImpl  {

	/**
	 * Resolved by name once when the class loads. If TableSupported cannot be found, loading this
	 * tag fails with NoClassDefFoundError instead of failing later at first use.
	 */
	private static final Class<?> ANCESTOR_CLASS;
	static {
		Class<?> cache = null;
		try { cache = Class.forName("com.ixmevio.galileo.client.jsp.html.table.TableSupported"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		ANCESTOR_CLASS = cache;
	}

	/**
	 * Passes the TableSupported class to the superclass constructor.
	 */
	public RowSelectionModelTag() { super(ANCESTOR_CLASS); }

	/////////////////// Tag coding  //////////////////////////////////////////////////////////////////////////

	public int doStartTag() throws JspException {
		String BeanName = getBeanName();
		validateBeanAttribute("RowSelectionModel");

		// Looking for Table wrapper if do not want copy bean over jsp/html architecture.
		TableSupported lTable =(TableSupported) findAncestorWithClass(this, ANCESTOR_CLASS);

		// Without an enclosing TableSupported tag, the tag's own model is stored as a bean.
		// Whatever saveBean returns then becomes the tag's model.
		if (lTable == null) {
			// Save bean as Table.SelectionModel bean if this tag is not included into TableTag
			validateBeanName("RowSelectionModel", "Table");
			Object bean = saveBean(getListSelectionModel());
			if (bean==null || !(bean instanceof ListSelectionModel)) throw new JspException("ColumnSelectionModel: Illegal bean type.");
			setListSelectionModel((ListSelectionModel) bean);
		} else {
			// Get Selection Model or load it from bean repository
			Table lTableComp = lTable.getTableComponent();
			// With a bean name, the loaded model replaces the table's row selection model. Without
			// one, the tag takes over the table's existing model, so the selection type below is
			// applied to it.
			if (BeanName != null) {
				Object bean = loadBean();
				if (bean==null || !(bean instanceof ListSelectionModel))
					throw new JspException("RowSelectionModel" + ((bean==null)?"Bean not found." : "Illegal bean type."));
				setListSelectionModel((ListSelectionModel) bean);
				lTableComp.setRowSelectionModel(getListSelectionModel());
			} else {
				setListSelectionModel(lTableComp.getRowSelectionModel());
			}
		}
		// A value of -1 leaves the model's selection type unchanged.
		if (getSelectionTypeValue() != -1) {
			getListSelectionModel().setSelectionType(getSelectionTypeValue());
		}

		// Do default method operation
		return getReturnCode();
	}

}
