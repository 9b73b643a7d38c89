/*
 * Presenter contract for the app reminder screen: one load call that pushes stored values to the
 * view, and one update call per checkbox that takes the new checked state.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface AppRemindMvpPresenter<V extends AppRemindView> extends MvpPresenter<V> {

    void updateWeixinRemind(boolean checked);

    void loadRemindSettings();

    void updateQqRemind(boolean checked);

    void updateWeiboRemind(boolean checked);

    void updateFacebookRemind(boolean checked);

    void updateTwitterRemind(boolean checked);

}
