// Stand-in for AMap's RouteSearch (com.amap.api:search, not served). Route planning is an outside
// service that is not rebuilt here: every calculate...Asyn call answers its listener, posted to the
// main Looper, with no result and error code 1804 (AMap's "no answer from the service"; 1000 would
// be success).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {

    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;

    private static final int NOT_AVAILABLE = 1804;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        answer(0);
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        answer(1);
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        answer(2);
    }

    private void answer(final int mode) {
        final OnRouteSearchListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mode == 0) {
                    l.onBusRouteSearched(null, NOT_AVAILABLE);
                } else if (mode == 1) {
                    l.onDriveRouteSearched(null, NOT_AVAILABLE);
                } else {
                    l.onWalkRouteSearched(null, NOT_AVAILABLE);
                }
            }
        });
    }

    public interface OnRouteSearchListener {

        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }

    public static class FromAndTo {

        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
        }
    }

    public static class DriveRouteQuery {

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
        }
    }

    public static class WalkRouteQuery {

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
        }
    }
}
