/*
 * Presenter contract for the map screen, adding nothing to MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface MapMvpPresenter<V extends MapMvpView> extends MvpPresenter<V> {

}
