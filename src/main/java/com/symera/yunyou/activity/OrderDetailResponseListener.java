/*
 * Volley success handler for the order-detail request. It always closes the loading dialog. On
 * result code "00" it stores the order and its first product, then renders the order and sets up
 * listeners.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.OrderDetailRes;

class OrderDetailResponseListener implements Response.Listener<OrderDetailRes> {
    final FirmOrderActivity activity;

    OrderDetailResponseListener(FirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderDetailRes response) {
        this.activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())) {
            this.activity.order = response.getOrder();
            // Only the first product is kept. With a null or empty product list, the activity's
            // earlier product value stays.
            if(this.activity.order.getProducts() != null && this.activity.order.getProducts().size() > 0) {
                this.activity.product = this.activity.order.getProducts().get(0);
            }

            // Rendering and listener setup run after order and product are assigned. On other
            // codes neither runs.
            this.activity.renderOrder();
            this.activity.initListeners();
        }

    }
}
