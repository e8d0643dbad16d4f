/*
 * Receives errors from a WineBarActivity request and does nothing with them, so the screen keeps
 * its current state.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class WineBarErrorListener implements ErrorListener {
    final WineBarActivity activity;

    WineBarErrorListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
