package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.symera.yunyou.bean.BaseResponse;

/**
 * Handles the transfer response. On reCode "00" it opens IntegralRecordActivity and finishes the
 * form. Any other code only shows a toast.
 */
class TransferResponseListener implements com.android.volley.Response.Listener<BaseResponse> {
    final IntegralAssignment owner;

    TransferResponseListener(IntegralAssignment integralAssignment) {
        this.owner = integralAssignment;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Dismissed before the code check, so the dialog closes on both success and failure.
        owner.loadingDialog.dismiss();
        if ("00".equals(baseResponse.getReCode())) {
            Intent intent = new Intent(owner.context, IntegralRecordActivity.class);
            owner.startActivity(intent);
            // Finishing the form means Back from the record screen does not return to the
            // completed transfer.
            owner.finish();
        } else {
            Toast.makeText(owner.context, "\u79ef\u5206\u8f6c\u8ba9\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }
}
