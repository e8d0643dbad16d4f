/*
 * Error callback for registration requests; it does nothing, so after a failure the screen stays
 * as it was and shows no message.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegistErrorListener implements Response.ErrorListener {
    final RegistActivity activity;
    RegistErrorListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
