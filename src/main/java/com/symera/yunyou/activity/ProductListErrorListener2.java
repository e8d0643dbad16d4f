/*
 * Handles a failed product-page request by ending the fragment's refresh and load-more animations
 * and asking the user to pull down or up to reload.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductListErrorListener2 implements Response.ErrorListener {
    final ProductListFragment2 fragment;

    ProductListErrorListener2(ProductListFragment2 productListFragment2) {
        this.fragment = productListFragment2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.finishRefresh();
        Toast.makeText(fragment.getContext(), "网络请求失败,下拉,上拉重新加载", Toast.LENGTH_SHORT).show();
    }
}
