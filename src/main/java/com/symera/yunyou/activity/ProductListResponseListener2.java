/*
 * Applies one product page to ProductListFragment2. It always ends the refresh indicators first.
 * On "00" it stores the items and the paging counters and redraws; any other code shows a reload
 * hint.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.ProductListRes;

class ProductListResponseListener2 implements Response.Listener<ProductListRes> {
    final ProductListFragment2 fragment;
    final int page;

    ProductListResponseListener2(ProductListFragment2 productListFragment2, int index) {
        this.fragment = productListFragment2;
        this.page = index;
    }

    @Override
    public void onResponse(ProductListRes response) {
        fragment.finishRefresh();
        if ("00".equals(response.getReCode())) {
            // Page 1 replaces the list, so a pull-to-refresh shows fresh data instead of adding to
            // the old rows; later pages append.
            if (page == 1) {
                fragment.products.clear();
            }
            fragment.products.addAll(response.getProducts());
            // The paging counters come from the reply, not from the requested page, and load-more
            // reads them next.
            fragment.currentPage = response.getCurrentPage();
            fragment.totalPage = response.getTotalPage();
            fragment.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getContext(), "请求失败,下拉,上拉重新加载", Toast.LENGTH_SHORT).show();
        }
    }
}
