/*
 * Volley error callback for a balance deduction request: it closes PayActivity's loading dialog
 * and shows a short toast saying the balance payment failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BalanceDeductErrorListener implements Response.ErrorListener {
    final PayActivity activity;
    BalanceDeductErrorListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "余额支付失败", Toast.LENGTH_SHORT).show();
    }
}
