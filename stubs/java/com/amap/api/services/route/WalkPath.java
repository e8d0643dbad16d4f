// Stand-in for AMap's WalkPath (com.amap.api:search, not served): one walking route, step by step.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import java.util.List;

public class WalkPath extends Path {

    List<WalkStep> steps;

    public List<WalkStep> getSteps() {
        return steps;
    }
}
