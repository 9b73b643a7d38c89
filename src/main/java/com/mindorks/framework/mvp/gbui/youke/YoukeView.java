/*
 * Callbacks the bind presenter drives: a successful bind, and countdown ticks for the
 * verification-code button.
 */
package com.mindorks.framework.mvp.gbui.youke;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface YoukeView extends MvpView2 {
    void onRegisterSuccess();

    /**
     * Receives the ticker values 0 to 60.
     */
    void updateCountdown(long l);
}
