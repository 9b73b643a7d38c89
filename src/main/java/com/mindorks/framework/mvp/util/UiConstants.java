package com.mindorks.framework.mvp.util;

import android.graphics.Color;

/**
 * The charts' shared look, and the last weather the server sent (kept for the screens).
 */
public final class UiConstants {

    /** End colour of a line's gradient fill: the line's colour fades out to nothing. */
    public static final int overlayColor = Color.TRANSPARENT;
    /** Colour of the axes and their labels. */
    public static final int dividerColor = Color.parseColor("#9E9E9E");
    /** Font size of the axis labels, in pixels. */
    public static final int cornerRadius = DensityUtils.spToPx(10);
    /** Labels of the seven bars of a week chart: left blank. */
    public static final String[] placeholderTexts = {"", "", "", "", "", "", ""};

    /**
     * The last weather, in this order: city, temperature, weather, weather code, temperature as a
     * number, weather again, air-quality code and air quality.
     */
    public static String userSignature;
    /**
     * Plain statics: they start as null or 0 on each process start and hold only what was set
     * since.
     */
    public static String lastDeviceName;
    public static String userNickname;
    public static int maxRetryCount;
    public static int unreadCount;
    public static String userAvatarUrl;
    public static int displayMode;
    public static String lastMessage;

    /**
     * Static members only; never instantiated.
     */
    private UiConstants() {
    }
}
