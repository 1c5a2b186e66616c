package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.Table;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** <p>
  * Tag used to set table default properties.<br>
  * Subclasses must be embedded into tag <b>TableSupported</b>.
  * The object class is applied either by column class to the table or as new instance to the column with given index.
  */

public abstract class SetTableObject extends TagSupport {

	// Current class support interface
	private static final Class<?> ANCESTOR_CLASS;
	static {
		// Resolved by name once when the class loads. If the class is missing, loading fails with
		// NoClassDefFoundError.
		Class<?> cache = null;
		try { cache = Class.forName("com.ixmevio.galileo.client.jsp.html.table.TableSupported"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		ANCESTOR_CLASS = cache;
	}

	// Used by table default properties depends on column class
	private Class fColumnClass = null;

	// Class of the object to set
	private Class fObjectClass = null;

	// Used by column properties depends on column index
	private int fColumnIndex = -1;

	/** Sets current <b>fColumnIndex</b>. */
	public void setColumnIndex(String aColumnIndex) {
		// Null and empty strings are rejected first. Non-numeric text becomes
		// IllegalArgumentException.
		validateValue(aColumnIndex, "Column index");
		try {
			int pStrVal = Integer.parseInt(aColumnIndex);
			// Negative values are rejected, so -1 stays reserved as the "no index" marker. For
			// example, "0" and "3" are accepted and "-1" is rejected.
			validateValue(pStrVal, "Column index");
			fColumnIndex = pStrVal;
		} catch (NumberFormatException e) { throw new IllegalArgumentException(e.toString()); }
	}

	/** Gets current <b>fColumnIndex</b>. */
	public String getColumnIndex() {
		// Returns "-1" when no index was set.
		return String.valueOf(fColumnIndex);
	}

	/** Sets current <b>fColumnClass</b>. */
	public void setColumnClass(String aClass) {
		validateValue(aClass, "Column class");
		try {
			// The column class must be loadable at the moment the attribute is set.
			fColumnClass = Class.forName(aClass);
		} catch (ClassNotFoundException e) { throw new IllegalArgumentException(e.toString()); }
	}

	/** Gets current <b>fColumnClass</b>. */
	public String getColumnClass() {
		// Returns the string "null" when unset, never a null reference.
		return String.valueOf(fColumnClass);
	}


	/** Sets current object class. */
	protected void setObjectClass(String aObjectClass) {
		validateValue(aObjectClass, "Table object");
		try {
			// Only the class is stored. Instances are created per column in doStartTag.
			fObjectClass =  Class.forName(aObjectClass);
		}
		catch (ClassNotFoundException e)	{ throw new IllegalArgumentException(e.toString()); }
	}

	/** Gets current object class. */
	protected String getObjectClass() {
		return String.valueOf(fObjectClass);
	}

	/** Sets <b>aObjectClass</b> to <b>aColumnClass</b> column of <b>aTable</b>. */
	protected abstract void operation(Table aTable, Class aColumnClass, Class aObjectClass);

	/** Sets <b>aObject</b> to <b>aTableColumn</b> use.
	  * <b>IllegalArgumentException</b> can be thrown if parameters have not correct classes.
	  */
	protected abstract void operation(Column aTableColumn, Object aObject);

	/////////////////// Tag coding  //////////////////////////////////////////////////////////////////////////

	/** Process the start tag. */
	public int doStartTag() throws JspException {
		// Throws exception if not correct
		if (fColumnClass == null && fColumnIndex == -1)	throw new JspException("Must specify 'Table column class' or 'Column index'.");
		// Exactly one target is allowed, either a column class or a column index.
		if (fColumnClass != null && fColumnIndex != -1)	throw new JspException("Please specify only 'Table column class' or 'Column index'.");

		// Get the ancestor tag
		TableSupported lSupport = (TableSupported) findAncestorWithClass(this, ANCESTOR_CLASS);
		if (lSupport==null) throw new JspException("Can't find ancestor tag " + ANCESTOR_CLASS.getName() + ".");

		// Set current object to table or column
		Table lTable = lSupport.getTableComponent();
		// The class path registers fObjectClass as a table-wide default. fObjectClass is passed on
		// even when it is null.
		if (fColumnClass!=null) {
			operation(lTable, fColumnClass, fObjectClass);
		} else {
			// A null result means the table has no column for this index.
			Column lColumn = lTable.getTableColumnModel().findColumn(fColumnIndex);
			if (lColumn==null) throw new JspException("Column index has wrong value " + fColumnIndex + ".");
			// With no object class set, null is passed, which clears the column's property.
			if (fObjectClass==null) {
				operation(lColumn, null);
			} else {
				// A fresh instance is created on every start tag. Instantiation failures and type
				// rejections from operation both surface as JspException.
				try { operation(lColumn, fObjectClass.newInstance()); }
				catch (Exception e) { throw new JspException(e.toString()); }
			}
		}

		// Do default method action
		return SKIP_BODY;
	}

	/** Releases the resources of this tag. */
	public void release() {
		fObjectClass = null;
		fColumnClass = null;
		// Restores the "unset" markers that the checks in doStartTag rely on.
		fColumnIndex = -1;
	}

	protected static void validateValue(String aValue, String aName) {
		if (aValue==null || aValue.length()==0) throw new IllegalArgumentException("TableObjectByClass: "+aName+"can't be null.");
	}

	protected static void validateValue(int aValue, String aName) {
		// Zero is a valid index; only negative values are rejected.
		if (aValue < 0) throw new IllegalArgumentException("TableObjectByIndex: "+aName+"can't be negative.");
	}

}
