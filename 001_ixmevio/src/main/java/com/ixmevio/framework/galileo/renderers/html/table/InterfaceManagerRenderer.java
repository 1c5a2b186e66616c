package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

/**
 * Emits the client-side JavaScript that picks header and cell colors for one table. Each generated
 * function fills a colors array indexed by priority and returns the first non-empty entry found
 * walking down from the chosen index.
 */
public class InterfaceManagerRenderer extends AbstractTableRenderer {

    /**
     * Replaced on every doRender call, so it only ever holds the latest generated script.
     */
    private StringBuffer generatedContent = null;

    /**
     * render the interface manager which consist on a set of frontside functions
     * that define the way the table header and cell background and foreground color will be set depending on many other parameters.
     * @return the generated html
     * @throws com.ixmevio.framework.galileo.components.base.RendererException
     */
    public String doRender()
            throws RendererException {
        Table t = getTable();
        InterfaceManager im = t.getInterfaceManager();
        JspWriter out = fPageContext.getOut();
        String tableId = t.getId();
        // Function names are prefixed with the table id, so several tables on one page get
        // separate functions. For example, id "grid" gives
        // "grid_interfaceManager_getHeaderBackground".
        String headerColorFunctionName = tableId + "_interfaceManager_";
        String header = null;
        generatedContent = new StringBuffer();
        try {
            generatedContent.append("<SCRIPT LANGUAGE=\"JavaScript\">");

            //generate header background function
            generatedContent.append(renderHeaderFunction(headerColorFunctionName + "getHeaderBackground", im.getHeaderDefaultBackground(), im.getHeaderSortedBackground(), im.getHeaderFocusedBackground(), im.getHeaderSelectedBackground()));

            generatedContent.append("\n");
            // In simple view mode no foreground functions are emitted; only the background
            // functions exist on the page.
            if (!t.isSimpleViewMode()) {
                //generate header foreground function
                generatedContent.append(renderHeaderFunction(headerColorFunctionName + "getHeaderForeground", im.getHeaderDefaultForeground(), im.getHeaderSortedForeground(), im.getHeaderFocusedForeground(), im.getHeaderSelectedForeground()));
                generatedContent.append("\n");
            }
            //generate cell background function
            int alt_step = im.getCellAltStep();

            generatedContent.append(renderCellFunction(headerColorFunctionName + "getCellBackground", im.getCellDefaultBackground(), im.getCellAltBackground(), im.getCellEditedBackground(), im.getCellFocusedBackground(), im.getCellSelectedBackground(), alt_step));

            generatedContent.append("\n");
            if (!t.isSimpleViewMode()) {
                //generate cell forground function
                generatedContent.append(renderCellFunction(headerColorFunctionName + "getCellForeground", im.getCellDefaultForeground(), im.getCellAltForeground(), im.getCellEditedForeground(), im.getCellFocusedForeground(), im.getCellSelectedForeground(), alt_step));
            }
            generatedContent.append("</SCRIPT>");
            generatedContent.append("\n");
            header = generatedContent.toString();
            // The script is always returned. It is written to the page output only when page
            // context rendering is on, so otherwise the caller must place it.
            if (im.isPageContextRendering()) {
                out.println(header);
            }
            return header;
        }
        catch (IOException e) {
            // The IOException becomes a RendererException carrying only its text.
            throw new RendererException(e.toString());
        }
    }

    /**
     * Render header function.
     * @param aFunctionName the name of the fontside function.
     * @param aDefaultColor the default color of any header.
     * @param aSortedColor the color of sorted headers.
     * @param aFocusedColor the color of the focused header.
     * @param aSelectedColor the selected color.
     * @return a frontend scripting function returning the header color
     * for the given selected, sorted and focused state.
     */
    protected String renderHeaderFunction(String aFunctionName, int aDefaultColor, int aSortedColor, int aFocusedColor,
                                          int aSelectedColor)
            throws IOException {
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(initFunction(aFunctionName, "aSelected, aSorted, aFocused, aColumnIndex"));
        sBuffer.append('{');
        sBuffer.append(RendererFactory.indentString(1, "var colors = new Array();"));
        // The array index is the priority: 3 focused, 2 selected, 1 sorted, 0 default. Index 0 is
        // the last fallback of the loop emitted by outWhile.
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(0, aDefaultColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(2, aSelectedColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(1, aSortedColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(3, aFocusedColor)));
        sBuffer.append("\n");
        sBuffer.append(RendererFactory.indentString(1, initKeyVariable(0)));
        sBuffer.append("\n");
        // The else chain makes focused win over selected, and selected over sorted. If the chosen
        // entry is empty, the loop still walks down through every lower index. For example, key 3
        // with an empty focused color tries 2, then 1, then 0.
        sBuffer.append(RendererFactory.indentString(1, ifValue("aFocused", 3)));
        sBuffer.append(RendererFactory.indentString(2, "else"));
        sBuffer.append(RendererFactory.indentString(1, ifValue("aSelected", 2)));
        sBuffer.append(RendererFactory.indentString(2, "else"));
        sBuffer.append(RendererFactory.indentString(1, ifValue("aSorted", 1)));
        sBuffer.append("\n");
        sBuffer.append(outWhile());
        sBuffer.append(outEndOfFunction());
        return sBuffer.toString();
    }

    /**
     * Render cells function.
     * @param aFunctionName the name of the fontside function.
     * @param aDefaultColor the default color of any cell.
     * @param aAltColor the alternate color of cells in alternating rows.
     * @param aEditedColor the edited color when a certain cell is in editor.
     * @param aFocusedColor the focused color when a certain cell is set.
     * @param aSelectedColor the selected mode of a cell.
     * @param aStep the number of rows in each alternating band.
     * @return the generated frontend script with colors and functions.
     * @throws java.io.IOException
     */
    protected String renderCellFunction(String aFunctionName, int aDefaultColor, int aAltColor, int aEditedColor, int aFocusedColor, int aSelectedColor, int aStep)
            throws IOException {
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(initFunction(aFunctionName, "aSelected, aFocused, aEdited, aRowIndex, aColumnIndex"));
        sBuffer.append('{');
        sBuffer.append(RendererFactory.indentString(1, "var colors = new Array();"));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(0, aDefaultColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(1, aEditedColor)));

        // The alternate color replaces colors[0] on banded rows. It is emitted only for a positive
        // step and a non-zero color, so a color value of 0 cannot serve as an alternate. With step
        // 2, rows 2-3 and 6-7 get the alternate.
        if ((aStep > 0) && ((aAltColor != 0))) {
            sBuffer.append("\n");
            sBuffer.append("if ( ");
            sBuffer.append(getCompareToStep("aRowIndex", aStep));
            sBuffer.append(" ) { ");
            sBuffer.append(initColorsArray(0, aAltColor));
            sBuffer.append(" }");
            sBuffer.append("\n");
        }

        sBuffer.append(RendererFactory.indentString(1, initColorsArray(3, aFocusedColor)));
        sBuffer.append(RendererFactory.indentString(1, initColorsArray(2, aSelectedColor)));
        sBuffer.append("\n");
        sBuffer.append(RendererFactory.indentString(1, initKeyVariable(0)));
        sBuffer.append("\n");
        // Edited is tested first, so an edited cell uses key 1 even when it is also focused or
        // selected. If the edited color is empty, it falls straight to index 0.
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

    /**
     * init colors array
     * @param aIndex the key
     * @param aValue the value
     * @return the code: colors[ key ] = value;
     */
    protected static String initColorsArray(int aIndex, int aValue) {
        // Builds one assignment, e.g. colors[2] = <converted color>; the int goes through
        // ColorFactory and then bracketString.
        StringBuffer sBuffer = new StringBuffer("colors[");

        sBuffer.append(aIndex);
        sBuffer.append("] = ");
        String color = ColorFactory.convertColorFromIntToHtml(aValue);
        sBuffer.append(RendererFactory.bracketString(color));
        sBuffer.append(';');
        return sBuffer.toString();
    }

    /**
     * Produces e.g. "if ( aFocused ) key = 3;", which tests the script flag for truthiness.
     */
    protected static String ifValue(String aVariable, int aValue) {
        StringBuffer sBuffer = new StringBuffer("if ( ");

        sBuffer.append(aVariable);
        sBuffer.append(" ) key = ");
        sBuffer.append(aValue);
        sBuffer.append(';');
        return sBuffer.toString();
    }

    /**
     * Produces "var key =0;" for a value of 0, the starting key before any flag raises it.
     */
    protected static String initKeyVariable(int aValue) {
        StringBuffer sBuffer = new StringBuffer("var key =");

        sBuffer.append(aValue);
        sBuffer.append(';');
        return sBuffer.toString();
    }

    /**
     * Emits only the signature "function name(params)". Callers append the opening brace and body.
     */
    protected static String initFunction(String aFunctionName, String aParam) {
        StringBuffer sBuffer = new StringBuffer("function");

        sBuffer.append(' ');
        sBuffer.append(aFunctionName);
        sBuffer.append('(');
        sBuffer.append(aParam);
        sBuffer.append(')');
        return sBuffer.toString();
    }

    /**
     * Scans from key down to 0 and returns the first entry that is neither null nor "". Unset
     * slots are undefined, and in JavaScript undefined != null is false, so they are skipped too.
     */
    protected static String outWhile()
            throws IOException {
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(RendererFactory.indentString(1, "while(key >= 0)"));
        sBuffer.append(RendererFactory.indentString(1, "{"));
        sBuffer.append(RendererFactory.indentString(2, "if (colors[key] != null && colors[key] != \"\")"));
        sBuffer.append(RendererFactory.indentString(2, "{"));
        sBuffer.append(RendererFactory.indentString(3, "return colors[key];"));
        sBuffer.append(RendererFactory.indentString(2, "}"));
        sBuffer.append(RendererFactory.indentString(2, "key--;"));
        sBuffer.append(RendererFactory.indentString(1, "}"));
        return sBuffer.toString();
    }


    /**
     * Reached only when no index from key down to 0 holds a color. The function then returns an
     * empty string and its body is closed.
     */
    protected static String outEndOfFunction()
            throws IOException {
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(RendererFactory.indentString(1, "return '' ;"));
        sBuffer.append('}');
        return sBuffer.toString();
    }

    /**
     * The row's band number is floor(row / step), and odd bands match. With step 3, row 4 is in
     * band 1 and matches; row 7 is in band 2 and does not. A step of 1 or less skips the division,
     * so every other row matches.
     */
    protected static String getCompareToStep(String aVarName, int aStep) {
        StringBuffer sBuffer = new StringBuffer("Math.floor(");

        sBuffer.append(aVarName);
        if (aStep > 1) {
            sBuffer.append('/');
            sBuffer.append(aStep);
        }
        sBuffer.append(") % 2 == 1");
        return sBuffer.toString();
    }

    /**
     * Same band computation as getCompareToStep, but matches even bands instead.
     */
    protected static String getNotCompareToStep(String aVarName, int aStep) {
        StringBuffer sBuffer = new StringBuffer("Math.floor(");

        sBuffer.append(aVarName);
        if (aStep > 1) {
            sBuffer.append('/');
            sBuffer.append(aStep);
        }
        sBuffer.append(") % 2 != 1");
        return sBuffer.toString();
    }
}
