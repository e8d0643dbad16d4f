/*
 * Applies one page of favorites to FavorListFragment. It always hides the spinner and ends
 * load-more, then on reCode "00" replaces (page 1) or extends the list and stores the server's
 * page counters.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.symera.yunyou.bean.FavorListRes;

/**
 * 收藏列表请求响应回调函数
 *
 */
class FavorListSuccessListener implements Response.Listener<FavorListRes> {

    final FavorListFragment fragment;
    final int page;

    FavorListSuccessListener(FavorListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(FavorListRes response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.refreshLayout.endLoadingMore();
        // A reply other than "00" leaves the list and counters as they were, and, unlike the
        // comment list, no message is shown.
        if ("00".equals(response.getReCode())) {
            if (page == 1) fragment.favors.clear();
            fragment.favors.addAll(response.getList());
            fragment.adapter.notifyDataSetChanged();
            fragment.currentPage = response.getCurrentPage();
            fragment.totalPage = response.getTotalPage();
        }
    }
}
