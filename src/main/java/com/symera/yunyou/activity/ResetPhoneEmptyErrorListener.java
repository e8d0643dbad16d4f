/*
 * Error callback for the change phone screen that takes no action, so a failed request produces no
 * message or state change.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetPhoneEmptyErrorListener implements Response.ErrorListener {

    final ResetPhoneActivity activity;

    ResetPhoneEmptyErrorListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
