/*
 * Gives the current width in pixels, read from the display metrics of the context's resources on
 * every call.
 */
package com.mindorks.framework.mvp.util;

import android.content.Context;

/**
 * The screen's size.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
