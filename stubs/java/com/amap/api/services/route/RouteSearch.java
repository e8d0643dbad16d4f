// Stand-in for AMap's RouteSearch (com.amap.api:search, not served). No routing engine is rebuilt:
// every calculate...Asyn call answers its listener, posted to the main Looper, with error code 1000
// and one path of one straight step from the start point to the end point. Its length is the line
// distance (AMapUtils), its duration that length at a plain speed per mode (bus 20 km/h, drive
// 40 km/h, walk 5 km/h). The bus step is a ride from "起点" to "终点" with no walking part.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers each route query on the device with one straight-line path from the start point to the
 * end point and error code 1000, posted to the main Looper, whereas the AMap class asks AMap's
 * online routing service for real routes along roads and bus lines.
 */
public class RouteSearch {

    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;

    private static final int SUCCESS = 1000;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        RouteBusLineItem line = new RouteBusLineItem();
        line.busLineName = "直达";
        line.departureBusStation = new BusStationItem("起点");
        line.arrivalBusStation = new BusStationItem("终点");
        BusStep step = new BusStep();
        step.walk = new RouteBusWalkItem();
        step.walk.steps = new ArrayList<WalkStep>();
        step.busLines = Collections.singletonList(line);
        BusPath path = new BusPath();
        path.steps = Collections.singletonList(step);
        measure(path, query.fromAndTo, 20);
        final BusRouteResult result = new BusRouteResult();
        result.paths = Collections.singletonList(path);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBusRouteSearched(result, SUCCESS);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DrivePath path = new DrivePath();
        measure(path, query.fromAndTo, 40);
        DriveStep step = new DriveStep();
        step.instruction = instruction(path);
        path.strategy = "直线";
        path.steps = Collections.singletonList(step);
        final DriveRouteResult result = new DriveRouteResult();
        result.paths = Collections.singletonList(path);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDriveRouteSearched(result, SUCCESS);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkPath path = new WalkPath();
        measure(path, query.fromAndTo, 5);
        WalkStep step = new WalkStep();
        step.instruction = instruction(path);
        step.distance = path.distance;
        step.duration = path.duration;
        step.polyline = Arrays.asList(query.fromAndTo.from, query.fromAndTo.to);
        path.steps = Collections.singletonList(step);
        final WalkRouteResult result = new WalkRouteResult();
        result.paths = Collections.singletonList(path);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onWalkRouteSearched(result, SUCCESS);
            }
        });
    }

    /** Line distance in metres and the time in seconds it takes at kmPerHour. */
    private static void measure(Path path, FromAndTo fromAndTo, int kmPerHour) {
        path.distance = AMapUtils.calculateLineDistance(
                new LatLng(fromAndTo.from.getLatitude(), fromAndTo.from.getLongitude()),
                new LatLng(fromAndTo.to.getLatitude(), fromAndTo.to.getLongitude()));
        // Duration is the straight distance at a fixed speed, so 10000 m by car at 40 km/h gives
        // 10000 * 3.6 / 40 = 900 s, with no traffic, timetable or detour behind it as in the AMap
        // answer.
        path.duration = Math.round(path.distance * 3.6 / kmPerHour);
    }

    private static String instruction(Path path) {
        return "沿直线行进" + Math.round(path.distance) + "米到达终点";
    }

    private void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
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

        private final FromAndTo fromAndTo;

        /**
         * Only the points are kept here, so mode, city and nightFlag change nothing, while the
         * AMap query sends them with the search.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {

        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {

        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }
}
