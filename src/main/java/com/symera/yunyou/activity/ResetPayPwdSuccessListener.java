/*
 * Handles the pay password reset reply: the loading dialog is always closed, then "00" shows a
 * success toast and finishes the activity, while any other code shows the server's message.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class ResetPayPwdSuccessListener implements Response.Listener<BaseResponse> {
    final ResetPayPwdActivity activity;
    ResetPayPwdSuccessListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(BaseResponse response) {
        // Dismissed before the code check so the dialog closes on both outcomes.
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())){
            Toast.makeText(activity.context,"重置支付密码成功",Toast.LENGTH_SHORT).show();
            activity.finish();
        }else{
            Toast.makeText(activity.context,response.getReMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
