package com.mindorks.framework.mvp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Weekday names.
 */
public final class WeekUtils {

    private WeekUtils() {
    }

    /** Today's full weekday name in the phone's language, for example "Monday". */
    public static String getWeekName() {
        // Uses the phone's time zone and language. A new formatter is made per call, so threads
        // never share a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
    }
}
