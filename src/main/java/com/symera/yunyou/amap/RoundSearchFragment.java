/*
 * Runs one AMap route search for its mode and turns each returned path into a RouteResultInfo row.
 * The host activity supplies the endpoints and city. Results arrive through the
 * OnRouteSearchListener callbacks, which append to routes and refresh the adapter. Since search
 * issues one query, only the callback for this fragment's mode receives a result.
 */
package com.symera.yunyou.amap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.RouteResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One route mode (0 bus, 1 drive, 2 walk) of RoundSearchActivity: searches the routes and lists
 * them; a row's path is its step list. A failed search shows one row with the reason.
 */
public class RoundSearchFragment extends Fragment implements RouteSearch.OnRouteSearchListener {

    /**
     * Defaults to 0 (bus) until setMode runs. It is saved in onSaveInstanceState so a recreated
     * fragment keeps its mode.
     */
    private int mode;
    /**
     * The list belongs to the fragment instance, not its view, so rows survive onCreateView
     * running again.
     */
    private final List<RouteResultInfo> routes = new ArrayList<RouteResultInfo>();
    private RouteStepAdapter adapter;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode", mode);
        }
        View view = inflater.inflate(R.layout.fragment_round_search, container, false);
        ListView listView = (ListView) view.findViewById(R.id.route_list);
        // The adapter is created before search is started, so the result callbacks find it
        // non-null.
        adapter = new RouteStepAdapter(this, getContext(), R.layout.item_route_result, routes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ResultItemClickListener(this));
        // Searching only while the list is empty stops a new view for the same instance from
        // repeating the search and duplicating rows.
        if (routes.isEmpty()) {
            search();
        }
        return view;
    }

    private void search() {
        // The fragment must be hosted by RoundSearchActivity, or this cast throws.
        RoundSearchActivity activity = (RoundSearchActivity) getActivity();
        RouteSearch routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(this);
        // Any mode other than 0 or 1 falls through to the walking search.
        if (mode == 0) {
            routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(activity.fromAndTo, RouteSearch.BusDefault, activity.city, 0));
        } else if (mode == 1) {
            // Drive query with no pass-by points, no areas to avoid and an empty avoid-road name.
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(activity.fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
        } else {
            routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(activity.fromAndTo, RouteSearch.WalkDefault));
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // An error code other than 1000, a null result or an empty path list each add a single
        // failure row instead of routes.
        if (errorCode != 1000 || result == null || result.getPaths().isEmpty()) {
            showFailure("公交", errorCode);
            return;
        }
        for (BusPath path : result.getPaths()) {
            StringBuilder lines = new StringBuilder();
            for (BusStep step : path.getSteps()) {
                for (RouteBusLineItem line : step.getBusLines()) {
                    // Example: a path whose steps use lines A then B gives "A > B". Steps without
                    // bus lines add nothing, so an all-walking path gets an empty label.
                    lines.append(lines.length() > 0 ? " > " : "").append(line.getBusLineName());
                }
            }
            // Bus rows also show the walking distance inside the path.
            addRoute(lines.toString(), path.getDistance(), path.getDuration(), formatDistance(path.getWalkDistance()), path.getSteps());
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode != 1000 || result == null || result.getPaths().isEmpty()) {
            showFailure("驾车", errorCode);
            return;
        }
        for (DrivePath path : result.getPaths()) {
            // Drive rows are labelled with the strategy text AMap returns for the path.
            addRoute(path.getStrategy(), path.getDistance(), path.getDuration(), null, path.getSteps());
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode != 1000 || result == null || result.getPaths().isEmpty()) {
            showFailure("步行", errorCode);
            return;
        }
        for (WalkPath path : result.getPaths()) {
            addRoute("步行", path.getDistance(), path.getDuration(), null, path.getSteps());
        }
    }

    private void addRoute(String msg, float distance, long duration, String walkDistance, List<?> steps) {
        RouteResultInfo info = new RouteResultInfo(msg, formatDistance(distance), null,
                "约" + (duration / 60) + "分钟", walkDistance == null ? null : "步行" + walkDistance);
        info.setPath(steps);
        routes.add(info);
        adapter.notifyDataSetChanged();
    }

    private void showFailure(String modeName, int errorCode) {
        // A failure row holds only its message and leaves every other field null, so the adapter
        // must handle nulls.
        routes.add(new RouteResultInfo(modeName + "路线规划失败(" + errorCode + ")", null, null, null, null));
        adapter.notifyDataSetChanged();
    }

    private static String formatDistance(float meters) {
        // Example: 1234 m gives "1.2公里" (one decimal, default locale). Below 1000 the value is
        // truncated, so 999.9 gives "999米".
        return meters >= 1000 ? String.format("%.1f公里", meters / 1000) : (int) meters + "米";
    }
}
