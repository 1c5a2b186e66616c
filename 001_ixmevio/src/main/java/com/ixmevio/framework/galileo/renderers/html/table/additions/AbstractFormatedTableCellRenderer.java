package com.ixmevio.framework.galileo.renderers.html.table.additions;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.renderers.html.table.DefaultCellRenderer;

import java.text.Format;
import java.util.Locale;

public abstract class AbstractFormatedTableCellRenderer extends DefaultCellRenderer {

    protected static final boolean GENERATE_EXCEPTION_NULL_VALUE = false;

    protected abstract Format getFormat();

    /**
     * A null value renders as &nbsp; so the cell is not empty. Other text is HTML-escaped whether
     * or not a Format is supplied.
     */
    protected String getTextValue() {
        String result = null;
        Object value = getValue();
        if (value != null) {
            Format format = getFormat();
            if (format == null) result = escapeHtml(value.toString());
            else result = escapeHtml(format.format(value));
        } else {
            result = "&nbsp;";
        }

        return result;
    }

    /**
     * Escapes & < > " and ' in one pass, so an inserted entity is never escaped twice: "a<b & c"
     * becomes "a&lt;b &amp; c". Returns null for null.
     */
    private static String escapeHtml(String aText) {
        if (aText == null) return null;
        StringBuffer sBuffer = new StringBuffer(aText.length());
        for (int i = 0; i < aText.length(); i++) {
            char c = aText.charAt(i);
            switch (c) {
                case '&': sBuffer.append("&amp;"); break;
                case '<': sBuffer.append("&lt;"); break;
                case '>': sBuffer.append("&gt;"); break;
                case '"': sBuffer.append("&quot;"); break;
                case '\'': sBuffer.append("&#39;"); break;
                default: sBuffer.append(c);
            }
        }
        return sBuffer.toString();
    }

    protected Locale getLocale() {
        InterfaceManager iMgr = getTable().getInterfaceManager();
        return iMgr.getLocale();
    }

}
