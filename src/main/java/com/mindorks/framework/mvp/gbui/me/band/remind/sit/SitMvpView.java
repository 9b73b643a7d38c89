/*
 * Adds to the base view one callback the presenter uses to hand back the reminder state after a
 * server reply.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SitMvpView extends MvpView2 {
    void setRemind(boolean b);
}
