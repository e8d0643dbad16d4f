/*
 * Handles a failed set-default request by closing the loading dialog and showing a failure toast;
 * the contacts keep their current default flags.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SetDefaultContactErrorListener implements Response.ErrorListener {
    final TopContactsActivity activity;

    SetDefaultContactErrorListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "设置默认联系人失败", Toast.LENGTH_SHORT).show();
    }
}
