/*
 * When the seller-list request fails, lets the fragment end its loading state, then shows a short
 * network-failure toast through the application context held by MainActivity.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 商家列表 ErrorListener
 *
 */
class SellerListErrorListener implements Response.ErrorListener {
    final SellerListFragment fragment;

    SellerListErrorListener(final SellerListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.finishLoading();
        Toast.makeText(MainActivity.appContext,"网络请求失败",Toast.LENGTH_SHORT).show();
    }
}
