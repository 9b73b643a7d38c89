/*
 * Forwards notification text from other apps as broadcasts for the BLE side. onAccessibilityEvent
 * ignores every event whose class name is not android.app.Notification and takes the first text
 * item as the content. It then picks a BleBroadcastSender method by the source package: exact
 * names for several social apps, a substring test for messaging-like packages, and a system
 * broadcast for all other packages.
 */
package com.mindorks.framework.mvp.service.listener;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.BleBroadcastSender;

/**
 * 消息提醒服务
 */
public class MyAccessibilityService extends AccessibilityService {
    private void log(String info) {
        Logger.i(MyAccessibilityService.class.getSimpleName() + " " + info);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        log(event.toString());
        log(event.getClassName() + "");
        // Only notification events carry the text used below; window and view events stop here
        // after being logged.
        if (!event.getClassName().equals("android.app.Notification")) {
            return;
        }

        CharSequence currentPackage = event.getPackageName();//包名
        // An empty text list returns early; when there are several items, only the first one is
        // forwarded.
        if (event.getText().size() == 0) return;
        String content = event.getText().get(0).toString();

        if (TextUtils.isEmpty(content)) return;
        log(content);

        // The exact package checks come before the substring test, so a package such as
        // com.tencent.mm always takes its own branch even if its name also contains one of the
        // substrings.
        if (currentPackage.equals("com.facebook.katana") || currentPackage.equals("com.facebook.orca")) {
            BleBroadcastSender.sendFacebookBroadcast(content, this);
        } else if (currentPackage.equals("com.tencent.mobileqq")) {//QQ
            BleBroadcastSender.sendQqBroadcast(content, this);
        } else if (currentPackage.equals("com.tencent.mm")) {
            BleBroadcastSender.sendWechatBroadcast(content, this);
        } else if (currentPackage.equals("com.sina.weibo")) {
            BleBroadcastSender.sendWeiboBroadcast(content, this);
        } else if (currentPackage.equals("com.twitter.android")) {
            BleBroadcastSender.sendTwitterBroadcast(content, this);
        } else if (currentPackage.toString().contains("message")
                || currentPackage.toString().contains("messaging")
                || currentPackage.toString().contains("mms")
                || currentPackage.toString().contains("sms")
                || currentPackage.toString().contains("note")
                || currentPackage.toString().contains("information")) {//短信
            // A messaging package is one whose name contains a substring such as "sms" or "mms".
            // The split keeps empty parts, and s[0] and s[1] become the sender and the body of the
            // sms_remind_from text. For example, "Ann:hi:there" gives sender "Ann" and body "hi",
            // and the rest is dropped; content without a colon sends nothing.
            if (content.contains(":")) {
                String[] s = content.split(":", -1);
                String finalContent = getString(R.string.sms_remind_from, s[0], s[1]);
                Logger.i(MyAccessibilityService.class.getSimpleName() + "  finalContent= " + finalContent);
                BleBroadcastSender.sendSmsBroadcast(finalContent, this);
                return;
            }
        } else {
            // Any package that matches none of the branches above goes out as a system broadcast.
            BleBroadcastSender.sendSystemBroadcast(content, this);
        }

    }

    @Override
    public void onInterrupt() {
        log("onInterrupt");
    }
}
