/*
 * Volley error callback for TravelListActivity's list requests. It hides the progress bar, stops
 * the pull-to-refresh and load-more animations, and toasts a network failure.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TravelListErrorListener implements  Response.ErrorListener{
    TravelListActivity activity;

    TravelListErrorListener(TravelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        // Both animations are ended so the indicator stops whichever of the two gestures started
        // the request.
        activity.refreshLayout.endRefreshing();  //停止刷新动画
        activity.refreshLayout.endLoadingMore();
        Toast.makeText(activity.requestContext, "网络请求失败", Toast.LENGTH_SHORT).show();
    }
}
