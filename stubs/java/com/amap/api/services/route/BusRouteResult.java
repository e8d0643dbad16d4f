// Stand-in for AMap's BusRouteResult (com.amap.api:search, not served): the bus routes found.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult {

    private List<BusPath> paths;

    public List<BusPath> getPaths() {
        return paths;
    }
}
