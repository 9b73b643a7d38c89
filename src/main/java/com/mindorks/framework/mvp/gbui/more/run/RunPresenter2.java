/*
 * Runs a once-per-second run timer against an AMap track service and reports to a RunView.
 * startRecord subscribes an interval whose ticks raise tickCount, and every fourth tick also
 * queries the distance travelled, so the view gets a tick and distance update every second.
 * pauseRecord stops the timer but keeps tickCount and distance, so a later startRecord carries on
 * counting from the same values, while resetRecord also zeroes them. finishRecord looks up the
 * terminal, then fetches its track points from startTime up to now for the view. The subscription
 * field, tickCount and distance are shared by these methods and by the asynchronous callbacks.
 */
package com.mindorks.framework.mvp.gbui.more.run;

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

public class RunPresenter2<V extends RunView> extends BasePresenter<V>
        implements RunPresenter<V> {

    /**
     * Non-null exactly while the timer runs; startRecord checks it before subscribing, and
     * pauseRecord and resetRecord dispose it and set it back to null.
     */
    private Disposable subscription;

    /**
     * Largest distance any query has returned since the last reset; only resetRecord lowers it,
     * back to 0.
     */
    private double distance = 0;
    /**
     * Ticks counted since the last reset; pausing does not clear it, so resuming continues from
     * the same number.
     */
    private int tickCount = 0;

    public RunPresenter2(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startRecord(final AMapTrackClient trackClient, final long startTimeInSeconds, final long queryStartTime) {
        // Returning when a timer already exists stops a second start from doubling the tick rate;
        // that call's arguments are then ignored.
        if (subscription != null) return;

        // Ticks are produced on the io scheduler but observed on the main thread, so onTick, the
        // counter updates and all view calls run there; the first tick arrives after one second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(aLong -> onTick(trackClient, startTimeInSeconds, queryStartTime, aLong),
                        Throwable::printStackTrace);

        // Registering it in the CompositeDisposable ties it to that container's disposal as well
        // as to pauseRecord.
        getCompositeDisposable().add(subscription);
    }

    /**
     * The count passed on is the tickCount field, which carries over pauses, not the interval's
     * own value, which starts again at 0 on every new subscription.
     */
    private void onTick(AMapTrackClient trackClient,final long startTimeInSeconds, final long queryStartTime, Long aLong) throws Exception {
        // Incremented before the query, so the first tick is 1 and ticks 4, 8, 12 and so on
        // trigger a distance query.
        tickCount++;
        Logger.i(""+tickCount);

        queryDistance(trackClient, startTimeInSeconds, queryStartTime,tickCount);
    }

    @Override
    public void pauseRecord() {
        if (subscription == null) {
            return;
        }

        subscription.dispose();
        // Clearing the field lets a later startRecord subscribe again.
        subscription = null;
    }

    /**
     * When already paused (subscription null) only tickCount and distance are cleared.
     */
    @Override
    public void resetRecord() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        tickCount = 0;
        distance = 0;
    }

    @Override
    public void finishRecord(final AMapTrackClient trackClient, final long startTime) {
        // Loading is shown before two chained asynchronous queries, each of which reports to the
        // view when it finishes.
        getMvpView().showLoading();

        QueryTerminalRequest request = new QueryTerminalRequest(15838L, "Service");

        // The track query only starts after this terminal lookup succeeds and finds the terminal;
        // each failed step shows a message to the view instead.
        trackClient.queryTerminal(request, new EmptyTrackDataListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse p) {
                if (p.isSuccess()) {
                    if (p.isTerminalExist()) {
                        long terminalId = p.getTid();

                        // 查询最新的轨迹点数
                        QueryTrackRequest request = new QueryTrackRequest(15838L, terminalId, -1l,
                                startTime, System.currentTimeMillis(), 0, 1, 0, 0,
                                1, 5000, 1, 1, 100);
                        trackClient.queryTerminalTrack(request, new EmptyTrackDataListener() {
                            @Override
                            public void onQueryTrackCallback(QueryTrackResponse p) {
                                if (p.isSuccess()) {
                                    List<Track> tracks = p.getTracks();
                                    if (tracks != null && !tracks.isEmpty()) {
                                        boolean isNoGuiJi = true;
                                        // Each track that has points goes to showTrack on its own,
                                        // so the view may get several lists; isNoGuiJi stays true
                                        // only if no track had a point.
                                        for (Track track : tracks) {
                                            List<Point> points = track.getPoints();
                                            if (points != null && points.size() > 0) {
                                                isNoGuiJi = false;
                                                getMvpView().showTrack(points);
                                            }
                                        }

                                        // 所有轨迹都没有轨迹点
                                        if (isNoGuiJi) {
                                            getMvpView().showMessage(R.string.tip_close_banglu);
                                        }
                                    } else {
                                        getMvpView().showMessage(R.string.not_get_guiji);
                                    }
                                } else {
                                    // The service's error text is shown unchanged.
                                    getMvpView().showMessage(p.getErrorMsg());
                                }
                            }
                        });
                    } else {
                        getMvpView().showMessage(R.string.terminal_not_exits);
                    }
                } else {
                    getMvpView().showMessage(p.getErrorMsg());
                }
            }
        });


    }

    /**
     * Each call updates the view once: on ticks divisible by 4 the update waits for the
     * asynchronous distance response, otherwise it is immediate with the last known distance. For
     * example, tick 6 gives 6 % 4 = 2 and shows the stored distance at once, while tick 8 sends a
     * query first.
     */
    public void queryDistance(AMapTrackClient trackClient, long startTimeInSeconds, final long queryStartTime, final long tickCount) {
        // The query window ends at the moment of this tick.
        long end = System.currentTimeMillis();
        long terminalId = -1;
        // 每4次计时查询一次距离
        if (tickCount % 4 == 0) {
            DistanceRequest request = new DistanceRequest(15838L,
                    startTimeInSeconds, queryStartTime, end, terminalId);
            // Only onDistanceCallback affects state or the view; the other callbacks only log.
            trackClient.queryDistance(request, new OnTrackListener() {
                @Override
                public void onAddTrackCallback(AddTrackResponse p) {
                    Logger.i( "onAddTrackCallback"+p.getErrorDetail());
                }

                @Override
                public void onCreateTerminalCallback(AddTerminalResponse p) {
                    Logger.i("onCreateTerminalCallback"+p.getErrorDetail());
                }

                @Override
                public void onDistanceCallback(DistanceResponse p) {
                    if (p.isSuccess()) {
                        double leng = p.getDistance();

                        // Keeping only larger values means the shown distance never goes down: a
                        // response of 120 followed by 115 leaves 120.
                        if (distance < leng) {
                            distance = leng ;
                        }

                        Logger.i( "里程查询成功，行驶了" + distance + "米");
                    } else {
                        Logger.e("里程查询失败");
                    }

                    // Runs after both success and failure, so the tick still reaches the view when
                    // the query fails, paired with the previous distance.
                    getMvpView().updateDistance(tickCount,distance);
                }

                @Override
                public void onQueryTerminalCallback(QueryTerminalResponse p) {
                    Logger.i("onQueryTerminalCallback"+p.getErrorDetail());
                }

                @Override
                public void onQueryTrackCallback(QueryTrackResponse p) {
                    Logger.i("onQueryTrackCallback"+p.getErrorDetail());
                }

                @Override
                public void onHistoryTrackCallback(com.amap.api.track.query.model.HistoryTrackResponse p) {
                    Logger.i("onHistoryTrackCallback"+p.getHistoryTrack().getCount());
                }

                @Override
                public void onParamErrorCallback(ParamErrorInfo p) {
                    Logger.i("onParamErrorCallback"+p.getErrorDetail());
                }
            });
        } else {
            //只是只是刷新时间
            getMvpView().updateDistance(tickCount,distance);
        }
    }

}
