// Stand-in for AMap's DriveStep (com.amap.api:search, not served): one step of a driving route.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

public class DriveStep {

    String instruction;

    public String getInstruction() {
        return instruction;
    }
}
