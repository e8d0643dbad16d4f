/*
 * Send code handler on the pay password screen: with a phone entered it requests a code, starts
 * the countdown and disables the button; otherwise it shows a toast.
 */
package com.symera.yunyou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class SendCodeClickListener implements View.OnClickListener {
    final ResetPayPwdActivity activity;
    SendCodeClickListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats a null or zero-length text as empty, so only a typed number
        // reaches sendValidateCode.
        if(!TextUtils.isEmpty(activity.phoneEdit.getText())){

            activity.sendValidateCode(activity.phoneEdit.getText().toString());
            activity.codeTimer.start();
            // The button is disabled here because ResetPayPwdCodeTimer ticks only change its
            // label; the timer's finish enables it again.
            activity.sendCodeButton.setEnabled(false);
        }else{
            Toast.makeText(activity.context,"请输入手机号",Toast.LENGTH_SHORT).show();
        }
    }
}
