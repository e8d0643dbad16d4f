// Stand-in for AMap's BusStationItem (com.amap.api:search, not served): a station of a bus route
// step, named by the RouteSearch stand-in.
package com.amap.api.services.busline;

public class BusStationItem {

    private final String busStationName;

    public BusStationItem(String busStationName) {
        this.busStationName = busStationName;
    }

    public String getBusStationName() {
        return busStationName;
    }
}
