/*
 * Callbacks the registration presenter invokes: countdown ticks for the code button, and
 * navigation after login.
 */
package com.mindorks.framework.mvp.gbui.register;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface RegisterMvpView extends MvpView2 {

    void updateCountdown(long seconds);

    void openMainActivity();
}
