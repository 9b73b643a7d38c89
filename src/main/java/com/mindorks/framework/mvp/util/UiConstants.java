package com.mindorks.framework.mvp.util;

import android.graphics.Color;

/**
 * Shared look of the health charts, and the last weather the home screen received.
 */
public class UiConstants {

    /** Bottom colour of a line chart's gradient fill: the line's colour fades to this. */
    public static int overlayColor = Color.parseColor("#00FFFFFF");
    /** Colour of the chart axes and their labels. */
    public static int dividerColor = Color.parseColor("#B0B0B0");
    /** Text size of the chart labels, in pixels. */
    public static int cornerRadius = 24;
    /** Bar labels of the seven-day sleep comparison charts, which show no label under each bar. */
    public static String[] placeholderTexts = {"", "", "", "", "", "", ""};

    /** The last weather report: city, temperature, weather text, code, air quality. */
    public static String userSignature;
    public static String lastDeviceName;
    public static String userNickname;
    public static int maxRetryCount;
    public static int unreadCount;
    public static String userAvatarUrl;
    public static int displayMode;
    public static String lastMessage;
}
