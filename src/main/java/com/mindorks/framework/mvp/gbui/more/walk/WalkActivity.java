/*
 * Drives a walking-session screen. setUp configures an AMap track client and the map, then
 * initTrackService finds or creates the terminal named "Service", adds a track when needed and
 * starts the track service; the results arrive through the listener fields, which store serviceId
 * and terminalId and set the started flags. Tapping tv_start starts location gathering and
 * presenter polling, and a long press pauses polling and shows the stop and keep buttons. Keep
 * resumes with the old start time, while stop ends gathering, has the presenter handle the
 * finished run and opens the map panel. The presenter reports back through showDistance and
 * showTrack, and showLoading clears the overlays that showTrack added.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackListener;
import com.mindorks.framework.mvp.gbui.more.EmptyTrackDataListener;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RoundedImageView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class WalkActivity extends BaseActivity implements WalkView {

    private static final String TAG = WalkActivity.class.getSimpleName();
    /**
     * Set by trackCallback when startTrack reports one of its success statuses, and cleared on a
     * successful stop; onDestroy stops the service only while it is true.
     */
    private boolean serviceStarted;
    /**
     * True once a gather start is reported, including the already-started status, and false again
     * only after a successful stop callback; onMTvPauseClicked ignores taps while it is true.
     */
    private boolean gatherStarted;
    /**
     * Overlays added by showTrack, kept so that showLoading can remove them from the map before
     * the next track is drawn.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> markers = new LinkedList<>();
    /**
     * Terminal id from the query or add-terminal response (getTid); it is passed to addTrack, to
     * every TrackParam and to presenter polling.
     */
    private long serviceId;
    /**
     * Track id from a successful addTrack (getTrid), handed to setTrackId before each gather
     * start; it stays 0 when the terminal was just created, because that path never calls
     * addTrack.
     */
    private long terminalId;
    /**
     * Never reassigned in this class, so initTrackService takes the addTrack branch whenever the
     * terminal already exists.
     */
    private boolean createNewTrack = true;
    /**
     * Wall-clock milliseconds of the current run, set only by restartTrack; queryTrack and the
     * stop handler reuse it, so resumed polling and the final presenter call cover the whole run.
     * It is 0 until the first start tap.
     */
    private long startTime;

    @BindView(R.id.tv_km)
    TextView mTvKm;
    @BindView(R.id.tv_start_text)
    TextView mTvStartText;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_kcal)
    TextView mTvKcal;
    @BindView(R.id.tv_step)
    TextView mTvStep;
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
    @Inject
    WalkPresenter<WalkView> presenter;
    /**
     * Derived in showDistance from the distance, not counted from a sensor.
     */
    private int stepCount;
    /**
     * Created in setUp; every track, gather and query call goes through it, so it must exist
     * before initTrackService or any click handler runs.
     */
    private AMapTrackClient trackService;

    /**
     * 轨迹监听器
     */
    private OnTrackLifecycleListener trackCallback = new EmptyTrackListener() {
        // Only logged; the binding outcome changes no state here.
        @Override
        public void onBindServiceCallback(int errorCode, String msg) {
            Logger.d(TAG + "onBindServiceCallback, status: " + errorCode + ", msg: " + msg);
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Both 2010 and 2009 count as gathering being on, so a repeated startGather (for
            // example from the keep button) still leaves gatherStarted true; any other status
            // leaves the flag unchanged.
            if (2010 == status) {
                Logger.d("定位采集开启成功");
                gatherStarted = true;
            } else if (2009 == status) {
                Logger.d("定位采集已经开启");
                gatherStarted = true;
            } else {
                Logger.d(TAG + "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // 2005, 2006 and 2007 are all treated as the service running; any other status is
            // logged and serviceStarted keeps its previous value.
            if (2005 == status) {
                serviceStarted = true;
                Logger.d("启动服务成功");
            } else if (2006 == status) {
                serviceStarted = true;
                Logger.d("启动服务成功");
            } else if (2007 == status) {
                serviceStarted = true;
                Logger.d("服务已经启动");
            } else {
                Logger.d(TAG + "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            // Only 2013 clears gatherStarted; until that callback arrives, the start button's tap
            // guard still sees gathering as on.
            if (2013 == status) {
                gatherStarted = false;
                Logger.d("定位采集停止成功");
            } else {
                Logger.d(TAG + "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Only 2014 resets the flags. The stop issued from onDestroy passes an
            // EmptyTrackListener instead, so this method is not reached on that path.
            if (2014 == status) {
                serviceStarted = false;
                gatherStarted = false;
                Logger.d("停止服务成功");
            } else {
                Logger.d(TAG + "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }
    };
    /**
     * Receives the addTrack result from initTrackService. On success it stores the new track id
     * and starts the service with the same TrackParam setup used elsewhere; a failed response ends
     * the chain with no log, so serviceStarted stays false.
     */
    private EmptyTrackDataListener terminalCallback = new EmptyTrackDataListener() {
        @Override
        public void onAddTrackCallback(AddTrackResponse queryTerminalResponse) {
            if (queryTerminalResponse.isSuccess()) {
                terminalId = queryTerminalResponse.getTrid();
                TrackParam trackClient = new TrackParam(15838, serviceId);

                // 设置保活
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification notification = createNotification();
                    trackClient.setNotification(notification);
                }

                // 开启服务
                trackService.startTrack(trackClient, trackCallback);
            }
        }

    };
    /**
     * Receives the addTerminal result when no "Service" terminal existed. It stores the new
     * terminal id and starts the service directly, without adding a track first.
     */
    private EmptyTrackDataListener serviceCallback = new EmptyTrackDataListener() {
        @Override
        public void onCreateTerminalCallback(AddTerminalResponse addServiceResponse) {
            if (addServiceResponse.isSuccess()) {
                serviceId = addServiceResponse.getTid();
                TrackParam trackClient = new TrackParam(15838, serviceId);

                // 设置保活
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification notification = createNotification();
                    trackClient.setNotification(notification);
                }

                // 开启服务
                trackService.startTrack(trackClient, trackCallback);
            }
        }
    };

    /**
     * Turns the GPS label white and lights the first `position` dividers white, leaving the rest
     * gray. For example, position 2 makes divider and divider2 white and divider3 gray, and any
     * value outside 1 to 3 leaves all three gray.
     */
    private void highlightTab(int position) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.white));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        switch (position) {
            case 1:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
                break;
            case 2:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
                break;
            case 3:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Restores the GPS label and all three dividers to their idle colors; every position,
     * including the default, ends with the same result.
     */
    private void resetTabColors(int position) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.black_effective));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        switch (position) {
            case 1:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                break;
            case 2:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                break;
            case 3:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                break;
            default:
                break;
        }
    }

    /**
     * Starts the asynchronous setup. The "Service" terminal is queried: if it exists, its id is
     * stored and a track is added (answered by terminalCallback); otherwise the terminal is
     * created (answered by serviceCallback). Both callbacks end in startTrack. A failed query ends
     * the chain, so no service starts and serviceStarted stays false.
     */
    private void initTrackService() {
        trackService.queryTerminal(new QueryTerminalRequest(15838, "Service"), new EmptyTrackDataListener() {

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryServiceResponse) {
                if (queryServiceResponse.isSuccess()) {
                    if (queryServiceResponse.isTerminalExist()) {
                        // Service已经存在
                        serviceId = queryServiceResponse.getTid();
                        // Always true here, so the else branch runs the same start code as the two
                        // callbacks without adding a track.
                        if (createNewTrack) {
                            // 添加轨迹
                            trackService.addTrack(new AddTrackRequest(15838, serviceId), terminalCallback);
                        } else {
                            // 开始服务
                            TrackParam trackClient = new TrackParam(15838, serviceId);

                            // 设置保活
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Notification notification = createNotification();
                                trackClient.setNotification(notification);
                            }

                            // 开启服务
                            trackService.startTrack(trackClient, trackCallback);
                        }
                    } else {
                        // 添加Service
                        trackService.addTerminal(new AddTerminalRequest("Service", 15838), serviceCallback);
                    }
                }
            }
        });
    }


    /**
     * On Android O and later a notification needs a channel, so one is registered under a fixed id
     * before building; registering the same id again on later calls leaves the existing channel as
     * it is. Callers attach the result to TrackParam only on O and later.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createNotification() {
        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID_SERVICE_RUNNING",
                    "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(getApplicationContext(), "CHANNEL_ID_SERVICE_RUNNING");
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        Intent nfIntent = new Intent(this, WalkActivity.class);
        // CLEAR_TOP together with SINGLE_TOP makes a tap on the notification return to the running
        // WalkActivity instead of stacking a new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("")
                .setContentText("");

        return builder.build();
    }

    /**
     * Resume path for the keep button: unlike restartTrack it keeps startTime, so polling
     * continues the same run.
     */
    private void queryTrack() {
        trackService.setTrackId(terminalId);
        trackService.startGather(trackCallback);
        presenter.startPolling(trackService, serviceId, startTime);
    }

    /**
     * Start path for a tap on tv_start: a fresh startTime begins a new run, and the track id is
     * set before startGather so the gather uses terminalId.
     */
    private void restartTrack() {
        startTime = System.currentTimeMillis();
        trackService.setTrackId(terminalId);
        trackService.startGather(trackCallback);
        presenter.startPolling(trackService, serviceId, startTime);
    }

    private void showTwoButtons() {
        mTwoButtonLayout.setVisibility(View.VISIBLE);
    }

    private void hideTwoButtons() {
        mTwoButtonLayout.setVisibility(View.GONE);
    }

    private void showStartButton() {
        mTvStart.setVisibility(View.VISIBLE);
    }

    private void hideStartButton() {
        mTvStart.setVisibility(View.GONE);
    }

    /**
     * Duration is cast to int for formatting. Steps assume 0.75 per unit of distance, so a
     * distance of 1500 gives 2000 steps, and the kcal figure is computed from that step count.
     */
    @Override
    public void showDistance(long second, double distance) {
        mTvTime.setText(SportNumberUtils.getHhMmSsString((int) second));
        mTvDuration.setText(SportNumberUtils.getHhMmSsString((int) second));
        mTvKm.setText(SportNumberUtils.get2Number(distance / 1000) + "");
        mTvKm2.setText(SportNumberUtils.get2Number(distance / 1000) + "");
        stepCount = (int) (distance / 0.75);
        mTvStep.setText(SportNumberUtils.get2Number(stepCount) + "");
        mTvKcal.setText(SportNumberUtils.getkCal(stepCount) + "");
        // 速度按分钟计算
        float spd = (float) (distance / 1000) / (second / 60f);
        // Speed is (distance / 1000) per minute: 1500 over 600 seconds gives 1.5 / 10 = 0.15. When
        // second is 0 the division yields infinity, or NaN if the distance is also 0, and either
        // case is shown as 0.0.
        if (Double.isNaN(spd) || Double.isInfinite(spd)) {
            mTvSpeed.setText("0.0");
        } else {
            mTvSpeed.setText(SportNumberUtils.get2Number(spd) + "");
        }
    }

    /**
     * Adds one polyline plus start and end markers, and stores them so showLoading can remove
     * them. An empty list still builds empty bounds before the camera moves.
     */
    @Override
    public void showTrack(List<Point> queryTrackResponse) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // 创建线段终点标注，对轨迹起始点做特殊处理
        PolylineOptions polylineOptions = new PolylineOptions();

        // Width 20, drawn with a drawable texture instead of a color.
        polylineOptions.width(20).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.tired_progress));
        if (queryTrackResponse.size() > 0) {
            // 设置起始点的标注
            Point point = queryTrackResponse.get(0);
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            // Hue 120 marks the first point; a one-point track gets only this marker.
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(120.0F));
            markers.add(mMap.getMap().addMarker(markerOption));
        }
        if (queryTrackResponse.size() > 1) {
            // 设置终点的标注
            Point point = queryTrackResponse.get(queryTrackResponse.size() - 1);
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            // Hue 240 marks the last point, added only when there are at least two points.
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(240.0F));
            markers.add(mMap.getMap().addMarker(markerOption));
        }
        for (Point point : queryTrackResponse) {
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            polylineOptions.add(latLng);
            boundsBuilder.include(latLng);
        }
        Polyline polyline = mMap.getMap().addPolyline(polylineOptions);
        polylines.add(polyline);
        // Padding 30 keeps the track and its markers away from the map edges.
        mMap.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 30));
    }

    @Override
    protected void setUp() {
        // 初始化轨迹服务
        trackService = new AMapTrackClient(this.getApplicationContext());
        trackService.setInterval(5, 30);
        trackService.setLocationMode(1);

        mMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        mMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        // Shows the device-location layer; the style below sets a 2000 ms refresh interval for it.
        mMap.getMap().setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(2);

        mMap.getMap().setMyLocationStyle(myLocationStyle);

        // Runs last, after trackService exists, because its callbacks call trackService again.
        initTrackService();
    }

    /**
     * The text set here is what onMTvPauseLongClicked compares against to detect that no run is
     * active.
     */
    public void showStartLabel() {
        mTvStartText.setText(R.string.start);
    }


    public void showPauseLabel() {
        mTvStartText.setText(R.string.long_pause);
    }

    /**
     * The step text is reset to "0.0" to match the other fields, although showDistance normally
     * formats steps separately. Distance/duration on the map page (tv_km2, tv_duration) and speed
     * are not reset here.
     */
    public void resetDisplay() {
        mTvTime.setText("00:00:00");
        mTvKcal.setText("0.0");
        mTvKm.setText("0.0");
        mTvStep.setText("0.0");
        showStartLabel();
    }

    //次页面显示或隐藏
    public void showMap() {
        // Opens the route panel and lights all three dividers through highlightTab(3).
        mMapRl.setVisibility(View.VISIBLE);
        highlightTab(3);
    }

    public void hideMap() {
        mMapRl.setVisibility(View.GONE);
        resetTabColors(3);
    }

    @Override
    public void showLoading() {
        // Removes the overlays from earlier showTrack calls so that each track is drawn alone; the
        // lists are emptied afterwards so they only hold overlays still on the map.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        polylines.clear();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the map panel; it does not call resetTabColors, so the dividers keep
        // their highlighted colors until hideMap runs.
        if (mMapRl.getVisibility() == View.VISIBLE) {
            mMapRl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    //点击事件
    @OnLongClick(R.id.tv_start)
    public boolean onMTvPauseLongClicked() {
        // A label still reading start means no run is active, so the long press is consumed
        // without pausing. Returning true in both cases keeps a long press from also firing the
        // click handler.
        if (mTvStartText.getText().toString().equals(getString(R.string.start))) {
            return true;
        }
        showTwoButtons();
        hideStartButton();
        // Only polling stops; gathering stays on and gatherStarted stays true. With tv_start
        // hidden, the run is resumed through fl_keep or ended through fl_stop.
        presenter.stopPolling();
        return true;
    }

    @OnClick(R.id.tv_start)
    public void onMTvPauseClicked() {
        // gatherStarted is set asynchronously by onStartGatherCallback and stays true through a
        // pause, so this guard lets a tap through only when gathering is reported off.
        if (gatherStarted) {
            return;
        }
        showPauseLabel();
        restartTrack(); //开始获取数据
    }

    @OnClick(R.id.iv_map)
    public void onMIvMapClicked() {
        showMap();
    }

    /**
     * Order matters: gathering stops and the presenter queries the recorded track before its state is
     * reset, and the route map is shown afterwards.
     */
    @OnClick(R.id.fl_stop)
    public void onMFlStopClicked() {
        trackService.stopGather(trackCallback);
        presenter.startTrackService(trackService, startTime);
        presenter.stopAndReset();
        showMap();
        resetDisplay();
        showStartButton();
        hideTwoButtons();
    }

    @OnClick(R.id.fl_keep)
    public void onMFlKeepClicked() {
        hideTwoButtons();
        showStartButton();
        queryTrack();
    }

    @OnClick(R.id.hidemap)
    public void onMHidemapClicked() {
        hideMap();
    }

    @OnClick(R.id.dinwei)
    public void onMDinweiClicked() {

    }

    /**
     * Injection must come before presenter.onAttach, and ButterKnife binding must come before
     * mMap.onCreate, since mMap is a bound view and the map must exist before setUp uses
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        mMap.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down first, then the presenter is detached so it no longer calls
        // this view. The track service is stopped last with a fresh TrackParam for serviceId, and
        // its result is ignored.
        mMap.onDestroy();
        presenter.onDetach();
        super.onDestroy();
        if (serviceStarted) {
            trackService.stopTrack(new TrackParam(15838, serviceId), new EmptyTrackListener());
        }
    }

    /**
     * TextureMapView needs the activity's pause, resume and save-state events forwarded to it by
     * hand, as these overrides do.
     */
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
