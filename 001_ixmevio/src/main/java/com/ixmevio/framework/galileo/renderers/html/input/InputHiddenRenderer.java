package com.ixmevio.framework.galileo.renderers.html.input;

/**
 * InputHiddenRenderer is renderer for HTML hidden input.
 *
 */
public class InputHiddenRenderer extends InputTextRenderer {
    /**
     * The TYPE attribute comes from aComponentType, not from this class, so pass 3 to render
     * "hidden".
     */
    public InputHiddenRenderer(short aComponentType) {
        super(aComponentType);
    }
}
