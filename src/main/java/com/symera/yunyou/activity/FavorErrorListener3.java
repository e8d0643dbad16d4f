/*
 * Volley error callback for the favor request: it dismisses the detail page's progress dialog and
 * shows a fixed Snackbar on topView, leaving sellerInfo and the favor button unchanged.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FavorErrorListener3 implements Response.ErrorListener {
    final WinBarDetailActivity activity;
    FavorErrorListener3(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.topView, "\u6536\u85cf\u8bf7\u6c42\u5931\u8d25", Snackbar.LENGTH_SHORT).show();
    }
}
