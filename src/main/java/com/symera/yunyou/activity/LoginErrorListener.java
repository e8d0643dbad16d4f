/*
 * Volley error callback for the login request. It dismisses the activity's loading dialog, then
 * toasts a prompt to try again.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity.context, "请求失败，请重试",
                Toast.LENGTH_SHORT).show();
    }
}
