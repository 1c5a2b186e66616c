package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;

/**
 * Tag that marks <code>ListSelectionModel</code> in ancestor <code>ListSelectionModelSupported</code>
 * object as selected.
 *
 * @ return com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel Interval
 **/

public class ListAddSelectionTag extends AbstractListSelectionModelWorker {

    static Class cachedListSelectionModelTagClass;

    /**
     * Constructor for ListAddSelectionTag.
     *
     * @throws ClassNotFoundException if one of class hasn't loaded
     **/

    public ListAddSelectionTag() throws ClassNotFoundException {
        // The constructor declares ClassNotFoundException, but a missing class actually surfaces
        // as NoClassDefFoundError from the loader.
        super(loadListSelectionModelTagClass());
    }

    /**
     * Loads ListSelectionModelTag Class.
     **/
    private static Class loadListSelectionModelTagClass() {
        // Concurrent first calls may each call Class.forName. They get the same Class, so the last
        // write to the cache changes nothing.
        Class aClass = cachedListSelectionModelTagClass;
        if (aClass == null)
            try {
                aClass = Class.forName("com.ixmevio.galileo.client.jsp.html.listmodel.ListSelectionModelTag");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        return cachedListSelectionModelTagClass = aClass;
    }

    /**
     * Add selection interval to the ListSelectionModel.
     * @param aModel selection model
     * @param aInterval interval range
     **/

    protected void operation(ListSelectionModel aModel, Interval aInterval) {
        // The interval comes from doStartTag; for example, top=2 and bottom=5 give Interval(2, 5).
        aModel.addSelectionInterval(aInterval);
    }

}
