/*
 * Volley error callback for the order check request: it dismisses PayActivity's loading dialog and
 * asks the user in a toast to retry, without retrying by itself.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckOrderErrorListener implements Response.ErrorListener {
    private final PayActivity activity;
    CheckOrderErrorListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "检查订单失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
