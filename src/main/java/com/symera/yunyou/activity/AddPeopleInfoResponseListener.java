/*
 * Handles the Volley response to the contact save request from AddPeopleInfoActivity. The progress
 * dialog is closed first, whatever the outcome. On reCode "00" it returns a ContactVO to the
 * caller as the "info" extra with RESULT_OK and finishes; any other code toasts the server's
 * message and keeps the screen open.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ContactVO;

class AddPeopleInfoResponseListener implements Response.Listener<BaseResponse>{
    AddPeopleInfoActivity activity;

    AddPeopleInfoResponseListener(AddPeopleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.progressDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            Intent intent = new Intent();
            // The id is taken from the contact being edited, so getId() must be non-null; name,
            // phone and identity come from the current edit fields.
            ContactVO info = new ContactVO(activity.contact.getId().intValue(),
                    activity.nameEdit.getText().toString(),
                    activity.phoneEdit.getText().toString(),
                    activity.identityEdit.getText().toString());
            intent.putExtra("info", info);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Toast.makeText(activity, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
