/*
 * Handles the server reply to adding a frequent contact from AddPeopleInfoActivity. On success it
 * hands a ContactVO back to the caller as the activity result and closes the screen; otherwise it
 * shows the server's message.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.AddContractResponse;
import com.symera.yunyou.bean.ContactVO;

class AddPeopleContactResponseListener implements Listener<AddContractResponse> {
    final AddPeopleInfoActivity activity;

    AddPeopleContactResponseListener(AddPeopleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AddContractResponse response) {
        // The progress dialog is dismissed before the result code is checked, so it closes on both
        // branches.
        activity.progressDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            Intent data = new Intent();
            // Only the id comes from the server; the name, phone and identity are read again from
            // the form fields.
            data.putExtra("info", new ContactVO(
                    response.getId(),
                    activity.nameEdit.getText().toString(),
                    activity.phoneEdit.getText().toString(),
                    activity.identityEdit.getText().toString()));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            Toast.makeText(activity, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
