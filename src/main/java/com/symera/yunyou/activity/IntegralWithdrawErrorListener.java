/*
 * Volley failure handler for the points-withdrawal request. It dismisses the activity's loading
 * dialog and then shows a short network-failure toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IntegralWithdrawErrorListener implements
        Response.ErrorListener {
    final IntegralTiXianActivity activity;

    IntegralWithdrawErrorListener(IntegralTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity.context, "网络请求失败",
                Toast.LENGTH_SHORT).show();
    }
}
