package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

/**
 * <./setSelection> tag is used with <./selectionModel> to set's
 * selection items.
 * <./selectionModel>
 *  <./selection index=[0..9]/>
 * <./selectionModel>
 *
 * Ancestor tag must be the instance of ListSelectionModelTag class.
 */
public class ListSetSelectionTag extends AbstractListSelectionModelWorker
{
    /**
     * ListSelectionModelTag class, resolved on first construction and reused by every later
     * instance.
     */
    private static Class cachedClass;

    public ListSetSelectionTag() throws ClassNotFoundException
    {
        super(loadBaseClass());
    }

    /**
     * Resolves the ancestor tag class by name. A missing class surfaces as NoClassDefFoundError.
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
        // Selects the given interval; ListRemoveSelectionTag is the counterpart that removes it.
        aListSelctionModel.setSelectionInterval(aInterval);
    }
}
