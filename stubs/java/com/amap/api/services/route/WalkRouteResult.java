// Stand-in for AMap's WalkRouteResult (com.amap.api:search, not served): the walking routes found.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class WalkRouteResult {

    List<WalkPath> paths;

    public List<WalkPath> getPaths() {
        return paths;
    }
}
