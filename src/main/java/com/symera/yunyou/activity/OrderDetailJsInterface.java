package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * "yunyouweb" bridge of the web order detail page: an unpaid order goes on to the web pay page.
 */
class OrderDetailJsInterface {
    final OrderDetailWebActivity activity;
    final Context context;

    OrderDetailJsInterface(OrderDetailWebActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public void toPay(String orderId) {
        Intent intent = new Intent(context, PayWebActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }
}
