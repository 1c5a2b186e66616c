package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Column;
import com.ixmevio.framework.galileo.components.table.ColumnImpl;
import com.ixmevio.framework.galileo.components.table.ColumnModel;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Title: GalileoTable Component<br>
 * a JSP Tag that implements TableColumn object. <br>
 * <b>Attributes : </b><br>
 *  anID - the table column ID<br>
 * 	aColumnClass - class type for column<br>
 * 	aModelIndex - identifies data model column<br>
 * 	HeaderText - is a text of the column header<br>
 * 	Width - optional column width<br>
 * 	AlignMode - string representation of cell's horizontal align mode<br>
 * 	Valign - string representation of cell's vertical align mode<br>
 * 	HintText - text shown as hint for a column<br>
 * 	MaxLength - maximum number of characters allowed to write in this column, <br>
 * 			    works only if the table is editable<br>
 * 	NoWrapMode - defines if a word can be wrapped for a column<br>
 * 	SortSupported - defines if the column can be sorted by user<br>
 * 	Visible - defines if the column is visible or not<br>
 * 	HighLightAllowed - defines if the column cell can be selected<br>
 */
public class TableColumnTag extends TagBeanManagerImpl implements TableColumnSupported{
	private Column fTableColumn = null;
	/**
	 * Enclosing tag type searched for in doStartTag. When one is found, the column is added to its
	 * column model instead of being saved as a bean.
	 */
	private static final Class ANCESTOR_CLASS = TableColumnModelSupported.class;

	public TableColumnTag() {
	} //end constructor

	/**
	 * Never returns null. The first call creates a ColumnImpl, so attribute setters that run
	 * before doStartTag all write into the same column.
	 */
	public Column getTableColumn(){
		if (fTableColumn==null) fTableColumn = new ColumnImpl();
		return fTableColumn;
	} //end getTableColumn

	/**
	 * Null is refused, so once set, fTableColumn stays non-null until doEndTag drops it.
	 */
	public void setTableColumn(Column aTableColumn){
		validateValue(aTableColumn, "Column");
		fTableColumn = aTableColumn;
	} //end setTableColumn

	public void setID(String aColumnID) {
		validateValue(aColumnID, "ColumnID");
		getTableColumn().setID(aColumnID);
	} //end setID

	/**
	 * A missing ID comes back as the string "null", not as a null reference.
	 */
	public String getID() {
		Object obj = getTableColumn().getID();
		return obj == null ? "null" : obj.toString();
	} //end getID

	/**
	 * The name must be loadable by Class.forName. If loading fails, IllegalArgumentException is
	 * thrown and the column class is left as it was.
	 */
	public void setColumnClass(String aColumnClass) {
		validateValue(aColumnClass, "ColumnClass");
		try {
			Class col = Class.forName(aColumnClass);
			if (col != null) getTableColumn().setColumnClass(col);
		} catch (Exception ex) {
			throw new java.lang.IllegalArgumentException(ex.toString());
		} //end catch
	} //end setColumnClass

	public String getColumnClass() {
		return getTableColumn().getColumnClass().getName();
	} //end getColumnClass

	/**
	 * The attribute must parse as an int of 0 or more. For example, "2" sets model index 2, while
	 * both "-1" and "abc" end in IllegalArgumentException.
	 */
	public void setModelIndex(String aModelIndex) {
		validateValue(aModelIndex, "TableModel index");
		try {
			int modelIndex = Integer.parseInt(aModelIndex);
			validateValue(modelIndex, "TableModel index");
			getTableColumn().setTableColumnModelIndex(modelIndex);
		} //end try
		catch(NumberFormatException ex) {
			// Parse failures are rethrown as the same exception type a negative value produces.
			throw new java.lang.IllegalArgumentException(ex.toString());
		} //end catch
	}//end setModelIndex

	public String getModelIndex() {
		return String.valueOf(getTableColumn().getTableColumnModelIndex());
	}//end getModelIndex

	public void setHeaderText(String aHeaderText) {
		validateValue(aHeaderText, "HeaderText");
		getTableColumn().setHeaderValue(aHeaderText);
	} //end setHeaderText

	public String getHeaderText() {
		Object obj = getTableColumn().getHeaderValue();
		return obj == null ? "null" : obj.toString();
	} //end getHeaderText

	public void setWidth(String aWidth) {
		validateValue(aWidth, "Width");
		getTableColumn().setPrefferedWidth(aWidth);
	} //end setWidth

	public String getWidth() {
		return getTableColumn().getPrefferedWidth();
	} //end getWidth

	public void setHintText(String aHintText) {
		validateValue(aHintText, "HintText");
		getTableColumn().setHintText(aHintText);
	} //end setHintText

	public void setMaxLength(String aMaxLength) {
		validateValue(aMaxLength, "MaxLength");
		try {
			int maxLength = Integer.parseInt(aMaxLength);
			validateValue(maxLength, "MaxLength");
			getTableColumn().setMaxLength(maxLength);
		} //end try
		catch (NumberFormatException ex) {
			throw new java.lang.IllegalArgumentException(ex.toString());
		} //end catch
	} //end setMaxLength

	public String getMaxLength() {
		return String.valueOf(getTableColumn().getMaxLength());
	} //end getMaxLength

	public String getHintText() {
		return getTableColumn().getHintText();
	} //end getHintText

	public void setNoWrapMode(String aNoWrapMode) {
		validateValue(aNoWrapMode, "NoWrapMode");
		// Boolean(String) yields true only for "true" in any letter case. Any other text, such as
		// "yes" or "1", gives false.
		boolean noWrapMode = (new Boolean(aNoWrapMode)).booleanValue();
		getTableColumn().setNoWrapMode(noWrapMode);
	}//end setNoWrapMode

	public String getNoWrapMode() {
		return String.valueOf(getTableColumn().isNoWrapMode());
	} //getNoWrapMode

	public void setSortSupported(String aSortSupported) {
		validateValue(aSortSupported, "SortSupported");
		boolean sortSupported = (new Boolean(aSortSupported)).booleanValue();
		getTableColumn().setSortSupported(sortSupported);
	}//end setSortSupported

	public String getSortSupported() {
		return String.valueOf(getTableColumn().isSortSupported());
	} //end getSortSupported

	public void setVisible(String aVisible) {
		validateValue(aVisible, "Visible");
		boolean visible = (new Boolean(aVisible)).booleanValue();
		getTableColumn().setVisible(visible);
	} //end setVisible

	public String getVisible() {
		return String.valueOf(getTableColumn().isVisible());
	} //end getVisible

	public void setHighLightAllowed(String aHighLightAllowed) {
		validateValue(aHighLightAllowed, "HighLightAllowed");
		boolean hightLightAllowed = (new Boolean(aHighLightAllowed)).booleanValue();
		getTableColumn().setHighLightAllowed(hightLightAllowed);
	} //end setHighLightAllowed

	public String getHighLightAllowed() {
		return String.valueOf(getTableColumn().isHighLightAllowed());
	} //end getHighLightAllowed

	public void setAlign(String aAlignMode) {
		validateValue(aAlignMode, "AlignMode");
		// TagFactory maps the align name to a code, and a negative code is refused.
		int align = TagFactory.getAlignCode(aAlignMode);
		validateValue(align, "AlignMode");
		getTableColumn().setAlignMode(align);
	} //end setAlign

	public String getAlign() {
		return String.valueOf(getTableColumn().getAlignMode());
	} //end getAlign

	public void setValign(String aValignMode) {
		validateValue(aValignMode, "ValignMode");
		int valign = TagFactory.getValignCode(aValignMode);
		validateValue(valign, "ValignMode");
		getTableColumn().setValignMode(valign);
	} //end setValign

	public String getValign() {
		return String.valueOf(getTableColumn().getValignMode());
	} //end getValign

	/**
	 * With no enclosing column model tag, the column is saved as a bean under the tag's bean name.
	 * Inside one, the column is either loaded from the named bean or taken as configured, and is
	 * then appended to the parent's model.
	 */
	public int doStartTag()	throws JspException {
		String fBeanName = getBeanName();
		// Validate tag attributes
		validateBeanAttribute("TableColumn");
		// find parent for this table column
		Tag parent = TagSupport.findAncestorWithClass(this, ANCESTOR_CLASS);
		// Check for column model existence
		if (parent == null) {
			validateBeanName("TableColumn", "TableColumnModel");
			// The object returned by saveBean replaces the column, so later calls act on what the
			// bean store holds.
			Object bean = saveBean(getTableColumn());
			if ((bean == null) || !(bean instanceof Column))
				throw new JspException("TableColumn: Illegal bean type.");
			setTableColumn((Column) bean);
		}
		else {
			ColumnModel model = ((TableColumnModelSupported) parent).getTableColumnModel();
			if (fBeanName != null) {
				// A loaded bean replaces the column, so attribute values set on this tag are not
				// part of the column added to the model.
				Object bean = loadBean();
				if ((bean == null) || !(bean instanceof Column))
					throw new JspException(bean==null ? "Bean not found.": "Illegal bean type.");
				setTableColumn((Column) bean);
				model.addColumn(getTableColumn());
			} //end if
			else {
				// we still need to add the column to the column model
				setTableColumn(getTableColumn());
				// Without any attribute, this still adds a default ColumnImpl, because the getter
				// creates one.
				model.addColumn(getTableColumn());
			} //end else
		} //end else
		return getReturnCode();
	} //end doStartTag

	public int doEndTag() throws JspException {
		fTableColumn = null;
		return super.doEndTag();
	} //end doEndTag

	/**
	 * Only base state is reset. doEndTag drops fTableColumn after each use.
	 */
	public void release() {
		super.release();
	} //end release

	// Validate value for null values
	private static void validateValue( Object aValue, String aName ) {
		// The base class checks for null, with "TableColumn" as the message prefix.
		TagBeanManagerImpl.validateValue("TableColumn",aValue,aName);
	} //end validateValue

	// Validate value for negative values
	private static void validateValue(int aValue, String aName) {
		// Zero is accepted; only values below 0 throw.
		if (aValue < 0)
			throw new java.lang.IllegalArgumentException("TableColumn:" +aName+(" must be positive."));
	} //end validateValue
} //end TableColumnTag
