// Stand-in for AMap's BusPath (com.amap.api:search, not served): one bus route, step by step.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {

    private List<BusStep> steps;
    private float walkDistance;

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
