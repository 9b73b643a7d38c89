/*
 * Callbacks the sport presenter uses to push the running totals and the route, built for both the
 * AMap and the Google Maps SDK.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface DoSportMvpView extends MvpView2 {

    /**
     * DoSportPresenter passes distance as the sum of accepted segment lengths and duration as its
     * count of timer ticks.
     */
    void showDistanceAndDuration(float distance, int duration);

    /**
     * The incremental redraw passes null for the end marker, so implementations must handle it.
     */
    void drawAmapRoute(LatLngBounds.Builder amapBoundsBuilder, PolylineOptions amapPolyline, MarkerOptions amapStartMarker, MarkerOptions amapEndMarker);

    void drawGoogleRoute(com.google.android.gms.maps.model.LatLngBounds.Builder googleBoundsBuilder, com.google.android.gms.maps.model.PolylineOptions googlePolyline, com.google.android.gms.maps.model.MarkerOptions googleStartMarker, com.google.android.gms.maps.model.MarkerOptions googleEndMarker);
}
