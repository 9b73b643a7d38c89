// Stands for AMap 3D map SDK's com.amap.api.maps.LocationSource: where the map gets the user's location.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
