/*
 * Volley error handler for the pick-up place request. It dismisses the loading dialog and shows a
 * short toast asking the user to retry.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PickUpErrorListener implements Response.ErrorListener {
    final FillInOrderActivity activity;

    PickUpErrorListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity.context, "网络请求失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
