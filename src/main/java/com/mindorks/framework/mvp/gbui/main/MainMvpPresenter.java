/*
 * Presenter contract for the main screen that adds nothing to MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.main;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

}
