/*
 * View callback through which the presenter reports the current enabled flag.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SportView extends MvpView2 {

    void setDisturbEnabled(boolean b);
}
