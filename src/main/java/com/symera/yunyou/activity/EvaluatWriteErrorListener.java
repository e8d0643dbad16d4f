/*
 * On a failed request from EvaluatWriteActivity, closes that activity's loading dialog and shows a
 * network-error toast. Nothing else in the activity is reset.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley请求失败回调函数
 *
 */
class EvaluatWriteErrorListener implements Response.ErrorListener {

    final EvaluatWriteActivity activity;

    EvaluatWriteErrorListener(EvaluatWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context,"网络异常",Toast.LENGTH_SHORT).show();
    }
}
