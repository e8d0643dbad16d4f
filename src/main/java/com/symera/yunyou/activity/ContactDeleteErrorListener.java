/*
 * Handles a failed contact delete request in TopContactsActivity by closing the loading dialog and
 * showing a retry toast; the contact list is left unchanged.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactDeleteErrorListener implements Response.ErrorListener {
    final TopContactsActivity activity;

    ContactDeleteErrorListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "删除联系人失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
