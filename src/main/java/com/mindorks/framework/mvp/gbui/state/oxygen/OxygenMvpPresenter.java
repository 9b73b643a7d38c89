/*
 * Presenter contract: load data for a username and a time string.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface OxygenMvpPresenter<V extends OxygenMvpView> extends MvpPresenter<V> {

	void fetchOxygen(String username, String time);
}
