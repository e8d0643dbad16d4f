/*
 * Failure handler for the local-merchant ad request. It does nothing, so on error the banner keeps
 * whatever it showed before.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocalMerchantAdsErrorListener implements
        Response.ErrorListener {
    final LocalMerchantActivity activity;

    LocalMerchantAdsErrorListener(LocalMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
