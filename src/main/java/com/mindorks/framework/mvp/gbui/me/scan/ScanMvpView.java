/*
 * Callbacks the presenter uses to end a bind attempt on the scan screen.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface ScanMvpView extends MvpView2 {
    void hideProgress();

    void disconnectBle();

    void onBindSuccess();
}
