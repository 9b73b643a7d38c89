package com.example.dzsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings and clock values in the phone's time zone.
 */
public final class DateUtils {

    /**
     * The date formats the app shows and sends.
     */
    public enum DatePattern {
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        ONLY_DAY("yyyy-MM-dd"),
        ONLY_HOUR_MINUTE("HH:mm"),
        ONLY_MONTH_DAY_("MM-dd");

        private final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateUtils() {
    }

    public static String dateToString(Date date, DatePattern pattern) {
        return new SimpleDateFormat(pattern.pattern, Locale.US).format(date);
    }

    public static String getNowDate(DatePattern pattern) {
        return dateToString(new Date(), pattern);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Seconds since the epoch.
     */
    public static long getSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Today's short weekday name in the phone's language, for example "Mon".
     */
    public static String getWeekOfDate() {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date());
    }

    /**
     * "MM-dd" labels of the last seven days, oldest first, ending today.
     */
    public static String[] getMonthDay() {
        String[] days = new String[7];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < days.length; i++) {
            days[i] = dateToString(calendar.getTime(), DatePattern.ONLY_MONTH_DAY_);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Minutes of the day as "HH:mm": 65 gives "01:05".
     */
    public static String getHourMin(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Whether the time of date, read with pattern, lies from start to end inclusive. A start after
     * the end is a window over midnight: "22:00" to "07:00" holds 23:30 and 06:00.
     */
    public static boolean isInDate(Date date, String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            long now = format.parse(format.format(date)).getTime();
            long from = format.parse(start).getTime();
            long to = format.parse(end).getTime();
            if (from <= to) {
                return now >= from && now <= to;
            }
            return now >= from || now <= to;
        } catch (ParseException e) {
            Logger.e("isInDate " + e.getMessage());
            return false;
        }
    }
}
