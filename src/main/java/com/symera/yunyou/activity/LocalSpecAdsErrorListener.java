/*
 * Failure handler for the LocalSpec ad request. It ignores the error and leaves the banner
 * unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocalSpecAdsErrorListener implements
        Response.ErrorListener {
    final LocalSpecActivity activity;

    LocalSpecAdsErrorListener(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
