/*
 * Formats a year-month integer as a label after adding one, splitting the digits after the fourth:
 * 202304 becomes 202305, then 2023年05月.
 */
package com.ixtetix.calc.lib.util;

public class TimeUtil {

    public final static int KYearIndex = 4;
    public final static String KMonthStr = "月";
    public final static String KYearStr = "年";

    public static String getTime(int month) {
        ++month;
        String ym = String.valueOf(month);

        String year = ym.substring(0, KYearIndex) + KYearStr;
        String month_ = ym.substring(KYearIndex) + KMonthStr;
        return year + month_;
    }


}
