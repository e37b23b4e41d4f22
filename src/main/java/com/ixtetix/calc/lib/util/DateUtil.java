/*
 * Converts dates between a packed yyyymmdd integer form, strings with unit text after each part,
 * and the nested Date holder. parseNoUnitsDate and getCurrLongDate share the packed form year *
 * 10000 + month * 100 + day, with a 1-based month. getStrDate and parseUnitsDate are the matching
 * format and parse pair for unit strings. No method checks that month or day are in calendar
 * range.
 */
package com.ixtetix.calc.lib.util;

import java.util.Calendar;

public class DateUtil {

    /**
     * Holds year, 1-based month and day as plain integers, plus the text written after each part.
     */
    public static class Date {

        private String yearUnit;
        private String monthUnit;
        private String dayUnit;
        private int year;
        private int month;
        private int day;

        public Date(int year, int month, int day, String yearUnit, String monthUnit, String dayUnit) {
            this.year = year;
            this.month = month;
            this.day = day;

            this.yearUnit = yearUnit;
            this.monthUnit = monthUnit;
            this.dayUnit = dayUnit;
        }

        /**
         * Empty units make getStrDate print the bare numbers run together.
         */
        public Date(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;

            this.yearUnit = "";
            this.monthUnit = "";
            this.dayUnit = "";
        }

        /**
         * Unit fields stay null until set; parseUnitsDate sets them before use.
         */
        public Date() {

        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getYearUnit() {
            return yearUnit;
        }

        public void setYearUnit(String yearUnit) {
            this.yearUnit = yearUnit;
        }

        public String getMonthUnit() {
            return monthUnit;
        }

        public void setMonthUnit(String monthUnit) {
            this.monthUnit = monthUnit;
        }

        public String getDayUnit() {
            return dayUnit;
        }

        public void setDayUnit(String dayUnit) {
            this.dayUnit = dayUnit;
        }

        @Override
        public String toString() {
            return "Date [year=" + year + ", month=" + month + ", day=" + day
                    + ", yearUnit=" + yearUnit + ", monthUnit=" + monthUnit
                    + ", dayUnit=" + dayUnit + "]";
        }

    }

    /**
     * Parts are not zero-padded; year 12, month 3, day 4 with units "y", "m", "d" gives "12y3m4d".
     */
    public static String getStrDate(Date date) {
        return date.getYear() + date.getYearUnit() + date.getMonth() + date.getMonthUnit() + date.getDay() + date.getDayUnit();
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-digit text. The packed value 1230405
     * splits as 1230405 / 10000 = 123, 405 / 100 = 4 and 405 % 100 = 5.
     */
    public static Date parseNoUnitsDate(String sDate) {
        int iDate = Integer.parseInt(sDate);

        int year = iDate / 10000;
        int month = iDate % 10000 / 100;
        int day = iDate % 10000 % 100;

        return new Date(year, month, day);
    }

    /**
     * Same split as the string version, with each part cast back to int.
     */
    public static Date parseNoUnitsDate(long iDate) {
        int year = (int) (iDate / 10000);
        int month = (int) (iDate % 10000 / 100);
        int day = (int) (iDate % 10000 % 100);

        return new Date(year, month, day);
    }

    /**
     * Each unit is found by its first occurrence, so units must be non-empty, present and ordered
     * year, month, day. "12y3m4d" gives 12, 3 and 4. A missing unit makes indexOf return -1 and
     * substring throw.
     */
    public static Date parseUnitsDate(String sDate, String yearUnit, String monthUnit, String dayUnit) {
        Date date = new Date();
        date.setYearUnit(yearUnit);
        date.setMonthUnit(monthUnit);
        date.setDayUnit(dayUnit);

        int indexYearUnit = sDate.indexOf(yearUnit);
        int indexMonthUnit = sDate.indexOf(monthUnit);
        int indexDayUnit = sDate.indexOf(dayUnit);

        date.setYear(Integer.parseInt(sDate.substring(0, indexYearUnit)));
        date.setMonth(Integer.parseInt(sDate.substring(indexYearUnit + yearUnit.length(), indexMonthUnit)));
        date.setDay(Integer.parseInt(sDate.substring(indexMonthUnit + monthUnit.length(), indexDayUnit)));

        return date;
    }

    public static Date getCurrDate() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        int year = calendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the packed form.
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        return new Date(year, month, day);
    }

    public static long getCurrLongDate() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        // Computed in int and widened on return; the result reads back through
        // parseNoUnitsDate(long).
        return year * 10000 + month * 100 + day;
    }

}
