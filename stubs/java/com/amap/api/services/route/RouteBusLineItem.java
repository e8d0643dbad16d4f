// Stand-in for AMap's RouteBusLineItem (com.amap.api:search, not served): the bus ride of a bus
// route step. No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;

public class RouteBusLineItem {

    private String busLineName;
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private int passStationNum;

    public String getBusLineName() {
        return busLineName;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
