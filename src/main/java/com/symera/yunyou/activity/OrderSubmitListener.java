/*
 * Handles the order-submit response for the fee screen. It first dismisses the loading dialog,
 * then on result code "00" opens FirmOrderActivity with the new order id and integral; on any
 * other code it shows the server message as a toast.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.OrderSubmitRes;

class OrderSubmitListener implements Response.Listener<OrderSubmitRes> {

    final AncientTownFeeActivity activity;

    OrderSubmitListener(AncientTownFeeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(OrderSubmitRes response) {
        activity.loadingDialog.dismiss();

        // The constant comes first, so a null result code takes the toast branch instead of
        // throwing.
        if("00".equals(response.getReCode())) {
            Intent intent = new Intent(activity, FirmOrderActivity.class);

            intent.putExtra("order_id", response.getOrder().getId());

            intent.putExtra("integral", response.getIntegral());

            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
