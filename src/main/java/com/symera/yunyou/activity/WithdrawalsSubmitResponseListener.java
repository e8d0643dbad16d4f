/*
 * Completes a withdrawal submission. On result code "00" it opens MoneyRecordActivity and finishes
 * WithdrawalsActivity, so going back skips the withdrawal form; any other code shows a failure
 * toast.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.BaseResponse;

class WithdrawalsSubmitResponseListener implements Listener<BaseResponse> {
    final WithdrawalsActivity activity;

    WithdrawalsSubmitResponseListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // The loading dialog closes before either outcome.
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            Intent intent = new Intent(activity.context, MoneyRecordActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity.context, "提现失败", Toast.LENGTH_SHORT).show();
        }
    }
}
