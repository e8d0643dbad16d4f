// Stand-in for AMap's AMapUtils (com.amap.api:3dmap, not served): the great-circle distance
// between two points in metres (haversine formula, mean Earth radius 6371008.8 m).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    public static float calculateLineDistance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
