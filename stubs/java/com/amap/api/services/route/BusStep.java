// Stand-in for AMap's BusStep (com.amap.api:search, not served): one step of a bus route, a walk
// then bus rides. The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class BusStep {

    RouteBusWalkItem walk;
    List<RouteBusLineItem> busLines;

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
