/*
 * Error callback for requests from RecommendsActivity; it takes no action, so a failed request
 * leaves the list and the page counters as they were.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RecommendsErrorListener implements Response.ErrorListener {

    final RecommendsActivity activity;
    RecommendsErrorListener(RecommendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
