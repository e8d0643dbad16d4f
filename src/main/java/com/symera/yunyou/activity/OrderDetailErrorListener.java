/*
 * Volley error handler for the order-detail request. It closes the loading dialog and shows a
 * snackbar reporting a network problem.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDetailErrorListener implements Response.ErrorListener {
    final FirmOrderActivity activity;

    OrderDetailErrorListener(FirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.dismiss();
        this.activity.showSnackbar("网络异常");
    }
}
