package com.mindorks.framework.mvp.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.mindorks.framework.mvp.gongban.R;

/**
 * Notification builders on the app's channel, which Android O and later require.
 */
public class NotificationHelper {
    /**
     * Changing this id makes a new channel, and the user's settings stay with the old one.
     */
    private static final String CHANNEL_ID = "duowear";

    /**
     * Creates the channel on first use (creating it again changes nothing) and returns a builder on it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static Notification.Builder createBuilder(Context context) {
        // TargetApi only quiets lint. Callers must check for Android O (API 26) themselves, as the
        // channel classes don't exist below it.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Once a channel exists, only the user can change its importance, not the app.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
