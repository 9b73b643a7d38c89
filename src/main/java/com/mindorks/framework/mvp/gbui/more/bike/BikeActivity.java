/*
 * Runs the cycling-session screen. Setup configures the track client and the map, then finds or
 * creates a track terminal and starts the track service. A tap on the start button starts location
 * gathering and presenter polling from a recorded start time. A long press pauses polling and
 * offers stop or resume, and stop ends gathering, asks the presenter for the ride's history and
 * opens the map overlay. The presenter reports back through showDistance, showTrackPoints and
 * showLoading, while the track callbacks keep gatherStarted and trackStarted, which gate the start
 * tap and the service stop in onDestroy.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackDataListener;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackListener;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RoundedImageView;

import java.util.LinkedList;
import java.util.List;

public class BikeActivity extends BaseActivity implements BikeTrackView {

    private static final String TAG = BikeActivity.class.getSimpleName();
    /**
     * Set by startTracking at each start, then reused unchanged by resume and by the history query
     * on stop.
     */
    private long startTime;
    /**
     * True selects the addTrack path in queryTrackService; nothing in this class sets it false.
     */
    private boolean needsTrackCreate = true;
    /**
     * Set only from onStartGatherCallback and cleared by the stop callbacks; onMTvPauseClicked
     * does nothing while it is true.
     */
    private boolean gatherStarted;
    /**
     * Holds the tid from the terminal query or from terminal creation; it is passed as the second
     * TrackParam argument and to the presenter's polling.
     */
    private long serviceId;
    private com.amap.api.track.AMapTrackClient trackClient;
    /**
     * Holds the trid from a successful addTrack; startTracking passes it to setTrackId.
     */
    private long terminalId;
    /**
     * Set once a start callback reports the service running; onDestroy stops the service only when
     * this is true.
     */
    private boolean trackStarted;
    @BindView(R.id.tv_km)
    TextView mTvKm;
    @BindView(R.id.tv_start_text)
    TextView mTvStartText;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Last calorie value from showDistance, the distance divided by 0.75 and truncated to int.
     */
    private int kcal;
    @BindView(R.id.tv_kcal)
    TextView mTvKcal;
    @BindView(R.id.tv_kmh)
    TextView mTvKmh;
    @BindView(R.id.tv_start)
    RoundedImageView mTvStart;
    @BindView(R.id.iv_map)
    ImageView mIvMap;
    @BindView(R.id.roundedImageView2)
    RoundedImageView mRoundedImageView2;
    @BindView(R.id.fl_stop)
    FrameLayout mFlStop;
    @BindView(R.id.roundedImageView21)
    RoundedImageView mRoundedImageView21;
    @BindView(R.id.fl_keep)
    FrameLayout mFlKeep;
    @BindView(R.id.map)
    TextureMapView mMap;
    @BindView(R.id.ll_ll)
    LinearLayout mTwoButtonLayout;
    @BindView(R.id.mapRl)
    RelativeLayout mMapRl;
    @BindView(R.id.tv_km2)
    TextView mTvKm2;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_gps)
    TextView mTvGps;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;

    /**
     * Lights the first i dividers white and leaves the rest gray, with the GPS label white; an i
     * outside 1 to 3 leaves all three gray. showMap passes 3, so all three turn white.
     */
    private void updateStepTabColors(int i) {
        // 更新标题文字颜色与下面分割线颜色
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.white));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        if (i == 1) {
            mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        } else if (i == 2) {
            mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        } else if (i == 3) {
            mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Returns the GPS label and all three dividers to their default colours; every value of i
     * gives the same result, including the 3 that hideMap passes.
     */
    private void resetDividerColors(int i) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.black_effective));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        if (i == 1 || i == 2 || i == 3) {
            mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
            mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
            mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        }
    }

    BikeTrackPresenter<BikeTrackView> presenter;

    /**
     * Track service callbacks for binding, starting and stopping gathering and the track service.
     * Only the listed success codes change the started flags.
     */
    private com.amap.api.track.OnTrackLifecycleListener trackCallback = new EmptyTrackListener() {
        @Override
        public void onBindServiceCallback(int status, String message) {
            Logger.d(TAG + "onBindServiceCallback, status: " + status + ", msg: " + message);
        }

        @Override
        public void onStartGatherCallback(int status, String message) {
            // Codes 2010 and 2009 both leave gatherStarted true, so a start on already running
            // gathering still counts as running; any other code only logs and leaves the flag as
            // it was.
            if (status == 2010) {
                Logger.d("定位采集开启成功");
                gatherStarted = true;
            } else {
                if (status == 2009) {
                    gatherStarted = true;
                    message = "定位采集已经开启";
                } else {
                    message = TAG + "error onStartGatherCallback, status: " + status + ", msg: " + message;
                }
                Logger.d(message);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String message) {
            // Codes 2005, 2006 and 2007 all set trackStarted; 2007 returns after its own log line,
            // so only the other codes reach the shared log below.
            if (status == 2005 || status == 2006) {
                trackStarted = true;
                message = "启动服务成功";
            } else {
                if (status == 2007) {
                    Logger.d("服务已经启动");
                    trackStarted = true;
                    return;
                }
                message = TAG + "error onStartTrackCallback, status: " + status + ", msg: " + message;
            }
            Logger.d(message);
        }

        @Override
        public void onStopGatherCallback(int status, String message) {
            if (status == 2013) {
                Logger.d("定位采集停止成功");
                gatherStarted = false;
            } else {
                Logger.d(TAG + "error onStopGatherCallback, status: " + status + ", msg: " + message);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String message) {
            // A successful service stop clears gatherStarted as well as trackStarted, so a later
            // tap on start is accepted again.
            if (status == 2014) {
                Logger.d("停止服务成功");
                trackStarted = false;
                gatherStarted = false;
            } else {
                Logger.d(TAG + "error onStopTrackCallback, status: " + status + ", msg: " + message);
            }
        }
    };


    /**
     * Second step of the existing-terminal path: stores the new trid in terminalId, then starts
     * the track service. A failed response changes nothing and starts nothing.
     */
    private EmptyTrackDataListener createTrackCallback = new EmptyTrackDataListener() {
        @Override
        public void onAddTrackCallback(com.amap.api.track.query.model.AddTrackResponse response) {
            if (response.isSuccess()) {
                terminalId = response.getTrid();
                com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838l, serviceId);
                // On API 26 and above a notification is attached before startTrack; older versions
                // start without one.
                if (Build.VERSION.SDK_INT >= 26) {
                    request.setNotification(createNotification());
                }
                trackClient.startTrack(request, trackCallback);
            }
        }
    };

    /**
     * Step of the no-terminal path: stores the new tid as serviceId and starts the track service
     * directly, with no addTrack call, so terminalId is not assigned here.
     */
    private EmptyTrackDataListener addServiceCallback = new EmptyTrackDataListener() {
        @Override
        public void onCreateTerminalCallback(com.amap.api.track.query.model.AddTerminalResponse response) {
            if (response.isSuccess()) {
                serviceId = response.getTid();
                com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838l, serviceId);
                if (Build.VERSION.SDK_INT >= 26) {
                    request.setNotification(createNotification());
                }
                trackClient.startTrack(request, trackCallback);
            }
        }
    };

    /**
     * Id of the notification channel that createNotification registers on API 26 and above.
     */
    private static final String CHANNEL_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    /**
     * Start of the setup chain, called once from setUp: it looks up the terminal named "Service"
     * and continues to addTrack, startTrack or addTerminal, and every successful branch ends in
     * startTrack with trackCallback. An unsuccessful query ends the chain with nothing logged.
     */
    private void queryTrackService() {
        trackClient.queryTerminal(new QueryTerminalRequest(15838l, "Service"), new EmptyTrackDataListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse response) {
                if (response.isSuccess()) {
                    if (response.isTerminalExist()) {
                        serviceId = response.getTid();
                        if (needsTrackCreate) {
                            trackClient.addTrack(new com.amap.api.track.query.model.AddTrackRequest(15838l, serviceId), createTrackCallback);
                        } else {
                            com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838l, serviceId);
                            if (Build.VERSION.SDK_INT >= 26) {
                                request.setNotification(createNotification());
                            }
                            trackClient.startTrack(request, trackCallback);
                        }
                    } else {
                        trackClient.addTerminal(new com.amap.api.track.query.model.AddTerminalRequest("Service", 15838l), addServiceCallback);
                    }
                }
            }
        });
    }

    /**
     * Builds the notification handed to TrackParam. On API 26 and above a low-importance channel
     * is registered first; calling createNotificationChannel again with the same id does not add a
     * second channel.
     */
    @TargetApi(16)
    private Notification createNotification() {
        android.app.Notification notification;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_SERVICE_RUNNING,
                    "app service",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(serviceChannel);
            android.app.Notification.Builder builder1 = new android.app.Notification.Builder(getApplicationContext(), CHANNEL_SERVICE_RUNNING);
            builder = builder1;
        } else {
            builder = new android.app.Notification.Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(this, BikeActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes a tap on the notification return to the running
        // BikeActivity instead of stacking a new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.
                setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("")
                .setContentText("");
        notification = builder.build();
        return notification;
    }


    /**
     * Overlays drawn by showTrackPoints, kept so that showLoading can remove them from the map.
     */
    private List<com.amap.api.maps.model.Polyline> polylines = new LinkedList<>();
    private List<com.amap.api.maps.model.Marker> markers = new LinkedList<>();

    /**
     * Each call resets startTime, which marks the start of a ride for polling and the later
     * history query. terminalId must be set by then, or the default
     * 0 is used.
     */
    private void startTracking() {
        startTime = System.currentTimeMillis();
        trackClient.setTrackId(terminalId);
        // gatherStarted changes only later, when onStartGatherCallback reports the result.
        trackClient.startGather(trackCallback);
        // The presenter polls from the same startTime that onMFlKeepClicked and the stop-time
        // history query reuse.
        presenter.startPolling(trackClient, serviceId, startTime);
    }

    // 显示两个按钮的操作面板
    private void showTwoButtonLayout() {
        mTwoButtonLayout.setVisibility(View.VISIBLE);
    }

    // 隐藏两个按钮的操作面板
    private void hideTwoButtonLayout() {
        mTwoButtonLayout.setVisibility(View.GONE);
    }

    // 显示暂停按钮
    private void showStartButton() {
        mTvStart.setVisibility(View.VISIBLE);
    }

    // 隐藏暂停按钮
    private void hideStartButton() {
        mTvStart.setVisibility(View.GONE);
    }

    // 显示动态的统计数据
    @Override
    public void showDistance(long duration, double distance) {
        // duration is cast to int before formatting, and the running panel and the map panel
        // receive the same figures.
        mTvTime.setText(SportNumberUtils.getHhMmSsString((int) duration));
        mTvDuration.setText(SportNumberUtils.getHhMmSsString((int) duration));
        mTvKm.setText("" + SportNumberUtils.get2Number(distance / 1000));
        mTvKm2.setText("" + SportNumberUtils.get2Number(distance / 1000));
        // For example, a distance of 1500 gives 1500 / 0.75 = 2000, which is truncated to int
        // before getkCal formats it.
        kcal = (int) (distance / 0.75);
        mTvKcal.setText("" + SportNumberUtils.getkCal(kcal));
        // duration / 60f is float division; at a zero duration the result is Infinity or NaN,
        // which the checks below turn into 0.0. For example, 3000 m
        // over 120 gives 3 / 2 = 1.5.
        float speedh = ((float) (distance / 1000) / (duration / 60f));
        // An hourly figure derived from speedh, e.g. 1.5 * 60 = 90; it is shown in the kmh
        // field.
        float speed = speedh * 60;
        if (Double.isNaN(speedh) || Double.isInfinite(speedh)) {
            mTvSpeed.setText("" + 0.0);
        } else {
            mTvSpeed.setText("" + SportNumberUtils.get2Number(speedh));
        }
        // speed inherits NaN or Infinity from speedh, so both fields fall back to 0.0 together.
        if (Double.isNaN(speed) || Double.isInfinite(speed)){
            mTvKmh.setText("" + 0.0);
        } else {
            mTvKmh.setText("" + SportNumberUtils.get2Number(speed));
        }

    }

    // 显示轨迹点和覆盖物
    @Override
    public void showTrackPoints(List<com.amap.api.track.query.entity.Point> points) {
        // Draws start and end markers and one textured polyline through every point in order, then
        // animates the camera to fit those points with 30 px padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.tired_progress));
        // A single point gets only the start marker (hue 120); the end marker (hue 240) needs at
        // least two points.
        if (points.size() > 0){
            com.amap.api.track.query.entity.Point trackPoint = points.get(0);
            LatLng latLng = new LatLng(trackPoint.getLat(), trackPoint.getLng());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(120.0F));
            markers.add(mMap.getMap().addMarker(markerOptions));
        }

        if (points.size() > 1){
            com.amap.api.track.query.entity.Point trackPoint = points.get(points.size() - 1);
            LatLng latLng = new LatLng(trackPoint.getLat(), trackPoint.getLng());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(240.0F));
            markers.add(mMap.getMap().addMarker(markerOptions));
        }


        for (int i = 0; i < points.size(); i++) {
            com.amap.api.track.query.entity.Point trackPoint = points.get(i);
            LatLng latLng = new LatLng(trackPoint.getLat(), trackPoint.getLng());
            polylineOptions.add(latLng);
            builder.include(latLng);
        }
        // Each call adds a new polyline without removing earlier ones; only showLoading clears
        // them.
        Polyline mPolyline = mMap.getMap().addPolyline(polylineOptions);
        polylines.add(mPolyline);
        mMap.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 30));
    }

    // 初始化地图
    @Override
    protected void setUp() {
        // One client shared by the setup chain, startTracking, the presenter calls and onDestroy.
        trackClient = new com.amap.api.track.AMapTrackClient(getApplicationContext());
        trackClient.setInterval(5, 30);
        trackClient.setLocationMode(1);
        mMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        // 设置缩放级别
        mMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        // 显示定位蓝点
        mMap.getMap().setMyLocationEnabled(true);
        // 定位间隔2秒
        mMap.getMap().setMyLocationStyle(new MyLocationStyle()
                .interval(2000)
                .myLocationType(2));
        // The terminal lookup runs asynchronously; trackStarted is set only once its chain reaches
        // a successful start callback.
        queryTrackService();

    }

    // 显示开始的文字
    public void showStartLabel() {
        mTvStartText.setText(R.string.start);
    }

    // 显示暂停的文字
    public void showPauseLabel() {
        mTvStartText.setText(R.string.long_pause);
    }

    // 重置数据显示
    public void resetDisplay() {
        // Resets only the running panel; mTvKm2, mTvDuration and mTvSpeed on the map panel keep
        // their values. Restoring the start label also makes onMTvPauseLongClicked ignore long
        // presses until the next start.
        mTvTime.setText("00:00:00");
        mTvKcal.setText("0.0");
        mTvKm.setText("0.0");
        mTvKmh.setText("0.0");
        showStartLabel();
    }

    // 显示地图
    public void showMap() {
        mMapRl.setVisibility(View.VISIBLE);
        updateStepTabColors(3);
    }

    // 隐藏地图
    public void hideMap() {
        mMapRl.setVisibility(View.GONE);
        resetDividerColors(3);
    }

    // 清除上次运动的轨迹和覆盖物
    @Override
    public void showLoading() {
        // Removes every marker and polyline drawn by showTrackPoints and empties both lists, so
        // the next drawing starts on a bare map.
        for (com.amap.api.maps.model.Polyline polyline : polylines) {
            polyline.remove();
        }
        for (com.amap.api.maps.model.Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        polylines.clear();

    }

    @Override
    public void onBackPressed() {
        // While the map overlay is open, back closes it instead of leaving; it hides the overlay
        // directly, so the divider colours set by showMap stay as they are.
        if (mMapRl.getVisibility() == View.VISIBLE) {
            mMapRl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    // 点击开始记录轨迹
    @OnClick(R.id.tv_start)
    public void onMTvPauseClicked() {
        // Ignored while gathering is reported running; switching the label to pause is what later
        // enables the long-press panel.
        if (gatherStarted) {
            return;
        }
        showPauseLabel();
        startTracking();
    }

    // 结束运动的按钮
    @OnClick(R.id.fl_stop)
    public void onMFlStopClicked() {
        // Only gathering stops here; the track service keeps running until onDestroy. The history
        // query is issued with startTime before the presenter is reset.
        trackClient.stopGather(trackCallback);
        presenter.queryHistoryTrack(trackClient, startTime);
        presenter.stopAndReset();
        showMap();
        resetDisplay();
        showStartButton();
        hideTwoButtonLayout();
    }

    // 长按之后的暂停按钮
    @OnLongClick(R.id.tv_start)
    public boolean onMTvPauseLongClicked() {
        // Acts only when the label is not the start text, which is the case after a tap has
        // started a ride. Returning true consumes the long press in either case, so no click
        // follows it.
        if (!mTvStartText.getText().toString().equals(getString(R.string.start))) {
            showTwoButtonLayout();
            hideStartButton();
            presenter.stopPolling();
        }
        return true;
    }

    // 保持命令
    @OnClick({R.id.fl_keep})
    public void onMFlKeepClicked() {
        // Resuming restarts polling from the original startTime.
        hideTwoButtonLayout();
        showStartButton();
        presenter.startPolling(trackClient, serviceId, startTime);
    }

    // 点击隐藏地图
    @OnClick(R.id.hidemap)
    public void onMHidemapClicked() {
        hideMap();
    }

    // 点击显示地图
    @OnClick(R.id.iv_map)
    public void onMIvMapClicked() {
        showMap();
    }

    @OnClick(R.id.dinwei)
    public void onMDinweiClicked() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike);
        // Injection comes first so that presenter is non-null when onAttach runs.
        getActivityComponent().inject(this);
        // Views must be bound before the presenter attaches and before setUp touches mMap.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        // The map view gets onCreate before setUp calls getMap on it; the other lifecycle
        // overrides forward pause, resume, state saving and destroy.
        mMap.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void onDestroy() {
        mMap.onDestroy();
        presenter.onDetach();
        super.onDestroy();
        // Runs only when a start callback set trackStarted, after the map and presenter have been
        // released.
        if (trackStarted) {
            trackClient.stopTrack(new com.amap.api.track.TrackParam(15838l, serviceId), new EmptyTrackListener());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }
}
