// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.RoundCap. The plain renderer ends every line round.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
