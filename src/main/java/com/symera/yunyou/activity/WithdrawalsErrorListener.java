/*
 * On a network failure of a WithdrawalsActivity request, closes the loading dialog and shows a
 * short failure toast, leaving the selected account unchanged.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class WithdrawalsErrorListener implements ErrorListener {
    final WithdrawalsActivity activity;

    WithdrawalsErrorListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "网络请求失败", Toast.LENGTH_SHORT).show();
    }
}
