package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.LoginRequest;
import com.symera.yunyou.bean.LoginResponse;

class LoginResponseListener implements Response.Listener<LoginResponse> {
    final LoginActivity activity;
    final LoginRequest request;
    final String password;

    LoginResponseListener(LoginActivity paramLoginActivity, LoginRequest paramLoginRequest,
                          String paramString) {
        this.activity = paramLoginActivity;
        this.request = paramLoginRequest;
        this.password = paramString;
    }

    @Override
    public void onResponse(LoginResponse paramLoginResponse) {
        this.activity.loadingDialog.dismiss();
        // The dialog is dismissed first, so it closes on both outcomes.
        if ("00".equals(paramLoginResponse.getReCode())) {
            // A "00" reply without a user still finishes the screen but stores nothing.
            if (paramLoginResponse.getUser() != null) {
                // The Wi-Fi flag is set only when the activity holds at least one Wi-Fi entry.
                if (this.activity.wifiInfos.size() > 0)
                    this.activity.sharePreUtil.putWIFI(true);
                this.activity.sharePreUtil
                        .putUser(paramLoginResponse.getUser());
                // Only login type 1 keeps the entered secret; others store an empty one.
                String str2 = "";
                if (this.request.getLoginType() == 1)
                    str2 = this.password;
                String str1 = this.request.getPhone();
                this.activity.sharePreUtil.saveUP(str1, str2);
            }
            // Any "00" reply closes the login screen.
            this.activity.finish();
        } else {
            // On failure the server's reMsg is shown and the screen stays open.
            Toast.makeText(this.activity.context, paramLoginResponse.getReMsg(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
