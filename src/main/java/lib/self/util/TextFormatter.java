package lib.self.util;

/**
 * Amounts for display, with their whole part grouped by thousands: "1234567.5" gives
 * "1,234,567.5". Text that is not a plain number is returned as it is.
 */
public class TextFormatter {

    public static String format(String text) {
        if (text == null || !text.matches("-?\\d+(\\.\\d+)?")) {
            return text;
        }
        int dot = text.indexOf('.');
        StringBuilder sb = new StringBuilder(dot < 0 ? text : text.substring(0, dot));
        int first = sb.charAt(0) == '-' ? 1 : 0;
        for (int i = sb.length() - 3; i > first; i -= 3) {
            sb.insert(i, ',');
        }
        return dot < 0 ? sb.toString() : sb + text.substring(dot);
    }

    public static String format(double value, int digits) {
        return format(NumberUtil.format(value, digits));
    }
}
