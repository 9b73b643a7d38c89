/*
 * Each public sender wraps its content in a local broadcast under a fixed action and extra name,
 * and all of them go through the one private send helper. The extra names follow no single
 * pattern, so a receiver must use each action and extra pair exactly as written here, for example
 * "write_ble_data_sms" with "write_ble_data_content_sms" but "write_ble_data_qq" with
 * "write_ble_data_qq_content". Local broadcasts stay inside the app's own process.
 */
package com.mindorks.framework.mvp.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Phone notifications on their way to the band: one sender per kind, each a local broadcast with the
 * action and content extra that AppService's BleCommandReceiver reads and writes to the band.
 */
public class BleBroadcastSender {

    public static void sendQqBroadcast(String content, Context mContext) {
        send(mContext, "write_ble_data_qq", "write_ble_data_qq_content", content);
    }

    public static void sendWechatBroadcast(String content, Context mContext) {
        send(mContext, "write_ble_data_wechart", "write_ble_data_wechart_content", content);
    }

    public static void sendSmsBroadcast(String content, Context mContext) {
        send(mContext, "write_ble_data_sms", "write_ble_data_content_sms", content);
    }

    public static void sendFacebookBroadcast(String content, Context mContext) {
        send(mContext, "WRITE_BLE_FB", "WRITE_BLE_FB_CONTENT", content);
    }

    public static void sendWeiboBroadcast(String content, Context mContext) {
        send(mContext, "WRITE_BLE_WB", "WRITE_BLE_WB_CONTENT", content);
    }

    public static void sendTwitterBroadcast(String content, Context mContext) {
        send(mContext, "WRITE_BLE_TW", "WRITE_BLE_TW_CONTENT", content);
    }

    public static void sendInCallBroadcast(String content, Context mContext) {
        send(mContext, "write_ble_data_incall", "write_ble_data_content_in_call", content);
    }

    public static void sendCallNotReceiverBroadcast(String content, Context mContext) {
        send(mContext, "write_ble_data_call_not_receiver", "write_ble_data_content_not_call", content);
    }

    /**
     * Any other app's notification.
     */
    public static void sendSystemBroadcast(String content, Context mContext) {
        send(mContext, "WRITE_BLE_SYS", "WRITE_BLE_SYS_CONTENT", content);
    }

    private static void send(Context mContext, String action, String extra, String content) {
        // getInstance gives the one manager of the app process, so sender and receiver meet there
        // whatever Context each passes in. Each call builds a fresh Intent carrying the content as
        // its only extra.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(action).putExtra(extra, content));
    }
}
