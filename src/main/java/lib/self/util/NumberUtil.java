package lib.self.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * value with exactly digits decimals, rounded half up: format(0.005, 2) gives "0.01",
     * format(5, 1) gives "5.0". NaN and infinities keep their string form.
     */
    public static String format(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Double.toString(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(double value, int digits) {
        return format(value, digits);
    }

    public static String keepDecimal(double value, int digits) {
        return format(value, digits);
    }

    public static String round(double value, int digits) {
        return format(value, digits);
    }

    /**
     * Digits only, such as a timestamp.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static boolean isDecimal(String text) {
        return text != null && text.matches("-?\\d+\\.\\d+");
    }
}
