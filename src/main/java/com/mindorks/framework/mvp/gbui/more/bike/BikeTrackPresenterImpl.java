/*
 * Drives the bike track screen from AMap track queries. queryHistoryTrack chains two asynchronous
 * calls, a terminal lookup and then a track query from startTrackTime to now, and passes every
 * non-empty point list to the view. startPolling emits one tick per second on the main thread.
 * Each tick bumps tickCount and hands it to queryDistance, which queries the service on every
 * fourth tick and otherwise repeats the last distance. disposable, tickCount and distance are
 * shared state: startPolling does nothing while disposable is set, stopPolling only pauses, and
 * stopAndReset also zeroes the counter and the distance.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorInfo;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackDataListener;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BikeTrackPresenterImpl<V extends BikeTrackView> extends BasePresenter<V>
    implements BikeTrackPresenter<V> {

  /**
   * Subscription of the running interval. A null value means polling is off, and startPolling,
   * stopPolling and stopAndReset all use that as their guard.
   */
  private Disposable disposable;

  public BikeTrackPresenterImpl(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
    super(dataManager,
        schedulerProvider,
        compositeDisposable);
  }

  /**
   * Shows loading, then looks up the terminal named "Service" under the fixed id 15838L and, if it
   * exists, queries its track. A missing terminal, a success with no tracks, and tracks whose
   * point lists are all null or empty each produce a different message resource.
   */
  @Override
  public void queryHistoryTrack(final AMapTrackClient mTrackClient, final long startTrackTime) {
    BikeTrackView bikeTrackView = getMvpView();
    bikeTrackView.showLoading();
    mTrackClient.queryTerminal(new QueryTerminalRequest(15838L, "Service"), new EmptyTrackDataListener() {
      @Override
      public void onQueryTerminalCallback(QueryTerminalResponse terminalResponse) {
        // isSuccess() gates the whole reply; on failure its error message goes to the view as an error.
        if (terminalResponse.isSuccess()) {
          if (terminalResponse.isTerminalExist()) {
            final long terminalId = terminalResponse.getTid();
            // The time window runs from startTrackTime to the current clock; the other numeric
            // arguments are fixed and passed through unchanged.
            QueryTrackRequest request = new QueryTrackRequest(15838L, terminalId,
                -1, startTrackTime, System.currentTimeMillis(), 0, 1, 0, 0,
                1, 5000, 1, 1, 100);
            mTrackClient.queryTerminalTrack(request, new EmptyTrackDataListener() {
              @Override
              public void onQueryTrackCallback(QueryTrackResponse response) {
                if (response.isSuccess()) {
                  List<Track> tracks = response.getTracks();
                  if (tracks != null && !tracks.isEmpty()) {
                    // Stays true only if every track has a null or empty point list; for example,
                    // tracks with 0 and 12 points clear it on the second track and show those 12
                    // points.
                    boolean showTrackPointError = true;
                    for (Track track : tracks) {
                      List<Point> points = track.getPoints();
                      if (points != null
                          && points.size() > 0) {
                        showTrackPointError = false;
                        getMvpView().showTrackPoints(points);
                      }
                    }
                    // At least one track was sent to the view, so the tip_close_banglu message is
                    // skipped.
                    if (!showTrackPointError) {
                      return;
                    }
                    getMvpView().showMessage(R.string.tip_close_banglu);
                  } else {
                    getMvpView().showMessage(R.string.not_get_guiji);
                  }
                } else {
                  getMvpView().onError(response.getErrorMsg());
                }
              }
            });
          } else {
            getMvpView().showMessage(R.string.terminal_not_exits);
          }
        } else {
          getMvpView().onError(terminalResponse.getErrorMsg());
        }
      }
    });
  }

  @Override
  public void startPolling(AMapTrackClient mTrackClient, long mTerminalId, long mStartTrackTime) {
    // A second call while a subscription is live is ignored, so its arguments are dropped and
    // polling keeps the first terminal and start time.
    if (disposable != null) {
      return;
    }
    // interval first fires after one second. The timer runs on the IO scheduler, but results are
    // observed on the main thread, where the view is touched. Errors are only printed.
    disposable = Observable.interval(1, TimeUnit.SECONDS)
        .subscribeOn(getSchedulerProvider().getIoScheduler())
        .observeOn(getSchedulerProvider().getMainThreadScheduler())
        .subscribe(tick -> onTick(mTrackClient, mTerminalId, mStartTrackTime, tick),
            Throwable::printStackTrace);
    // Also added to the shared CompositeDisposable, so clearing that container disposes it as
    // well.
    getCompositeDisposable().add(disposable);
  }

  /**
   * Counts ticks across pauses. stopPolling leaves it alone, so resuming continues the sequence;
   * only stopAndReset sets it back to 0.
   */
  private int tickCount = 0;

  /**
   * The interval's own value is ignored and tickCount is used instead, so the count survives a
   * stop and restart even though a new interval starts again at 0.
   */
  private void onTick(final AMapTrackClient mTrackClient, final long mTerminalId, final long mStartTrackTime, Long tick) throws Exception {
    tickCount++;
    Logger.i("" + tickCount);
    queryDistance(mTrackClient, mTerminalId, mStartTrackTime, tickCount);
  }


  /**
   * Largest distance reported so far. A smaller reply never lowers it, and it is kept across
   * pauses until stopAndReset.
   */
  private double distance = 0.0;

  /**
   * With ticks 1 to 5, only tick 4 sends a request, measured from mStartTrackTime to now. Ticks 1
   * to 3 and 5 report the stored distance at once, while tick 4 reaches the view only when the
   * reply arrives.
   */
  public void queryDistance(AMapTrackClient mTrackClient, long mTerminalId, long mStartTrackTime, long tick) {
    //每四秒钟查询一次里程
    if (tick % 4 == 0) {
      final long endTrackTime = System.currentTimeMillis();
      DistanceRequest request = new DistanceRequest(15838L, mTerminalId, mStartTrackTime, endTrackTime, -1);
      // Only onDistanceCallback affects the view; the other callbacks just log.
      mTrackClient.queryDistance(request, new OnTrackListener() {
        @Override
        public void onParamErrorCallback(ParamErrorInfo response) {
          Logger.i("onParamErrorCallback" + response.getErrorDetail());
        }

        @Override
        public void onCreateTerminalCallback(AddTerminalResponse response) {
          Logger.i("onCreateTerminalCallback" + response.getErrorDetail());
        }

        @Override
        public void onQueryTerminalCallback(QueryTerminalResponse response) {
          Logger.i("onQueryTerminalCallback" + response.getErrorDetail());
        }

        @Override
        public void onAddTrackCallback(AddTrackResponse response) {
          Logger.i("onAddTrackCallback" + response.getErrorDetail());
        }

        @Override
        public void onQueryTrackCallback(QueryTrackResponse response) {
          Logger.i("onQueryTrackCallback" + response.getErrorDetail());
        }

        @Override
        public void onDistanceCallback(DistanceResponse response) {
          if (response.isSuccess()) {
            double dis = response.getDistance();
            // Keeps the maximum so the shown distance never drops; for example, replies of 120 and
            // then 95 leave 120.
            if (distance < dis) {
              distance = dis;
            }
            Logger.i("里程查询成功，行驶了" + distance + "米");
          } else {
            Logger.e("里程查询失败");
          }
          // Runs on both success and failure, so a failed query still shows the previous distance
          // for this tick.
          getMvpView().showDistance(tick, distance);
        }

        @Override
        public void onHistoryTrackCallback(com.amap.api.track.query.model.HistoryTrackResponse response) {
          Logger.i("onHistoryTrackCallback" + response.getHistoryTrack().getCount());
        }
      });
    } else {
      getMvpView().showDistance(tick, distance);
    }
  }

  /**
   * Pauses without clearing tickCount or distance, so a later startPolling continues from them.
   */
  @Override
  public void stopPolling() {
    if (disposable == null) {
      return;
    }
    disposable.dispose();

    disposable = null;
  }

  @Override
  public void stopAndReset() {
    // Resets the count and the distance whether or not polling is running.
    if (disposable != null) {
      disposable.dispose();

      disposable = null;
    }
    tickCount = 0;
    distance = 0.0;
  }
}
