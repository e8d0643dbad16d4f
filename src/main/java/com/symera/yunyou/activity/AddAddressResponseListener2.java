/*
 * Handles the server reply to saving an address in AddAddressActivity. On a reply code of "00" it
 * updates the activity's address fields and finishes with RESULT_OK, returning the address under
 * "select_address". Any other code shows the reply message. The progress dialog is dismissed in
 * both cases.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class AddAddressResponseListener2 implements Response.Listener<BaseResponse> {
    final AddAddressActivity activity;

    AddAddressResponseListener2(AddAddressActivity addAddressActivity) {
        this.activity = addAddressActivity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.progressDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            // Runs before activity.address is put into the result intent.
            activity.updateAddressFields();
            Intent intent = new Intent(activity.context,CommonAddressActivity.class);
            intent.putExtra("select_address",activity.address);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        } else {
            Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
