package com.example.dzsdk.utils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Distance and energy from a step count, and the number formats of the sport screens.
 * Calories are in cal, as the server's "calory" fields are (the screens divide them by 1000).
 */
public final class SportNumberUtils {

    /**
     * Metres per step: the sport screens turn distance into steps at 0.75 m.
     */
    private static final double METRES_PER_STEP = 0.75;
    /**
     * Calories (cal) per step, about 0.04 kcal.
     */
    private static final int CAL_PER_STEP = 40;

    private SportNumberUtils() {
    }

    /**
     * Whole metres walked in steps: 2000 steps give 1500.
     */
    public static int getMeter(int steps) {
        return (int) (steps * METRES_PER_STEP);
    }

    public static String getMeterStr(int steps) {
        return String.valueOf(getMeter(steps));
    }

    /**
     * Calories (cal) burnt by steps: 2000 steps give 80000.
     */
    public static int getCal(int steps) {
        return steps * CAL_PER_STEP;
    }

    public static String getCalStr(int steps) {
        return String.valueOf(getCal(steps));
    }

    /**
     * Kilocalories burnt by steps, two decimals: 2000 steps give 80.0.
     */
    public static float getkCal(int steps) {
        return calToKcal(getCal(steps));
    }

    /**
     * cal to kcal, two decimals: 45678 gives 45.68.
     */
    public static float calToKcal(float cal) {
        return Math.round(cal / 10) / 100f;
    }

    /**
     * Metres shown as kilometres with two decimals (every caller passes metres and appends "km"):
     * 1500 gives "1.50".
     */
    public static String doubleToString(double metres) {
        return String.format(Locale.US, "%.2f", metres / 1000);
    }

    /**
     * Two digits: 5 gives "05".
     */
    public static String fillZero(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    /**
     * Rounded half up to two decimals: 1.235 gives 1.24.
     */
    public static double get2Number(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Two decimals: 2.5 gives "2.50".
     */
    public static String keep2f(float number) {
        return String.format(Locale.US, "%.2f", number);
    }

    /**
     * Seconds as "HH:mm:ss": 3725 gives "01:02:05".
     */
    public static String getHhMmSsString(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Top of a chart axis: the largest value rounded up to the next multiple of 10 above it, so
     * the line stays under the top and an empty chart still has an axis (10).
     */
    public static float getMax(float[] data) {
        float max = 0;
        for (float value : data) {
            max = Math.max(max, value);
        }
        return (float) (Math.floor(max / 10) * 10 + 10);
    }
}
