// Stand-in for AMap's BusStationItem (com.amap.api:search, not served): a station of a bus route
// step. No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.busline;

public class BusStationItem {

    private String busStationName;

    public String getBusStationName() {
        return busStationName;
    }
}
