package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ends the spinners and says so; the list and paging state stay as they were.
 */
class ProductListErrorListener implements Response.ErrorListener {
    final ProductListFragment listFragment;

    ProductListErrorListener(ProductListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listFragment.refreshLayout.endLoadingMore();
        listFragment.refreshLayout.endRefreshing();
        Toast.makeText(listFragment.getContext(), "网络请求失败,下拉,上拉重新加载", Toast.LENGTH_SHORT).show();
    }
}
