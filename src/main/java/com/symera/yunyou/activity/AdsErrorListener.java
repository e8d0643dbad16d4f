/*
 * Error callback for the home page ad request. Its body is empty, so a failed request leaves the
 * banner as it was.
 */
package com.symera.yunyou.activity;

import com.android.volley.VolleyError;

class AdsErrorListener implements com.android.volley.Response.ErrorListener {
    final HomeFragment owner;

    AdsErrorListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

}
