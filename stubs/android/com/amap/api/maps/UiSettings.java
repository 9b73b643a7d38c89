// Stands for AMap 3D map SDK's com.amap.api.maps.UiSettings. The plain map stand-in draws no controls.
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
