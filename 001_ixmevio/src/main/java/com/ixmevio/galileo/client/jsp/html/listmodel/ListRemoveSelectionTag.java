/*
 * Removes a range from a list selection model: the constructor passes the ListSelectionModelTag
 * class to AbstractListSelectionModelWorker as the ancestor type, and operation removes the given
 * interval from the model it receives.
 */
package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

/**
 * Tag used with <./selectionModel> to remove
 * selection items.
 * <./selectionModel>
 *  <./selection index=[0..9]/>
 * <./selectionModel>
 *
 * Ancestor tag must be the instance of ListSelectionModelTag class.
 */
public class ListRemoveSelectionTag extends AbstractListSelectionModelWorker
{
    private static Class cachedClass;

    public ListRemoveSelectionTag() throws ClassNotFoundException
    {
        super(loadBaseClass());
    }

    /**
     * Caches the Class in a static field shared by all instances; a missing class surfaces as
     * NoClassDefFoundError, not as the constructor's declared ClassNotFoundException.
     */
    private static Class loadBaseClass()
    {
        Class clazz = cachedClass;
        if (clazz == null) {
           try {
               clazz = Class.forName("com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelTag");
           } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
           }
           cachedClass = clazz;
        }
        return clazz;
    }

    protected void operation(ListSelectionModel aListSelctionModel, Interval aInterval)
    {
        aListSelctionModel.removeSelectionInterval(aInterval);
    }
}
