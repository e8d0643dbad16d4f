/*
 * Volley success handler for the points withdrawal. It dismisses the loading dialog first in every
 * case. On reply code 00 it opens the points-record screen and finishes the withdrawal activity so
 * Back skips it. Otherwise it toasts a failure and stays.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class IntegralWithdrawResponseListener implements
        Response.Listener<BaseResponse> {
    final IntegralTiXianActivity activity;

    IntegralWithdrawResponseListener(IntegralTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        this.activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            Intent intent = new Intent(this.activity.context,
                    IntegralRecordActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            Toast.makeText(this.activity.context, "积分提现失败",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
