/*
 * On a network failure, replaces the content with the progress helper's empty view, whose text
 * tells the user to tap to retry.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class WineBarNetworkErrorListener implements ErrorListener {
    final WineBarActivity activity;

    WineBarNetworkErrorListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.showEmptyView("网络请求失败，点击重试");
    }
}
