/*
 * Presenter contract for the blood screen: fetchBlood requests blood data for an id and a date
 * string, and the result comes back through the view's showBlood.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface BloodMvpPresenter<V extends BloodMvpView> extends MvpPresenter<V> {

    void fetchBlood(String id, String time);
}
