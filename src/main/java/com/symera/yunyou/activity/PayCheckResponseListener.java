/*
 * Handles the reply to PayActivity's payment check. It closes the shared loading dialog first,
 * then calls onPaySuccess only for reCode "00", and otherwise toasts the server's reMsg, leaving
 * the payment screen open.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class PayCheckResponseListener implements Response.Listener<BaseResponse> {
    private final PayActivity activity;
    PayCheckResponseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        activity.loadingDialog.dismiss();
        //支付成功
        if ("00".equals(baseResponse.getReCode())) {
            activity.onPaySuccess();
        } else {
            Toast.makeText(activity.context, baseResponse.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
