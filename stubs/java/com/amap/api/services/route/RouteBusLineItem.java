// Stand-in for AMap's RouteBusLineItem (com.amap.api:search, not served): the bus ride of a bus
// route step. The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;

public class RouteBusLineItem {

    String busLineName;
    BusStationItem departureBusStation;
    BusStationItem arrivalBusStation;
    int passStationNum;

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
