/*
 * Handles the change phone reply: it closes the loading dialog and shows the server message, and
 * on "00" returns the new number to the caller and finishes.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class ResetPhoneSuccessListener implements Response.Listener<BaseResponse> {

    final ResetPhoneActivity activity;

    ResetPhoneSuccessListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        //1.显示提示信息
        activity.showSnackbar(response.getReMsg());
        //2.返回新手机号
        if ("00".equals(response.getReCode())) {
        Intent intent = new Intent();
        // The number is read from the field when the reply arrives and returned under the
        // "newPhone" extra with RESULT_OK.
        intent.putExtra("newPhone",activity.phoneEdit.getText().toString());
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
        }
    }
}
