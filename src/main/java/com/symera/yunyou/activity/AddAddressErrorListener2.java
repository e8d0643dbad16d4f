/*
 * Handles a failed add-address request for AddAddressActivity. It closes the activity's progress
 * dialog and shows a short failure toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddAddressErrorListener2 implements Response.ErrorListener {
    final AddAddressActivity activity;

    AddAddressErrorListener2(AddAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first, so the spinner does not stay up after the request fails.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity.context, "添加地址失败", Toast.LENGTH_SHORT).show();
    }
}
