package com.example.dzsdk.utils;

import android.util.Log;

/**
 * The app's log, on android.util.Log under one tag.
 */
public class Logger {

    private static final String TAG = "DuoWear";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
