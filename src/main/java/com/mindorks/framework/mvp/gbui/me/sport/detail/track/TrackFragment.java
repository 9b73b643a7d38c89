/*
 * Shows one recorded sport session on an AMap view with its distance, calories, duration and
 * speed. setUp reads a bundled trace asset into traceLocations and latLngs, configures the map,
 * then asks the presenter to load the session named by the activity intent's "id" extra. The
 * presenter answers through showSportData, which turns the response's GPS strings into Points and
 * hands them to drawTrack to place start and end markers, a polyline and a fitted camera. The
 * lifecycle overrides forward to the MapView, and onCreateView must inject and bind before mMap is
 * touched.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.TraceLocation;
import com.amap.api.track.query.entity.Point;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.di.ActivityInjector;
import com.mindorks.framework.mvp.gbui.base.BaseFragment;
import com.mindorks.framework.mvp.gongban.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class TrackFragment extends BaseFragment implements TrackMvpView {
    @BindView(R.id.map)
    MapView mMap;

    @BindView(R.id.tv_km)
    TextView mTvKm;

    @BindView(R.id.tv_kcal)
    TextView mTvKcal;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.cardView)
    CardView mCardView;

    /**
     * Filled in setUp from the asset trace, one LatLng per TraceLocation in the same order.
     */
    List<LatLng> latLngs;
    private String sportId;
    private List<TraceLocation> traceLocations;
    /**
     * Polylines and markers added by drawTrack are kept here; each drawTrack call appends more, so
     * entries from earlier calls stay on the map.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> markers = new LinkedList<>();
    /**
     * Opaque ARGB colors that addTrackColors appends to colorList in the order green, light green,
     * yellow, orange, white.
     */
    private static final int COLOR_GREEN = Color.parseColor("#FF33FF00");
    private static final int COLOR_LIGHT_GREEN = Color.parseColor("#FF99FF00");
    private static final int COLOR_YELLOW = Color.parseColor("#FFFFFF00");
    private static final int COLOR_ORANGE = Color.parseColor("#FFFF9900");
    private static final int COLOR_WHITE = Color.parseColor("#FFFFFFFF");
    private ArrayList<Integer> colorList = new ArrayList<>();
    private Random trandom = new Random();

    @Inject
    TrackMvpPresenter<TrackMvpView> presenter;

    /**
     * Arguments are an empty Bundle; the session id comes from the host activity's intent, not
     * from these arguments.
     */
    public static TrackFragment newInstance() {
        Bundle args = new Bundle();

        TrackFragment fragment = new TrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 将轨迹信息转换为Amap中的LatLng数据类型
     *
     * @param points 轨迹信息列表
     * @return LatLng类型的列表
     */
    public List<LatLng> toLatLngs(List<TraceLocation> points) {
        // Builds a new list of the same length and order; an empty input gives an empty list.
        List<LatLng> latLngs = new ArrayList<>();
        for (TraceLocation point : points) {
            latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return latLngs;
    }

    @Override
    protected void setUp(View view) {

        //读取assets中的轨迹文件，将轨迹点信息保存起来
        traceLocations = TraceFileReader.readTraceLocations(getBaseActivity().getAssets(),
                "traceRecord" + File.separator + "AMapTrace.txt");
        //将轨迹信息转换为LatLng数据类型
        latLngs = toLatLngs(traceLocations);

        //添加轨迹颜色
        addTrackColors();
        // Hides the on-map zoom buttons.
        mMap.getMap().getUiSettings().setZoomControlsEnabled(false);//是否显示缩放按钮
        // Any language tag containing "zh" (for example "zh-CN" or "zh-TW") gets Chinese map
        // labels; every other tag falls back to English.
        if (AppUtils.toLanguageTag().contains("zh")) {
            mMap.getMap().setMapLanguage("zh_cn");
        } else {
            mMap.getMap().setMapLanguage("en");
        }

        // If the intent lacks an "id" extra, sportId is null and that null is still passed to
        // loadSportData.
        Intent intent = getBaseActivity().getIntent();
        if (intent != null) {
            sportId = intent.getStringExtra("id");
            presenter.loadSportData(sportId);
        }

    }
    @Override
    public void showSportData(SportDataResponse response) {
        // A null response leaves the map and the four text views unchanged.
        if (response != null) {
            List<SportDataResponse.GpsBean> gps = response.getGps();
            List<Point> points = new ArrayList<>();
            // With no GPS points nothing is drawn, but the statistics below are still filled in.
            if (gps != null && gps.size() != 0) {
                for (int i = 0; i < gps.size(); i++) {
                    Point gaodePoints = new Point();

                    // Latitude goes to setLat and longitude to setLng, and drawTrack reads them back in
                    // that order as LatLng(lat, lng). A null or non-numeric string throws here and
                    // stops the whole update.
                    gaodePoints.setLat(
                            Double.parseDouble(gps.get(i).getLat()));
                    gaodePoints.setLng(
                            Double.parseDouble(gps.get(i).getLng()));
                    points.add(gaodePoints);
                }

                drawTrack(points);
            }
            // Calories go through calToKcal before display; the empty-string concatenation turns
            // the result into text.
            mTvKcal.setText(SportNumberUtils.calToKcal(response.getCalory())+"");
            // Metres are divided as a float by 1000 before keep2f, so 2345 metres becomes 2.345 km
            // before formatting.
            mTvKm.setText(SportNumberUtils.keep2f((float) response.getMetre()/1000)+"");
            // Duration and speed are shown exactly as the response holds them, with no unit
            // conversion.
            mTvDuration.setText(response.getSpendTime()+"");
            mTvSpeed.setText(response.getSpeed()+"");
        }

    }

    /**
     * Expects at least one point: showSportData only calls it with a non-empty list, and the
     * bounds built from the points are used to move the camera.
     */
    public void drawTrack(List<Point> points){

        LatLngBounds.Builder b = LatLngBounds.builder();
        PolylineOptions mOverlayOptions = new PolylineOptions();
        mOverlayOptions.width(15);
        mOverlayOptions.useGradient(false);

        //在地图上添加起点和终点图标
        if (points.size() > 0) {
            Point startP = points.get(0);
            LatLng startPoint = new LatLng(startP.getLat(), startP.getLng());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(startPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.qidian));
            markers.add(mMap.getMap().addMarker(markerOptions));
        }
        if (points.size() > 1) {
            Point endP = points.get(points.size() - 1);
            LatLng endPoint = new LatLng(endP.getLat(), endP.getLng());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.zhongdian));
            markers.add(mMap.getMap().addMarker(markerOptions));
        }

        // Every point goes both into the polyline and into the bounds, so the camera later covers
        // the whole route.
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            LatLng point = new LatLng(p.getLat(), p.getLng());
            mOverlayOptions.add(point);
            b.include(point);
        }
        //点的连接
        mOverlayOptions.color(Color.parseColor("#0397DD"))
                .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // After the line is added, the camera animates to the bounds of all points with 30 pixels
        // of padding, so the route sits fully in view.
        Polyline overlay = mMap.getMap().addPolyline(mOverlayOptions);
        polylines.add(overlay);
        //让轨迹位于地图视图中央
        mMap.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 30));

    }


    // 设置轨迹颜色列表
    void addTrackColors() {
        colorList.add(COLOR_GREEN);
        colorList.add(COLOR_LIGHT_GREEN);
        colorList.add(COLOR_YELLOW);
        colorList.add(COLOR_ORANGE);
        colorList.add(COLOR_WHITE);
    }


    /**
     * Injection and view binding happen only when an activity component is present, and
     * presenter.onAttach runs after the fields are bound so callbacks find live views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track, container, false);

        ActivityInjector injector = getActivityComponent();
        if (injector != null) {
            injector.inject(this);
            Unbinder unbinder = ButterKnife.bind(this, view);
            setUnBinder(unbinder);
            presenter.onAttach(this);
        }
        // MapView needs onCreate with the saved state before it draws; it must come after binding,
        // since binding is what sets mMap.
        mMap.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        // The map is released before the superclass finishes destroying the fragment.
        mMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops its reference to this view when the view is torn down, before the
        // fragment itself is destroyed.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pause and resume are forwarded to MapView so it stops and restarts rendering along with
        // the fragment.
        mMap.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMap.onResume();
        super.onResume();
    }
}
