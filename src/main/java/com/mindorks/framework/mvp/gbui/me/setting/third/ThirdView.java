/*
 * View callbacks the QR presenter drives: show the code from its file part, then request a media
 * scan after saving.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface ThirdView extends MvpView2 {
    void showQrCode(String qrcode);

    void notifyMediaScanner();
}
