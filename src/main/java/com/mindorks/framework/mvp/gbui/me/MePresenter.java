package com.mindorks.framework.mvp.gbui.me;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

/**
 * Presenter of the Me page: loads the server's config (the band names the scan screen accepts) and unbinds the
 * band.
 */
public interface MePresenter<V extends MeView> extends MvpPresenter<V> {

    void loadData();

    void unbindBand();
}
