/*
 * Drives the walk screen from the AMap track service. startTrackService finds a terminal by name
 * and then draws the points of its recorded tracks. startPolling starts a one-second interval that
 * polls the distance travelled. The subscription, the tick counter and the largest distance seen
 * so far are instance state shared by startPolling, pollTick, queryDistance, stopPolling and
 * stopAndReset. Each tick raises count and passes it to queryDistance, which calls the service
 * only on multiples of four and otherwise re-sends the stored distance. stopPolling keeps count
 * and distance, so a later startPolling continues from them, while stopAndReset clears both.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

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
import com.amap.api.track.AMapTrackClient;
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

public class WalkPresenter2<V extends WalkView> extends BasePresenter<V> implements WalkPresenter<V> {

    /**
     * Ticks handled since the last stopAndReset; it is raised before each distance step, so the
     * first tick of a fresh poll sees 1.
     */
    private int count = 0;
    /**
     * Largest distance the service has reported so far; a query can only raise it, so a later,
     * smaller response leaves it unchanged.
     */
    private double distance = 0;

    /**
     * Handle of the running interval; null means no poll is active, and both startPolling and
     * stopPolling use this as their guard.
     */
    private Disposable subscription;

    public WalkPresenter2(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startTrackService(AMapTrackClient mAMapTrackClient, long startTime) {

        // The result reaches the view later, through showTrack or showMessage in the asynchronous
        // callbacks below.
        getMvpView().showLoading();

        // Look up the terminal of the service by name.
        String terminalName = "Service";
        // The same numeric first argument appears in the terminal, track and distance requests
        // here, so a change to it must be made in all three.
        QueryTerminalRequest queryTerminalRequest = new QueryTerminalRequest(15838L, terminalName);
        // The answer arrives asynchronously, and the nested listener chains the calls: terminal
        // lookup first, then the track query that uses the tid it returns.
        mAMapTrackClient.queryTerminal(queryTerminalRequest, new EmptyTrackDataListener() {

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse terminalResponse) {
                // Each failure ends in exactly one message: the service's error text, the
                // terminal-missing string, or, further in, a track error.
                if (terminalResponse.isSuccess()) {
                    boolean isTerminalExist = terminalResponse.isTerminalExist();
                    if (isTerminalExist) {
                        // The terminal exists, so query its track.
                        long tid = terminalResponse.getTid();
                        long trackId = -1;
                        // The time window ends when the terminal answer arrives, not when
                        // startTrackService was called.
                        long endTime = System.currentTimeMillis();
                        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(15838L, tid, trackId, startTime, endTime, 0, 1, 0, 0, 1, 5000, 1, 1, 100);
                        mAMapTrackClient.queryTerminalTrack(queryTrackRequest, new EmptyTrackDataListener() {

                            @Override
                            public void onQueryTrackCallback(QueryTrackResponse trackResponse) {
                                if (trackResponse.isSuccess()) {

                                    List<Track> tracks = trackResponse.getTracks();
                                    // A null or empty track list shows not_get_guiji; a list in
                                    // which no track has points shows tip_close_banglu instead.
                                    if(tracks != null&&!tracks.isEmpty()){

                                        // Stays true only if every track has null or zero points;
                                        // each track that has points goes to showTrack on its own,
                                        // so the view may get several calls.
                                        boolean isEmpty = true;
                                        for (Track track : tracks) {
                                            List<Point> points = track.getPoints();
                                            if(points != null && points.size() > 0){
                                                isEmpty = false;
                                                getMvpView().showTrack(points);
                                            }
                                        }
                                        if(!isEmpty){
                                            return;
                                        }
                                        getMvpView().showMessage(R.string.tip_close_banglu);
                                    }else{
                                        getMvpView().showMessage(R.string.not_get_guiji);
                                    }
                                } else {
                                    getMvpView().showMessage(trackResponse.getErrorMsg());
                                }
                            }
                        });
                    } else {
                        getMvpView().showMessage(R.string.terminal_not_exits);
                    }
                } else {
                    getMvpView().showMessage(terminalResponse.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void startPolling(AMapTrackClient mAMapTrackClient, long tid, long startTime) {

        // A second start while a poll is running is ignored, so only one interval exists and ticks
        // are never doubled.
        if(subscription != null)
            return;

        // interval emits its first value after one second and then one per second; observeOn
        // delivers the ticks on the main thread, where pollTick and the view calls run.
        subscription = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(aLong -> pollTick(mAMapTrackClient, tid, startTime,aLong),Throwable::printStackTrace);

        // Also registered with the presenter's composite, so disposing that composite stops the
        // poll as well.
        getCompositeDisposable().add(subscription);
    }

    /**
     * The count field, not the interval's value, numbers the ticks, so after stopPolling and
     * startPolling the numbering goes on instead of starting over at zero.
     */
    private void pollTick(AMapTrackClient mAMapTrackClient, long tid, long startTime,Long aLong) throws Exception {

        count ++;
        Logger.i(count+"");

        // Example: ticks 1, 2 and 3 only re-send the stored distance, tick 4 queries the service,
        // ticks 5 to 7 re-send, and tick 8 queries again.
        queryDistance(mAMapTrackClient,tid,startTime,count);
    }

    /**
     * The count parameter, not the field, decides whether to query and is the value the view
     * receives, so a caller can drive this method directly.
     */
    public void queryDistance(AMapTrackClient mAMapTrackClient, long tid, long startTime, long count) {

        // The distance is queried on every fourth tick; other ticks reuse the last value.
        if(count % 4 == 0) {
            // Query distance
            long endTime = System.currentTimeMillis();
            // The range runs from the poll's startTime to now, so each query covers the whole walk
            // so far, not just the last four seconds.
            DistanceRequest distanceRequest = new DistanceRequest(15838L, tid, startTime, endTime, -1L);
            // The full listener interface is implemented here; only onDistanceCallback changes
            // state, and the other callbacks just log.
            mAMapTrackClient.queryDistance(distanceRequest, new OnTrackListener() {

                @Override
                public void onDistanceCallback(DistanceResponse response) {
                    if (response.isSuccess()) {
                        double dis = response.getDistance();
                        // Keeping the maximum stops the shown distance from going back; for
                        // example, 120 followed by 110 leaves 120.
                        if (distance < dis) {
                            distance = dis;
                        }
                        Logger.i("里程查询成功，行驶了" + distance + "米");
                    } else {
                        Logger.e("里程查询失败");
                    }

                    // Runs on success and on failure alike, so a failed query still updates the
                    // tick count and shows the previous distance.
                    getMvpView().showDistance(count, distance);
                }
                @Override
                public void onHistoryTrackCallback(com.amap.api.track.query.model.HistoryTrackResponse response) {
                    Logger.i("onHistoryTrackCallback" + response.getHistoryTrack().getCount());
                }
                @Override
                public void onQueryTerminalCallback(QueryTerminalResponse response) {
                    Logger.i("onQueryTerminalCallback" + response.getErrorDetail());
                }
                @Override
                public void onQueryTrackCallback(QueryTrackResponse response) {
                    Logger.i("onQueryTrackCallback" + response.getErrorDetail());
                }
                @Override
                public void onCreateTerminalCallback(AddTerminalResponse response) {
                    Logger.i("onCreateTerminalCallback" + response.getErrorDetail());
                }
                @Override
                public void onAddTrackCallback(AddTrackResponse response) {
                    Logger.i("onAddTrackCallback" + response.getErrorDetail());
                }
                @Override
                public void onParamErrorCallback(ParamErrorInfo response) {
                    Logger.i("onParamErrorCallback" + response.getErrorDetail());
                }
            });
        }else{
            getMvpView().showDistance(count, distance);
        }
    }

    @Override
    public void stopPolling() {

        // Stopping when no poll is running does nothing.
        if(subscription == null)
            return;

        subscription.dispose();
        // Clearing the field lets startPolling's guard accept a new interval; count and distance
        // are kept so that interval continues from them.
        subscription = null;

    }

    @Override
    public void stopAndReset(){

        // count and distance are cleared even when no poll is running.
        if(subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        // After a reset, the next poll first queries on its fourth tick and starts from a distance
        // of 0, so a lower new reading is not hidden behind the old maximum.
        count = 0;
        distance = 0;

    }

}
