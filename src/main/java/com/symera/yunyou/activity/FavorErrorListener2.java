/*
 * Volley error callback for the favourite request: it closes the activity's loading dialog, then
 * shows a short Snackbar (收藏请求失败) on rootView, leaving the product's favourite state unchanged.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FavorErrorListener2 implements Response.ErrorListener {
    final ProductDetailActivity activity;

    FavorErrorListener2(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Snackbar.make(activity.rootView, "收藏请求失败", Snackbar.LENGTH_SHORT).show();
    }
}
