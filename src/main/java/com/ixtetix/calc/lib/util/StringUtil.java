/*
 * Static helpers for inserting into strings, finding group boundaries, converting between numbers
 * and text, and checking whether text parses as a number.
 */
package com.ixtetix.calc.lib.util;

import java.util.ArrayList;

public class StringUtil {

    /**
     * firstIndex must lie between 0 and the string length, otherwise StringBuffer throws
     * StringIndexOutOfBoundsException.
     */
    public static String insert(String srcStr, Integer firstIndex, String insertStr) {
        StringBuffer sb = new StringBuffer(srcStr);
        sb.insert(firstIndex, insertStr);
        return sb.toString();
    }

    /**
     * 获取字符串分组的索引值
     * @param str
     * @param groupCount
     * @return
     */
    public static ArrayList<Integer> getGroupIndexs(String str, Integer groupCount) {

        ArrayList<Integer> indexs = new ArrayList<>();
        int count = str.length();
        // Index 0 and the length itself are never added. For "1234567" with groupCount 3 the
        // result is [3, 6], and a groupCount of 0 throws ArithmeticException.
        for (int i = 1; i < count; i++) {
            if (i % groupCount == 0) {
                indexs.add(i);
            }
        }
        return indexs;
    }

    public static String toString(Object object) {
        String result;
        if (object instanceof Double) {
            result = Double.toString((Double) object);
        } else if (object instanceof Integer) {
            result = Integer.toString((Integer) object);
        } else {
            // A null argument reaches this branch and throws NullPointerException.
            result = object.toString();
        }
        return result;
    }

    public static float toFloat(String str) {
        return Float.parseFloat(str);
    }

    public static double toDouble(String str) {
        return Double.parseDouble(str);
    }

    public static Integer toInteger(String str) {
        return Integer.parseInt(str);
    }

    public static boolean strIsNumber(String number) {
        try {
            // Anything Double.parseDouble accepts counts, such as "1e3" or "NaN". A null argument
            // is caught here too and gives false.
            Double.parseDouble(number);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
