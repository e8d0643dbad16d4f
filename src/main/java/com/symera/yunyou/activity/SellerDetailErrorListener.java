/*
 * Volley error callback for the seller detail request: it shows a fixed Snackbar on topView and
 * dismisses the progress dialog, without touching sellerInfo or finishing the activity.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SellerDetailErrorListener implements Response.ErrorListener {
    final WinBarDetailActivity activity;
    SellerDetailErrorListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Snackbar.make(activity.topView, "\u5546\u5bb6\u8be6\u60c5\u8bf7\u6c42\u5931\u8d25", Snackbar.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }
}
