// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.Cap: how a line ends.
package com.google.android.gms.maps.model;

public class Cap {
}
