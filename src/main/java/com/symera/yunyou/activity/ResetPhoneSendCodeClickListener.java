/*
 * Send code handler on the change phone screen: an empty phone field shows a snackbar, otherwise
 * the countdown starts and a code is requested for that number.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;

class ResetPhoneSendCodeClickListener implements View.OnClickListener {

    final ResetPhoneActivity activity;

    ResetPhoneSendCodeClickListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(StringUtils.isEmpty(activity.phoneEdit.getText().toString())){
            activity.showSnackbar("验证的手机号不能为空");
        }else{
            // The timer starts before the request, and its first tick disables the button, so it
            // stays locked for the countdown even if sending fails.
            activity.codeTimer.start();
            activity.sendValidateCode(activity.phoneEdit.getText().toString());
        }
    }
}
