/*
 * Network-failure callback for the order cancellation request. It dismisses the loading dialog
 * created by CancelOrderConfirmListener, reaches the context through owner.parent.holder for a
 * generic network-error toast, and posts no OrderInfo event.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

class CancelOrderErrorListener implements Response.ErrorListener {
    final CancelOrderConfirmListener owner;
    final LoadingDialog progressDialog;
    CancelOrderErrorListener(CancelOrderConfirmListener owner, LoadingDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
        Toast.makeText(owner.parent.holder.context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
