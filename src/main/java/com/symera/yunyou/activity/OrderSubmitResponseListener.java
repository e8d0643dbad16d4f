/*
 * Volley success handler for order submission. It always dismisses the loading dialog. On result
 * code "00" it opens FirmOrderActivity with the new order's id and the returned integral.
 * Otherwise it shows the server's message as a toast.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.OrderSubmitRes;

class OrderSubmitResponseListener implements Response.Listener<OrderSubmitRes> {
    final FillInOrderActivity activity;

    OrderSubmitResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderSubmitRes response) {
        this.activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())) {
            // The id is read from the returned order and passed as the "order_id" extra.
            int orderId = response.getOrder().getId();
            Intent intent = new Intent(this.activity.context, FirmOrderActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("integral", response.getIntegral());
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
