/*
 * String response callback for the change phone screen that ignores the body it receives.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

class ResetPhoneStringListener implements Response.Listener<String> {

    final ResetPhoneActivity activity;

    ResetPhoneStringListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {

    }
}
