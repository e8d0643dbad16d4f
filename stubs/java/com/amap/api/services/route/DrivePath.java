// Stand-in for AMap's DrivePath (com.amap.api:search, not served): one driving route, step by step.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {

    String strategy;
    List<DriveStep> steps;

    public String getStrategy() {
        return strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
