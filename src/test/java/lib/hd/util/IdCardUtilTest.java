/*
 * validate returns an empty string for an accepted number and a non-empty message otherwise.
 * Numbers of 18 characters ending in X or x pass, as do numbers of 15 digits.
 */
package lib.hd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IdCardUtilTest {

    @Test
    public void acceptsValidNumbersAndRejectsBadCheckDigitDateOrLength() {
        assertEquals("", IdCardUtil.validate("11010519491231002X"));
        assertEquals("", IdCardUtil.validate("11010519491231002x"));
        assertEquals("", IdCardUtil.validate("110105491231002"));
        // Same as the first accepted number except for the last character.
        assertNotEquals("", IdCardUtil.validate("110105194912310021"));
        assertNotEquals("", IdCardUtil.validate("310101199002301230"));
        assertNotEquals("", IdCardUtil.validate("31010119900307123"));
        assertNotEquals("", IdCardUtil.validate(""));
    }
}
