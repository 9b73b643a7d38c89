package com.mindorks.framework.mvp.util;

import android.content.Context;

/**
 * The size of the screen the app runs on.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
