package lib.self.util;

public class ValidateUtil {

    /**
     * The most a feedback text may hold, the length its input field allows.
     */
    public static final int MAX_LENGTH = 200;

    public static boolean isLetters(String text) {
        return text != null && text.matches("[A-Za-z]+");
    }

    public static boolean isChineseOnly(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * Not blank and at most MAX_LENGTH characters.
     */
    public static boolean isLengthValid(String text) {
        return text != null && text.trim().length() > 0 && text.length() <= MAX_LENGTH;
    }
}
