/*
 * Declares the state screen presenter: refreshing or loading the index, and requesting weather.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface StatePresenter<V extends StateView> extends MvpPresenter<V> {
  void refreshIndex();

  void loadIndex();

  void requestWeather(String lontitude, String latitude, String dizhi);
}
