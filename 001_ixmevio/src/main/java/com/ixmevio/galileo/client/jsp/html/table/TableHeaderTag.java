package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Header;
import com.ixmevio.framework.galileo.components.table.HeaderImpl;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Title: GalileoTable Component<br>
 * a JSP Tag that implements TableHeader interface. <br>
 * <b>Attributes : </b><br>
 *  id - the table header ID<br>
 *  HintText - text shown as hint for a header<br>
 * 	Height - optional height for header<br>
 * 	NoWrapMode - defines if a word can be wrapped for a header<br>
 * 	Visible - defines if the header is visible or not<br>
 * 	HighLightAllowed - defines if the header cell can be selected<br>
 * 	AlignMode - string representation of cell's horizontal alignment mode<br>
 * 	Valign - string representation of cell's vertical alignment mode<br>
 */
public class TableHeaderTag extends TagBeanManagerImpl implements TableHeaderSupported {

	/**
	 * Created lazily by getTableHeader, which never returns null, so setters share one header
	 * instance.
	 */
	private Header fTableHeader = null;
	private String fVariable = null;
	/**
	 * Enclosing tag type searched for in doStartTag. When one is found, the header is set on that
	 * tag's table.
	 */
	private static final Class ANCESTOR_CLASS = TableSupported.class;

	public TableHeaderTag() {
	} //end constructor

	public Header getTableHeader() {
		if (fTableHeader==null) fTableHeader = new HeaderImpl();
		return fTableHeader;
	} //end getTableHeader

	public void setTableHeader(Header aTableHeader) {
		validateValue("TableHeader", aTableHeader, "Table header");
		fTableHeader = aTableHeader;
	} //end setTableHeader

	public String getVariable(){
		return fVariable;
	} //end getVariable

	/**
	 * The name is checked by validateVariableName before it is stored.
	 */
	public void setVariable(String aTestValue){
		validateVariableName(aTestValue);
		fVariable = aTestValue;
	} //end setVariable

	public void setHintText(String aHintText) {
		validateValue(aHintText, "HintText");
		getTableHeader().setHintText(aHintText);
	} //end setHintText

	public String getHintText() {
		return getTableHeader().getHintText();
	} //end getHintText

	public void setHeight(String aHeight) {
		validateValue(aHeight, "Height");
		getTableHeader().setHeight(aHeight);
	} //end setHeight

	public String getHeight() {
		return getTableHeader().getHeight();
	} //end getHeight

	public void setNoWrapMode(String aNoWrapMode) {
		validateValue(aNoWrapMode, "NoWrapMode");
		// Only "true" in any letter case gives true. Any other text gives false.
		boolean noWrapMode = (new Boolean(aNoWrapMode)).booleanValue();
		getTableHeader().setNoWrapMode(noWrapMode);
	}//end setNoWrapMode

	public String getNoWrapMode() {
		return String.valueOf(getTableHeader().isNoWrapMode());
	} //getNoWrapMode

	public void setVisible(String aVisible) {
		validateValue(aVisible, "Visible");
		boolean visible = (new Boolean(aVisible)).booleanValue();
		// Visible is stored as the header's show flag.
		getTableHeader().setShowHeader(visible);
	} //end setVisible

	public String getVisible() {
		return String.valueOf(getTableHeader().isShowHeader());
	} //end getVisible

	public void setHighLightAllowed(String aHighLightAllowed) {
		validateValue(aHighLightAllowed, "HighLightAllowed");
		boolean hightLightAllowed = (new Boolean(aHighLightAllowed)).booleanValue();
		getTableHeader().setHighLightAllowed(hightLightAllowed);
	} //end setHighLightAllowed

	public String getHighLightAllowed() {
		return String.valueOf(getTableHeader().isHighLightAllowed());
	} //end getHighLightAllowed

	public void setAlign(String aAlignMode) {
		validateValue(aAlignMode, "AlignMode");
		// TagFactory maps the align name to a code, and a negative code is refused.
		int align = TagFactory.getAlignCode(aAlignMode);
		validateValue(align, "AlignMode");
		getTableHeader().setAlignMode(align);
	} //end setAlign

	public String getAlign() {
		return String.valueOf(getTableHeader().getAlignMode());
	} //end getAlign

	public void setValign(String aValignMode) {
		validateValue(aValignMode, "ValignMode");
		int valign = TagFactory.getValignCode(aValignMode);
		validateValue(valign, "ValignMode");
		getTableHeader().setValignMode(valign);
	} //end setValign

	public String getValign() {
		return String.valueOf(getTableHeader().getValignMode());
	} //end getValign

	/**
	 * With no enclosing table tag, the header is saved as a bean. Inside one, it is loaded from
	 * the named bean or taken as configured, and then set on the table.
	 */
	public int doStartTag() throws JspException {
		String fBeanName = getBeanName();
		// Validate tag attributes
		validateBeanAttribute("TableHeader");
		// find parent for this table header
		Tag parent = TagSupport.findAncestorWithClass(this, ANCESTOR_CLASS);
		// Check for table existence
		if (parent == null) {
			validateBeanName("TableHeader", "Table");
			// The object returned by saveBean replaces the header for the rest of the tag.
			Object bean = saveBean(getTableHeader());
			if ((bean == null) || !(bean instanceof Header))
				throw new JspException("TableHeader: Illegal bean type.");
			setTableHeader((Header) bean);
		} //end if
		else {
			Table table = ((TableSupported) parent).getTableComponent();
			if (fBeanName != null) {
				// A loaded bean replaces the header, so attribute values set on this tag are not
				// applied to the table.
				Object bean = loadBean();
				if ((bean == null) || !(bean instanceof Header))
					throw new JspException((bean == null ? "Bean not found." :
					"Illegal bean type."));
				setTableHeader((Header) bean);
				table.setTableHeader(getTableHeader());
			} //end if (fBeanName != null)
			else {
        // Without a bean name, a default HeaderImpl is used if no attribute created one.
        table.setTableHeader(getTableHeader());
      }
		} //end else
		// put data to variable if exists
		if (getVariable() != null) {
			// Page scope under the variable name, matching the scripting variable declared by
			// TableHeaderTei.
			pageContext.setAttribute(getVariable(), getTableHeader(), PageContext.PAGE_SCOPE);
		} //end if
		return getReturnCode();
	} //end doStartTag

	public int doEndTag() throws JspException {
		fTableHeader = null;
		return super.doEndTag();
	} //end doEndTag

	public void release() {
		// Only fVariable is cleared here; doEndTag drops fTableHeader after each use.
		fVariable = null;
		super.release();
	} //end release

	// Validate value for null values
	private static void validateValue(Object aValue, String aName) {
		TagBeanManagerImpl.validateValue("TableHeader", aValue, aName);
	} //end validateValue

	// Validate value for negative values
	private static void validateValue(int aValue, String aName) {
		// Zero is accepted; only values below 0 throw.
		if (aValue < 0)
			throw new java.lang.IllegalArgumentException("TableHeader:"+aName+(" must be positive."));
	} //end validateValue
} //end TableHeaderTag
