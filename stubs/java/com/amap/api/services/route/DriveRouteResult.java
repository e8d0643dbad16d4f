// Stand-in for AMap's DriveRouteResult (com.amap.api:search, not served): the driving routes found.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {

    private List<DrivePath> paths;

    public List<DrivePath> getPaths() {
        return paths;
    }
}
