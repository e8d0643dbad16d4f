/*
 * Volley error callback for WalletActivity. It closes the progress dialog, stops the refresh
 * animation and toasts a network failure.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WalletErrorListener implements Response.ErrorListener{
    WalletActivity activity;
    WalletErrorListener(WalletActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.refreshLayout.endRefreshing();
        Toast.makeText(activity,"网络请求失败",Toast.LENGTH_SHORT).show();
    }
}
