// Stand-in for AMap's BusPath (com.amap.api:search, not served): one bus route, step by step.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {

    List<BusStep> steps;
    float walkDistance;

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
