/*
 * Volley error callback for the balance payment request: it dismisses PayActivity's shared loading
 * dialog so the screen is usable again, then toasts that the balance payment failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BalancePayErrorListener implements Response.ErrorListener {
    final PayActivity activity;
    BalancePayErrorListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "余额支付失败", Toast.LENGTH_SHORT).show();
    }
}
