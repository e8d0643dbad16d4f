/*
 * Error callback for the pay password screen that takes no action, so a failed request produces no
 * message or state change.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetPayPwdEmptyErrorListener implements Response.ErrorListener {
    final ResetPayPwdActivity activity;
    ResetPayPwdEmptyErrorListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
