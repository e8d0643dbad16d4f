/*
 * Handles a failed contact-list request for TopContactsActivity by closing the loading dialog and
 * showing a fixed failure toast, so the screen is not left blocked.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommonContactsErrorListener implements Response.ErrorListener {
    final TopContactsActivity activity;

    CommonContactsErrorListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context, "请求常用联系人失败", Toast.LENGTH_SHORT).show();
    }
}
