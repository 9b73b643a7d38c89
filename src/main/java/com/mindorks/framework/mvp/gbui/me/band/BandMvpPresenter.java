/*
 * Presenter contract for the band screen; adds nothing to MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface BandMvpPresenter<V extends BandMvpView> extends MvpPresenter<V> {
}
