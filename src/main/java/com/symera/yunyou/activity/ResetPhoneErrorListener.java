/*
 * Error callback for change phone requests: it closes the loading dialog and shows the Volley
 * error message in a snackbar.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetPhoneErrorListener implements Response.ErrorListener {

    final ResetPhoneActivity activity;

    ResetPhoneErrorListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.showSnackbar(error.getMessage());
    }
}
