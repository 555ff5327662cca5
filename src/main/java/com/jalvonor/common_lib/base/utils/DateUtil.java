/*
 * Formats and compares dates with a new SimpleDateFormat on each call, since that class is not
 * thread-safe. The current date is read from a fresh Calendar in the default time zone.
 */
package com.jalvonor.common_lib.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，年月日均不补零
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 1-12，不补零
     */
    public static String getMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * 1-31，不补零
     */
    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 当前季度 1-4
     */
    public static int getSeason() {
        // MONTH is 0-based: index 4 gives 4 / 3 + 1 = 2.
        return Calendar.getInstance().get(Calendar.MONTH) / 3 + 1;
    }

    /**
     * yyyy-MM-dd
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * HH:mm
     */
    public static String getHourTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 当前时间 HH:mm:ss
     */
    public static String getSystemTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 从 startTime 到 endTime 相差的天数（endTime 在后为正），格式不符时为 0
     */
    public static long dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Example: a span of 47 hours is 1.96 days and rounds to 2, while 11 hours rounds to
            // 0.
            long diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
            // 四舍五入，夏令时的 23/25 小时也算一天
            return Math.round(diff / (double) DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * date1 早于 date2 返回 -1，相等 0，晚于 1
     */
    public static int dateCompare(String date1, String date2, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // Unlike dateDiff, this passes a parse failure on to the caller.
        return Integer.signum(sdf.parse(date1).compareTo(sdf.parse(date2)));
    }

    /**
     * yyyy-MM-dd 的前一天
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so the result is the day
            // before today.
            c.setTime(sdf.parse(specifiedDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar rolls the month and year, so the first day of a month yields the last day of
        // the previous one.
        c.add(Calendar.DAY_OF_MONTH, -1);
        return sdf.format(c.getTime());
    }

    /**
     * 以 yyyy-MM-dd 开头的日期是当年的第几周（周一为一周第一天）
     */
    public static int weekOfYear(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // Only the first day of the week changes here; which week counts as week 1 still follows
        // the default locale's minimal-days setting.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        try {
            // Only the first 10 characters are parsed, so a trailing time such as " 12:30" is
            // ignored; a string shorter than 10 characters throws StringIndexOutOfBoundsException.
            c.setTime(sdf.parse(date.substring(0, 10)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c.get(Calendar.WEEK_OF_YEAR);
    }
}
