package lib.self.util;

public class RegexUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    /**
     * A name of two or more Chinese characters, "·" allowed between its parts.
     */
    public static boolean isValidName(String text) {
        return text != null && text.length() >= 2 && text.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
    }
}
