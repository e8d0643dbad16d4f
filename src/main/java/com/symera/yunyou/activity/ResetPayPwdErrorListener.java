/*
 * Error callback for the pay password reset: it closes the loading dialog and shows a failure
 * toast, leaving the activity open for a retry.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetPayPwdErrorListener implements Response.ErrorListener {
    final ResetPayPwdActivity activity;
    ResetPayPwdErrorListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context,"重置支付密码请求失败",Toast.LENGTH_SHORT).show();
    }
}
