// Stand-in for AMap's WalkStep (com.amap.api:search, not served): one step of a walking route.
// No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {

    private String instruction;
    private String orientation;
    private String road;
    private float distance;
    private float duration;
    private List<LatLonPoint> polyline;
    private String action;
    private String assistantAction;

    public String getInstruction() {
        return instruction;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getRoad() {
        return road;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public String getAction() {
        return action;
    }

    public String getAssistantAction() {
        return assistantAction;
    }
}
