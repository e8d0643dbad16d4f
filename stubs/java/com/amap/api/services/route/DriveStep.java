// Stand-in for AMap's DriveStep (com.amap.api:search, not served): one step of a driving route.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

public class DriveStep {

    private String instruction;

    public String getInstruction() {
        return instruction;
    }
}
