package com.jaltetix.comm_dealer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in the device's time zone. Times the server sends as text have the form
 * "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * e.g. "2024-05-01", the key the screens store to do a thing once a day.
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String createSimpleDate(long millis) {
        return formatDate(millis);
    }

    public static String formatDay(long millis) {
        return format(millis, "yyyyMMdd");
    }

    public static String formatDayShort(long millis) {
        return format(millis, "yyMMdd");
    }

    public static String formatTime(long millis) {
        return format(millis, DATE_TIME);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; hours go past 24 when they must.
     */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatCountdown(long seconds) {
        return formatSeconds(seconds);
    }

    /**
     * Milliseconds of a server time, 0 when it cannot be read.
     */
    public static long parseMillis(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Whether the server time has come.
     */
    public static boolean isPast(String time) {
        return System.currentTimeMillis() >= parseMillis(time);
    }

    public static boolean isTimePassed(String time) {
        return isPast(time);
    }

    /**
     * True while the server time is still to come.
     */
    public static boolean checkDate(String time) {
        return !isPast(time);
    }

    /**
     * The hour of a server time, e.g. "2024-02-10 20:00:00" gives "20".
     */
    public static String formatHour(String time) {
        return String.valueOf(calendar(parseMillis(time)).get(Calendar.HOUR_OF_DAY));
    }

    /**
     * The day of a server time as "yyyy.MM.dd".
     */
    public static String formatStartDate(String time) {
        return format(parseMillis(time), "yyyy.MM.dd");
    }

    public static String formatEndDate(String time) {
        return formatStartDate(time);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static long startOfDay(long millis) {
        Calendar calendar = calendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long first, long second) {
        return startOfDay(first) == startOfDay(second);
    }

    /**
     * Calendar days from other to now: 0 on the same day, 1 when other was yesterday, -1 when it
     * is tomorrow.
     */
    public static int dayDiff(long now, long other) {
        return (int) Math.round((startOfDay(now) - startOfDay(other)) / (double) DAY_MILLIS);
    }

    /**
     * Milliseconds left until midnight.
     */
    public static long getRemainingMillis() {
        long now = System.currentTimeMillis();
        return startOfDay(now) + DAY_MILLIS - now;
    }
}
