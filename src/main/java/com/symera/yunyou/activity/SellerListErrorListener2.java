/*
 * Volley error callback for the seller list: it calls stopRefreshing, which also reveals the list
 * and ends both refresh animations, and shows a fixed toast; sellers and the paging counters stay
 * unchanged.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SellerListErrorListener2 implements Response.ErrorListener {
    final WineBarListFragment fragment;
    SellerListErrorListener2(WineBarListFragment wineBarListFragment) {
        this.fragment = wineBarListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.stopRefreshing();
        Toast.makeText(fragment.getContext(), "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25,\u4e0b\u62c9,\u4e0a\u62c9\u91cd\u65b0\u52a0\u8f7d", Toast.LENGTH_SHORT).show();
    }
}
