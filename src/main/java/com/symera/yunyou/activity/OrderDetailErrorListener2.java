/*
 * When loading the order detail fails, closes the activity's shared loading dialog and shows a
 * "network error" snackbar; no order data is changed.
 */
package com.symera.yunyou.activity;

import com.android.volley.VolleyError;

  class OrderDetailErrorListener2
        implements com.android.volley.Response.ErrorListener
{
    final OrderDetailActivity activity;

    OrderDetailErrorListener2(OrderDetailActivity finactivity)
    {
         activity = finactivity;
    }

    public void onErrorResponse(VolleyError error)
    {
        activity.loadingDialog.dismiss();
        activity.showSnackbar("网络异常");
    }

}
