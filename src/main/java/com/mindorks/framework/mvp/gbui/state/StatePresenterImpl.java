/*
 * Loads the state screen's data over the network and hands the results to the attached StateView.
 * Each public method builds one RxJava chain from DataManager, runs the request on the IO
 * scheduler, delivers on the main thread and adds the subscription to the shared
 * CompositeDisposable. loadIndex and refreshIndex fetch the same index for today. loadIndex shows
 * only the sleep part, while refreshIndex drives the loading indicator and also updates the stored
 * step goal. Weather results are copied into UiConstants static fields before they are shown, and
 * they end location updates through AppService.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.IndexBeanResponse;
import com.mindorks.framework.mvp.data.network.model.WeatherResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StatePresenterImpl<V extends StateView> extends BasePresenter<V>
    implements StatePresenter<V> {

  public StatePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void requestWeather(String lontitude, String latitude, String dizhi) {
    // The retry sits after observeOn, so each resubscription reruns the whole request on the IO
    // scheduler; because the retry signal never ends, a request error is retried without limit and
    // never reaches handleWeatherError, which sees only exceptions thrown inside handleWeather.
    getCompositeDisposable().add(getDataManager()
        .getWeather(getDataManager().getToken(), lontitude, latitude, dizhi)
        .map(new ObjectParser<>(WeatherResponse.class))
        .subscribeOn(getSchedulerProvider().getIoScheduler())
        .observeOn(getSchedulerProvider().getMainThreadScheduler())
        // resubscribe 5 seconds after every failure
        .retryWhen(f -> f.delay(5L, TimeUnit.SECONDS))
        .subscribe(result -> handleWeather(result), this::handleWeatherError));

  }

  @Override
  public void loadIndex(){
    // This is the same request as refreshIndex, but with no loading indicator; only the sleep part
    // of the response is shown, and errors other than ANError are dropped.
    getCompositeDisposable().add(getDataManager()
        .getUserIndex(getDataManager().getToken(),DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY))
        .map(new ObjectParser<>(IndexBeanResponse.class))
        .subscribeOn(getSchedulerProvider().getIoScheduler())
        .observeOn(getSchedulerProvider().getMainThreadScheduler())
        .subscribe(result -> handleSleep(result),this::handleError));
  }

  @Override
  public void refreshIndex() {
    // The indicator is turned on before subscribing; handleIndex and handleIndexError both turn it
    // off, so every outcome that reaches the subscriber clears it.
    getMvpView().showLoading(true);
    getCompositeDisposable().add(getDataManager()
        .getUserIndex(getDataManager().getToken(),DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY))
        .map(new ObjectParser<>(IndexBeanResponse.class))
        .subscribeOn(getSchedulerProvider().getIoScheduler())
        .observeOn(getSchedulerProvider().getMainThreadScheduler())
        .subscribe(result -> handleIndex(result),this::handleIndexError));
  }

  private void handleWeather(WeatherResponse result) throws Exception{
    UiConstants.userSignature = result.getCity();
    UiConstants.lastDeviceName = result.getTemperature();
    UiConstants.userNickname = result.getWeather();
    UiConstants.maxRetryCount = result.getCode();
    // If the temperature is not an integer string, parseInt throws here, so showWeather and
    // stopLocating are skipped and the subscriber passes the exception to handleWeatherError.
    UiConstants.unreadCount = Integer.parseInt(result.getTemperature());
    UiConstants.userAvatarUrl = result.getWeather();
    UiConstants.displayMode = result.getQltyCode();
    UiConstants.lastMessage = result.getQlty();
    getMvpView().showWeather(result);
    // Locating stops only after a weather result has been shown; the error handler leaves it
    // running.
    AppService.stopLocating();

  }

  private void handleIndex(IndexBeanResponse result) throws Exception{
    // sports_plan arrives as a string; a non-numeric value makes parseInt throw, and
    // handleIndexError then hides the loading indicator.
    int target = Integer.parseInt(result.getStep().getSports_plan());
    // A plan of 0 leaves the stored goal unchanged, e.g. "8000" stores 8000 while "0" keeps the
    // previous goal.
    if(target!=0){
      getDataManager().setGoal(target);
    }
    getMvpView().showLoading(false);
    getMvpView().showIndex(result);
  }

  private void handleSleep(IndexBeanResponse result)throws Exception{
    getMvpView().showSleep(result.getSleep());

  }
  /**
   * The view must accept null here, since null is its signal that weather failed.
   */
  private void handleWeatherError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    getMvpView().showWeather(null);

  }

  private void handleIndexError(Throwable throwable) throws Exception {
    getMvpView().showLoading(false);
    // Only ANError failures go to handleApiError; any other throwable is dropped once the
    // indicator is hidden.
    if (throwable instanceof  ANError){
      handleApiError((ANError)throwable);
    }
  }
  private void handleError(Throwable throwable) throws Exception {

    // This applies the same filter as handleIndexError, but there is no loading state to reset,
    // because loadIndex never shows one.
    if (throwable instanceof ANError) {
      handleApiError((ANError) throwable);
    }
  }
}
