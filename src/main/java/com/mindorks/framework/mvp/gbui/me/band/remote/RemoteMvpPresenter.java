/*
 * Presenter contract for the remote screen; it adds nothing beyond MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface RemoteMvpPresenter<V extends RemoteMvpView> extends MvpPresenter<V> {

}
