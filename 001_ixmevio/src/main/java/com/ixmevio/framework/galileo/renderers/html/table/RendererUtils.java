package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import javax.servlet.jsp.PageContext;

/**
 * Support method implementation for table components.
 */
public class RendererUtils {

    /**
     * Each map is two-way: getValue turns a code into a name and getKey turns a name back into a
     * code.
     */
    private static ReverseHashMap fTableFrameMap = new ReverseHashMap();

    private static ReverseHashMap fTableEditMap = new ReverseHashMap();

    private static ReverseHashMap fTableCaptionAlignMap = new ReverseHashMap();

    private static ReverseHashMap fTableAltTypesMap = new ReverseHashMap();

    static {
        // Static initializers run in textual order. The maps are declared above this block, so
        // they exist here. The *_NAME constants are compile-time string constants, so they already
        // have their values even though they are declared below.
        initFrameMap();
        initEditMap();
        initAltTypesMap();
        initCaptionAlignsMap();
    }

    /**
     * Frame codes run 1 to 8 and 0 is unmapped. Code 7 is VOID and 8 is VSIDES, which is not the
     * order of the constant names.
     */
    private static void initFrameMap() {
        fTableFrameMap.put(new Integer(1), FRAME_ABOVE_NAME);
        fTableFrameMap.put(new Integer(2), FRAME_BELOW_NAME);
        fTableFrameMap.put(new Integer(3), FRAME_BOX_NAME);
        fTableFrameMap.put(new Integer(4), FRAME_INSIDES_NAME);
        fTableFrameMap.put(new Integer(5), FRAME_LHS_NAME);
        fTableFrameMap.put(new Integer(6), FRAME_RHS_NAME);
        fTableFrameMap.put(new Integer(8), FRAME_VSIDES_NAME);
        fTableFrameMap.put(new Integer(7), FRAME_VOID_NAME);
    }

    private static void initEditMap() {
        fTableEditMap.put(new Integer(0), EDITOR_MODE_JUST_NAME);
        fTableEditMap.put(new Integer(1), EDITOR_MODE_INPLACE_NAME);
    }

    private static void initAltTypesMap() {
        fTableAltTypesMap.put(new Integer(0), ALT_CELL_HORIZONTAL_NAME);
        fTableAltTypesMap.put(new Integer(1), ALT_CELL_VERTICAL_NAME);
        fTableAltTypesMap.put(new Integer(2), ALT_CELL_CUSTOM_NAME);
    }

    private static void initCaptionAlignsMap() {
        // RIGHT is code 1 and LEFT is code 2, unlike the order of the constants below.
        fTableCaptionAlignMap.put(new Integer(2), CAPTION_ALIGN_LEFT_NAME);
        fTableCaptionAlignMap.put(new Integer(1), CAPTION_ALIGN_RIGHT_NAME);
        fTableCaptionAlignMap.put(new Integer(3), CAPTION_ALIGN_TOP_NAME);
        fTableCaptionAlignMap.put(new Integer(4), CAPTION_ALIGN_BOTTOM_NAME);
    }

    public static final String RULES_ALL_NAME = "ALL";

    public static final String RULES_COLS_NAME = "COLS";

    public static final String RULES_GROUPS_NAME = "GROUPS";

    public static final String RULES_NONE_NAME = "NONE";

    public static final String RULES_ROWS_NAME = "ROWS";

    // frames names
    public static final String FRAME_ABOVE_NAME = "ABOVE";

    public static final String FRAME_BELOW_NAME = "BELOW";

    public static final String FRAME_BOX_NAME = "BOX";

    public static final String FRAME_INSIDES_NAME = "INSIDES";

    public static final String FRAME_LHS_NAME = "LHS";

    public static final String FRAME_RHS_NAME = "RHS";

    public static final String FRAME_VOID_NAME = "VOID";

    public static final String FRAME_VSIDES_NAME = "VSIDES";

    // editor mode name
    public static final String EDITOR_MODE_JUST_NAME = "JUST";

    public static final String EDITOR_MODE_INPLACE_NAME = "INPLACE";

    // alternative cell types name
    public static final String ALT_CELL_HORIZONTAL_NAME = "HORIZONTAL";

    public static final String ALT_CELL_VERTICAL_NAME = "VERTICAL";

    public static final String ALT_CELL_CUSTOM_NAME = "CUSTOM";

    // caption align name
    public static final String CAPTION_ALIGN_RIGHT_NAME = "RIGHT";

    public static final String CAPTION_ALIGN_LEFT_NAME = "LEFT";

    public static final String CAPTION_ALIGN_TOP_NAME = "TOP";

    public static final String CAPTION_ALIGN_BOTTOM_NAME = "BOTTOM";

    /**
     * Return the value for the Frame attribute.
     * @param aFrame the code for the attribute
     * @return the value for the attribute frame.
     */
    public static String getFramesValue(int aFrame) {
        // Only negative codes are short-circuited to null here. Other codes go straight to the
        // map.
        if (aFrame < 0) {
            return null;
        }
        return (String) fTableFrameMap.getValue(new Integer(aFrame));
    }

    /**
     * Return the code for frame attribute.
     * @param aFrame the frame.
     * @return an integer with the frame code.
     */
    public static int getFrameCode(String aFrame) {
        validateOnNull(aFrame, "Valign");
        // Lookup is trimmed and upper-cased, so " box " yields code 3.
        Object result = fTableFrameMap.getKey(aFrame.trim().toUpperCase());
        if (result == null) {
            // This call always throws, so the cast below only sees a key that was found.
            sendMessageNotSupported(aFrame, "Frame");
        }
        return ((Integer) result).intValue();
    }

    /**
     * Return Rules attribute value.
     * @param aRules the rules atribute code.
     * @return the rules value attribute.
     */
    public static String getRulesValue(int aRules) {
        // Rules codes come from TagFactory. The RULES_* names in this class are not consulted by
        // these methods.
        return TagFactory.getRulesValue(aRules);
    }

    /**
     * Return the rules code attribute.
     * @param aRules the rules atribute.
     * @return the rules code attribute.
     */
    public static int getRulesCode(String aRules) {
        return TagFactory.getRulesCode(aRules);
    }

    /**
     * Return the edit attribute value.
     * @param aEdit the edit attribute code.
     * @return the edit attribute value
     */
    public static String getEditValue(int aEdit) {
        if (aEdit < 0) {
            return null;
        }
        return (String) fTableEditMap.getValue(new Integer(aEdit));
    }

    /**
     * Return the edit attribute code.
     * @param aEdit the edit attribute
     * @return the edit attribute code
     */
    public static int getEditCode(String aEdit) {
        validateOnNull(aEdit, "Edit");
        Object result = fTableEditMap.getKey(aEdit.trim().toUpperCase());
        if (result == null) {
            sendMessageNotSupported(aEdit, "Edit");
        }
        return ((Integer) result).intValue();
    }

    /**
     * Return the altType attribute value.
     * @param aAltType the altType attribute code
     * @return the altType attribute value
     */
    public static String getAltTypeValue(int aAltType) {
        if (aAltType < 0) {
            return null;
        }
        return (String) fTableAltTypesMap.getValue(new Integer(aAltType));
    }

    /**
     * Return the altType attribute code
     * @param aAltType the altType attribute
     * @return the altType attribute code
     */
    public static int getAltTypeCode(String aAltType) {
        validateOnNull(aAltType, "Cell alternative type");
        Object result = fTableAltTypesMap.getKey(aAltType.trim().toUpperCase());
        if (result == null) {
            sendMessageNotSupported(aAltType, "Cell alternative type");
        }
        return ((Integer) result).intValue();
    }

    /**
     * Return the caption align attribute value
     * @param aCaptionAlign the caption align attribute code
     * @return the caption align attribute value
     */
    public static String getCaptionAlignValue(int aCaptionAlign) {
        if (aCaptionAlign < 0) {
            return null;
        }
        return (String) fTableCaptionAlignMap.getValue(new Integer(aCaptionAlign));
    }

    /**
     * Return the caption align attribute code
     * @param aCaptionAlign the caption align attribute
     * @return the caption align attribute code
     */
    public static int getCaptionAlignCode(String aCaptionAlign) {
        validateOnNull(aCaptionAlign, "Caption align mode");
        Object result = fTableCaptionAlignMap.getKey(aCaptionAlign.trim().toUpperCase());
        if (result == null) {
            sendMessageNotSupported(aCaptionAlign, "Caption align mode");
        }
        return ((Integer) result).intValue();
    }

    /**
     * Return the table header id
     * @param aTable the parent table
     * @param aColumnIndex the column index which that header represent
     * @return the table header id
     */
    public static String getTableHeaderId(Table aTable, int aColumnIndex) {
        validateOnNull(aTable, "Table");
        // Example: table "grid", column 2 gives "grid_2". The component id adds "_c", giving
        // "grid_2_c".
        StringBuffer sBuffer = new StringBuffer(aTable.getId());
        sBuffer.append('_');
        sBuffer.append(aColumnIndex);
        return sBuffer.toString();
    }

    public static String getTableHeaderComponentId(Table aTable, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableHeaderId(aTable, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('c');
        return sBuffer.toString();
    }

    /**
     * Return the table cell id
     * @param aTable the parent table
     * @param aRowIndex the row index the cell belongs to
     * @param aColumnIndex the column index the cell belongs to
     * @return the table cell id
     */
    public static String getTableCellId(Table aTable, int aRowIndex, int aColumnIndex) {
        validateOnNull(aTable, "Table");
        // Example: table "grid", row 1, column 2 gives "grid_1_2". The component and editor ids
        // append "_c" and "_e".
        StringBuffer sBuffer = new StringBuffer(aTable.getId());
        sBuffer.append('_');
        sBuffer.append(aRowIndex);
        sBuffer.append('_');
        sBuffer.append(aColumnIndex);
        return sBuffer.toString();
    }

    public static String getTableCellComponentId(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableCellId(aTable, aRowIndex, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('c');
        return sBuffer.toString();
    }

    public static String getTableCellEditorId(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableCellId(aTable, aRowIndex, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('e');
        return sBuffer.toString();

    }

    public static String getJSPPath(PageContext aPageContext) {
        return RendererFactory.getJSPPath(aPageContext);
    }

    /**
     * Create an generic html event given the event type and the function name.
     *
     * @param aEventType the event type
     * @param aFunction the function name
     *
     * @return an string with the event in a quoted javascript function one.
     */
    public static String createHtmlEvent(int aEventType, String aFunction) {
        // A null function name yields null rather than an empty event attribute.
        if (aFunction != null) {
            String event = RendererFactory.getPresentationEventName(aEventType);
            return RendererFactory.createHtmlStylePropertyString(event, aFunction);
        } else {
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException naming the argument; nothing here accepts a null id source
     * or attribute string.
     */
    private static void validateOnNull(Object aValue, String aName) {
        if (aValue == null) {
            throw new IllegalArgumentException(new StringBuffer("TableRendererUtls: ").append(aName).append(" can't be null.").toString());
        }
    }

    /**
     * Always throws, so callers can treat the line after the call as reached only on success.
     */
    private static void sendMessageNotSupported(String aValue, String aName) {
        throw new IllegalArgumentException(new StringBuffer("TableRendererUtils: ").append(aName).append(" value '").append(aValue).append("' not supported.").toString());
    }
}
