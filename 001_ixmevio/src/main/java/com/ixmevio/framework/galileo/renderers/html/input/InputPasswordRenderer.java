package com.ixmevio.framework.galileo.renderers.html.input;

/**
 * InputPasswordRenderer is renderer for HTML password input.
 *
 */
public class InputPasswordRenderer extends InputTextRenderer {
    /**
     * The TYPE attribute comes from aComponentType, not from this class, so pass 2 to render
     * "password".
     */
    public InputPasswordRenderer(short aComponentType) {
        super(aComponentType);
    }
}
