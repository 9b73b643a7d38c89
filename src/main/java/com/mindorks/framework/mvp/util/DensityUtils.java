package com.mindorks.framework.mvp.util;

import android.content.res.Resources;

/**
 * dp and sp to pixels, on the screen's display metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Whole pixels, the fraction dropped. */
    public static int dpToPx(float dp) {
        // At density 1.5, 3 dp is 4.5 and gives 4 here and 5 in dpToPxRounded. These are the
        // system metrics, not any per-app override.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Whole pixels, rounded to the nearest. */
    public static int dpToPxRounded(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
