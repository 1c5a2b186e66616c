/*
 * Connects a list selection model for table columns either to a page bean or to an enclosing table
 * tag. doStartTag looks for the nearest ancestor implementing TableSupported. With no such
 * ancestor, it stores the tag's current model through saveBean and adopts the object that call
 * returns. Inside a table, it either installs a named bean as the table's column selection model
 * or adopts the table's existing model. In every branch, a selection type other than -1 is then
 * applied to whichever model the tag ended up holding.
 */
package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelSupportedImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
* Table columns selection model tag handler.
*/
public class ColumnSelectionModelTag extends ListSelectionModelSupportedImpl 
{
    //----------------------------------------------------------------------
    private static final Class ANCESTOR_CLASS = TableSupported.class;

    //----------------------------------------------------------------------
    public ColumnSelectionModelTag ()
    {
        super (ANCESTOR_CLASS);
    }

    public int doStartTag () throws JspException
    {
        // The bean name matters only inside a table, where it decides between loading a bean and
        // adopting the table's model.
        String beanName = getBeanName ();
        // Check the bean attribute is defined
        validateBeanAttribute ("ColumnSelectionModel");

        TableSupported tag = (TableSupported) TagSupport.findAncestorWithClass (this, ANCESTOR_CLASS);

        if (tag == null)
        {
            // There is no enclosing table tag
            validateBeanName ("ColumnSelectionModel", "Table");
            // Save the bean
            Object bean = saveBean (getListSelectionModel ());
            if (bean != null && bean instanceof ListSelectionModel)
                setListSelectionModel ((ListSelectionModel) bean);
            else
                throw new JspException ("ColumnSelectionModel: Illegal bean type.");
        }
        else
        {
            // Get the table component
            Table table = tag.getTableComponent ();
            // Without a bean name the tag holds the table's own model, so the selection type set
            // below changes the table directly.
            if (beanName != null)
            {
                // Find the bean
                Object bean = loadBean ();
                if (bean != null && bean instanceof ListSelectionModel)
                {
                    // Update the model
                    setListSelectionModel ((ListSelectionModel) bean);
                    // setListSelectionModel runs first, so the getter here returns the loaded
                    // bean.
                    table.setColumnSelectionModel (
                        getListSelectionModel ());
                }
                else
                    throw new JspException ("ColumnSelectionModel" + 
                        ((bean == null) ? "Bean not found." : "Illegal bean type."));
            }
            else
            {
                // Update the bean
                setListSelectionModel (
                    table.getColumnSelectionModel ());
            }
        }

        // Set the selection type field
        if (getSelectionTypeValue () != -1)
            getListSelectionModel ().setSelectionType (getSelectionTypeValue ());

        // Return the code
        return getReturnCode ();
    }
}
