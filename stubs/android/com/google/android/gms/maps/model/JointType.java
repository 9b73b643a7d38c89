// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.JointType. The plain renderer joins every line round.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;
}
