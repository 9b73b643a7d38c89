/*
 * Records GPS track points, adds up the distance between neighbouring points, counts seconds on an
 * RxJava interval, and builds route polylines and markers for both AMap and Google Maps before
 * passing them to the view. sportDataList, totalDistance and elapsedSeconds are shared by
 * addSportData, onTick and reset. startTimer must run before any tick reaches the view. stopTimer
 * or disposeTimer ends the timer. reset clears the counters and the list but does not stop the
 * timer.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import android.graphics.Color;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.example.dzsdk.utils.Logger;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.bean.SportDataBean2;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DoSportPresenter<V extends DoSportMvpView>
        extends BasePresenter<V>
        implements DoSportMvpPresenter<V> {


    /**
     * Null whenever no timer runs; startTimer and stopTimer use this as the running flag.
     */
    private Disposable timerSubscription;
    /**
     * In metres, from AMapUtils.calculateLineDistance; only segments shorter than 20 m are added.
     */
    private float totalDistance = 0;
    private int elapsedSeconds = 0;
    /**
     * Holds every point added, including those whose jump was not counted, so drawn routes still
     * pass through them.
     */
    private List<SportDataBean2> sportDataList = new ArrayList<>();
    private ArrayList<Integer> colorList = new ArrayList<>();
    private static final int colorGreen = Color.parseColor("#FF33FF00");
    private static final int colorLightGreen = Color.parseColor("#FF99FF00");
    private static final int colorYellow = Color.parseColor("#FFFFFF00");
    private static final int colorOrange = Color.parseColor("#FFFF9900");
    private static final int colorWhite = Color.parseColor("#FFFFFFFF");

    public DoSportPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        initColorList();
    }

    /**
     * Runs on the main-thread scheduler through observeOn, so it may update the view. The tick
     * value is ignored and elapsedSeconds is counted here, so after reset the next tick shows 1
     * even though the interval keeps its own count.
     */
    private void onTick(Long tick) throws Exception {
        elapsedSeconds++;
        Logger.i(elapsedSeconds+"");
        getMvpView().showDistanceAndDuration(totalDistance, elapsedSeconds);
    }

    private void initColorList() {
        colorList.add(colorGreen);
        colorList.add(colorLightGreen);
        colorList.add(colorYellow);
        colorList.add(colorOrange);
        colorList.add(colorWhite);
    }

    /**
     * Straight-line distance in metres between two AMap coordinates.
     */
    float calculateDistance(LatLng latLng1, LatLng latLng2) {
        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }


    /**
     * Appends the point and then measures only the newest segment. For example, points 5 m apart
     * add 5 to totalDistance and redraw the route; a 25 m jump adds nothing and draws nothing, but
     * the point stays in the list, so the next segment is measured from it. With a single point
     * nothing is measured.
     */
    @Override
    public void addSportData(SportDataBean2 bean) {
        sportDataList.add(bean);
        int size = sportDataList.size();
        Logger.d("DoSportPresenter size=" + size);
        if (size >= 2) {

            // Uses getLatLng here, while the draw methods build coordinates from getLat and
            // getLng.
            LatLng last = sportDataList.get(size - 2).getLatLng();
            LatLng curr = sportDataList.get(size - 1).getLatLng();

            float calculateDistance = calculateDistance(last, curr);
            // Jumps of 20 m or more between two points are not counted
            if (calculateDistance >= 20.0) {

            } else {
                totalDistance += calculateDistance;
                drawIncrementalRoute();
            }

            Logger.d("DoSportPresenter " + totalDistance + "m");
        }
    }

    @Override
    public List<SportDataBean2> getSportDataList() {
        return sportDataList;
    }

    @Override
    public void reset() {

        // The timer is not touched here; a running timer keeps ticking from 0.
        elapsedSeconds = 0;
        sportDataList.clear();
        totalDistance = 0;
    }

    @Override
    public void disposeTimer() {
        // Returns quietly when no timer is running.
        if (timerSubscription == null) {
            return;
        }
        timerSubscription.dispose();
        // Set to null so a later startTimer can start a new interval.
        timerSubscription = null;
    }

    @Override
    public void drawRoute() {
// ==================Google Map ======================================
        LatLngBounds.Builder googleBoundsBuilder = new LatLngBounds.Builder();
        PolylineOptions googlePolyline = new PolylineOptions();
        googlePolyline.width(15);

        MarkerOptions googleStartMarker = new MarkerOptions();
        MarkerOptions googleEndMarker = new MarkerOptions();

//=====================高德地图================================================================
        com.amap.api.maps.model.LatLngBounds.Builder amapBoundsBuilder = new com.amap.api.maps.model.LatLngBounds.Builder();
        com.amap.api.maps.model.PolylineOptions amapPolyline = new com.amap.api.maps.model.PolylineOptions();
        amapPolyline.width(15).useGradient(false);

        com.amap.api.maps.model.MarkerOptions amapStartMarker = new com.amap.api.maps.model.MarkerOptions();
        com.amap.api.maps.model.MarkerOptions amapEndMarker = new com.amap.api.maps.model.MarkerOptions();
        // Each coordinate is built twice because the AMap and Google Maps LatLng classes are
        // separate types.
        if (sportDataList.size() > 0) {
            SportDataBean2 firstBean = sportDataList.get(0);
            LatLng firstLatLng = new LatLng(firstBean.getLat(), firstBean.getLng());

            amapStartMarker = new com.amap.api.maps.model.MarkerOptions().position(firstLatLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.qidian));

            googleStartMarker.position(new com.google.android.gms.maps.model.LatLng(firstBean.getLat(), firstBean.getLng()))
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.qidian));

        }

        if (sportDataList.size() > 1) {
            SportDataBean2 endBean = sportDataList.get(sportDataList.size() - 1);
            LatLng endLatLng = new LatLng(endBean.getLat(), endBean.getLng());
            amapEndMarker = new com.amap.api.maps.model.MarkerOptions().position(endLatLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.zhongdian));
            googleEndMarker.position(new com.google.android.gms.maps.model.LatLng(endBean.getLat(), endBean.getLng()))
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.zhongdian));

        }


        // Every point goes into the bounds as well, so the view can fit the camera to the whole
        // track.
        for (int i = 0; i < sportDataList.size(); i++) {
            SportDataBean2 bean2 = sportDataList.get(i);
            LatLng latLng = new LatLng(bean2.getLat(), bean2.getLng());
            amapPolyline.add(latLng);
            amapBoundsBuilder.include(latLng);

            googlePolyline.add(new com.google.android.gms.maps.model.LatLng(bean2.getLat(), bean2.getLng()));
            googleBoundsBuilder.include(new com.google.android.gms.maps.model.LatLng(bean2.getLat(), bean2.getLng()));
        }
        amapPolyline
                .color(Color.parseColor("#0397DD"))
                .lineCapType(com.amap.api.maps.model.PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(com.amap.api.maps.model.PolylineOptions.LineJoinType.LineJoinRound);

        googlePolyline
                .color(Color.parseColor("#0397DD"))
                .jointType(JointType.ROUND)
                .startCap(new RoundCap())
                .endCap(new RoundCap());

        getMvpView().drawAmapRoute(amapBoundsBuilder, amapPolyline, amapStartMarker, amapEndMarker);
        getMvpView().drawGoogleRoute(googleBoundsBuilder, googlePolyline, googleStartMarker, googleEndMarker);

    }


    /**
     * Same route as drawRoute but with no end marker: it passes null instead. It is called after
     * each accepted segment and rebuilds the polyline from the full list every time, so its work
     * grows with the number of points.
     */
    public void drawIncrementalRoute() {
// ==================Google Map ======================================
        LatLngBounds.Builder googleBoundsBuilder = new LatLngBounds.Builder();
        PolylineOptions googlePolyline = new PolylineOptions();
        googlePolyline.width(15);

        MarkerOptions googleStartMarker = new MarkerOptions();

//=====================高德地图================================================================
        com.amap.api.maps.model.LatLngBounds.Builder amapBoundsBuilder = new com.amap.api.maps.model.LatLngBounds.Builder();
        com.amap.api.maps.model.PolylineOptions amapPolyline = new com.amap.api.maps.model.PolylineOptions();
        amapPolyline.width(15).useGradient(false);

        com.amap.api.maps.model.MarkerOptions amapStartMarker = new com.amap.api.maps.model.MarkerOptions();

        if (sportDataList.size() > 0) {
            SportDataBean2 firstBean = sportDataList.get(0);
            LatLng firstLatLng = new LatLng(firstBean.getLat(), firstBean.getLng());

            amapStartMarker.position(firstLatLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.qidian));

            googleStartMarker.position(new com.google.android.gms.maps.model.LatLng(firstBean.getLat(), firstBean.getLng()))
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.qidian));

        }

        for (int i = 0; i < sportDataList.size(); i++) {
            SportDataBean2 bean2 = sportDataList.get(i);
            LatLng latLng = new LatLng(bean2.getLat(), bean2.getLng());
            amapPolyline.add(latLng);

            googlePolyline.add(new com.google.android.gms.maps.model.LatLng(bean2.getLat(), bean2.getLng()));

            amapBoundsBuilder.include(latLng);
            googleBoundsBuilder.include(new com.google.android.gms.maps.model.LatLng(bean2.getLat(), bean2.getLng()));
        }

        amapPolyline
                .color(Color.parseColor("#0397DD"))
                .lineCapType(com.amap.api.maps.model.PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(com.amap.api.maps.model.PolylineOptions.LineJoinType.LineJoinRound);

        googlePolyline
                .color(Color.parseColor("#0397DD"))
                .jointType(JointType.ROUND)
                .startCap(new RoundCap())
                .endCap(new RoundCap());
        getMvpView().drawAmapRoute(amapBoundsBuilder, amapPolyline, amapStartMarker, null);
        getMvpView().drawGoogleRoute(googleBoundsBuilder, googlePolyline, googleStartMarker, null);


    }

    @Override
    public void startTimer() {
        // Keep a timer that is already running
        if (timerSubscription != null) {
            return;
        }
        // interval first emits after one second and then once a second. Ticks are produced on the
        // IO scheduler and handled on the main thread. Errors are only printed.
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(tick -> onTick(tick),
                        Throwable::printStackTrace);
        // Also registered with the shared composite, so it is disposed along with the presenter's
        // other subscriptions.
        getCompositeDisposable().add(timerSubscription);
    }

    @Override
    public void stopTimer() {
        // Does the same as disposeTimer.
        if (timerSubscription == null) {
            return;
        }
        //Clean up the subscription
        timerSubscription.dispose();
        timerSubscription = null;
    }
}
