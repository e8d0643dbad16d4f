// Stand-in for AMap's BusStep (com.amap.api:search, not served): one step of a bus route, a walk
// then bus rides. No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class BusStep {

    private RouteBusWalkItem walk;
    private List<RouteBusLineItem> busLines;

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
