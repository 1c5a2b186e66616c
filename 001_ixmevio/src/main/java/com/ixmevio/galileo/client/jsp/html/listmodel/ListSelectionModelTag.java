package com.ixmevio.galileo.client.jsp.html.listmodel;

/**
 * <./selectionModel beanName="SelectionModelID" type="identifier of interval"/>
 * tag sets the current selection. In case if this tag is single
 * in a page - beanName must be used for further access. Otherwise,
 * this tag creates selectionModel for parent tag.
 *
 * Ancestor tag must be the instance of ComboBoxTag class.
 */
public class ListSelectionModelTag extends ListSelectionModelSupportedImpl
{
    /**
     * ComboBoxTag class, the ancestor whose selection model this tag supplies. It is resolved once
     * and reused.
     */
    private static Class cachedClass;

    public ListSelectionModelTag() throws ClassNotFoundException
    {
        super(loadBaseClass());
    }

    /**
     * Resolves ComboBoxTag by name on first use. A missing class surfaces as NoClassDefFoundError.
     */
    private static Class loadBaseClass()
    {
        Class clazz = cachedClass;
        if (clazz == null) {
           try {
               clazz = Class.forName("com.ixmevio.galileo.client.jsp.html.listmodel.ComboBoxTag");
           } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
           }
           cachedClass = clazz;
        }
        return clazz;
    }
}
