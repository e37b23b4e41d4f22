package lib.self.util;

import android.text.format.DateFormat;

public class DateUtil2 {
    
    /** 秒 24小时时间 */
    public static final String DATE_FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";
    
    /** 秒 12小时时间 */
    public static final String DATE_FORMAT_SECOND_12H = "yyyy-MM-dd hh:mm:ss";
    
    /** 天 */
    public static final String DATE_FORMAT_DAY = "yyyy-MM-dd";

    /**
     * time的单位是毫秒
     * @param time 时间的毫秒数
     * @param pattern 格式化的格式
     */
    public static String format(long time, String pattern) {
        // Formats in the device's default time zone. The pattern follows
        // android.text.format.DateFormat rules, not SimpleDateFormat rules.
        return DateFormat.format(pattern, time).toString();
    }
    
    /**
     * time的单位是毫秒
     * @param time 时间的毫秒数的字符串，只支持毫秒的
     * @param pattern 格式化的格式
     */
    public static String formatString(String time, String pattern) {
        // Throws NumberFormatException on null, empty or non-integer text. A value such as "1.5"
        // is rejected.
        return format(Long.parseLong(time), pattern);
    }
    
    /**
     * time的单位是秒
     * @param time 时间秒数
     * @param pattern 格式化的格式
     */
    public static String formatSeconds(long time, String pattern) {
        // Seconds to milliseconds, e.g. 1500000000 becomes 1500000000000. The multiplication stays
        // in long.
        return format(time * 1000, pattern);
    }
    
    /**
     * time的单位是秒
     * @param time 时间秒数的字符串，只支持秒
     * @param pattern 格式化的格式
     */
    public static String formatSecondsString(String time, String pattern) {
        // Same parsing rules as formatString, but the text must hold whole seconds.
        return formatSeconds(Long.parseLong(time), pattern);
    }
}
