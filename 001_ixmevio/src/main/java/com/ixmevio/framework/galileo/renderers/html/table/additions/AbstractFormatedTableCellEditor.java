/*
 * Turns an editor cell's value into text through a Format supplied by a subclass, and takes the
 * locale from the table's interface manager.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.renderers.html.table.DefaultCellEditor;

import java.text.Format;
import java.util.Locale;

public abstract class AbstractFormatedTableCellEditor extends DefaultCellEditor {

    protected abstract Format getFormat();

    protected String getTextValue() {
        Format format = getFormat();
        if (format == null) return getValue().toString();
        // When a Format is present, a null value yields an empty string instead of being passed to
        // format().
        if (getValue() == null) return "";
        return format.format(getValue());
    }

    protected Locale getLocale() {
        InterfaceManager iMgr = getTable().getInterfaceManager();
        return iMgr.getLocale();
    }

}
