/*
 * Volley error callback for the fee screen's requests; on any network failure it only dismisses
 * the activity's loading dialog and shows no message.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AncientTownFeeErrorListener implements Response.ErrorListener {

    final AncientTownFeeActivity activity;

    AncientTownFeeErrorListener(AncientTownFeeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
    }
}
