// Stand-in for AMap's WalkStep (com.amap.api:search, not served): one step of a walking route.
// The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {

    String instruction;
    String orientation;
    String road;
    float distance;
    float duration;
    List<LatLonPoint> polyline;
    String action;
    String assistantAction;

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
