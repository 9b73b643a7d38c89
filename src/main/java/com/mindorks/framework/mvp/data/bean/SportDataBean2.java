/*
 * Extends the SDK's SportDataBean with an AMap LatLng built from the same latitude and longitude.
 * setLatLng replaces only that point and leaves the values passed to the superclass unchanged.
 */
package com.mindorks.framework.mvp.data.bean;

import com.amap.api.maps.model.LatLng;
import com.example.dzsdk.keep.SportDataBean;
import com.google.gson.annotations.SerializedName;

public class SportDataBean2 extends SportDataBean {

    @SerializedName("mLatLng")
    private LatLng mLatLng;

    public SportDataBean2(double latitude, double longitude, long time) {
        super(latitude, longitude, time);
        mLatLng = new LatLng(latitude, longitude);
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }
}
