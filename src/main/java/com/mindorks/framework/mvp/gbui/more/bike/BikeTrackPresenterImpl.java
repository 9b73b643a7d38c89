package com.mindorks.framework.mvp.gbui.more.bike;

import com.amap.api.track.a_2;
import com.amap.api.track.a.a.e_2;
import com.amap.api.track.a.a.h_2;
import com.amap.api.track.a.b.b_2;
import com.amap.api.track.a.b.d_2;
import com.amap.api.track.a.b.f_2;
import com.amap.api.track.a.b.g_2;
import com.amap.api.track.a.b.i_2;
import com.amap.api.track.a.b.j;
import com.amap.api.track.a.b.k;
import com.amap.api.track.a.b.l;
import com.amap.api.track.a.b.m;
import com.amap.api.track.a.b.n;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackDataListener;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BikeTrackPresenterImpl<V extends BikeTrackView> extends BasePresenter<V>
    implements BikeTrackPresenter<V> {

  private Disposable disposable;

  public BikeTrackPresenterImpl(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
    super(dataManager,
        schedulerProvider,
        compositeDisposable);
  }

  @Override
  public void queryHistoryTrack(final a_2 mTrackClient, final long startTrackTime) {
    BikeTrackView bikeTrackView = getMvpView();
    bikeTrackView.showLoading();
    // The terminal is looked up first because the track query needs its id; every result reaches
    // the view from inside these callbacks.
    mTrackClient.a(new k(15838L, "Service"), new EmptyTrackDataListener() {
      @Override
      public void a(l terminalResponse) {
        // e() gates the whole reply; on failure the message from c() goes to the view as an error.
        if (terminalResponse.e()) {
          if (terminalResponse.f()) {
            final long terminalId = terminalResponse.a();
            // The query window runs from startTrackTime up to the moment of this call.
            m request = new m(15838L, terminalId,
                -1, startTrackTime, System.currentTimeMillis(), 0, 1, 0, 0,
                1, 5000, 1, 1, 100);
            mTrackClient.a(request, new EmptyTrackDataListener() {
              @Override
              public void a(n response) {
                if (response.e()) {
                  List<h_2> tracks = response.a();
                  if (tracks != null && !tracks.isEmpty()) {
                    boolean showTrackPointError = true;
                    for (h_2 track : tracks) {
                      List<e_2> points = track.a();
                      if (points != null
                          && points.size() > 0) {
                        showTrackPointError = false;
                        getMvpView().showTrackPoints(points);
                      }
                    }
                    // If at least one track had points, no message is shown; the message only
                    // appears when every track came back empty.
                    if (!showTrackPointError) {
                      return;
                    }
                    getMvpView().showMessage(R.string.tip_close_banglu);
                  } else {
                    getMvpView().showMessage(R.string.not_get_guiji);
                  }
                } else {
                  getMvpView().showError(response.c());
                }
              }
            });
          } else {
            getMvpView().showMessage(R.string.terminal_not_exits);
          }
        } else {
          getMvpView().showError(terminalResponse.c());
        }
      }
    });
  }

  @Override
  public void startPolling(a_2 mTrackClient, long mTerminalId, long mStartTrackTime) {
    // Keeps a single timer; without this guard a second call would start another stream and the
    // count would rise twice per second.
    if (disposable != null) {
      return;
    }
    // The timer runs on the io scheduler, but ticks are handled on the ui scheduler because onTick
    // touches the view.
    disposable = Observable.interval(1, TimeUnit.SECONDS)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(tick -> onTick(mTrackClient, mTerminalId, mStartTrackTime, tick),
            Throwable::printStackTrace);
    // Also added to the shared composite so it is disposed along with the presenter's other
    // subscriptions.
    getCompositeDisposable().add(disposable);
  }

  private int tickCount = 0;

  private void onTick(final a_2 mTrackClient, final long mTerminalId, final long mStartTrackTime, Long tick) throws Exception {
    // Counts ticks here rather than using the interval's own value, so the count survives
    // stopPolling and only stopAndReset sets it back to zero.
    tickCount++;
    Logger.i("" + tickCount);
    queryDistance(mTrackClient, mTerminalId, mStartTrackTime, tickCount);
  }


  private double distance = 0.0;

  public void queryDistance(a_2 mTrackClient, long mTerminalId, long mStartTrackTime, long tick) {
    //每四秒钟查询一次里程
    if (tick % 4 == 0) {
      final long endTrackTime = System.currentTimeMillis();
      f_2 request = new f_2(15838L, mTerminalId, mStartTrackTime, endTrackTime, -1);
      mTrackClient.a(request, new i_2() {
        @Override
        public void a(j response) {
          Logger.i("onParamErrorCallback" + response.d());
        }

        @Override
        public void a(b_2 response) {
          Logger.i("onCreateTerminalCallback" + response.d());
        }

        @Override
        public void a(l response) {
          Logger.i("onQueryTerminalCallback" + response.d());
        }

        @Override
        public void a(d_2 response) {
          Logger.i("onAddTrackCallback" + response.d());
        }

        @Override
        public void a(n response) {
          Logger.i("onQueryTrackCallback" + response.d());
        }

        @Override
        public void a(g_2 response) {
          if (response.e()) {
            double dis = response.a();
            // Only a larger reading is kept, so the shown distance never goes down, e.g. readings
            // 120 then 90 still show 120.
            if (distance < dis) {
              distance = dis;
            }
            Logger.i("里程查询成功，行驶了" + distance + "米");
          } else {
            Logger.e("里程查询失败");
          }
          // Runs on success and on failure, so a failed query still shows the last known distance.
          getMvpView().showDistance(tick, distance);
        }

        @Override
        public void a(com.amap.api.track.a.b.h_2 response) {
          Logger.i("onHistoryTrackCallback" + response.a().a());
        }
      });
    } else {
      getMvpView().showDistance(tick, distance);
    }
  }

  @Override
  public void stopPolling() {
    if (disposable == null) {
      return;
    }
    // tickCount and distance are kept, so resuming continues the count and the distance from where
    // they stopped.
    disposable.dispose();

    disposable = null;
  }

  @Override
  public void stopAndReset() {
    // Returns early when not polling, so calling this while stopped leaves the count and the
    // distance as they were.
    if (disposable == null) {
      return;
    }
    disposable.dispose();

    disposable = null;
    tickCount = 0;
    distance = 0.0;
  }
}
