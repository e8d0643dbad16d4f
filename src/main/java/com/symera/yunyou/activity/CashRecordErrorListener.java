/*
 * When a cash-record request fails, hides the activity's progress bar, stops both the
 * pull-to-refresh and load-more spinners, and shows a short toast saying the cash details could
 * not be loaded.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 现金明细查询 ErrorListener
 *
 */
class CashRecordErrorListener implements Response.ErrorListener {
    final MoneyRecordActivity activity;

    CashRecordErrorListener(final MoneyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        // Both end calls run because this listener is not told whether the failed request was a
        // refresh or a next-page load.
        activity.refreshLayout.endRefreshing();
        activity.refreshLayout.endLoadingMore();
        Toast.makeText(activity.context,"获取现金明细失败",Toast.LENGTH_SHORT).show();
    }
}
