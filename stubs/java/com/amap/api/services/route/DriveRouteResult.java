// Stand-in for AMap's DriveRouteResult (com.amap.api:search, not served): the driving routes found.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {

    List<DrivePath> paths;

    public List<DrivePath> getPaths() {
        return paths;
    }
}
