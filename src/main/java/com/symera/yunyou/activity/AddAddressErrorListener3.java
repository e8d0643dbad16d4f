/*
 * Volley error callback for the address screen: on any request failure it closes the activity's
 * progress dialog and shows a short toast saying the address change failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddAddressErrorListener3 implements Response.ErrorListener{
    AddAddressActivity activity;

    AddAddressErrorListener3(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context,"修改地址失败",Toast.LENGTH_SHORT).show();
    }
}
