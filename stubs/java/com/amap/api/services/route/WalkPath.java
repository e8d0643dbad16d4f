// Stand-in for AMap's WalkPath (com.amap.api:search, not served): one walking route, step by step.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath extends Path {

    private List<WalkStep> steps;

    public List<WalkStep> getSteps() {
        return steps;
    }
}
