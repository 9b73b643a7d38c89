/*
 * Runs a timed outdoor-sport screen: it starts, pauses, resumes and stops a session, collects
 * location fixes while recording, and shows distance, duration, calories and speed that the
 * presenter reports back. Location comes from an AMap location client that feeds both the AMap
 * view's own position dot and the presenter's point list. A Google map is laid over the AMap view
 * when the last known position falls outside a fixed latitude/longitude rectangle. When a session
 * stops, the collected points are uploaded through the sport helper and the presenter is asked to
 * draw the route. In the background, location keeps running under a foreground notification.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.keep.SportDataBean;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.data.bean.SportDataBean2;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.LongPressButton;
import com.mindorks.framework.mvp.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the location listener for the AMap client and as the location source for the AMap
 * view, so each fix reaches both the on-map position dot and the recorded track.
 */
public class DoSportActivity extends BaseActivity implements AMapLocationListener, LocationSource, DoSportMvpView {

    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_gps_speed)
    TextView mTvGpsSpeed;
    @BindView(R.id.tv_gps)
    TextView mTvGps;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_kcal)
    TextView mTvKcal;
    @BindView(R.id.tv_km)
    TextView mTvKm;
    @BindView(R.id.tv_alterable)
    TextView mTvAlterable;
    @BindView(R.id.longPressButton)
    LongPressButton mLongPressButton;
    @BindView(R.id.map)
    TextureMapView mMap;
    @BindView(R.id.ll_ll)
    LinearLayout mTwoButtonLayout;
    @BindView(R.id.fl_keep)
    FrameLayout mFlKeep;
    @BindView(R.id.fl_stop)
    FrameLayout mFlStop;
    @BindView(R.id.roundedImageView2)
    RoundedImageView mRoundedImageView2;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_km2)
    TextView mTvKm2;
    @BindView(R.id.iv_map)
    ImageView mIvMap;
    @BindView(R.id.mapRl)
    RelativeLayout mMapRl;
    @BindView(R.id.fl_bg)
    FrameLayout mFlBg;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.googelMapCotainer)
    FrameLayout googleMapConrainer;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.roundedImageView21)
    RoundedImageView mRoundedImageView21;

    @BindView(R.id.iv_alterable)
    ImageView mIvAlterable;

    @BindView(R.id.tv_alterable_unit)
    TextView mTvAlterableUnit;

    /**
     * Filled by dependency injection in onCreate, together with the location client and presenter,
     * so none of them may be used before inject runs.
     */
    DzManagerHelper sportHelper;
    /**
     * Set to null by destroyLocation; only the background-location helpers and destroyLocation
     * check for null before using it.
     */
    AMapLocationClient locationClient;
    private CustomDialog gpsDialog;
    private CustomDialog exitDialog;

    /**
     * Read once from the "mode" intent extra in setUp; 25, 26 and 27 choose the icon and unit of
     * the alterable slot, and 27 also makes the upload send 0 as the calorie argument.
     */
    private int mode;
    /**
     * Last value computed in showDistanceAndDuration, kept so the stop handler can upload it.
     */
    private int kcal;

    private AMap aMap;
    /**
     * Handed over by the AMap view in activate and cleared in deactivate; while non-null it
     * receives every successful fix so the map can draw the position dot.
     */
    private OnLocationChangedListener locationListener;

    /**
     * Stays null until getMapAsync delivers the map, and is never set when the AMap view is used
     * alone, so every Google call checks it first.
     */
    private GoogleMap googleMap;
    /**
     * The four lists hold every route overlay currently on either map, so a redraw or a new
     * session can remove them all before adding new ones.
     */
    private List<Polyline> aMapPolylines = new LinkedList<>();
    private List<com.google.android.gms.maps.model.Polyline> googlePolylines = new LinkedList<>();
    private List<Marker> aMapMarkers = new LinkedList<>();
    private List<com.google.android.gms.maps.model.Marker> googleMarkers = new LinkedList<>();

    DoSportMvpPresenter<DoSportMvpView> presenter;

    /**
     * Gates point collection in onLocationChanged: fixes still move the map dot while false, but
     * only fixes that arrive while true reach the presenter.
     */
    private boolean recording = false;
    /**
     * Latest GPS accuracy status, used both for the status text and for how many dividers the
     * highlight and reset methods color.
     */
    private int gpsAccuracy = AMapLocation.GPS_ACCURACY_GOOD;

    private NotificationManager notificationManager = null;
    /**
     * Keeps the notification channel from being created again each time the activity goes to the
     * background.
     */
    private boolean channelCreated = false;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DoSportActivity.class);
        return intent;
    }

    /**
     * Tests the shared last-known position against a rectangle of about 3.84 to 53.56 latitude and
     * 73.50 to 135.10 longitude; for example (31, 121) is inside and returns true, while (0, 0)
     * fails the latitude test and returns false.
     */
    private boolean isInChina() {
        double latitude = StateFragment.latitude;
        double longitude = StateFragment.longitude;
        if (latitude > 3.837031 && latitude < 53.563624) {
            if (longitude < 135.09567 && longitude > 73.502355) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the GPS prompt before opening the system location settings screen.
     */
    private void openLocationSettings(View v) {
        gpsDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * The content view must be set before ButterKnife binds the views, and injection must run
     * before the presenter is attached and before setUp uses the location client.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dosport);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        // The AMap view needs the saved state before setUp calls getMap, and the later lifecycle
        // methods forward to it in the same way.
        mMap.onCreate(savedInstanceState);

        setUp();
    }

    @OnClick(R.id.cardView)
    public void onCardViewClick() {

    }

    /**
     * Resumes a paused session straight away, with no countdown: the presenter timer restarts, the
     * resume/stop pair is replaced by the long-press button, and point collection starts again.
     */
    @OnClick(R.id.fl_keep)
    public void onMFlKeepClicked() {
        Logger.d("继续运动");
        presenter.startTimer();
        hideTwoButtons();
        showLongPressButton();
        startRecording();
    }

    /**
     * Ends the session by uploading a copy of the presenter's point list with the shown speed
     * text, then stopping the timer, returning the long-press button to start mode, and drawing
     * the route on the map panel that is then shown.
     */
    @OnClick(R.id.fl_stop)
    public void onMFlStopClicked() {
        Logger.d("停止运动");
        // Mode 27 uploads 0 in the calorie argument; every other mode uploads the last computed
        // kcal.
        if (mode == 27) {
            ArrayList<SportDataBean> list = new ArrayList<>(presenter.getSportDataList());
            sportHelper.uploadAppSport(mTvSpeed.getText().toString(), 0, 0, mode, list,
                    String.valueOf(presenter.getDataManager().getUserId()));
        } else {
            ArrayList<SportDataBean> list = new ArrayList<>(presenter.getSportDataList());
            sportHelper.uploadAppSport(mTvSpeed.getText().toString(), kcal, 0, mode, list,
                    String.valueOf(presenter.getDataManager().getUserId()));
        }
        presenter.disposeTimer();
        hideTwoButtons();
        showLongPressButton();
        mLongPressButton.setStartMode(true);
        // The route is requested before recording stops, so it is built from the points collected
        // up to this moment.
        presenter.drawRoute();
        stopRecording();
        showMap();
    }

    @OnClick(R.id.hidemap)
    public void onMHidemapClicked() {
        hideMap();
    }

    @OnClick(R.id.iv_map)
    public void onMIvMapClicked() {
        showMap();
    }

    @Override
    protected void onDestroy() {
        mMap.onDestroy();
        presenter.onDetach();
        super.onDestroy();
        // Location is released last, after the map view, the presenter and the base class have
        // been torn down.
        destroyLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
        // Coming back to the foreground switches off background location and its notification,
        // which onStop may have switched on.
        stopBackgroundLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Background location is only requested when the application reports that it is in the
        // background, so a stop caused by another screen of the app does not start it.
        startBackgroundLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Starting location updates and setting the flag together keeps points flowing to the
     * presenter until stopRecording clears both.
     */
    void startRecording() {
        recording = true;
        locationClient.startLocation();
    }

    /**
     * Resets every stat text to zero for a new session; the GPS speed text is left as it is.
     */
    void resetStats() {
        mTvTime.setText("00:00:00");
        mTvKcal.setText("0.0");
        mTvKm.setText("0.0");
        mTvAlterable.setText("0.0");

        mTvDuration.setText("00:00:00");
        mTvKm2.setText("0.0");
        mTvSpeed.setText("0.0");
    }

    /**
     * Opening the map panel switches the accuracy dividers to their white-on-map colors; hideMap
     * restores the normal colors.
     */
    void showMap() {
        highlightStep(gpsAccuracy);
        mMapRl.setVisibility(View.VISIBLE);
    }

    void hideMap() {
        resetStepColors(gpsAccuracy);
        mMapRl.setVisibility(View.GONE);
    }

    void showGoogleMap() {
        googleMapConrainer.setVisibility(View.VISIBLE);
    }

    void hideGoogleMap() {
        googleMapConrainer.setVisibility(View.GONE);
    }

    private void dismissGpsDialog(View v) {
        gpsDialog.dismiss();
    }

    /**
     * Removes any pending countdown tick first, so the countdown cannot start the presenter timer
     * after the activity has begun to close.
     */
    private void onExitConfirmed(View v) {
        handler.removeCallbacks(countdownRunnable);
        exitDialog.dismiss();
        super.onBackPressed();
    }

    private void onExitCancelled(View v) {
        exitDialog.dismiss();
    }

    /**
     * Back first closes an open map panel; with no session running it leaves normally; during a
     * running or paused session it asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        if (mMapRl.getVisibility() == View.VISIBLE) {
            mMapRl.setVisibility(View.GONE);
            resetStepColors(gpsAccuracy);
        } else if (mLongPressButton.isStartMode()) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    /**
     * Only the GPS provider is checked, so network location being on does not count as enabled.
     */
    public static boolean isGpsEnabled(Activity context) {
        LocationManager lm = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The cancel button only closes the dialog, while the confirm button also opens the location
     * settings.
     */
    private void showGpsDialog() {
        gpsDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setTitleResId(R.string.gps_tip)
                .setMessageResId(R.string.open_gps)
                .setButtonClickListener(R.id.tv_cancel, (view) -> dismissGpsDialog(view))
                .setButtonClickListener(R.id.tv_enter, (view) -> {
                    openLocationSettings((View) view);
                })
                .build();
        gpsDialog.show();
    }

    private void showExitDialog() {
        exitDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setTitleResId(R.string.tip_sport)
                .setMessageResId(R.string.exit_sport)
                .setButtonClickListener(R.id.tv_cancel, (view) -> {
                    onExitCancelled(view);
                })
                .setButtonClickListener(R.id.tv_enter, (view) -> onExitConfirmed(view))
                .build();
        exitDialog.show();
    }

    /**
     * Picks which map to show, fits the alterable slot to the mode, configures the location client
     * and the AMap view, wires the long-press button, and finally prompts for GPS if it is off.
     */
    @Override
    protected void setUp() {
        // Outside the rectangle the Google map container is shown over the AMap view and its map
        // is fetched asynchronously; until the callback runs, googleMap stays null.
        if (isInChina()) {
            hideGoogleMap();
        } else {
            showGoogleMap();
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.googlemap);
            if (mapFragment != null) {
                mapFragment.getMapAsync(googleMap -> setGoogleMap(googleMap));
            }
        }

        // A missing extra gives mode 0, which matches none of the branches, so the layout's
        // default icon and unit stay in place.
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 25) {
            mIvAlterable.setImageResource(R.drawable.yundongbushu);
            mTvAlterableUnit.setText("step");
        } else if (mode == 26) {
            mIvAlterable.setImageResource(R.drawable.peisu);
            mTvAlterableUnit.setText("km/m");
        } else if (mode == 27) {
            mIvAlterable.setImageResource(R.drawable.gongli);
            mTvAlterableUnit.setText("km/h");
        }

        locationClient.setLocationListener(this);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        // Mock locations are accepted as real fixes.
        clientOption.setMockEnable(true);
        locationClient.setLocationOption(clientOption);

        aMap = mMap.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Any language tag containing "zh" gets the Chinese map labels; every other language gets
        // English.
        if (AppUtils.toLanguageTag().contains("zh")) {
            aMap.setMapLanguage("zh_cn");
        } else {
            aMap.setMapLanguage("en");
        }
        // Registering this activity as the location source makes the AMap view call activate, and
        // turning on my-location then draws the dot from the fixes forwarded in onLocationChanged.
        aMap.setLocationSource(this);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.qidian));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);

        // A click only acts in start mode; the completed callback pauses the session.
        mLongPressButton.setButtonListener(new LongPressButton.ButtonListener() {
            @Override
            public void click() {
                // Points are collected from the moment of the click, but the presenter timer only
                // starts when the countdown finishes about three seconds later.
                if (mLongPressButton.isStartMode()) {
                    Logger.d("开始运动 重置变量");
                    presenter.reset();
                    clearAMapRoute();
                    resetStats();
                    startRecording();
                    mFlBg.setVisibility(View.VISIBLE);
                    // The countdown overlay is made visible before the first tick so the numbers
                    // appear on it at once.
                    handler.post(countdownRunnable);
                }
            }

            // Pausing stops the timer and location updates and swaps the long-press button for the
            // resume/stop pair.
            @Override
            public void completed() {
                Logger.d("暂停运动");
                presenter.stopTimer();
                showTwoButtons();
                hideLongPressButton();
                stopRecording();
            }
        });

        if (!isGpsEnabled(this)) {
            showGpsDialog();
        }
    }


    void startBackgroundLocation() {
        if (((DuoWearApp) getApplication()).isInBackground() && locationClient != null) {
            // The first argument is the notification id and the second is the notification shown
            // while locating in the background.
            locationClient.enableBackgroundLocation(25, buildNotification());
        }
    }

    void stopBackgroundLocation() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
    }

    /**
     * Stops updates, frees the client and clears the reference; the null check makes a second
     * call, for example from deactivate and then onDestroy, do nothing.
     */
    void destroyLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    void showLongPressButton() {
        mLongPressButton.setVisibility(View.VISIBLE);
    }

    void hideLongPressButton() {
        mLongPressButton.setVisibility(View.GONE);
    }

    void showTwoButtons() {
        mTwoButtonLayout.setVisibility(View.VISIBLE);
    }

    void hideTwoButtons() {
        mTwoButtonLayout.setVisibility(View.GONE);
    }

    void stopRecording() {
        recording = false;
        locationClient.stopLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Logger.d("DoSportActivity activate");
        locationListener = onLocationChangedListener;
    }

    /**
     * When the AMap view releases the location source, the location client is destroyed along with
     * the listener.
     */
    @Override
    public void deactivate() {
        Logger.d("DoSportActivity deactivate");
        locationListener = null;
        destroyLocation();
    }

    /**
     * Successful fixes, where error code 0 means success, move the map dot, are recorded if a
     * session is recording, update the GPS status and recenter the Google map; failed fixes are
     * only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                long time = aMapLocation.getTime();

                Logger.d("DoSportActivity " + latitude);
                Logger.d("DoSportActivity " + longitude);
                Logger.d("DoSportActivity " + time);

                if (locationListener != null) {
                    locationListener.onLocationChanged(aMapLocation);
                }


                if (recording) {
                    Logger.d("DoSportActivity 收集经纬度");
                    // Each recorded point carries the fix's coordinates and the current time from
                    // DateUtils, not the fix's own timestamp.
                    presenter.addSportData(new SportDataBean2(latitude, longitude, DateUtils.getSeconds()));
                }

                gpsAccuracy = aMapLocation.getGpsAccuracyStatus();
                mTvGps.setText(getGpsStatusText(gpsAccuracy));

                // Bounds holding a single point center the camera there; newLatLngBounds can throw
                // if the map has not been laid out yet, so any failure is only printed.
                try {
                    if (googleMap != null) {
                        com.google.android.gms.maps.model.LatLngBounds latLngBounds = new com.google.android.gms.maps.model.LatLngBounds.Builder()
                                .include(new LatLng(latitude, longitude))
                                .build();
                        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds,
                                30));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.e("DoSportActivity aMapLocation startLocation Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Maps the three known accuracy constants to their strings; any other value gives an empty
     * string.
     */
    private String getGpsStatusText(int gpsAccuracyStatus) {
        String status = "";
        switch (gpsAccuracyStatus) {
            case AMapLocation.GPS_ACCURACY_BAD:
                status = getString(R.string.gps_weak);
                break;

            case AMapLocation.GPS_ACCURACY_GOOD:
                status = getString(R.string.gps_nb);
                break;

            case AMapLocation.GPS_ACCURACY_UNKNOWN:
                status = getString(R.string.gps_unknown);
                break;
            default:
                break;
        }
        return status;
    }

    /**
     * On API 26 and above a channel named after the package is created once and the builder is
     * tied to it; older versions build without a channel.
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        "BackgroundLocation", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        // Tapping the notification opens the splash screen; request code 33 with
        // FLAG_UPDATE_CURRENT lets later builds replace the extras of the same pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 33, SplashActivity.createIntent(this), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.qitongtubiao)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(com.example.dzsdk.R.string.app_name))
                .setContentText(getString(R.string.doing_sport))
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        return notification;
    }

    /**
     * Updates both stat layouts from the presenter's totals; for example meter 1500 and duration
     * 600 give "1.50" km, kcal (int)(1500 / 0.75) = 2000, m = 1500 / 600 × 60 = 150, speed "0.15"
     * and speedKmH 150 × 60 / 1000 = "9.00".
     */
    @Override
    public void showDistanceAndDuration(float meter, int duration) {
        mTvTime.setText(SportNumberUtils.getHhMmSsString(duration));
        mTvDuration.setText(SportNumberUtils.getHhMmSsString(duration));
        mTvKm.setText(SportNumberUtils.keep2f(meter / 1000.0f));
        mTvKm2.setText(SportNumberUtils.keep2f(meter / 1000.0f));
        kcal = (int) (meter / 0.75);
        mTvKcal.setText("" + SportNumberUtils.getkCal(kcal));

        // The division is in floats, so duration 0 gives Infinity, or NaN when meter is also 0,
        // and String.format prints that text rather than throwing.
        float m = meter / duration * 60;
        String speedKmM = String.format("%.2f", m / 1000);
        String speedKmH = String.format("%.2f", m * 60 / 1000);
        mTvSpeed.setText(speedKmM);

        // The alterable slot follows the mode set in setUp: 25 shows the kcal integer, 26 km
        // per minute and 27 km per hour. Any other mode leaves it unchanged.
        if (mode == 25) {
            mTvAlterable.setText("" + kcal);
        } else if (mode == 26) {
            mTvAlterable.setText("" + speedKmM);
        } else if (mode == 27) {
            mTvAlterable.setText("" + speedKmH);
        }


    }

    /**
     * Any earlier AMap route is removed first, so redrawing never stacks overlays; the camera is
     * fitted to the bounds only when an end marker exists.
     */
    @Override
    public void drawAmapRoute(LatLngBounds.Builder builder, PolylineOptions polylineOptions, MarkerOptions startMarker, MarkerOptions endMarker) {
        clearAMapRoute();
        addMarkers(startMarker, null);
        addMarkers(endMarker, null);
        aMapPolylines.add(aMap.addPolyline(polylineOptions));

        if (endMarker != null) {
            LatLngBounds latLngBounds = builder.build();
            aMap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds, 30));
        }
    }

    /**
     * Either argument may be null and is then skipped; the Google side also waits for the map to
     * exist and only prints errors, so a failed Google marker never blocks the AMap marker.
     */
    public void addMarkers(MarkerOptions amapMO, com.google.android.gms.maps.model.MarkerOptions googleMO) {
        if (amapMO != null) {
            aMapMarkers.add(aMap.addMarker(amapMO));
        }
        try {
            if (googleMO != null && googleMap != null) {
                googleMarkers.add(googleMap.addMarker(googleMO));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors drawAmapRoute for the Google map: old overlays are cleared, markers and the polyline
     * are added only once the map exists, and any exception is printed instead of thrown.
     */
    @Override
    public void drawGoogleRoute(com.google.android.gms.maps.model.LatLngBounds.Builder builder,
                                com.google.android.gms.maps.model.PolylineOptions polylineOptions,
                                com.google.android.gms.maps.model.MarkerOptions startMarker,
                                com.google.android.gms.maps.model.MarkerOptions endMarker) {
        try {
            clearGoogleRoute();
            addMarkers(null, startMarker);
            addMarkers(null, endMarker);

            if (googleMap != null) {
                googlePolylines.add(googleMap.addPolyline(polylineOptions));
            }

            if (endMarker != null && googleMap != null) {
                com.google.android.gms.maps.model.LatLngBounds latLngBounds = builder.build();
                googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds, 30));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each overlay is removed from its map before the lists are emptied, so the lists only ever
     * hold overlays that are still on screen.
     */
    void clearGoogleRoute() {
        for (com.google.android.gms.maps.model.Polyline polyline : googlePolylines) {
            polyline.remove();
        }
        for (com.google.android.gms.maps.model.Marker marker : googleMarkers) {
            marker.remove();
        }
        googleMarkers.clear();
        googlePolylines.clear();
    }

    void clearAMapRoute() {
        for (Polyline polyline : aMapPolylines) {
            polyline.remove();
        }
        for (Marker marker : aMapMarkers) {
            marker.remove();
        }
        aMapMarkers.clear();
        aMapPolylines.clear();
    }

    private int countdown = 3;
    private Handler handler = new Handler();

    /**
     * Runs four ticks a second apart, showing 3, 2, 1 and 0; on the fourth tick countdown reaches
     * -1, is reset to 3 for the next session, the just-posted tick is cancelled, the presenter
     * timer starts and the overlay is hidden.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            mTvNum.setText(countdown + "");
            countdown--;
            handler.postDelayed(this, 1000);
            if (countdown == -1) {
                countdown = 3;
                handler.removeCallbacks(this);
                presenter.startTimer();
                mFlBg.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Colors as many of the three dividers white as the accuracy value, from 1 to 3, and the rest
     * gray; any other value leaves the divider colors untouched.
     */
    void highlightStep(int gpsAccuracy) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.white));
        switch (gpsAccuracy) {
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
        }
    }

    /**
     * Restores the colors used when the map panel is closed: the first 1 to 3 dividers, matching
     * the accuracy value, take the step color and the rest turn white; other values leave them
     * unchanged.
     */
    void resetStepColors(int gpsAccuracy) {
        mTvGps.setTextColor(ContextCompat.getColor(this, R.color.black_effective));
        switch (gpsAccuracy) {
            case 1:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 2:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 3:
                mDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider2.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                mDivider3.setBackgroundColor(ContextCompat.getColor(this, R.color.bushu_color));
                break;
        }
    }
}
