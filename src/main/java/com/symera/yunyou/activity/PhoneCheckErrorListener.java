/*
 * Error callback for the registration phone check; it takes no action, so a failed check leaves
 * the screen unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhoneCheckErrorListener implements Response.ErrorListener {
    final RegistActivity activity;
    PhoneCheckErrorListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
