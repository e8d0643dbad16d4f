/*
 * Network-failure callback for the confirm-receipt request. It closes the loading dialog handed
 * over by ConfirmReceiveClickListener and shows a generic network-error toast in the holder's
 * context, posting no OrderInfo event, so the order stays as shown.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

class ConfirmReceiveErrorListener implements Response.ErrorListener {
    final ConfirmReceiveClickListener owner;
    final LoadingDialog dialog;
    ConfirmReceiveErrorListener(ConfirmReceiveClickListener owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        Toast.makeText(owner.holder.context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
