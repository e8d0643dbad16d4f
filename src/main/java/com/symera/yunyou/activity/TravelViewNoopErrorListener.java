/*
 * Error listener for TravelViewActivity requests whose failure is ignored with no change to the
 * UI.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TravelViewNoopErrorListener implements Response.ErrorListener{
    TravelViewActivity activity;

    TravelViewNoopErrorListener(TravelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //do nothing
    }
}
