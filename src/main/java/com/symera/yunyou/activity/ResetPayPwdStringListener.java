/*
 * String response callback for the pay password screen that ignores the body it receives.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

class ResetPayPwdStringListener implements Response.Listener<String> {
    final ResetPayPwdActivity activity;
    ResetPayPwdStringListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {

    }
}
