package com.ixmevio.framework.galileo.support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixmevio.framework.galileo.components.table.ChangeCommandImpl;
import com.ixmevio.framework.galileo.components.table.TableImpl;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.additions.number.NumberDefaultTableCellRenderer;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenFormImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListIDDataModelImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The support.util collections through the classes that use them.
 */
public class CollectionUsersTest {

    @Test
    public void keyedLookupsInFormFieldsAndListIds() {
        // HashedArrayList: fields by name, index kept when a field goes through the iterator
        HiddenFormImpl form = new HiddenFormImpl();
        form.addField("a", "1");
        form.addField("b", "2");
        form.setValue("b", "3");
        assertEquals("3", form.getValue("b"));
        Iterator fields = form.getFields();
        fields.next();
        fields.remove();
        assertFalse(form.isFieldPresent("a"));

        // ReverseHashMap: an ID moved to another value leaves the old value without it
        ListIDDataModelImpl list = new ListIDDataModelImpl();
        Object x = "x", y = "y";
        list.addValue(x);
        list.addValue(y);
        list.setID("id", x);
        list.setID("id", y);
        assertSame(y, list.getValueByID("id"));
        assertNull(list.getID(x));
        assertEquals("id", list.getID(y));
        list.removeValue(1);
        assertNull(list.getValueByID("id"));
    }

    @After
    public void unsetPathToImages() {
        RendererFactory.setPathToImages("");
    }

    @Test
    public void tableChangesRunByPriorityAndDefaultsAreCreatedOnce() {
        // the table's interface manager needs the images path that the initializer servlet sets
        RendererFactory.setPathToImages("images");
        TableImpl table = new TableImpl();
        // PriorityHashMap: CHANGE 20, RDELETE 10, CMODEL 5, SORT 1; each value fails, so the
        // exception messages record the run order
        ChangeCommandImpl command = new ChangeCommandImpl();
        command.setTable(table);
        Map request = new HashMap();
        request.put("SORT", new String[] { "s" });
        request.put("CMODEL", new String[] { "bogus" });
        request.put("RDELETE", new String[] { "r" });
        request.put("CHANGE", new String[] { "c" });
        command.setChangeRequest(request);
        command.changeTable();
        StringBuilder messages = new StringBuilder();
        for (Iterator it = table.getChangeExceptionsMessages(); it.hasNext();)
            messages.append(it.next()).append('|');
        assertTrue(messages.toString(), messages.toString().matches(
                "[^|]*Wrong count[^|]*\\|[^|]*\"r\"[^|]*\\|[^|]*Selection model type[^|]*\\|[^|]*\"s\"[^|]*\\|"));

        // LazyHashMap: Integer and Long both reach the Number entry, created on the first get only
        Object renderer = table.getDefaultRendererByClass(Integer.class);
        assertEquals(NumberDefaultTableCellRenderer.class, renderer.getClass());
        assertSame(renderer, table.getDefaultRendererByClass(Long.class));
    }
}
