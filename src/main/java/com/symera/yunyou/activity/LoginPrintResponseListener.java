/*
 * Volley success callback that only prints the raw response string to standard output. The
 * activity's state is not touched.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

class LoginPrintResponseListener implements Response.Listener<String> {
    final LoginActivity activity;

    LoginPrintResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        System.out.println(response);
    }
}
