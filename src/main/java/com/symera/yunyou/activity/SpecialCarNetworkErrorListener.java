/*
 * Handles a failed SpecialCarActivity request by showing the empty view with a tap-to-retry
 * network-failure message.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SpecialCarNetworkErrorListener implements Response.ErrorListener {
    final SpecialCarActivity activity;

    SpecialCarNetworkErrorListener(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.showEmptyView("网络请求失败，点击重试");
    }
}
