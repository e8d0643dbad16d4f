/*
 * Error listener for TravelListActivity requests where failure needs no feedback; the error is
 * dropped and no view changes.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TravelListNoopErrorListener implements Response.ErrorListener{
    TravelListActivity activity;

    TravelListNoopErrorListener(TravelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //Do nothing
    }
}
