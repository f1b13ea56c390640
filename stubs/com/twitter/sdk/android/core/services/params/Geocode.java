// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core.services.params;

/** Restricts a search to tweets near a place (not used by the stand-in search: its tweets carry no place). */
public class Geocode {
    public final double latitude;
    public final double longitude;
    public final int radius;
    public final Distance distance;

    public Geocode(double latitude, double longitude, int radius, Distance distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.distance = distance;
    }

    public enum Distance {
        MILES, KILOMETERS
    }
}
