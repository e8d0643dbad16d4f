/*
 * Error callback for the registration screen that takes no action, so a failed request produces no
 * message or state change.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegistEmptyErrorListener implements Response.ErrorListener {
    final RegistActivity activity;
    RegistEmptyErrorListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
