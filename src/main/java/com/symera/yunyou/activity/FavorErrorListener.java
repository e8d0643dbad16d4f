/*
 * When the favorite request fails at the network level, dismisses the activity's loading dialog
 * and shows a short Snackbar on the header view saying the favorite request failed.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//ErrorListener
class FavorErrorListener implements Response.ErrorListener {
    final MerchantDetailActivity activity;

    FavorErrorListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Snackbar.make(activity.headerView, "收藏请求失败", Snackbar.LENGTH_SHORT).show();
    }
}
