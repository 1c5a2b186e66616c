/*
 * Ties a list data model to one cell of the table manager of the nearest enclosing
 * InterfaceManagerSupported tag, or publishes it as a named bean when no such tag encloses it. Row
 * and column arrive as string attributes, are parsed and checked to be non-negative, and
 * doStartTag requires the column. Subclasses decide which cell slot receives the model through
 * setDataModel. The model is created lazily by getListDataModel, replaced by a loaded bean where
 * one is named, and dropped again in doEndTag.
 */
package com.ixmevio.galileo.client.jsp.html.table.uidata;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.listmodel.ListDataModelSupported;
import com.ixmevio.galileo.client.jsp.html.table.InterfaceManagerSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base tag that binds a list data model to a cell of the
 * enclosing interface manager tag, or stores it as a bean
 * when used standalone.
 */
public abstract class AbstractUIDataModelSupported 
							extends TagBeanManagerImpl  implements ListDataModelSupported	{

	/**
	 * Searched for in doStartTag; a null result selects the standalone bean path.
	 */
	static protected final Class  ANCESTOR_CLASS = InterfaceManagerSupported.class;

    protected ListDataModel fListDataModel = null;
	
	/**
	 * -1 means unset; doStartTag rejects an unset column, while an unset row is passed to
	 * setDataModel as -1.
	 */
	protected int fColumnIndex = -1;
	protected int fRowIndex = -1;

	public AbstractUIDataModelSupported() {
		super();
	}
	
	/**
	 * Null or empty text, non-numeric text and negative numbers all end in
	 * IllegalArgumentException; for example "3" stores 3, "-2" is rejected by the int check, and
	 * "x" is rethrown with the NumberFormatException text.
	 */
	public void setColumnIndex( String aColumnIndex )	{
		validateValue( aColumnIndex, "Column index" );
		try {
			int columnIndex = Integer.parseInt( aColumnIndex );
			validateValue( columnIndex, "Column index" );
			fColumnIndex = columnIndex;
		}
		catch( NumberFormatException ex )	{
			throw new IllegalArgumentException( ex.toString() );
		}
	}

	public String getColumnIndex() {
		return String.valueOf( fColumnIndex );
	}

	public void setRowIndex( String aRowIndex )	{
		validateValue( aRowIndex, "Row index" );
		try {
			int rowIndex = Integer.parseInt( aRowIndex );
			validateValue( rowIndex, "Row index" );
			fRowIndex = rowIndex;
		}
		catch( NumberFormatException ex )	{
			throw new IllegalArgumentException( ex.toString() );
		}
	}

	public String getRowIndex() {
		return String.valueOf( fRowIndex );
	}
	
	/**
	 * Creates an empty ListDataModelImpl on first use and keeps it until doEndTag clears the
	 * field.
	 */
	public ListDataModel getListDataModel() {
		if ( fListDataModel == null )
			fListDataModel = new ListDataModelImpl();
		return fListDataModel;
	}

	public void setListDataModel( ListDataModel aListDataModel ) {
		TagBeanManagerImpl.validateValue( "ListDataModel",  aListDataModel, "Data model");
		fListDataModel = aListDataModel;
	}

	abstract protected void setDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex, ListDataModel aDataModel );
	abstract protected ListDataModel getDataModel( InterfaceManager aManager, int aRowIndex, int aColumnIndex );

	/**
	 * Inside a manager tag, a named bean must load as a ListDataModel and replaces the tag's own
	 * model; otherwise the lazily created model is bound. Either way the model goes to cell
	 * (fRowIndex, fColumnIndex) through the subclass.
	 */
	public int doStartTag() throws JspException	{
		String beanName = getBeanName();
		validateBeanAttribute( "UI data model" );
		if ( fColumnIndex == -1 )
			throw new IllegalStateException( "UI data model: 'columnIndex' is mandatory attribute." );

		InterfaceManagerSupported managerSupported = (InterfaceManagerSupported)TagSupport.findAncestorWithClass( this, ANCESTOR_CLASS );
		if ( managerSupported == null )	{
			validateBeanName( "UI data model", "UI manager tag" );
			// The value saveBean returns is adopted as the tag's model, so it must be a
			// ListDataModel.
			Object bean = saveBean( getListDataModel() );
			if ( bean == null || !(bean instanceof ListDataModel ) )
				throw new JspException( "UI data model: Illegal bean type." );
			setListDataModel((ListDataModel)bean);
		}
		else	{
			InterfaceManager manager = managerSupported.getInterfaceManager();
			if( beanName != null ) {
				Object bean = loadBean();
				if (bean == null || !(bean instanceof ListDataModel)) {
					throw new JspException( new StringBuffer("UI dat model:")
											.append( bean == null ?
											"Bean not found." : "Illegal bean type.").toString() );
				}
				ListDataModel dataModel = (ListDataModel) bean;
				setListDataModel( dataModel );
				setDataModel( manager, fRowIndex, fColumnIndex, dataModel );
			}
			else	{
				ListDataModel dataModel = getListDataModel();
				setListDataModel( dataModel );
				setDataModel( manager, fRowIndex, fColumnIndex, dataModel );
			}
		}
		return getReturnCode();
	}

	/**
	 * Drops the model bound during this use, so a reused tag instance starts with an empty one.
	 */
	public int doEndTag() throws JspException	{
		int result = super.doEndTag();
		fListDataModel = null;
		return result;
	}

	/**
	 * Only the indices are reset here; the model field is cleared in doEndTag.
	 */
	public void release() {
		super.release();
		fColumnIndex = -1;
		fRowIndex = -1;
	}

	//////////////////////////////////////////////////////////////////////

	protected static void validateValue( String aValue, String aName )	{
		if ( aValue == null || aValue.length() == 0 )
			throw new IllegalArgumentException( new StringBuffer("UI data model: ")
												.append(aName)
												.append(" can't be null.").toString() );
	}

	protected static void validateValue( int aValue, String aName )	{
		if ( aValue < 0 )
			throw new IllegalArgumentException( new StringBuffer("UI data model: ")
												.append(aName)
												.append(" can't be negative.").toString() );
	}

}
