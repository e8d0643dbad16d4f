/*
 * Volley error callback for LoginActivity that discards the failure: no dialog is dismissed and no
 * message is shown.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorIgnoreListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginErrorIgnoreListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
