/*
 * Handles a network failure while adding a contact by closing the progress dialog and showing a
 * short failure toast; the activity is not finished, so the entered fields remain.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class AddPeopleErrorListener implements ErrorListener {
    final AddPeopleInfoActivity activity;

    AddPeopleErrorListener(AddPeopleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "添加常用联系人失败", Toast.LENGTH_SHORT).show();
    }
}
