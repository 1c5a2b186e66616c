package com.ixmevio.galileo.client.jsp.html.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * ColorFactory turns the colour attributes of the tags into ints and the renderers turn them
 * back; 0 stands for a colour not given.
 */
public class ColorFactoryTest {

    @Test
    public void namesAndHexConvertBothWays() {
        assertEquals(Colors.COLOR_RED, ColorFactory.convertColorFromHtmlToInt(" Red "));
        assertEquals(Colors.COLOR_RED, ColorFactory.convertColorFromHtmlToInt("#ff0000"));
        assertEquals("RED", ColorFactory.convertColorFromIntToHtml(Colors.COLOR_RED));
        assertEquals("#12AB0F", ColorFactory.convertColorFromIntToHtml(ColorFactory.convertColorFromHtmlToInt("#12ab0f")));
        // Black is a real colour, not "not given".
        assertEquals("BLACK", ColorFactory.convertColorFromIntToHtml(ColorFactory.convertColorFromHtmlToInt("#000000")));
        assertEquals("AQUA", ColorFactory.convertColorFromIntToHtml(ColorFactory.convertColorFromHtmlToInt("cyan")));
    }

    @Test
    public void wrongColoursAreNotGiven() {
        String[] wrong = { null, "", "reddish", "#12345", "#12345G", "#1234567" };
        for (int i = 0; i < wrong.length; i++) {
            assertEquals(wrong[i], 0, ColorFactory.convertColorFromHtmlToInt(wrong[i]));
        }
        assertNull(ColorFactory.convertColorFromIntToHtml(0));
    }
}
