/*
 * Converts between Unix timestamps, date strings and durations. Formatting and parsing build a new
 * SimpleDateFormat on each call in the device's default time zone, most of them with Locale.CHINA.
 * Timestamps are in seconds, except in formatFromNow, parseDateToMillis and getHourOfDay, which
 * use milliseconds. The split methods break a second count into parts, which formatDurationChinese
 * and formatDurationClock turn into text.
 */
package lib.hd.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.self.Logger;
import lib.self.util.NumberUtil;

public class TimeUtils {

    /** 格式：yyyyMMddHHmmss 加毫秒 */
    public static final String FORMAT_DATETIME_MILLIS = "yyyyMMddHHmmssS";
    /** 格式：20120811170853 */
    public static final String FORMAT_DATETIME = "yyyyMMddHHmmss";
    /** 格式：2012-08-11 17:00 */
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";
    /** 格式：20121231 */
    public static final String FORMAT_DATE_COMPACT = "yyyyMMdd";
    /** 格式：2012-08-11 */
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    /** 格式：12-08-11 */
    public static final String FORMAT_SHORT_DATE = "yy-MM-dd";
    /** 格式：02-28 17:00 */
    public static final String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";
    /** 格式：17:08:53 */
    public static final String FORMAT_TIME = "HH:mm:ss";
    /** 格式：2012年06月12日 22:00 */
    public static final String FORMAT_CHINESE_MINUTE = "yyyy年MM月dd日 HH:mm";
    /** 格式：17:08 */
    public static final String FORMAT_HOUR_MINUTE = "HH:mm";
    /** 格式：2012-08 */
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    /** 格式：06 */
    public static final String FORMAT_MONTH = "MM";
    /** 格式：2012 */
    public static final String FORMAT_YEAR = "yyyy";

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    /**
     * Equals 86400 and is used only by splitDaySeconds for the day part.
     */
    private static final int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;

    /** 获取当前时间的秒数 */
    public static int currentTimeSeconds() {
        // 获取当前时间的秒数
        Long tsLong = System.currentTimeMillis() / 1000;
        // The long second count is narrowed to int by intValue.
        return tsLong.intValue();
    }

    /**
     * 获取给定格式的当期时间
     * @param format
     * @return
     */
    public static String formatNow(String format) {
        // Locale.CHINA fixes the formatting locale, but the time zone is still the device default.
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        return sf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 按照指定格式化字符串化输出的时间戳
     * @param timestamp 字符串化的时间戳
     * @param format 目标格式
     * @return 指定格式的时间字符串
     */
    public static String formatTimestampString(String timestamp, String format) {
        // An empty timestamp or format gives null. Any other non-numeric text makes Long.valueOf
        // throw NumberFormatException. The value is read as seconds.
        if(TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(format))
            return null;
        else
            return formatTimestamp(Long.valueOf(timestamp), format);
    }

    /**
     * @return 当前日期 yyyy-MM-dd
     */
    public static String todayDate(){
        Date todayDate=new Date();
        // Uses the default locale, unlike formatNow with FORMAT_DATE.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(todayDate);
    }

    /**
     * 将yyyy-MM-dd格式的日期转化为毫秒时间戳
     * @param date 日期，格式必须为yyyy-MM-dd格式，如2014-06-01
     * @return 时间戳，long类型; 0 when date is not in that format
     */
    public static long parseDateToMillis(String date){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = df.parse(date);
        } catch (ParseException e) {
            Logger.errorException("TimeUtils", e);
        }
        // A parsed date is midnight of that day in the default time zone, so "2014-06-01" gives
        // that midnight's millisecond value.
        return dt == null ? 0 : dt.getTime();
    }

    /**
     * 将时间戳按照指定格式进行格式化输出
     * @param timeStamp 时间戳（秒）
     * @param format 格式:例如"yyyy-MM-dd HH:mm"；"yyyy-MM-dd"
     * @return 格式规范的时间
     */
    public static String formatTimestamp(long timeStamp, String format) {
        // Each call builds its own formatter, so concurrent callers share no SimpleDateFormat
        // state.
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        // 这里要变成毫秒！！！
        return sf.format(new Date(timeStamp * 1000));
    }

    /**
     * 将从现在开始的 delta毫秒 按照指定格式进行格式化输出
     * @param delta
     *           正数：delta将会加在当前时间戳上
     *           负数：delta将会减在当前时间戳上
     * @param format 格式:例如"yyyy-MM-dd HH:mm"；"yyyy-MM-dd"
     * @return
     */
    public static String formatFromNow(long delta, String format){
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        // delta is in milliseconds: 86400000 gives this time tomorrow, and -3600000 gives an hour
        // ago.
        return sf.format(new Date(System.currentTimeMillis()+ delta));
    }

    /**
     * 将用format表示的“日期时间”字串化表示，转化为10位unix时间戳，丢弃毫秒
     * @param timestampstr 日期时间字串
     * @param format 日期时间字串的格式，如{@link #FORMAT_DATETIME_MILLIS}
     * @return unix时间戳
     */
    public static String parseToUnixSeconds(String timestampstr, String format) {
        String timestamp = null;

        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);

        try {
            Date d = sf.parse(timestampstr);
            String str = String.valueOf(d.getTime() / 1000);
            // Drops the milliseconds, e.g. 1400000000123 gives "1400000000". Returns null on a
            // parse failure.
            timestamp = str;
        } catch (Exception e) {
            Logger.errorException("TimeUtils", e);
        }
        return timestamp;
    }

    /**
     * 将10位unix（秒）时间戳字串，转化为相对时间，超过7天为"yy-MM-dd"
     * @param timestamp
     *            10位unix（秒）时间戳字串
     * @return
     */
    public static final String formatTimestampStr(String timestamp) {
        // Only text that NumberUtil.isNumeric accepts reaches parseLong; anything else gives null.
        if (TextUtils.isEmpty(timestamp) || !NumberUtil.isNumeric(timestamp)) {
            return null;
        }
        long timestampLong = Long.parseLong(timestamp);
        return formatShortDate(timestampLong);
    }

    /**
     * 将10位unix（秒）时间戳，转化为相对时间，超过7天为"yy-MM-dd"
     * @param timestamp
     *            10位unix（秒）时间戳
     * @return
     */
    public static final String formatShortDate(long timestamp) {
        return formatRelativeTime(timestamp, FORMAT_SHORT_DATE);
    }

    /**
     * 将10位unix（秒）时间戳，转化为相对时间，如"3天前"
     * @param timestampMillis 10位unix（秒）时间戳
     * <p>如果 < 7天，则格式化为："3天前"，"5小时前"，"10分钟前"，"刚刚"</p>
     * <p>如果 大于等于7天，则按指定格式format返回</p>
     * @return
     */
    public static final String formatRelativeTime(long timestampMillis, String format) {
        String strRet = null;
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        try {
            // The argument is compared with the current millis divided by 1000, so it is taken in
            // seconds. Math.abs makes past and future read alike: 7200 seconds on either side of
            // now gives hours = 2, shown as "2小时前".
            seconds = Math.abs(timestampMillis - System.currentTimeMillis() / 1000);
            days = seconds / (60 * 60 * 24);
            hours = seconds / (60 * 60);
            minutes = seconds / (60);

            // minutes is used only when days and hours are both 0, and there these subtractions
            // remove nothing.
            minutes -= (days * 24 * 60);
            minutes -= (hours * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checks run from the largest unit down. For example, 3 days gives "3天前", 10 days
        // gives the date in format, and 90 seconds gives "刚刚".
        if (days >= 7) {
            strRet = formatTimestamp(timestampMillis, format);
        } else if (days >= 1) {
            strRet = days + "天前";
        } else if (hours >= 1) {
            strRet = hours + "小时前";
        } else if (minutes > 1) {
            strRet = minutes + "分钟前";
        } else {
            // 不足2分钟，全显示 '刚刚'
            strRet = "刚刚";
        }

        return strRet;
    }

    /**
     * 传入以秒为单位的整数，得到对应时分秒
     */
    public static final int[] splitSeconds(int seconds) {
        int[] time = null;
        // Zero or negative input gives null. Hours are not folded into days: 90061 gives {25, 1,
        // 1}.
        if (seconds > 0) {
            int hours = seconds / SECONDS_PER_HOUR;
            int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
            int second = (seconds % SECONDS_PER_HOUR) % SECONDS_PER_MINUTE;
            time = new int[3];
            time[0] = hours;
            time[1] = minutes;
            time[2] = second;
        }
        return time;
    }

    /**
     * 传入以秒为单位的整数，得到对应时分秒
     */
    public static final long[] splitSecondsLong(long seconds) {
        long[] time = null;
        // Does the same split for long input: 3661 gives {1, 1, 1}, and 0 gives null.
        if (seconds > 0) {
            long hours = seconds / SECONDS_PER_HOUR;
            long minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
            long second = (seconds % SECONDS_PER_HOUR) % SECONDS_PER_MINUTE;
            time = new long[3];
            time[0] = hours;
            time[1] = minutes;
            time[2] = second;
        }
        return time;
    }

    /**
     * 传入以秒为单位的整数，得到对应天时分秒
     */
    public static final long[] splitDaySeconds(long seconds) {
        long[] time = null;
        if (seconds > 0) {
            // 90061 gives {1, 1, 1, 1}: one day, one hour, one minute and one second.
            long day = seconds / SECONDS_PER_DAY;
            long hours = (seconds % SECONDS_PER_DAY) / SECONDS_PER_HOUR;
            // Taking the remainder by the hour is enough here, because a day is a whole number of
            // hours.
            long minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
            long second = (seconds % SECONDS_PER_HOUR) % SECONDS_PER_MINUTE;
            time = new long[4];
            time[0] = day;
            time[1] = hours;
            time[2] = minutes;
            time[3] = second;
        }
        return time;
    }

    /** 返回总小时数和不足一小时的分钟数 */
    public static final Map<String, Long> durationMap(long seconds){
        Map<String, Long> durationMap = null;
        // Leftover seconds are dropped, so 5430 gives hour 1 and minute 30. Zero or less gives
        // null.
        if(seconds>0){
            long hours = seconds / SECONDS_PER_HOUR;
            long minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
            durationMap = new HashMap<String, Long>();

            durationMap.put("hour", hours);
            durationMap.put("minute", minutes);
        }
        return durationMap;
    }

    /**
     * 格式化时钟时间为中文显示，如：格式化形式：5天12时10分20秒
     * <p>若<1天则为："12时10分20秒"</p>
     * <p>若<1小时则为："10分20秒"</p>
     * <p>若<1分钟则为："20秒"</p>
     * @param timeArray 包含"天", "时", "分", "秒"
     *             <p>长度必须为 4（天时分秒）</p>
     * @return
     */
    public static final String formatDurationChinese(long[] timeArray) {
        // The first nonzero unit picks where the text starts, and later zeros are still printed,
        // so {1, 0, 0, 5} gives "1天0时0分5秒". Every branch reads index 3, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        if (timeArray[0] > 0) {
            return timeArray[0] + "天" + timeArray[1] + "时" + timeArray[2] + "分" + timeArray[3] + "秒";
        } else if (timeArray[1] > 0) {
            return timeArray[1] + "时" + timeArray[2] + "分" + timeArray[3] + "秒";
        } else if (timeArray[2] > 0) {
            return timeArray[2] + "分" + timeArray[3] + "秒";
        } else {
            return timeArray[3] + "秒";
        }
    }

    /**
     * 格式化时钟时间为时钟显示
     */
    public static final String formatDurationClock(long[] timeArray) {

        // Reads only indices 0 to 2, as hours, minutes and seconds, matching splitSecondsLong. For
        // example, {1, 5, 0} gives "01:05:00", and hours of 100 or more print in full.
        String dStr = "";
        // Each part prints as is when it is 10 or more, with a leading 0 when it is 1 to 9, and as
        // 00 otherwise.
        if (timeArray[0] >= 10) {
            dStr += (timeArray[0] + ":");
        } else if (timeArray[0] > 0) {
            dStr += ("0" + timeArray[0] + ":");
        } else {
            dStr += "00:";
        }

        if (timeArray[1] >= 10) {
            dStr += (timeArray[1] + ":");
        } else if (timeArray[1] > 0) {
            dStr += ("0" + timeArray[1] + ":");
        } else {
            dStr += "00:";
        }

        if (timeArray[2] >= 10) {
            dStr += (timeArray[2] + "");
        } else if (timeArray[2] > 0) {
            dStr += ("0" + timeArray[2]);
        } else {
            dStr += "00";
        }

        return dStr;
    }

    /**
     * 返回给定时间戳对应的小时(24小时制)
     * @param stamp 时间戳（毫秒）
     * @return 时间戳在默认时区的小时数
     */
    public static int getHourOfDay(long stamp){
        // stamp is in milliseconds, and the hour is read in the default time zone.
        Date d = new Date(stamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
