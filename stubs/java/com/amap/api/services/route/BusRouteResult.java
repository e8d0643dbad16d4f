// Stand-in for AMap's BusRouteResult (com.amap.api:search, not served): the bus routes found.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult {

    List<BusPath> paths;

    public List<BusPath> getPaths() {
        return paths;
    }
}
