/*
 * Handles a failed province, city or district lookup in SelectAreaActivity. It closes the loading
 * dialog passed in and shows a failure toast; the activity's location list is left as it was.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

class AreaErrorListener implements Response.ErrorListener {
    final SelectAreaActivity activity;
    final LoadingDialog dialog;

    AreaErrorListener(SelectAreaActivity activity, LoadingDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dialog.dismiss();
        Toast.makeText(this.activity.context, "获得相关信息失败", Toast.LENGTH_SHORT).show();
    }
}
