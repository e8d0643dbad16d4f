/*
 * Volley success callback for creating a platform discount order. On reCode "00" it keeps the
 * returned order, shows the points to be earned, locks the amount inputs and the agreement box,
 * and relabels the title and button so the screen moves to the payment step; otherwise it toasts
 * the server's message.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.CreateDiscountOrderResponse;

/**
 * 创建购买平台折扣订单成功回调
 */
class CreateDiscountOrderResponseListener implements Response.Listener<CreateDiscountOrderResponse> {

    final ConfirmDiscountActivity activity;
    CreateDiscountOrderResponseListener(ConfirmDiscountActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResponse(CreateDiscountOrderResponse response) {
        // Dismissed before the reCode check so the dialog closes on both outcomes.
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            activity.order = response.getOrder();
            activity.priceView.setText("本次可获得" + response.getIntegral() + "积分");
            activity.priceView.setVisibility(View.VISIBLE);
            activity.totalMoneyInput.setEnabled(false);
            activity.agreeBox.setEnabled(false);
            activity.noDiscountInput.setEnabled(false);
            TextView titleText = (TextView) activity.findViewById(R.id.title);
            titleText.setText("支付订单");
            activity.payButton.setText("立即支付");
        } else {
            Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
