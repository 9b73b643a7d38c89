/*
 * Records a route on an AMap map and draws it when recording stops. onCreate binds the views,
 * injects and attaches the presenter, and forwards onCreate to the map view; setUp then configures
 * the map and registers this activity as the location listener. The start button turns recording
 * on and enables the location layer, and each non-null fix is then appended to sportDataList. The
 * pause button turns both off and calls drawRoute, which on the main thread adds a textured
 * polyline through the points, animates the camera to fit them and places start and end markers.
 * The remaining lifecycle callbacks are forwarded to the map view.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.dzsdk.keep.SportDataBean;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.LongPressButton;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class MapActivity extends BaseActivity implements AMap.OnMyLocationChangeListener , MapMvpView {

    /**
     * Holds the subscription made by each drawRoute call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    MapMvpPresenter<MapMvpView> mPresenter;
    @BindView(R.id.map)
    TextureMapView mMapView;

    @BindView(R.id.btn_start)
    Button mBtnStart;
    @BindView(R.id.btn_pause)
    Button mBtnPause;
    @BindView(R.id.longPressButton)
    LongPressButton mLongPressButton;

    /**
     * Set by the start button and cleared by the pause button; onMyLocationChange keeps a point
     * only while this is true.
     */
    boolean recording = false;

    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> markers = new LinkedList<>();

    /**
     * Every collected fix in arrival order; nothing here clears it, so each pause draws a route
     * through all points collected since the activity was created and adds a further polyline and
     * markers to the map.
     */
    private List<SportDataBean> sportDataList = new ArrayList<>();

    /**
     * Taken from mMapView in setUp, so it is null until onCreate has reached setUp.
     */
    private AMap aMap;

    private float zoomLevel = 0.0f;

    @Override
    protected void setUp() {

        aMap = mMapView.getMap();

        UiSettings uiSettings = aMap.getUiSettings();
        // 不显示缩放按钮
        uiSettings.setZoomControlsEnabled(false);

        // 设置定位蓝点的样式与定位间隔
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Fixes are requested every 2000 ms, which sets how often onMyLocationChange can fire and
        // so the spacing of recorded points.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(2);
        aMap.setMyLocationStyle(myLocationStyle);

        // 显示默认的定位按钮
        uiSettings.setMyLocationButtonEnabled(true);

        // 按照指定的放大倍数显示
        float zoomto = 14.0f;
        // Start-up zoom only; fitBounds replaces this camera position once a route is drawn.
        CameraUpdate update = CameraUpdateFactory.zoomTo(zoomto);
        aMap.animateCamera(update);

        // 监听定位变化
        aMap.setOnMyLocationChangeListener(this);

        // The long-press callbacks only log; they neither start nor stop recording.
        mLongPressButton.setButtonListener(new LongPressButton.ButtonListener() {
            @Override
            public void click() {
                Logger.d("click button");
            }

            @Override
            public void completed() {
                Logger.d("completed");
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_map);
        // Injection fills mPresenter, so it must come before onAttach.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        // The map view must receive onCreate before getMap is called in setUp.
        mMapView.onCreate(savedInstanceState); // 启动地图

        // setUp reads mMapView and mLongPressButton, so it runs only after binding and after the
        // map view's onCreate.
        setUp();

    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the presenter detaches and before the superclass
        // teardown.
        mMapView.onDestroy();
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void onMyLocationChange(Location location) {
        if (location == null) {
            return;
        }

        // Each coordinate is taken as reported, so recorded points are the real position.
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        // Fix time in milliseconds since the epoch, stored with each point.
        long time = location.getTime();

        Logger.d("MapActivity " + lat);
        Logger.d("MapActivity " + lng);


        // Fixes that arrive while not recording are logged and dropped.
        if (recording) {
            Logger.d("MapActivity 收集");

            SportDataBean bean = new SportDataBean(lat, lng, time);
            sportDataList.add(bean);
            onPointAdded();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs the activity's pause, resume and save calls to manage its rendering
        // and state, so each is forwarded after the superclass call.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.btn_start, R.id.btn_pause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // Enabling the location layer starts the fixes that onMyLocationChange collects.
                recording = true;
                aMap.setMyLocationEnabled(recording);
                break;
            case R.id.btn_pause:
                recording = false;
                aMap.setMyLocationEnabled(recording);

                // Recording is already false, so no new point is appended while the route is built
                // from the list.
                drawRoute();


                break;
            default:
                break;
        }
    }


    /**
     * Runs three builders on the main thread and combines them; the zip fails as a whole if any
     * one fails, and addMarkers always signals an error, so logError is what runs.
     */
    void drawRoute() {

        // Sources are subscribed in the order polyline, bounds, markers, and each runs its builder
        // synchronously on subscription, so the polyline is added and the camera moved before
        // addMarkers places its markers; these map changes remain even though the zip ends in an
        // error.
        Disposable firstAndSubsequentRequests =
                Single.zip(createPolylineSingle(), createBoundsSingle(), createMarkerSingle(),
                        MapActivity::combineResults)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MapActivity::logResult, MapActivity::logError);

        disposables.add(firstAndSubsequentRequests);
    }

    /**
     * Receives the three values only if all sources succeed; it ignores them and returns the
     * current thread's name.
     */
    private static Object combineResults(PolylineOptions polylineOptions, LatLngBounds latLngBounds,
                                         String markers) throws Exception {
        Logger.d(Thread.currentThread().getName());
        return Thread.currentThread().getName();
    }

    private static void logResult(Object response) throws Exception {
        Logger.d(Thread.currentThread().getName());
    }

    /**
     * Receives the first error raised by any of the three sources.
     */
    private static void logError(Throwable error) throws Exception {
        Logger.e(error.toString());
    }


    Single<String> createMarkerSingle() {

        return Single.create(emitter -> {
            addMarkers(emitter);
        });
    }


    Single<LatLngBounds> createBoundsSingle() {
        return Single.create(emitter -> {
            fitBounds(emitter);
        });
    }

    Single<PolylineOptions> createPolylineSingle() {

        return Single.create(emitter -> {
            buildPolyline(emitter);
        });
    }


    /**
     * Emits the options before adding the line to the map; the addPolyline call runs on the
     * subscribing main thread.
     */
    private void buildPolyline(SingleEmitter<PolylineOptions> emitter) throws Exception {
        PolylineOptions po = new PolylineOptions();
        po.width(20).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.tired_progress));

        // Points are added in collection order, so the line follows the route as recorded; with an
        // empty list the options hold no points.
        for (SportDataBean bean : sportDataList) {
            po.add(new LatLng(bean.getLat(), bean.getLng()));
        }
        emitter.onSuccess(po);
        Logger.d("rx " + Thread.currentThread().getName());
        polylines.add(aMap.addPolyline(po));

    }


    private void fitBounds(SingleEmitter<LatLngBounds> emitter) throws Exception {
        // 缩放地图，使所有轨迹点显示在可视区域内
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Each point widens the bounds: for points (30.10, 120.10), (30.30, 120.05) and (30.20,
        // 120.40) the southwest corner becomes (30.10, 120.05) and the northeast corner (30.30,
        // 120.40).
        for (SportDataBean bean : sportDataList) {
            builder.include(new LatLng(bean.getLat(), bean.getLng()));
        }


        // Animates the camera so the bounds fit the view with 30 pixels of padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 30));


        Logger.d("rx2 " + Thread.currentThread().getName());
        emitter.onSuccess(builder.build());

    }

    private void addMarkers(SingleEmitter<String> emitter) throws Exception {


        // The first point gets the start marker.
        if (sportDataList.size() > 0) {
            SportDataBean bean = sportDataList.get(0);
            LatLng latLng = new LatLng(bean.getLat(), bean.getLng());

            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.qidian));

            markers.add(aMap.addMarker(options));
        }

        // The end marker at the last point needs two or more points: with 5 points markers go to
        // indices 0 and 4, with one point only the start marker appears, and with none no marker
        // is added.
        if (sportDataList.size() > 1) {
            SportDataBean bean = sportDataList.get(sportDataList.size() - 1);
            LatLng latLng = new LatLng(bean.getLat(), bean.getLng());

            MarkerOptions options1 = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.zhongdian));

            markers.add(aMap.addMarker(options1));
        }


        Logger.d("rx3 " + Thread.currentThread().getName());
        emitter.onError(new Throwable("我们是测试的"));
    }

    void onPointAdded() {
        sportDataList.size();

    }


}
