/*
 * Send-code handler for phone login. The trimmed phone text must be non-empty and pass
 * CommonUtil.isMobile; the resend countdown then starts before the SMS request goes out. Otherwise
 * a toast asks for a valid number and nothing is sent.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;

class LoginSendCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ((!StringUtils.isEmpty(this.activity.phoneEdit.getText().toString().trim()))
                && (CommonUtil.isMobile(this.activity.phoneEdit.getText()
                .toString().trim()))) {
            this.activity.codeTimer.start();
            this.activity.sendSmsCode(
                    this.activity.phoneEdit.getText().toString());
            return;
        }
        CommonUtil.toast(this.activity.getApplicationContext(),
                "请填写正确手机号");
    }
}
