/*
 * String response callback for the registration screen that ignores the body it receives.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

class RegistStringListener implements Response.Listener<String> {
    final RegistActivity activity;
    RegistStringListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
    }
}
