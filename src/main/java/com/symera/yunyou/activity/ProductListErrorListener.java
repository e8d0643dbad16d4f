package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors change nothing: the list and paging state stay as they were.
 */
class ProductListErrorListener implements Response.ErrorListener {
    final ProductListFragment listFragment;

    ProductListErrorListener(ProductListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
