/*
 * Failure handler for the category request. It turns the loading view into an empty state whose
 * text invites a tap to retry, and LocalSpecRetryCallback then reloads.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocalSpecCatsErrorListener implements
        Response.ErrorListener {
    final LocalSpecActivity activity;

    LocalSpecCatsErrorListener(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingView.showEmptyView("网络请求失败，点击重试");
    }
}
