/*
 * Volley success callback for one product page. It ends both spinners, and when reCode is "00" it
 * stores the returned page counters and appends the products, clearing the list first when the
 * request was for page 1.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ProductListRes;

class ProductListResponseListener implements Response.Listener<ProductListRes> {
    final ProductListFragment listFragment;
    final int page;

    ProductListResponseListener(ProductListFragment fragment, int page) {
        this.listFragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(ProductListRes response) {
        listFragment.refreshLayout.endLoadingMore();
        listFragment.refreshLayout.endRefreshing();
        // Any other reCode leaves the list and counters as they were.
        if ("00".equals(response.getReCode())) {
            // Page 1 replaces the list, so a refresh doesn't leave duplicate rows.
            if (page == 1) {
                listFragment.products.clear();
            }
            listFragment.currentPage = response.getCurrentPage();
            listFragment.totalPage = response.getTotalPage();
            listFragment.products.addAll(response.getProducts());
            listFragment.listAdapter.notifyDataSetChanged();
        }
    }
}
