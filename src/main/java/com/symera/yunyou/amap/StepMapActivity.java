/*
 * onCreate fills three summary texts from the passed route, gives a copy of its path to
 * RouteStepDetailAdapter, and hands this activity to two click listeners; after that, the only
 * state change is handleClick toggling stepsView.
 */
package com.symera.yunyou.amap;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.RouteResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One planned route (extra "route", a RouteResultInfo whose path is its step list): the summary,
 * and the steps, shown or hidden by the arrow and the summary row.
 */
public class StepMapActivity extends ToolBarActivity {

    private ListView stepsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_map);
        showTitle("路线详情");
        // Callers must put a RouteResultInfo under "route"; with no extra, route is null and the
        // next line throws.
        RouteResultInfo route = (RouteResultInfo) getIntent().getSerializableExtra("route");
        ((TextView) findViewById(R.id.msg)).setText(route.getMsg());
        ((TextView) findViewById(R.id.duration)).setText(route.getDuration());
        ((TextView) findViewById(R.id.walk_distance)).setText(route.getWalkDistance());
        // A fresh list, so a null path still gives the adapter an empty list; getPath() must
        // return a List or the cast throws.
        List<Object> steps = new ArrayList<Object>();
        if (route.getPath() != null) {
            steps.addAll((List<?>) route.getPath());
        }
        stepsView = (ListView) findViewById(R.id.steps);
        stepsView.setAdapter(new RouteStepDetailAdapter(this, this, R.layout.item_route_step, steps));
        findViewById(R.id.iv_arraw).setOnClickListener(new StepMapFirstClickListener(this));
        findViewById(R.id.arraw).setOnClickListener(new StepMapSecondClickListener(this));
    }

    /**
     * VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE; GONE also frees the space the
     * list took in the layout.
     */
    void handleClick() {
        stepsView.setVisibility(stepsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
