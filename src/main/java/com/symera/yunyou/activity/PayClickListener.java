/*
 * Click handler that starts PayActivity for the loaded order, passing its id, total, number, and
 * product title and image as extras.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class PayClickListener implements View.OnClickListener {
    final FirmOrderActivity activity;

    PayClickListener(FirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, PayActivity.class);
        // The order must already be loaded, because its fields are read directly.
        intent.putExtra("order_id", this.activity.orderId);
        // The total is turned into a string by appending "". The product title fills both
        // "order_name" and "order_detail".
        intent.putExtra("order_money", this.activity.order.getTotalPrice() + "");
        intent.putExtra("order_no", this.activity.order.getOrderNo());
        intent.putExtra("order_name", this.activity.productTitle);
        intent.putExtra("order_img", this.activity.productImageUrl);
        intent.putExtra("order_detail", this.activity.productTitle);
        this.activity.startActivity(intent);
    }
}
