// Stand-in for AMap's Path (com.amap.api:search, not served): length (m) and time (s) of a route.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

public class Path {

    private float distance;
    private long duration;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
