package com.mindorks.framework.mvp.gbui.more;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

/**
 * Implementations must answer with showSports on the attached view. MoreDialog fills its grid only
 * from there.
 */
public interface MoreMvpPresenter<V extends MoreMvpView> extends MvpPresenter<V> {

    /**
     * Lists the sports the bound band's lock flags allow.
     */
    void loadSports();
}
