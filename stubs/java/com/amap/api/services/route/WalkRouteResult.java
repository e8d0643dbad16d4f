// Stand-in for AMap's WalkRouteResult (com.amap.api:search, not served): the walking routes found.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class WalkRouteResult {

    private List<WalkPath> paths;

    public List<WalkPath> getPaths() {
        return paths;
    }
}
