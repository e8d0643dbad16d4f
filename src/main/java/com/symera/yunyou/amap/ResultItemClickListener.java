/*
 * Opens the step-map screen for the route the user taps in the route results list, by reading that
 * route from the list's adapter.
 */
package com.symera.yunyou.amap;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.bean.RouteResultInfo;

/**
 * 路程结果列表项点击监听器
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener{
    private final RoundSearchFragment outer;

    ResultItemClickListener(RoundSearchFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter and not from a copy, so the row tapped and the route
        // opened always match. The fragment must be attached to a RoundSearchActivity, or the cast
        // on the next line throws ClassCastException.
        RouteResultInfo route = (RouteResultInfo) parent.getAdapter().getItem(position);
        ((RoundSearchActivity) outer.getContext()).launchStepMapActivity(route);
    }
}
