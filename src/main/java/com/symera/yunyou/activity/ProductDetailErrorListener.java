/*
 * Volley error callback for the product detail request: it closes the loading dialog and shows a
 * short 请求详情失败 toast, but, unlike a non-"00" reply in ProductDetailResponseListener, does not
 * finish the activity.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductDetailErrorListener implements Response.ErrorListener {
    final ProductDetailActivity activity;

    ProductDetailErrorListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "请求详情失败", Toast.LENGTH_SHORT).show();
    }
}
