/*
 * Error listener for SpecialCarActivity requests whose failures are ignored: the screen and its
 * state stay as they are.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SpecialCarSilentErrorListener implements Response.ErrorListener {
    final SpecialCarActivity activity;

    SpecialCarSilentErrorListener(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
