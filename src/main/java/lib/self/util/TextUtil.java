package lib.self.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class TextUtil {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * "" for null, otherwise the value's string form.
     */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Shows the characters from start to end (both included) at sizeDp.
     */
    public static CharSequence highlightText(String text, int start, int end, int sizeDp) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
