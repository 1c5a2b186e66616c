/*
 * Builds the HTML for a table cell that shows text, an image, or both. renderLabel is the entry
 * point: when text and image are both given, or an explicit image count is passed, it wraps the
 * parts in a borderless one-row TABLE with one TD per part from getTDstart; otherwise it emits the
 * parts bare. getText produces a P that carries the cell ID and foreground color, and getImage
 * produces an IMG. isImageFirst returns true here, and a subclass can override it to place the
 * text before the images.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.AbstractCellRenderer;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

public abstract class AbstractImageTableCellRenderer extends AbstractCellRenderer {

    protected boolean isImageFirst() {
        return true;
    }

    public String renderLabel(String aText, String aImage, String aHintText, int aCountOfImages) throws RendererException {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        int indentLevel = 1;
        StringBuffer sBuffer = new StringBuffer();
        // For example, text "Yes" with image "y.gif" and count -1 builds a table, as does any
        // count other than -1; text alone with -1 gives just the P element.
        boolean createTable = (aText != null && aImage != null) || aCountOfImages != -1;

        try {
            if (createTable) {
                sBuffer.append("<TABLE");
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("BORDER", 0));

                if (aHintText != null) {
                    sBuffer.append(' ');
                    sBuffer.append(RendererFactory.createHtmlStylePropertyString("TITLE", aHintText));
                }

                sBuffer.append('>');

                // row start
                sBuffer.append(RendererFactory.indentString(indentLevel++, "<TR>"));
            }

            Table table = getTable();
            String cellId = RendererUtils.getTableCellComponentId(table, rowIndex, columnIndex);

            // A count of -1 stands for one image; a count of 3 repeats the IMG in three TDs.
            int countOfImages = aCountOfImages == -1 ? 1 : aCountOfImages;
            // A count of 0 draws no image, so &nbsp; stands in for missing text and the row is not
            // left empty.
            if (aCountOfImages == 0 && aText == null) aText = "&nbsp;";

            // Text comes before the images only when a subclass overrides isImageFirst to return
            // false; the later text block handles the default order.
            if (aText != null && !isImageFirst()) {
                // text cell start
                if (createTable)
                    sBuffer.append(RendererFactory.indentString(indentLevel++, getTDstart()));

                // text
                sBuffer.append(RendererFactory.indentString(indentLevel++, getText(aText, cellId)));

                // text cell end
                if (createTable)
                    sBuffer.append(RendererFactory.indentString(indentLevel--, "</TD>"));
            }

            if (aImage != null) {
                // Inside a table the hint is already the TABLE's TITLE, so the IMG gets no ALT;
                // without a table the hint becomes the ALT.
                String hintText = (createTable) ? null : aHintText;

                for (int i = 0; i < countOfImages; i++) {

                    // image cell start
                    if (createTable)
                        sBuffer.append(RendererFactory.indentString(indentLevel++, getTDstart()));

                    // image
                    String cell_ID = (aText == null && i == 0) ? cellId : null;
                    // The cell ID goes on the first image only when there is no text, so it
                    // appears on exactly one element; when there is text, getText carries it.
                    sBuffer.append(getImage(aImage, hintText, cell_ID));

                    // image cell end
                    if (createTable)
                        sBuffer.append(RendererFactory.indentString(indentLevel--, "</TD>"));
                }
            }

            if (aText != null && isImageFirst()) {
                // text cell start
                if (createTable)
                    sBuffer.append(RendererFactory.indentString(indentLevel++, getTDstart()));

                // text
                sBuffer.append(RendererFactory.indentString(indentLevel++, getText(aText, cellId)));

                // text cell end
                if (createTable)
                    sBuffer.append(RendererFactory.indentString(indentLevel--, "</TD>"));
            }

            if (createTable) {
                // row end
                sBuffer.append(RendererFactory.indentString(indentLevel--, "</TR>"));

                // table end
                sBuffer.append(RendererFactory.indentString(indentLevel--, "</TABLE>"));
            }
        } catch (Exception e) {
            // Any failure, such as one from indentString, is reported as a RendererException whose
            // message is the exception's toString().
            throw new RendererException(e.toString());
        }

        return sBuffer.toString();
    }

    public String renderLabel(String aText, String aImage, String aHintText) throws RendererException {
        // Passing -1 means one image, and a table is built only when both text and image are
        // present.
        return renderLabel(aText, aImage, aHintText, -1);
    }

    /**
     * Returns null for null text; otherwise returns a P opening tag followed directly by the text,
     * with an ID attribute when aCellId is given.
     */
    protected String getText(String aText, String aCellId) {
        String result = null;
        if (aText != null) {
            int rowIndex = getRowIndex();
            int columnIndex = getColumnIndex();

            StringBuffer sBuffer = new StringBuffer("<P");

            if (aCellId != null) {
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", aCellId));
            }

            InterfaceManager interfaceManager = getTable().getInterfaceManager();
            // The color is looked up as for an unfocused, non-editable cell, so only the selection
            // state varies; a result of 0 adds no STYLE attribute.
            boolean isSelected = getTable().isCellSelected(rowIndex, columnIndex);
            boolean hasFocus = false;
            boolean isEditable = false;
            int foreground_color = interfaceManager.getCellForeground(isSelected, hasFocus, isEditable, rowIndex, columnIndex);
            if (foreground_color != 0) {
                String foreground = ColorFactory.convertColorFromIntToHtml(foreground_color);
                sBuffer.append(' ');
                String style = RendererFactory.createHtmlStyleString("COLOR", foreground);
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style));
            }
            sBuffer.append('>');

            // text
            sBuffer.append(aText);
            result = sBuffer.toString();
        }
        return result;
    }

    /**
     * Returns null for a null image; the ALT attribute is written only when a hint is supplied.
     */
    public String getImage(String aImage, String aHintText, String aCellId) {
        String result = null;
        if (aImage != null) {
            StringBuffer sBuffer = new StringBuffer("<IMG");

            if (aCellId != null) {
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", aCellId));
            }

            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("SRC", aImage));

            if (aHintText != null) {
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("ALT", aHintText));
            }

            sBuffer.append('>');
            result = sBuffer.toString();
        }
        return result;
    }

    /**
     * Opening TD shared by text and image cells, with the content centered vertically.
     */
    protected static String getTDstart() {
        StringBuffer sBuffer = new StringBuffer("<TD");
        sBuffer.append(' ');
        sBuffer.append(RendererFactory.createHtmlStylePropertyString("VALIGN", "center"));
        sBuffer.append('>');
        return sBuffer.toString();
    }
}
