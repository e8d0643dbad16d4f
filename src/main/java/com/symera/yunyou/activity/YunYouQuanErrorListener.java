/*
 * On a failed ticket list request, ends both the pull-to-refresh and the load-more animations,
 * since either one could have started the request, hides the progress bar and shows a snackbar.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class YunYouQuanErrorListener implements ErrorListener {
    final YunYouQuanActivity activity;

    YunYouQuanErrorListener(YunYouQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.refreshLayout.endRefreshing();
        activity.refreshLayout.endLoadingMore();
        activity.progressBar.setVisibility(View.GONE);
        activity.showSnackbar("网络异常");
    }
}
