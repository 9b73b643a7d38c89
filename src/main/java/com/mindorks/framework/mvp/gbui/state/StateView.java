/*
 * Declares what the state screen must display: the full index, its sleep part, the weather, and a
 * loading indicator toggle.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.mindorks.framework.mvp.data.network.model.IndexBeanResponse;
import com.mindorks.framework.mvp.data.network.model.WeatherResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface StateView extends MvpView2{
  void showIndex(IndexBeanResponse result);

  void showSleep(IndexBeanResponse.SleepBean sleep);

  /**
   * StatePresenterImpl passes null here from its weather error handler.
   */
  void showWeather(WeatherResponse result);

  void showLoading(boolean b);
}
