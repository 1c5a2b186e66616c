package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** <p>
  * Base tag used to set <b>TableColumn</b> properties.<br>
  * Subclasses must be embedded into tag <b>TableColumnSupported</b>.
  * This tag simply creates instance of the object class and sets it to the column.
  */

public abstract class SetColumnObject extends TagSupport {

	/**
	 * Resolved by name once when the class loads. If the class is missing, loading fails with
	 * NoClassDefFoundError.
	 */
	private static final Class<?> ANCESTOR_CLASS;
	static {
		Class<?> cache = null;
		try { cache = Class.forName("com.ixmevio.galileo.client.jsp.html.table.TableColumnSupported"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		ANCESTOR_CLASS = cache;
	}

	/** Value to set */
	private Object fObject = null;

	/** Sets current tag object class. */
	protected void setObjectClass(String aObjectClass) {
		// Null and empty names are rejected before any class lookup.
		validateValue(aObjectClass, "Column object class");
		try {
			Class<?>  lClass = Class.forName(aObjectClass);
			// Requires an accessible no-argument constructor. An unknown class becomes
			// IllegalArgumentException, and any instantiation failure becomes
			// IllegalStateException.
			fObject = lClass.newInstance();
		}
		catch (ClassNotFoundException e)		 { throw new IllegalArgumentException(e.toString()); }
		catch (Exception e) 								{ throw new IllegalStateException(e.toString()); }
	}

	/** Gets current object class name. */
	protected String getObjectClass() {
		// Returns null until an instance has been created.
		return (fObject == null) ? null : fObject.getClass().getName();
	}

	/** Sets <b>aObject</b> to <b>aTableColumn</b> use.
	  * <b>IllegalArgumentException</b> can be thrown if parameters have not correct classes.
	  */
	protected abstract void operation(Column aTableColumn, Object aObject);

	/////////////////// Tag coding  //////////////////////////////////////////////////////////////////////////

	/** Process the start tag. */
	public int doStartTag() throws JspException {
		// Throws exception if not correct
		if (fObject == null) throw new JspException("Must specify 'Column object class' value.");

		// Get the ancestor tag
		TableColumnSupported lSupport = (TableColumnSupported) findAncestorWithClass(this, ANCESTOR_CLASS);
		// The nearest enclosing TableColumnSupported tag supplies the column that operation
		// modifies.
		if (lSupport==null) throw new JspException("Can't find ancestor tag " + ANCESTOR_CLASS.getName() + ".");

		// Set current fObject to column
		operation(lSupport.getTableColumn(), fObject);

		// Do default method action
		return SKIP_BODY;
	}

	/** Releases the resources of this tag. */
	public void release() {
		// After release, the class must be set again, otherwise doStartTag throws.
		fObject = null;
	}

	protected static void validateValue(String aValue, String aName) {
		// An empty string counts as missing, just like null.
		if (aValue==null || aValue.length()==0) throw new IllegalArgumentException("SetColumnObject: "+aName+"can't be null.");
	}

}
