package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

/**
 * <./setlet> tag is used with <./dataModel> tag to create
 * </./elements>.
 *  <./dataModel id=ListDataModelID>
 *   <./value text="text" data="data"/>
 *   some other html tags....
 *   <./value text="name" data="value"/>
 *  <./dataModel>
 *
 * Ancestor tag must be the instance of ListDataModelTag class.
 */
public class ListItemTag extends AbstractListDataModelWorker
{
    /**
     * ListDataModelTag class, resolved on first construction and reused by every later instance.
     */
    private static Class cachedClass;

    public ListItemTag() throws ClassNotFoundException
    {
        super(loadBaseClass());
    }

    /**
     * Resolves the ancestor tag class by name. A missing class surfaces as NoClassDefFoundError
     * rather than a checked exception.
     */
    private static Class loadBaseClass()
    {
        Class clazz = cachedClass;
        if (clazz == null) {
           try {
               clazz = Class.forName("com.ixmevio.galileo.client.jsp.html.listmodel.ListDataModelTag");
           } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
           }
           cachedClass = clazz;
        }
        return clazz;
    }

    protected void operation(ListDataModel aListDataModel, LabelModel aLabelModel)
    {
        // Each label model becomes one entry of the enclosing list data model.
        aListDataModel.addValue(aLabelModel);
    }
}
