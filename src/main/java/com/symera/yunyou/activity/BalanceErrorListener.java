/*
 * Volley error callback for the balance query. It dismisses no dialog and leaves userMoney as it
 * was, and only toasts that the balance request failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BalanceErrorListener implements Response.ErrorListener {
    final PayActivity activity;
    BalanceErrorListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity.context, "云游余额请求失败", Toast.LENGTH_SHORT).show();
    }
}
