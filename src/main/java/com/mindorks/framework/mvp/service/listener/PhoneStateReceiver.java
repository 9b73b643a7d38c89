package com.mindorks.framework.mvp.service.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.example.dzsdk.utils.AppUtils;
import com.mindorks.framework.mvp.util.BleBroadcastSender;

/**
 * 来电提醒: a ringing call goes to the band with the caller's contact name (else the number), and a ringing call
 * that ends without being answered goes as not received.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    // A receiver declared in the manifest is a new object for each broadcast, so the last state is kept here.
    private static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    /**
     * Set on each ring that carries a number and reused by the missed-call message that follows.
     * It is static for the same reason as lastState.
     */
    private static String caller;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both statics reset if the process dies during a call, and then no missed-call message
        // goes out.
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // From Android 9 the ringing state comes twice, once without the number.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) && number != null) {
            caller = AppUtils.getDisplayNameByNumber(context, number);
            BleBroadcastSender.sendInCallBroadcast(caller, context);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && TelephonyManager.EXTRA_STATE_RINGING.equals(lastState)) {
            // Idle straight after ringing means the call was never answered. An answered call
            // passes through off-hook first, so its end sends nothing.
            BleBroadcastSender.sendCallNotReceiverBroadcast(caller, context);
        }
        // This also runs for the ringing broadcast without a number, so either copy of the ring
        // arms the missed-call check.
        lastState = state;
    }
}
