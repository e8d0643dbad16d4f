/*
 * When the withdrawal submission fails at the network level, closes the loading dialog and shows a
 * toast; the screen stays open with the amount still entered.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class WithdrawalsSubmitErrorListener implements ErrorListener {
    final WithdrawalsActivity activity;

    WithdrawalsSubmitErrorListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "网络请求失败", Toast.LENGTH_SHORT).show();
    }
}
