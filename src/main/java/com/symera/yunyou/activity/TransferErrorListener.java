package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * Error callback for the transfer request. It dismisses the loading dialog and shows a short
 * toast.
 */
class TransferErrorListener implements com.android.volley.Response.ErrorListener {
    final IntegralAssignment owner;

    TransferErrorListener(IntegralAssignment integralAssignment) {
        this.owner = integralAssignment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.loadingDialog.dismiss();
        Toast.makeText(owner.context, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
