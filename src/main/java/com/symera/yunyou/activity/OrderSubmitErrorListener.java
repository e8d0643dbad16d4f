/*
 * Volley error handler for order submission. It dismisses the loading dialog and shows a short
 * toast saying confirming the order failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderSubmitErrorListener implements Response.ErrorListener {
    final FillInOrderActivity activity;

    OrderSubmitErrorListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "确认订单失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
