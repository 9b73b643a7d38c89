package com.mindorks.framework.mvp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of days of the week in the user's language.
 */
public class WeekUtils {

    /** Today's weekday, for example "Monday". */
    public static String getWeekName() {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
    }
}
