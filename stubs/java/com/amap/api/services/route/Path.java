// Stand-in for AMap's Path (com.amap.api:search, not served): length (m) and time (s) of a route.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

public class Path {

    float distance;
    long duration;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
