package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.DataModel;
import com.ixmevio.framework.galileo.components.table.DataModelImpl;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Title: GalileoTable Component<br>
 * a JSP Tag that implements TableDataModel interface. <br>
 * <b>Attributes : </b><br>
 *  id - the table data model ID<br>
 * 	session - the attribute name which will contain the TableDataModel object
 * 			  that will be available in the session scope.<br>
 * 	application - the attribute name which will contain the TableDataModel object
 * 			  that will be available in the application scope.<br>
 */

public class TableDataModelTag extends TagBeanManagerImpl implements TableDataModelSupported{
	private DataModel fTableDataModel = null;
	private String fVariable = null;
	/**
	 * Enclosing tag type searched for in doStartTag. When one is found, the model is set on that
	 * tag's table.
	 */
	private static final Class ANCESTOR_CLASS = TableSupported.class;

	public TableDataModelTag() {
		super();
	} //end constructor

	public DataModel getTableDataModel(){
		if (fTableDataModel==null)fTableDataModel = new DataModelImpl();
		return fTableDataModel;
	} //end getTableDataModel

	/**
	 * Only SESSION or APPLICATION are allowed, in any case, so "session" passes. Any other value
	 * throws; fScope is inherited state.
	 */
	public void setScope(String aScope) {
		String scopeUpCase = aScope.toUpperCase();
		if (scopeUpCase.equals("SESSION") || scopeUpCase.equals("APPLICATION"))
			fScope = TagFactory.getScopeCode(aScope);
		else
			throw new  java.lang.IllegalArgumentException(
				"TableDataModelTag : scope correct values are SESSION and APPLICATION");
	} //end setScope


	public void setTableDataModel(DataModel aTableDataModel){
		validateValue("TableDataModel", aTableDataModel, "Data model");
		fTableDataModel = aTableDataModel;
	} //end setTableDataModel

	public String getVariable() {
		return fVariable;
	}//end getVariable

	public void setVariable(String aVariable) {
		validateVariableName(aVariable);
		fVariable = aVariable;
	}//end setVariable

	/**
	 * With no enclosing table tag, the model is saved as a bean. Inside one, it is loaded from the
	 * named bean or taken as configured, and then set on the table.
	 */
	public int doStartTag()	throws JspException {
		String fBeanName = getBeanName();
		// Validate tag attributes
		validateBeanAttribute("TableDataModel");
		// find parent for this table data model
		Tag parent = TagSupport.findAncestorWithClass(this, ANCESTOR_CLASS);
		// Check for Table existence
		if (parent == null) {
			validateBeanName("TableDataModel", "Table");
			Object bean = saveBean(getTableDataModel());
			if ((bean == null) || !(bean instanceof DataModel))
				throw new JspException("TableDataModel: Illegal bean type.");
			setTableDataModel((DataModel) bean);
		} //end if(parent == null)
		else {
			Table table = ((TableSupported) parent).getTableComponent();
			if (fBeanName != null) {
				// A loaded bean replaces the lazily created model. The error message appends the
				// bean name.
				Object bean = loadBean();
				if ((bean == null) || !(bean instanceof DataModel))
					throw new JspException((bean == null ? "Bean not found." :
					"Illegal bean type.") + fBeanName);
				setTableDataModel((DataModel) bean);
				table.setTableDataModel(getTableDataModel());
			} //end if (fBeanName != null)
			else {
        // Without a bean name, a default DataModelImpl is set on the table.
        table.setTableDataModel(getTableDataModel());
      }
		} //end else
		// put data to variable if exists
		if (getVariable() != null) {
			// Page scope under the variable name, matching the scripting variable that
			// TableDataModelTei declares.
			pageContext.setAttribute(getVariable(), getTableDataModel(), PageContext.PAGE_SCOPE);
		} //end if
		return getReturnCode();
	} //end doStartTag

	public int doEndTag() throws JspException {
		fTableDataModel = null;
		return super.doEndTag();
	} //end doEndTag

	public void release() {
		// Cleared so a reused tag instance does not publish the previous variable name.
		fVariable = null;
		super.release();
	} //end release
} //end TableDataModelTag
