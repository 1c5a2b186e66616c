/*
 * Checks TagFactory's paired conversions between attribute words and codes, and how each treats
 * input it does not know. both feeds the code direction the word in lower case padded with spaces
 * and expects the upper-case word back from the code, so one call proves trimming, case folding
 * and that the two directions agree. Unknown input takes three forms: -1 for an unknown word, null
 * for an unknown code, and IllegalArgumentException from orientation, kind of images and boolean
 * validation.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import javax.servlet.jsp.PageContext;

import org.junit.Test;

/**
 * TagFactory turns the tags' attribute words into the codes the components keep, and the
 * renderers turn the codes back into HTML words.
 */
public class TagFactoryTest {

    /**
     * The word doubles as the assertion message, so a failure names it; for LEFT the code
     * direction receives " left ".
     */
    private static void both(String aWord, int aCode, ToIntFunction<String> aToCode, IntFunction<String> aToWord) {
        assertEquals(aWord, aCode, aToCode.applyAsInt(" " + aWord.toLowerCase() + " "));
        assertEquals(aWord, aToWord.apply(aCode));
    }

    @Test
    public void wordsAndCodesConvertBothWays() {
        both("LEFT", 2, TagFactory::getAlignCode, TagFactory::getAlignValue);
        both("CENTER", 3, TagFactory::getAlignCode, TagFactory::getAlignValue);
        both("BASELINE", 5, TagFactory::getValignCode, TagFactory::getValignValue);
        both("MULTIPLE", 3, TagFactory::getSelectionCode, TagFactory::getSelectionValue);
        // Scope codes are the JSP PageContext constants themselves, so SESSION maps to
        // PageContext.SESSION_SCOPE.
        both("SESSION", PageContext.SESSION_SCOPE, TagFactory::getScopeCode, TagFactory::getScopeValue);
        both("FALSE", 0, TagFactory::getBooleanCode, TagFactory::getBooleanValue);
        both("ROWS", 5, TagFactory::getRulesCode, TagFactory::getRulesValue);

        // For these four groups only the code-to-word direction is checked.
        assertEquals("POST", TagFactory.getFormMethodValue(2));
        assertEquals("_blank", TagFactory.getTargetValue(2));
        assertEquals("AUTO", TagFactory.getScrollingValue(3));
        assertEquals("HIDDEN", TagFactory.getOverflowValue(4));

        // Each word direction is fed its own output, so these lines prove the round trip,
        // including a leading space in " Small", rather than the numbers used.
        assertEquals("VERTICAL", TagFactory.getOrientationValue(TagFactory.getOrientationCode("vertical")));
        assertEquals("SMALL", TagFactory.getKindOfImagesValue(TagFactory.getKindOfImagesCode(" Small")));
        assertTrue(TagFactory.validateBooleanValue("True"));
        assertFalse(TagFactory.validateBooleanValue("FALSE"));
    }

    @Test
    public void wrongWordsAndCodesAreRefused() {
        // Unknown words give -1 and unknown codes null; the tags refuse the -1 themselves.
        assertEquals(-1, TagFactory.getAlignCode("middle"));
        assertEquals(-1, TagFactory.getScopeCode("global"));
        assertEquals(-1, TagFactory.getBooleanCode(null));
        assertNull(TagFactory.getValignValue(1));
        assertNull(TagFactory.getSelectionValue(-1));
        // An empty string does not pass the null-and-emptiness check.
        assertFalse(TagFactory.validateOnNullAndEmptiness(""));

        // Each call must throw IllegalArgumentException; one that returns normally reaches fail.
        Runnable[] refused = {
            () -> TagFactory.validateBooleanValue("yes"),
            () -> TagFactory.getOrientationCode("diagonal"),
            () -> TagFactory.getKindOfImagesCode("huge") };
        for (Runnable call : refused) {
            try {
                call.run();
                fail("a wrong word must be refused");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
