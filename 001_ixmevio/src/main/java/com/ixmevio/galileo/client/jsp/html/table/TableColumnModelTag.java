package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.ColumnModel;
import com.ixmevio.framework.galileo.components.table.ColumnModelImpl;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/** <p>
  * Tag used to add property <b>TableColumnModel</b> to any Galileo interface realization.<br>
  */

public class TableColumnModelTag extends TagBeanManagerImpl implements TableColumnModelSupported {

	/**
	 * Resolved by name once when the class loads. If the class is missing, loading fails with
	 * NoClassDefFoundError.
	 */
	private static final Class<?> ANCESTOR_CLASS;
	static {
		Class<?> cache = null;
		try { cache = Class.forName("com.ixmevio.galileo.client.jsp.html.table.TableSupported"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		ANCESTOR_CLASS = cache;
	}

	// ColumnModel for this tag
	private ColumnModel fTableColumnModel = null;

	// Name of the page attribute the ColumnModel is set to
	private String fVariable = null;

	/** Gets current ColumnModel value.
	  * @return current <b>TableColumnModel</b> value
	  */
	public ColumnModel getTableColumnModel() {
		// The model is created lazily, so attribute setters can write into it before any model has
		// been supplied.
		if (fTableColumnModel==null) fTableColumnModel = new ColumnModelImpl();
		return fTableColumnModel;
	}

	/** Sets TableColumnModel value.
	  * @param <b>TableColumnModel</b> value
	  * @throws <b>IllegalArgumentException</b> if value is null
	  */
	public void setTableColumnModel(ColumnModel aTableColumnModel) {
		validateValue("TableColumnModel", aTableColumnModel, "Column model");
		// Replaces any lazily created model, together with the settings already applied to it.
		fTableColumnModel = aTableColumnModel;
	}

	/** Gets current Variable name value.
	  * @return current <b>Variable</b> name value
	  */
	public String getVariable() {
		return fVariable;
	}

	/** Sets new variable name for TableColumnModel value.
	  * @param <b>Variable</b> name
	  * @throws <b>IllegalArgumentException</b> if name is not correct variable name
	  */
	public void setVariable(String aVariable) {
		validateVariableName(aVariable);
		fVariable = aVariable;
	}

	/** Sets SelectionAllowed value.
	  * @param <b>SelectionAllowed</b> value
	  * @throws <b>IllegalArgumentException</b> if value is null
	  */
	public void setColumnSelectionAllowed(String aSelectionAllowed) {
		validateValue("TableColumnModel", aSelectionAllowed, "SelectionAllowed");
		// Only "true", ignoring case, gives true. Every other text gives false.
		boolean SelectionAllowed = (new Boolean(aSelectionAllowed)).booleanValue();
		// Written through getTableColumnModel. If doStartTag later loads a bean, that bean becomes
		// the model and this value stays on the replaced one.
		getTableColumnModel().setColumnSelectionAllowed(SelectionAllowed);
	}

	/** Gets current SelectionAllowed value.
	  * @return current <b>SelectionAllowed</b> value
	  */
	public String getColumnSelectionAllowed() {
		return String.valueOf(getTableColumnModel().isColumnSelectionAllowed());
	}

	public int doStartTag() throws JspException {
		String BeanName = getBeanName();
		validateBeanAttribute("TableColumnModel");

		// Looking for Table wrapper if do not want copy bean over jsp/html architecture.
		TableSupported lTable =(TableSupported) findAncestorWithClass(this, ANCESTOR_CLASS);

		// Without an enclosing TableSupported tag, the model is saved as a bean. The returned bean
		// becomes the tag's model.
		if (lTable == null) {
			// Save bean as Table.ColumnModel bean if this tag is not included into TableTag
			validateBeanName("TableColumnModel", "Table");
			Object bean = saveBean(getTableColumnModel());
			if (bean==null || !(bean instanceof ColumnModel)) throw new JspException("TableColumnModel: Illegal bean type.");
			setTableColumnModel((ColumnModel) bean);
		} else {
			// Load column model from bean repository
			Table lTableComp = lTable.getTableComponent();
			// With a bean name, the loaded model goes to the table. Without one, the table always
			// receives this tag's model, replacing its current one.
			if (BeanName != null) {
				Object bean = loadBean();
				if (bean==null || !(bean instanceof ColumnModel))
					throw new JspException("" + ((bean==null)?"Bean not found." : "Illegal bean type."));
				setTableColumnModel((ColumnModel) bean);
				lTableComp.setTableColumnModel(getTableColumnModel());
			} else {
				lTableComp.setTableColumnModel(getTableColumnModel());
			}
		}
		// Exposes the final model in page scope under the variable name. This matches the
		// scripting variable that TableColumnModelTei declares.
		if (getVariable()!=null) pageContext.setAttribute(getVariable(), getTableColumnModel(), PageContext.PAGE_SCOPE);

		// Do default method operation
		return getReturnCode();
	}

	public int doEndTag() throws JspException {
		fTableColumnModel = null;
		return super.doEndTag();
	}

	/** Releases the resources of this tag. */
	public void release() {
		fVariable = null;
		super.release();
	}

}
