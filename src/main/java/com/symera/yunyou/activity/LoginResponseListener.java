/*
 * Handles the login reply using the request and password captured when the login was sent. The
 * loading dialog is dismissed first. On reply code 00 with a user present, it stores the user, a
 * wifi flag, and the phone with its secret, then finishes the screen; with no user it only
 * finishes. Any other code toasts the server's message.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.LoginRequest;
import com.symera.yunyou.bean.LoginResponse;

class LoginResponseListener implements Response.Listener<LoginResponse> {
    final LoginActivity activity;
    final LoginRequest request;
    final String password;

    LoginResponseListener(LoginActivity activity, LoginRequest request,
                          String password) {
        this.activity = activity;
        this.request = request;
        this.password = password;
    }

    @Override
    public void onResponse(LoginResponse response) {
        this.activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            if (response.getUser() != null) {
                // The wifi flag is written as true only when the activity has wifi entries;
                // otherwise it is left as it was.
                if (this.activity.wifiInfos.size() > 0)
                    this.activity.sharePreUtil.putWIFI(true);
                this.activity.sharePreUtil
                        .putUser(response.getUser());
                // Only login type 1 passes the entered secret; saveUP keeps the phone alone.
                String secret = "";
                if (this.request.getLoginType() == 1)
                    secret = this.password;
                String phone = this.request.getPhone();
                this.activity.sharePreUtil.saveUP(phone, secret);
            }
            this.activity.finish();
        } else {
            Toast.makeText(this.activity.context, response.getReMsg(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
