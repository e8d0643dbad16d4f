/*
 * Handles the balance payment reply. The loading dialog is closed first. Then reCode "00" hands
 * off to PayActivity.checkOrder, and any other code shows the server's reMsg instead.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class BalancePayResponseListener implements Response.Listener<BaseResponse> {
    final PayActivity activity;
    BalancePayResponseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        activity.loadingDialog.dismiss();
        //启动订单验证
        if ("00".equals(baseResponse.getReCode())) {
            activity.checkOrder();
        } else {
            Toast.makeText(activity.context, baseResponse.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
