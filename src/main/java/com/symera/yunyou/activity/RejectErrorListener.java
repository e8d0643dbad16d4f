/*
 * Error callback for the reject submission: it closes the loading dialog and shows a retry toast,
 * leaving the chosen reasons in place for another try.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RejectErrorListener implements Response.ErrorListener {

    final RejectReasonActivity activity;

    RejectErrorListener(RejectReasonActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.activityContext,"网络请求失败,请重试",Toast.LENGTH_SHORT).show();
    }
}
