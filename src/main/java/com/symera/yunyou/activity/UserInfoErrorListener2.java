/*
 * Volley error callback for UserInfoActivity. It closes the progress dialog and shows the error's
 * message in a Snackbar.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener2 implements Response.ErrorListener{
    UserInfoActivity activity;

    UserInfoErrorListener2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.showSnackbar(error.getMessage());
    }
}
