/*
 * Renders the type-specific opening of an INPUT tag. The short type code given to the constructor
 * is looked up in a static table, filled once at class load, to get the TYPE attribute text.
 * MAXLENGTH comes from the component that doRender stored before calling doSpecificRender.
 */
package com.ixmevio.framework.galileo.renderers.html.input;

import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

/**
 * InputTextRenderer is renderer for HTML text input.
 *
 */
public class InputTextRenderer extends InputRendererWorker {
    private short fInputType = 0;
    /**
     * Shared by all instances; maps type codes 1, 2 and 3 to text, password and hidden.
     */
    private static ReverseHashMap fComponentTypeToHtmlStyleMap = new ReverseHashMap();

    static {
        initializeComponentTypeToHtmlStyleMap();
    }

    public InputTextRenderer(short aComponentType) {
        fInputType = aComponentType;
    }


    String doSpecificRender() {
        // A type code of 2 looks up to "password", giving a TYPE attribute of password.
        String componentType = (String) fComponentTypeToHtmlStyleMap.getValue(new Short(fInputType));
        StringBuffer sBuffer = new StringBuffer("<INPUT");
        sBuffer.append(' ');
        HtmlProperty htmlPropertyOne = new HtmlProperty("TYPE", componentType);
        sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlPropertyOne));
        sBuffer.append(' ');
        HtmlProperty htmlOne = new HtmlProperty("MAXLENGTH", fInputComponent.getMaxLength());
        sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlOne));
        sBuffer.append(' ');
        return sBuffer.toString();
    }

    private static void initializeComponentTypeToHtmlStyleMap() {
        fComponentTypeToHtmlStyleMap.put(new Short((short) 1), "text");
        fComponentTypeToHtmlStyleMap.put(new Short((short) 2), "password");
        fComponentTypeToHtmlStyleMap.put(new Short((short) 3), "hidden");
    }

}
