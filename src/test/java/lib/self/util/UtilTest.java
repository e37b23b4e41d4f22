package lib.self.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules the screens rest on: amounts shown with a fixed number of decimals (and read back with
 * Double.valueOf), amounts grouped by thousands, the phone check of the login and loan forms, and
 * objects built by reflection from a run-time class.
 */
public class UtilTest {

    @Test
    public void numberFormatRoundsHalfUpToFixedDecimals() {
        assertEquals("0.01", NumberUtil.format(0.005, 2));
        assertEquals("8.00", NumberUtil.format(0.08 * 100, 2));
        assertEquals("5.3", NumberUtil.format(53000 / 10000f, 1));
    }

    @Test
    public void amountsAreGroupedByThousands() {
        assertEquals("1,234,567.50", TextFormatter.format(1234567.5, 2));
        assertEquals("-123,456", TextFormatter.format("-123456"));
        assertEquals("999", TextFormatter.format("999"));
        assertEquals("--", TextFormatter.format("--"));
    }

    @Test
    public void mobileNumbers() {
        assertTrue(RegexUtil.isPhoneNumber("13800138000"));
        assertFalse(RegexUtil.isMobile("1380013800"));
        assertFalse(RegexUtil.isMobile("23800138000"));
        assertTrue(TextUtil.isEmpty(null));
        assertTrue(TextUtil.isEmpty(""));
    }

    static class Holder {
        final CharSequence text;

        Holder(CharSequence text) {
            this.text = text;
        }
    }

    @Test
    public void reflectionPicksTheConstructorThatTakesTheArguments() {
        Holder holder = (Holder) ReflectUtils.newInstance(Holder.class, "row");
        assertEquals("row", holder.text);
    }
}
