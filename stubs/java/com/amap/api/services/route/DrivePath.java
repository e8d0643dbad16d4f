// Stand-in for AMap's DrivePath (com.amap.api:search, not served): one driving route, step by step.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {

    private String strategy;
    private List<DriveStep> steps;

    public String getStrategy() {
        return strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
