/*
 * Volley failure handler for the points-record request. It hides the progress bar, ends both the
 * refresh and load-more indicators, and shows a short failure toast. Groups and paging are left
 * unchanged.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IntegralRecordErrorListener implements
        Response.ErrorListener {
    final IntegralRecordActivity activity;

    IntegralRecordErrorListener(IntegralRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.refreshLayout.endRefreshing();
        this.activity.refreshLayout.endLoadingMore();
        Toast.makeText(this.activity.context, "获取积分明细失败",
                Toast.LENGTH_SHORT).show();
    }
}
