/*
 * Validates the login form, then calls login with either the password or the SMS code, depending
 * on passwordLogin. Checks run in order, and the first failure toasts and returns. The phone must
 * be a valid mobile number first. Then password mode needs a non-empty password, while code mode
 * needs a non-empty code.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ((StringUtils.isEmpty(this.activity.phoneEdit.getText().toString()
                .trim()))
                || (!CommonUtil.isMobile(this.activity.phoneEdit.getText()
                .toString().trim()))) {
            CommonUtil.toast(this.activity.getApplicationContext(),
                    "请填写正确手机号");
            return;
        }
        if ((this.activity.passwordLogin)
                && (StringUtils.isEmpty(this.activity.passwordEdit.getText()
                .toString().trim()))) {
            CommonUtil.toast(this.activity.getApplicationContext(),
                    "密码不能为空");
            return;
        }
        if (this.activity.passwordLogin) {
            this.activity.login(this.activity.passwordEdit.getText()
                    .toString());
            return;
        }
        // The code is checked without trimming, unlike the phone and password checks above.
        if (StringUtils.isEmpty(this.activity.codeEdit.getText().toString())) {
            CommonUtil.toast(this.activity.getApplicationContext(),
                    "验证码不能为空");
            return;
        }
        this.activity.login(this.activity.codeEdit.getText().toString());
    }
}
