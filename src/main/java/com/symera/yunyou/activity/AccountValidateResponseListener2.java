/*
 * Handles the account-validation reply for AccountValidateActivity: on reCode "00" it opens
 * CommonAccountActivity and finishes the validating screen, and in either case it then shows the
 * server's reMsg as a short toast.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class AccountValidateResponseListener2 implements Response.Listener<BaseResponse> {
    final AccountValidateActivity activity;
    AccountValidateResponseListener2(AccountValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        if("00".equals(baseResponse.getReCode())){
            Intent it = new Intent(activity.context, CommonAccountActivity.class);
            // CLEAR_TOP closes the activities stacked above an existing CommonAccountActivity
            // instead of stacking a second copy.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(it);
            activity.finish();
        }
        Toast.makeText(activity.context, baseResponse.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
