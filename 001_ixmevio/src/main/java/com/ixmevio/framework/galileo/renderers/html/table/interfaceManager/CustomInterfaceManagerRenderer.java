/*
 * Builds, as a string, the browser-side JavaScript function that picks a table cell's colour for
 * the checker alternation style. renderCellFunction fills a colors array by state (0 default, 1
 * edited, 2 selected, 3 focused) and may replace index 0 with the alternate colour for checker
 * cells. It then appends the choice of index from the cell's flags. The helper calls it uses come
 * from InterfaceManagerRenderer, and they are appended in the order the script must run.
 */
package com.ixmevio.framework.galileo.renderers.html.table.interfaceManager;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.InterfaceManagerRenderer;

import java.io.IOException;

/**
 * Alternation type 2 (InterfaceManager.ALT_CELL_CUSTOM): the alternate color in checker style,
 * on the cells whose row band and column band differ in parity.
 */
public class CustomInterfaceManagerRenderer extends InterfaceManagerRenderer {

    /**
     * When aStep is zero or negative, or aAltColor is zero, the checker test is not written, so
     * every cell keeps the default colour at index 0.
     */
    protected String renderCellFunction(String aFunctionName, int aDefaultColor, int aAltColor, int aEditedColor, int aFocusedColor, int aSelectedColor, int aStep) throws IOException {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(initFunction(aFunctionName, "aSelected, aFocused, aEdited, aRowIndex, aColumnIndex"));
        sBuffer.append('{');
        sBuffer.append(RendererFactory.indentString(1, "var colors = new Array();"));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(0, aDefaultColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(1, aEditedColor)));
        // checker style: an odd row band with an even column band, or an even row band with an odd column band
        if (aStep > 0 && aAltColor != 0) {
            // The condition is an exclusive or: it holds when exactly one of the row and column
            // tests is true.
            sBuffer.append("\n");
            sBuffer.append("if ( ");
            sBuffer.append('(').append(getCompareToStep("aRowIndex", aStep)).append(" && ");
            sBuffer.append(getNotCompareToStep("aColumnIndex", aStep)).append(") || (");
            sBuffer.append(getNotCompareToStep("aRowIndex", aStep)).append(" && ");
            sBuffer.append(getCompareToStep("aColumnIndex", aStep)).append(')');
            sBuffer.append(" ) {");
            // Overwrites the default colour stored at index 0 a few lines above, so it must be
            // written after that assignment.
            sBuffer.append(initColorsArray(0, aAltColor));
            sBuffer.append(' ').append('}');
            sBuffer.append("\n");
        }
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(3, aFocusedColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(2, aSelectedColor)));
        sBuffer.append("\n");

        // The key starts at index 0, the default or alternate colour, and the chain below can move
        // it to 1, 3 or 2.
        sBuffer.append(RendererFactory.indentString(1, initKeyVariable(0)));
        sBuffer.append("\n");

        // The tests are joined by else, so their order is their precedence: an edited cell gets
        // the edited colour even if it is also focused or selected.
        sBuffer.append(RendererFactory.indentString(1, ifValue("aEdited", 1)));
        sBuffer.append(RendererFactory.indentString(2, "else"));
        sBuffer.append(RendererFactory.indentString(1, ifValue("aFocused", 3)));
        sBuffer.append(RendererFactory.indentString(2, "else"));
        sBuffer.append(RendererFactory.indentString(1, ifValue("aSelected", 2)));
        sBuffer.append("\n");
        sBuffer.append(outWhile());
        sBuffer.append(outEndOfFunction());

        return sBuffer.toString();
    }


}
