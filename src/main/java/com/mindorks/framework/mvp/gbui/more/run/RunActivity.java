/*
 * Runs a workout screen that records a route through the AMap track service and shows live
 * distance, time, steps, calories and speed. On creation it binds the views, attaches the injected
 * presenter and looks up or creates a track terminal. The callbacks from that lookup chain into
 * starting the track service. A tap then starts location gathering and hands the client, terminal
 * id and start time to the presenter, which reports back through updateDistance and showTrack.
 * Asynchronous callbacks set the shared ids and the trackStarted and gatherStarted flags, which
 * the click handlers and onDestroy read.
 */
package com.mindorks.framework.mvp.gbui.more.run;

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

public class RunActivity extends BaseActivity implements RunView {
    private static final String TAG = "RunActivity";
    /**
     * Injected before the views are bound in onCreate. Every click handler and onDestroy calls
     * into it, so nothing may use it before injection.
     */
    RunPresenter<RunView> presenter;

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


    /**
     * Decides what happens once a terminal is found: add a new track (which yields gatherId) or
     * start the track service directly. It is only assigned here, so an existing terminal always
     * gets a new track.
     */
    private boolean startNewTrack = true;
    /**
     * Terminal id, taken from the query or the create response and passed to every TrackParam and
     * to the presenter. It stays 0 if the query fails.
     */
    private long serviceId;
    /**
     * Track id from addTrack, which startTracking sets on the client before gathering. A freshly
     * created terminal skips addTrack, so on that path this stays 0.
     */
    private long gatherId;
    /**
     * Set on the first start tap. Resume and finish reuse it, so the presenter always measures
     * from the original start.
     */
    private long startTimeMillis;
    /**
     * Written only by the lifecycle callbacks. onDestroy stops the service only when this is true.
     */
    private boolean trackStarted;
    /**
     * Also written only by callbacks, so it turns true some time after the tap, not during it. The
     * start tap is ignored while it is true.
     */
    private boolean gatherStarted;
    /**
     * Overlays drawn by showTrack, kept so that showLoading can remove them from the map.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> markers = new LinkedList<>();

    private com.amap.api.track.AMapTrackClient trackService;
    /**
     * Shared by startTrack, startGather and stopGather. Each callback turns an SDK status into the
     * two flags and only logs any other status.
     */
    private com.amap.api.track.OnTrackLifecycleListener trackListener = new EmptyTrackListener() {
        @Override
        public void onBindServiceCallback(int status, String message) {
            Logger.d(TAG + "onBindServiceCallback, status: " + status + ", msg: " + message);
        }

        @Override
        public void onStartGatherCallback(int status, String message) {
            // Both of these statuses are treated as gathering running, so a repeated start still
            // sets the flag.
            if (status == 2010) {
                Logger.d("定位采集开启成功");
                gatherStarted = true;
            } else if (status == 2009) {
                Logger.d("定位采集已经开启");
                gatherStarted = true;
            } else {
                Logger.d(TAG + "error onStartGatherCallback, status: " + status + ", msg: " + message);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String message) {
            // Three statuses count as the service running. Any other status leaves trackStarted
            // unchanged.
            if (status == 2005 || status == 2006) {
                Logger.d("启动服务成功");
                trackStarted = true;
            } else if (status == 2007) {
                Logger.d("服务已经启动");
                trackStarted = true;
            } else {
                Logger.d(TAG + "error onStartTrackCallback, status: " + status + ", msg: " + message);
            }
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
            // A confirmed stop also clears gatherStarted, so a later start tap is no longer
            // ignored.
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
     * Second step of the create path. After a terminal is added, its tid becomes serviceId and the
     * track service starts at once, without adding a track.
     */
    private EmptyTrackDataListener addServiceListener = new EmptyTrackDataListener() {
        @Override
        public void onCreateTerminalCallback(com.amap.api.track.query.model.AddTerminalResponse addServiceResponse) {

            if (addServiceResponse.isSuccess()) {
                serviceId = addServiceResponse.getTid();
                com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838L,
                        serviceId);
                // The notification is attached only on Android 8.0 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    request.setNotification(buildNotification());
                }
                trackService.startTrack(request, trackListener);
            }
        }
    };

    /**
     * Step after addTrack on the existing-terminal path: it stores the track id, then starts the
     * service the same way. A failed response ends the chain and leaves trackStarted false.
     */
    private EmptyTrackDataListener addTrackListener = new EmptyTrackDataListener() {
        @Override
        public void onAddTrackCallback(com.amap.api.track.query.model.AddTrackResponse addTrackResponse) {
            if (addTrackResponse.isSuccess()) {
                gatherId = addTrackResponse.getTrid();
                com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838L,
                        serviceId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    request.setNotification(buildNotification());
                }
                trackService.startTrack(request, trackListener);
            }
        }
    };

    /**
     * Tints the step indicator. Step n turns the first n dividers white and the rest gray; for
     * example, 2 gives white, white, gray. Any value outside 1 to 3 leaves all three gray. The GPS
     * label always turns white.
     */
    private void highlightStep(int step) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.white));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        switch (step) {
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
     * Returns the indicator to its resting colors. Every divider gets the same color whatever step
     * is passed, and the GPS label goes back to its dark color.
     */
    private void resetStepIndicator(int step) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.black_effective));
        mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
        switch (step) {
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
     * Start of the asynchronous setup chain, called once from setUp. A failed query ends the chain
     * with nothing started.
     */
    private void queryOrCreateService() {
        trackService.queryTerminal(new QueryTerminalRequest(15838L, "Service"),
                new EmptyTrackDataListener() {
                    @Override
                    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                        if (queryTerminalResponse.isSuccess()) {
                            // An existing terminal's tid is reused. A missing terminal is created
                            // first, and the chain continues in addServiceListener.
                            if (queryTerminalResponse.isTerminalExist()) {
                                serviceId = queryTerminalResponse.getTid();
                                if (startNewTrack) {
                                    // 新建轨迹
                                    trackService.addTrack(new com.amap.api.track.query.model.AddTrackRequest(15838L, serviceId),
                                            addTrackListener);
                                } else {
                                    com.amap.api.track.TrackParam request = new com.amap.api.track.TrackParam(15838L,
                                            serviceId);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        request.setNotification(buildNotification());
                                    }
                                    trackService.startTrack(request, trackListener);

                                }
                            } else {
                                // 查询结果不存在时先创建
                                trackService.addTerminal(new com.amap.api.track.query.model.AddTerminalRequest("Service", 15838L),
                                        addServiceListener);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the notification passed in TrackParam. On API 26 and later a low-importance channel
     * is registered first; Android does nothing when a channel with that id already exists, so
     * repeated calls only reuse it.
     */
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            //Android 8.0以上需要加入渠道
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel("CHANNEL_ID_SERVICE_RUNNING", "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);

            builder = new Notification.Builder(getApplicationContext(), "CHANNEL_ID_SERVICE_RUNNING");
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        Intent intent = new Intent(this, RunActivity.class);
        // CLEAR_TOP together with SINGLE_TOP makes a tap on the notification return to the running
        // instance rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
        builder.setContentIntent(pending)
                .setSmallIcon(R.drawable.qitongtubiao)
                .setContentTitle("DuoWear")
                .setContentText("");
        notification = builder.build();

        return notification;

    }

    /**
     * Order matters here. The track id is set before startGather so that gathering uses it, and
     * only then does the presenter start polling from startTimeMillis.
     */
    private void startTracking() {
        startTimeMillis = System.currentTimeMillis();
        trackService.setTrackId(gatherId);
        trackService.startGather(trackListener);
        presenter.startRecord(trackService, serviceId, startTimeMillis);
    }

    private void showButtonLayout() {
        mTwoButtonLayout.setVisibility(View.VISIBLE);
    }

    private void hideButtonLayout() {
        mTwoButtonLayout.setVisibility(View.GONE);
    }

    private void showStartButton() {
        mTvStart.setVisibility(View.VISIBLE);
    }

    private void hideStartButton() {
        mTvStart.setVisibility(View.GONE);
    }

    @Override
    public void updateDistance(long durationSeconds, double distanceMeters) {
        // 更新界面 distanceMeters、durationSeconds 的值

        Logger.e(durationSeconds + "");
        Logger.e(distanceMeters + "");

        // Time and distance each go to two views, so both places show the same figures.
        mTvTime.setText(SportNumberUtils.getHhMmSsString((int) durationSeconds));
        mTvDuration.setText(SportNumberUtils.getHhMmSsString((int) durationSeconds));
        // For example, 1500 m shows as 1.5 km after get2Number formats it.
        mTvKm.setText(SportNumberUtils.get2Number(distanceMeters / 1000) + "");
        mTvKm2.setText(SportNumberUtils.get2Number(distanceMeters / 1000) + "");
        // Steps are the distance divided by 0.75, truncated, so 1500 m gives 2000 steps. The same
        // count feeds the calorie figure.
        int step = (int) (distanceMeters / (0.75));
        mTvStep.setText(SportNumberUtils.get2Number(step) + "");
        mTvKcal.setText(SportNumberUtils.getkCal(step) + "");
        // The duration counts the presenter's one-second ticks, so the divisor is in minutes and the
        // speed in km per minute. A zero duration gives NaN or Infinity, and that case shows "0.0".
        float speed = (float) (distanceMeters / 1000) / (durationSeconds / 60f);
        // Worked case: 1500 m over 600 s gives 1.5 / 10.0 = 0.15.
        if (Double.isNaN(speed) || Double.isInfinite(speed)) {
            mTvSpeed.setText("0.0");
        } else {
            mTvSpeed.setText(SportNumberUtils.get2Number(speed) + "");
        }
    }

    /**
     * Draws one polyline through every point and fits the camera to them with 30 px padding. The
     * first point gets a marker; the last gets a second marker only when there are at least two
     * points, so a one-point track shows a single marker. Each call adds overlays, and they pile
     * up until showLoading clears them.
     */
    @Override
    public void showTrack(List<com.amap.api.track.query.entity.Point> pointList) {
        // 将采集点和轨迹在地图上标注出来

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.tired_progress));
        if (pointList.size() > 0) {
            com.amap.api.track.query.entity.Point start = pointList.get(0);
            LatLng latLng = new LatLng(start.getLat(), start.getLng());
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(120));
            // Each added marker is recorded so it can be removed later.
            markers.add(mMap.getMap().addMarker(options));
        }

        if (pointList.size() > 1) {
            com.amap.api.track.query.entity.Point end = pointList.get(pointList.size() - 1);
            LatLng latLng = new LatLng(end.getLat(), end.getLng());
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(240));
            markers.add(mMap.getMap().addMarker(options));
        }

        for (com.amap.api.track.query.entity.Point location : pointList) {
            LatLng latLng = new LatLng(location.getLat(), location.getLng());
            polylineOptions.add(latLng);
            boundsBuilder.include(latLng);
        }

        Polyline polyline = mMap.getMap().addPolyline(polylineOptions);
        polylines.add(polyline);
        mMap.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),30));
    }

    /**
     * Runs once the views and presenter are ready. It configures the track client and the map,
     * then begins the terminal lookup that ends in starting the track service.
     */
    @Override
    protected void setUp() {

        trackService = new com.amap.api.track.AMapTrackClient(getApplicationContext());
        trackService.setInterval(5, 30);
        trackService.setLocationMode(1);
        mMap.getMap().getUiSettings().setZoomControlsEnabled(false);

        mMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));

        //设置去地图上显示自己的位置
        mMap.getMap().setMyLocationEnabled(true);
        mMap.getMap().setMyLocationStyle(new MyLocationStyle().interval(2000)//连续定位，定位蓝点跟随设备移动
                .myLocationType(2)
        );
        queryOrCreateService();
    }

    /**
     * The label text doubles as state: the long-press handler compares it with R.string.start to
     * tell an idle session from a running one.
     */
    public void setStartLabel() {
        mTvStartText.setText(R.string.start);
    }

    public void setPauseLabel() {
        mTvStartText.setText(R.string.long_pause);
    }


    /**
     * Resets only the main counters. mTvKm2, mTvDuration and mTvSpeed keep the last run's values.
     */
    public void resetDisplay() {
        mTvTime.setText("00:00:00");
        mTvKcal.setText("0.0");
        mTvKm.setText("0.0");
        mTvStep.setText("0.0");
        setStartLabel();
    }

    /**
     * Shows the map panel and marks all three steps.
     */
    public void showMap() {
        mMapRl.setVisibility(View.VISIBLE);
        highlightStep(3);
    }

    public void hideMap() {
        mMapRl.setVisibility(View.GONE);
        resetStepIndicator(3);
    }

    /**
     * Removes every polyline and marker that showTrack added and empties both lists, so the next
     * track is drawn on a bare map.
     */
    @Override
    public void showLoading() {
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
        // Back first closes the map panel if it is shown, and only leaves the activity when the
        // panel is already hidden. The divider colors are not reset on this path.
        if (mMapRl.getVisibility() == View.VISIBLE) {
            mMapRl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter must be attached and the views bound before setUp, because the track
        // callbacks can reach the view.
        presenter.onAttach(this);
        // TextureMapView needs the activity lifecycle forwarded to it. onCreate must reach it
        // before setUp calls getMap().
        mMap.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void onDestroy() {
        mMap.onDestroy();
        presenter.onDetach();
        super.onDestroy();
        // The service is stopped only if a callback confirmed that it started.
        if (trackStarted) {
            trackService.stopTrack(new com.amap.api.track.TrackParam(15838L,
                    serviceId), new EmptyTrackListener());
        }
    }

    @OnClick(R.id.iv_map)
    public void onMIvMapClicked() {
        showMap();
    }

    @OnClick(R.id.fl_keep)
    public void onMFlKeepClicked() {
        // Gathering went on through the pause; only the polling starts again, from the first start.
        hideButtonLayout();
        showStartButton();
        presenter.startRecord(trackService, serviceId, startTimeMillis);
    }

    @OnClick(R.id.fl_stop)
    public void onMFlStopClicked() {
        // Finish: gathering stops, the presenter closes the run from the original start time and
        // clears its state, and the map is shown with the counters reset and the start button
        // back.
        trackService.stopGather(trackListener);
        presenter.finishRecord(trackService, startTimeMillis);
        presenter.resetRecord();
        showMap();
        resetDisplay();
        showStartButton();
        hideButtonLayout();
    }

    @OnLongClick(R.id.tv_start)
    public boolean onMTvPauseLongClicked() {
        // A long press pauses only a running session. While the label reads start, the press is
        // consumed and ignored. Returning true keeps Android from also firing the click.
        if (mTvStartText.getText().toString().equals(getString(R.string.start))) {
            return true;
        }
        showButtonLayout();
        hideStartButton();
        presenter.pauseRecord();
        return true;
    }

    @OnClick(R.id.tv_start)
    public void onMTvPauseClicked() {
        // A tap while gathering is running does nothing; pausing is done with a long press.
        if (gatherStarted) {
            return;
        }
        setPauseLabel();
        startTracking();
    }

    @OnClick(R.id.hidemap)
    public void onMHidemapClicked() {
        hideMap();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause, onResume and onSaveInstanceState are each forwarded to the map view, as its
        // lifecycle requires.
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

    @OnClick(R.id.dinwei)
    public void onMDinweiClicked() {
    }
}
